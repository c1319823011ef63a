/*
 * Sets up the catalogue server and a signed-in user before AppTest.refreshed() yields a
 * HomeActivity, then prints the activity it queued to start, whether it is finishing, and the text
 * AppTest.feed gives.
 */
package com.prilano;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prilano.ui.home.HomeActivity;

import content.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signin.SignIn;

/** The app's start (README): prints where a launch lands and what the home feed shows after a pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The catalogue path is resolved against the JVM's working directory.
        ContentServer.start("stubs/catalogue.json");
        SignIn.signIn("7", "Somchai Jaidee", "somchai@example.com");
        HomeActivity home = AppTest.refreshed();
        // Robolectric gives null when no activity was started, so the print below relies on home
        // having started one.
        Intent intent = shadowOf(home).getNextStartedActivity();
        System.out.println("The launch lands on " + intent.getComponent().getShortClassName() + " " + intent.getExtras()
                + (home.isFinishing() ? ", HomeActivity finishing" : ""));
        System.out.print("After a pull to refresh, the home feed shows banners, news, popular, new and recommended\n"
                + "ebooks, popular and new videos:\n" + AppTest.feed(home));
    }
}
