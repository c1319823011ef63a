package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Utils;

import content.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends Host {
    @Test
    public void launchHandsOffToMainhomeAsTheSignedInUser() {
        HomeActivity home = launch();
        MainhomeActivity mainhome = startNext(home, MainhomeActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("http://content.example/mobile/?uid=7", shadowOf((WebView) content(mainhome)).getLastLoadedUrl());
    }

    @Test
    public void refreshShowsEachSectionInTheOrderTheServerGives() throws Exception {
        String titles = "";
        for (int i = 1; i < 7; i++) {
            titles += titles(section(refreshed(), i).getChildAt(1));
        }
        assertEquals("[Book Fair in March, Library Opens Sundays][Thai Cooking, River Tales, Night Sky]"
                + "[Night Sky, River Tales, Thai Cooking][River Tales, Thai Cooking][Bookbinding, Storytime][Storytime, Bookbinding]", titles);
    }

    @Test
    public void sectionsHideOnResultFalseAnErrorStatusOrAFailedRequest() throws Exception {
        File empty = File.createTempFile("catalogue", ".json");
        Files.writeString(empty.toPath(), "{\"banners\":[],\"news\":[],\"ebooks\":[],\"videos\":[]}");
        for (int answer = 0; answer < 3; answer++) {
            server.stop(0);
            server = ContentServer.start(answer == 0 ? empty.getPath() : "stubs/catalogue.json");
            if (answer == 1) {
                Utils.preferences.edit().remove("uid").commit();
            } else if (answer == 2) {
                server.stop(0);
            }
            HomeActivity home = refreshed();
            for (int i = 0; i < 7; i++) {
                assertEquals(View.GONE, section(home, i).getVisibility());
            }
        }
    }

    @Test
    public void bannerIndicatorHighlightsTheSelectedPage() throws Exception {
        HomeActivity home = refreshed();
        ViewPager viewPager = home.findViewById(R.id.view_pager_banner);
        assertEquals(3, viewPager.getAdapter().getCount());
        viewPager.setCurrentItem(2);
        for (int i = 0; i < 3; i++) {
            int color = ((ColorDrawable) row(home.findViewById(R.id.recycler_view_indicator_banner), i).getBackground()).getColor();
            assertEquals(home.getColor(i == 2 ? android.R.color.white : R.color.colorDot), color);
        }
    }

    @Test
    public void newsItemOpensItsPageInACustomTab() throws Exception {
        HomeActivity home = refreshed();
        row(home.findViewById(R.id.recycler_view_news), 0).performClick();
        assertEquals("http://content.example/tm/news/12", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void ebookAndVideoItemsShowTheirDetail() throws Exception {
        Object[][] cases = {{R.id.recycler_view_popular_ebook, BookDetailActivity.class, "Thai Cooking", "Recipes from four regions."},
                {R.id.recycler_view_new_video, VideoDetailActivity.class, "Storytime", "Tales read aloud."}};
        for (Object[] item : cases) {
            HomeActivity home = refreshed();
            row(home.findViewById((int) item[0]), 0).performClick();
            Activity detail = startNext(home, (Class<? extends Activity>) item[1]);
            await(() -> item[2].equals(detail.getTitle()));
            assertEquals(item[2], detail.getTitle());
            assertEquals(item[3], text(content(detail)));
        }
    }

    @Test
    public void drawerShowsTheUserAndItsItemOpensSettings() {
        HomeActivity home = launch();
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        slide(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        NavigationView sideNavView = home.findViewById(R.id.side_nav_view);
        assertEquals("Somchai Jaidee", text(sideNavView.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)));
        assertEquals("somchai@example.com", text(sideNavView.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)));
        sideNavView.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        startNext(home, SettingActivity.class);
        slide(drawerLayout);
        assertTrue(!drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Runs the drawer's slide: Robolectric draws no frames, so nothing else calls computeScroll. */
    private void slide(DrawerLayout drawerLayout) {
        for (int frame = 0; frame < 30; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawerLayout.computeScroll();
        }
    }

    @Test
    public void nightSwitchAppliesAtOnceAndAtTheNextStart() {
        for (int mode : new int[] {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO}) {
            content(start(SettingActivity.class, null)).performClick();
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            ((App) RuntimeEnvironment.getApplication()).onCreate();
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void viewMoreOpensItsSectionsListUnderItsTitle() {
        HomeActivity home = launch();
        Class<?>[] screens = {ListNewsActivity.class, ListEbookActivity.class, ListEbookActivity.class,
                ListEbookActivity.class, ListVideoActivity.class, ListVideoActivity.class};
        String[] typeActions = {null, "popularEbook", "newEbook", "recEbook", "popularVideo", "newVideo"};
        for (int i = 0; i < 6; i++) {
            View viewMore = section(home, i + 1).getChildAt(0);
            viewMore.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(text(viewMore), intent.getStringExtra("KEY_BUNDLE_TITLE"));
            assertEquals(typeActions[i], intent.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
        }
    }

    /** Taps the view-more view of the home section at position and waits for its list. */
    private RecyclerView openList(int position, Class<? extends Activity> screen) throws Exception {
        HomeActivity home = launch();
        View viewMore = section(home, position).getChildAt(0);
        viewMore.performClick();
        Activity list = startNext(home, screen);
        assertEquals(text(viewMore), list.getTitle());
        RecyclerView recyclerView = (RecyclerView) content(list);
        await(() -> recyclerView.getAdapter() != null);
        return recyclerView;
    }

    @Test
    public void newsListOpensAnItemInACustomTab() throws Exception {
        RecyclerView recyclerView = openList(1, ListNewsActivity.class);
        assertEquals("[Book Fair in March, Library Opens Sundays]", titles(recyclerView).toString());
        row(recyclerView, 1).performClick();
        Intent intent = shadowOf((Activity) recyclerView.getContext()).getNextStartedActivity();
        assertEquals("http://content.example/tm/news/11", intent.getDataString());
    }

    @Test
    public void ebookAndVideoListsShowTheirTypeActionAndOpenTheirDetail() throws Exception {
        Object[][] cases = {{4, ListEbookActivity.class, "[River Tales, Thai Cooking]", BookDetailActivity.class, "23"},
                {5, ListVideoActivity.class, "[Bookbinding, Storytime]", VideoDetailActivity.class, "31"}};
        for (Object[] list : cases) {
            RecyclerView recyclerView = openList((int) list[0], (Class<? extends Activity>) list[1]);
            assertEquals(list[2], titles(recyclerView).toString());
            row(recyclerView, 0).performClick();
            Activity detail = startNext((Activity) recyclerView.getContext(), (Class<? extends Activity>) list[3]);
            assertEquals(list[4], detail.getIntent().getStringExtra("KEY_BUNDLE_NID"));
        }
    }

    @Test
    public void nothingFoundOnResultFalseOrAnErrorStatus() throws Exception {
        Intent intent = new Intent().putExtra("KEY_BUNDLE_NID", "999");
        Activity detail = start(BookDetailActivity.class, intent);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(content(detail)));

        ShadowToast.reset();
        Utils.preferences.edit().remove("uid").commit();
        Activity list = start(ListNewsActivity.class, null);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) content(list)).getAdapter());
    }
}
