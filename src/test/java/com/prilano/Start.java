package com.prilano;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;

import content.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signin.SignIn;

/** The app's start (README): prints where a launch lands and each home section after a pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ContentServer.start("stubs/catalogue.json");
        SignIn.signIn("7", "Somchai Jaidee", "somchai@example.com");
        HomeActivity home = AppTest.refreshed();
        MainhomeActivity mainhome = AppTest.startNext(home, MainhomeActivity.class);
        System.out.println("Launch lands on MainhomeActivity " + mainhome.getIntent().getExtras() + ", HomeActivity finishing: "
                + home.isFinishing() + ", its WebView shows " + shadowOf((WebView) AppTest.content(mainhome)).getLastLoadedUrl());
        System.out.println("After a pull to refresh on the home feed:");
        for (int i = 0; i < 7; i++) {
            ViewGroup section = AppTest.section(home, i);
            String shown = section.getVisibility() == View.GONE ? "hidden" : "";
            if (shown.isEmpty() && i == 0) {
                PagerBannerAdapter adapter = (PagerBannerAdapter) ((ViewPager) section.getChildAt(0)).getAdapter();
                for (int page = 0; page < adapter.getCount(); page++) {
                    shown += adapter.getItem(page).getArguments().getString("title") + "; ";
                }
            } else if (shown.isEmpty()) {
                shown = AppTest.text(section.getChildAt(0)) + " " + AppTest.titles(section.getChildAt(1));
            }
            System.out.println("  " + home.getResources().getResourceEntryName(section.getId()) + ": " + shown);
        }
    }
}
