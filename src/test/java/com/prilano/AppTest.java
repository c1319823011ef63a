/*
 * Drives the app end to end under Robolectric. Before each test a local HTTP content server starts
 * from a stub catalogue and a user with uid 7 is signed in; after it the server stops. Tests
 * launch HomeActivity with a launcher intent, pull to refresh, then follow started intents into
 * the next screens with startNext. await polls the main looper until asynchronous answers land,
 * and row, titles, feed and text read what lists and screens show.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import content.ContentServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import signin.SignIn;

/** One test a job, through HomeActivity as the launcher starts it; the helpers serve Start too. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Replaced inside the failure test, so stopServices stops whichever server is current.
     */
    private HttpServer server;

    @Before
    public void startServices() throws Exception {
        server = ContentServer.start("stubs/catalogue.json");
        // uid 7 is what the expected addresses carry; the name and email are checked in the drawer
        // test.
        SignIn.signIn("7", "Somchai Jaidee", "somchai@example.com");
    }

    /** Also runs what screens left queued, so that a later night-mode change can recreate them. */
    @After
    public void stopServices() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so onCreate's work,
        // including any request, has run on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each started intent is checked
        // once and in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    protected static HomeActivity launch() {
        return start(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Home section i: 0 the banner, then news, ebooks and videos, each a view-more view and a list. */
    protected static ViewGroup section(HomeActivity home, int i) {
        // Sections are the children of layout_banner's parent; with i set to 4 this is the fifth
        // child.
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.layout_banner).getParent()).getChildAt(i);
    }

    /** Launches, pulls the feed down and waits until each section is hidden or has its list. */
    protected static HomeActivity refreshed() throws Exception {
        HomeActivity home = launch();
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener and calls onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // Seven sections: the banner plus six lists.
        for (int i = 0; i < 7; i++) {
            ViewGroup section = section(home, i);
            await(() -> section.getVisibility() == View.GONE || ((RecyclerView) section.getChildAt(1)).getAdapter() != null);
        }
        return home;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of idling the main looper and sleeping 10 ms, about 10 s; on timeout
        // it returns quietly and the caller's assertions report.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // Retrofit hands answers to the main thread, so they run only when the looper is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static View row(View recyclerView, int position) {
        RecyclerView.Adapter adapter = ((RecyclerView) recyclerView).getAdapter();
        // Builds and binds a fresh holder of view type 0 instead of reading laid-out children, so
        // any position can be read without a layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) recyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String titles(View recyclerView) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) recyclerView).getAdapter().getItemCount(); i++) {
            titles.add(text(row(recyclerView, i)));
        }
        // List.toString gives the [a, b] form used in the expected strings.
        return titles.toString();
    }

    /** What the home feed shows, a line a section: the titles of its banner pages or items, or hidden. */
    public static String feed(HomeActivity home) {
        String feed = "";
        for (int i = 0; i < 7; i++) {
            ViewGroup section = section(home, i);
            List<String> titles = new ArrayList<>();
            if (i == 0) {
                // Banner titles come from the arguments of the pager's page fragments; a null
                // adapter leaves the list empty, printed as [].
                PagerBannerAdapter adapter = (PagerBannerAdapter) ((ViewPager) section.getChildAt(0)).getAdapter();
                for (int page = 0; adapter != null && page < adapter.getCount(); page++) {
                    titles.add(adapter.getItem(page).getArguments().getString("title"));
                }
            }
            // A hidden section prints hidden whatever it holds.
            feed += (section.getVisibility() == View.GONE ? "hidden" : i == 0 ? titles : titles(section.getChildAt(1))) + "\n";
        }
        return feed;
    }

    public static String text(View textView) {
        return ((TextView) textView).getText().toString();
    }

    public static View content(Activity activity) {
        // The view given to setContentView is the first child of android.R.id.content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launchHandsOffToMainhomeAsTheSignedInUser() {
        HomeActivity home = launch();
        MainhomeActivity mainhome = startNext(home, MainhomeActivity.class);
        // HomeActivity finishes once it hands off.
        assertTrue(home.isFinishing());
        assertEquals("http://content.example/mobile/?uid=7", shadowOf((WebView) content(mainhome)).getLastLoadedUrl());
    }

    @Test
    public void refreshShowsEachSectionInTheOrderTheServerGivesAndBannerPages() throws Exception {
        HomeActivity home = refreshed();
        // One line per section, banner first, each in the server's order.
        assertEquals("[Reading Week, New This Month, Library Hours]\n[Book Fair in March, Library Opens Sundays]\n[Thai Cooking, River Tales, "
                + "Night Sky]\n[Night Sky, River Tales, Thai Cooking]\n[River Tales, Thai Cooking]\n[Bookbinding, Storytime]\n[Storytime, Bookbinding]\n", feed(home));

        // The indicator's highlighted dot follows the selected banner page.
        ((ViewPager) home.findViewById(R.id.view_pager_banner)).setCurrentItem(2);
        // Dot i is white only for page 2.
        for (int i = 0; i < 3; i++) {
            int color = ((ColorDrawable) row(home.findViewById(R.id.recycler_view_indicator_banner), i).getBackground()).getColor();
            assertEquals(home.getColor(i == 2 ? android.R.color.white : android.R.color.darker_gray), color);
        }
    }

    @Test
    public void nothingIsShownOnResultFalseAnErrorStatusOrAFailedRequest() throws Exception {
        // Round 0 serves empty.json, round 1 drops the uid so requests carry an empty one, and
        // round 2 stops the server so requests fail.
        for (int answer = 0; answer < 3; answer++) {
            server.stop(0);
            // A new server each round, since the previous round may have stopped its server.
            server = ContentServer.start(answer == 0 ? "src/test/resources/empty.json" : "stubs/catalogue.json");
            if (answer == 1) {
                Utils.preferences.edit().remove("uid").commit();
            } else if (answer == 2) {
                server.stop(0);
            }
            HomeActivity home = refreshed();
            assertEquals("hidden\n".repeat(7), feed(home));
            // Clears earlier toasts so the count below covers only the list and detail screens.
            ShadowToast.reset();
            RecyclerView list = (RecyclerView) content(start(ListNewsActivity.class, null));
            Activity detail = start(BookDetailActivity.class, new Intent().putExtra("KEY_BUNDLE_NID", "21"));
            // One toast each from the failure handling of ListNewsActivity and BookDetailActivity.
            await(() -> ShadowToast.shownToastCount() == 2);
            assertEquals(home.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
            // No adapter and an empty text show that neither answer reached onOutput.
            assertNull(list.getAdapter());
            assertEquals("", text(content(detail)));
        }
    }

    @Test
    public void homeItemsOpenTheirPages() throws Exception {
        HomeActivity home = refreshed();
        row(home.findViewById(R.id.recycler_view_news), 0).performClick();
        // The news tap launches a Custom Tab intent whose data is the article address.
        assertEquals("http://content.example/tm/news/12", shadowOf(home).getNextStartedActivity().getDataString());
        assertDetail(home, R.id.recycler_view_popular_ebook, BookDetailActivity.class, "Thai Cooking", "Recipes.");
        assertDetail(home, R.id.recycler_view_new_video, VideoDetailActivity.class, "Storytime", "Read aloud.");
    }

    private void assertDetail(HomeActivity home, int rowId, Class<? extends Activity> screen, String title, String body) throws Exception {
        row(home.findViewById(rowId), 0).performClick();
        Activity detail = startNext(home, screen);
        // The title changes only once onOutput has run, so this waits for the answer.
        await(() -> title.equals(detail.getTitle()));
        assertEquals(title, detail.getTitle());
        assertEquals(body, text(content(detail)));
    }

    @Test
    public void drawerShowsTheUserAndItsItemOpensSettings() {
        HomeActivity home = launch();
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        // The hamburger view opens the drawer; slide then runs its animation to the end.
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        slide(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("Somchai Jaidee", text(home.findViewById(R.id.txt_username_from_side_nav)));
        assertEquals("somchai@example.com", text(home.findViewById(R.id.txt_email_from_side_nav)));
        ((NavigationView) home.findViewById(R.id.side_nav_view)).getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        startNext(home, SettingActivity.class);
        slide(drawerLayout);
        // Opening settings also closes the drawer.
        assertTrue(!drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Runs the drawer's slide: Robolectric draws no frames, so nothing else calls computeScroll. */
    private void slide(DrawerLayout drawerLayout) {
        // 30 frames of 16 ms, about half a second of animation.
        for (int frame = 0; frame < 30; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawerLayout.computeScroll();
        }
    }

    @Test
    public void nightSwitchAppliesAtOnceAndAtTheNextStart() {
        // The first click turns the switch on from the default off; the next round's new screen
        // starts checked, so its click turns the switch off.
        for (int mode : new int[] {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO}) {
            content(start(SettingActivity.class, null)).performClick();
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
            // Clearing the mode and running App.onCreate again shows that the choice is read back
            // from preferences.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            ((App) RuntimeEnvironment.getApplication()).onCreate();
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void viewMoreOpensTheWholeListOfItsSectionAndItsItemsOpenAsOnTheHomeRow() throws Exception {
        HomeActivity home = refreshed();
        // The list screen for sections 1 to 6, in section order.
        List<Class<? extends ListNewsActivity>> screens = List.of(ListNewsActivity.class, ListEbookActivity.class,
                ListEbookActivity.class, ListEbookActivity.class, ListVideoActivity.class, ListVideoActivity.class);
        for (int i = 1; i < 7; i++) {
            View viewMore = section(home, i).getChildAt(0);
            View homeRow = section(home, i).getChildAt(1);
            viewMore.performClick();
            ListNewsActivity list = startNext(home, screens.get(i - 1));
            // A list screen's title is the text of its view-more view.
            assertEquals(text(viewMore), list.getTitle());
            await(() -> ((RecyclerView) content(list)).getAdapter() != null);
            assertEquals(titles(homeRow), titles(content(list)));
            // The second item on the home row and on the full list must start the same intent,
            // compared as URIs.
            row(homeRow, 1).performClick();
            row(content(list), 1).performClick();
            assertEquals(shadowOf(home).getNextStartedActivity().toUri(0), shadowOf(list).getNextStartedActivity().toUri(0));
        }
    }
}
