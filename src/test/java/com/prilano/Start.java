package com.prilano;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;

import org.junit.Test;

/**
 * The app's start (README): launches HomeActivity as the launcher does and prints where the launch
 * lands and, after a pull to refresh, each home section. It asserts nothing.
 */
public class Start extends Host {
    @Test
    public void start() throws Exception {
        HomeActivity home = refreshed();
        MainhomeActivity mainhome = startNext(home, MainhomeActivity.class);
        System.out.println("Launch lands on MainhomeActivity " + mainhome.getIntent().getExtras() + ", HomeActivity finishing: "
                + home.isFinishing() + ", its WebView shows " + shadowOf((WebView) content(mainhome)).getLastLoadedUrl());
        System.out.println("After a pull to refresh on the home feed:");
        for (int i = 0; i < 7; i++) {
            ViewGroup section = section(home, i);
            System.out.print("  " + home.getResources().getResourceEntryName(section.getId()) + ": ");
            if (section.getVisibility() == View.GONE) {
                System.out.println("hidden");
            } else if (i == 0) {
                PagerBannerAdapter adapter = (PagerBannerAdapter) ((ViewPager) section.getChildAt(0)).getAdapter();
                for (int page = 0; page < adapter.getCount(); page++) {
                    System.out.print(adapter.getItem(page).getArguments().getString("title") + "; ");
                }
                System.out.println();
            } else {
                System.out.println(text(section.getChildAt(0)) + " " + titles(section.getChildAt(1)));
            }
        }
    }
}
