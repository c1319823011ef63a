package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.ui.home.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import content.ContentServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import signin.SignIn;

/**
 * The host's and the user's part, for the tests and Start: the content stand-in, a signed-in user,
 * the launch, a pull to refresh, reading and tapping rows, and starting the screens asked for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    protected HttpServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServices() throws Exception {
        server = ContentServer.start("stubs/catalogue.json");
        SignIn.signIn("7", "Somchai Jaidee", "somchai@example.com");
    }

    /** Closes the screens a test started, so that no later night-mode change recreates them. */
    @After
    public void stopServices() {
        server.stop(0);
        started.forEach(ActivityController::close);
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected HomeActivity launch() {
        return start(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Section i of the home feed: 0 the banner, then news, ebooks and videos, each a view-more view and a list. */
    protected ViewGroup section(HomeActivity home, int i) {
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.layout_banner).getParent()).getChildAt(i);
    }

    /** Launches, pulls the feed down and waits until each section is hidden or has its list. */
    protected HomeActivity refreshed() throws Exception {
        HomeActivity home = launch();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        await(() -> {
            for (int i = 0; i < 7; i++) {
                if (section(home, i).getVisibility() != View.GONE && ((RecyclerView) section(home, i).getChildAt(1)).getAdapter() == null) {
                    return false;
                }
            }
            return true;
        });
        return home;
    }

    /** Runs the main looper until done, as answers come in from the network. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static View row(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.getAdapter().createViewHolder(recyclerView, 0);
        recyclerView.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static List<String> titles(View recyclerView) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) recyclerView).getAdapter().getItemCount(); i++) {
            titles.add(text(row((RecyclerView) recyclerView, i)));
        }
        return titles;
    }

    public static String text(View textView) {
        return ((TextView) textView).getText().toString();
    }

    /** The view that a screen sets as its content. */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Starts the screen that from asked for last, as Android would. */
    protected <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }
}
