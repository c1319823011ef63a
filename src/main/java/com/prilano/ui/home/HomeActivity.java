/*
 * Shows a home screen of banners, news, ebooks and videos fetched from a web API, though onCreate
 * ends by handing off to MainhomeActivity and finishing. Every setup method and network callback
 * reaches the layout through the view binding created in onCreate. A pull to refresh calls
 * requestDataFromApi, which starts seven independent asynchronous requests. Each response either
 * hides its section or passes its list to a matching setup method, which fills a horizontal
 * RecyclerView or the banner pager. Clicks on items and "view more" rows open detail or list
 * activities, passing node ids or titles as intent extras.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sikhiu.vlcloud.netcom.ilovelibrary.v3.patch1.sikhiu.databinding.ActivityHomeBinding;

/**
 * This one onNavigationItemSelected method serves both the NavigationView and BottomNavigationView
 * listener interfaces, since both declare the same signature; setupSideNav registers this activity
 * on the side drawer.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {
    private final String TAG = HomeActivity.class.getName();
    /**
     * Set in onCreate before any other method runs; every setup method and network callback reads
     * views through it, so none of them may run earlier.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    private Menu menu;

    /**
     * Sent as the orderby query value for both popular ebooks and popular videos; the new-item
     * requests leave orderby out entirely.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Orderby value used only by the recommended ebook request.
     */
    private String orderbyRecomment = "recommend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        // Listeners are installed before setupHome, which starts MainhomeActivity and finishes
        // this activity; onCreate makes no data request, so the sections only load on pull to
        // refresh.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();

    }

    public void setupHome() {
        // KEY_BUNDLE_URL carries a relative path and KEY_BUNDLE_LOGIN a true flag for
        // MainhomeActivity to read.
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_LOGIN", true));
        // finish removes this activity from the back stack so Back does not return to it;
        // overridePendingTransition(0, 0) called right after it suppresses the switch animation,
        // so the hand-off is not visible.
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the display-settings item starts an activity; every other item just closes the
        // drawer.
        if (item.getItemId() == R.id.menu_setting_display) {
            startActivity(new Intent(this, SettingActivity.class));
        }

        binding.drawerLayout.closeDrawer(binding.sideNavView);
        // Returning true marks the item as handled so the view shows it as selected.
        return true;
    }

    private void setupOnRefresh() {
        // The requests below are only enqueued, so the spinner is cleared as soon as they are
        // queued, not when responses arrive; the isRefreshing check skips the call when it is
        // already off.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fires seven independent requests in a fixed order, but each is asynchronous, so sections may
     * fill in any order and one failing does not stop the others.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    private void requestBanner() {
        // A new Retrofit instance and service proxy are built on every call, as in each request
        // method below; the full request URL is handed to the service with the user id from Utils
        // appended as uid.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<Banners> call = myServices.getBanners("http://content.example/api//get_banners.json?uid=" + Utils.getUid());
        // Retrofit on Android delivers these callbacks on the main thread, so they can change view
        // visibility directly.
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx HTTP status hides the banner section and returns; the body is read
                // only for successful responses.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }
                // The API's own result flag decides between hiding the section and showing it with
                // the output list, so a 200 reply with result false still hides it.
                if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                // Any exception from hiding the layout is swallowed so the failure callback never
                // throws.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Same flow as requestBanner, applied to the news section and setupNews.
        Call<ArrayNews> call = myServices.getArrayNews("http://content.example/api//get_news.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Ebook query sorted by orderbyPopular; a successful result fills the popular ebook row,
        // and any failure hides only that row.
        Call<Contents> call = myServices.getContents("http://content.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Same ebook endpoint with no orderby parameter, feeding the new ebook row.
        Call<Contents> call = myServices.getContents("http://content.example/api//get_ebooks.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Ebook query sorted by orderbyRecomment, feeding the recommended ebook row.
        Call<Contents> call = myServices.getContents("http://content.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecomment);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Video endpoint with orderbyPopular, the same sort value the popular ebook request sends.
        Call<Contents> call = myServices.getContents("http://content.example/api//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Video endpoint without orderby, feeding the new video row.
        Call<Contents> call = myServices.getContents("http://content.example/api//get_videos.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void setupAppbar() {
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {

        });
    }

    private void setupSideNav() {
        // Gravity.START opens the drawer from the leading edge, which is the right edge in
        // right-to-left layouts.
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the navigation view to the top of its parent's drawing order so it is drawn over,
        // and gets touches before, the other drawer children.
        binding.sideNavView.bringToFront();

        // Header index 0 is the first header; its name and email fields are filled once from Utils
        // when the activity is created and are not updated later.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txtName = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = headerView.findViewById(R.id.txt_email_from_side_nav);
        txtName.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    private void setupBanner(ArrayList<Banner> bannerArrayList) {
        // A new adapter replaces any previous one on each successful banner load;
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint callbacks for the banner
        // fragments.
        PagerBannerAdapter pagerBannerAdapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, bannerArrayList);
        binding.viewPagerBanner.setAdapter(pagerBannerAdapter);

        // Replaces the listener of an earlier banner load.
        binding.viewPagerBanner.clearOnPageChangeListeners();
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);
                BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, bannerArrayList, position);
                binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // The first indicator marks position 0, matching the pager's first page before any swipe,
        // since onPageSelected does not fire for the initial page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);
        BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(this, bannerArrayList, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);


        // Screen width in pixels is read from the default display's metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // For a 1080 px wide screen the height is 1080 * 1.5 / 5 = 324 px and for 720 px it is 216
        // px; the int cast truncates any fraction.
        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // banner height is 1.5/5 of the screen width
        params.height = (int) ((width * 1.5) / 5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // requestLayout makes the changed LayoutParams take effect on the next layout pass.
        binding.layoutBanner.requestLayout();
    }

    private void setupNews(ArrayList<News> newsArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each call swaps in a new adapter, so after a refresh the row shows only the latest list.
        NewsAdapter newsAdapter = new NewsAdapter(this, newsArrayList, 0);
        recyclerView.setAdapter(newsAdapter);

        newsAdapter.setItemClickListener((position, news) -> {
            // The clicked item's nid is appended to a fixed page path and opened in a Custom Tab
            // tinted with colorMain rather than inside this app's own views.
            String url = "http://content.example/tm/news/" + news.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        });
    }

    private void setupPopularEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        EbookAdapter ebookAdapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(ebookAdapter);

        // A click opens BookDetailActivity with the item's nid as KEY_BUNDLE_NID; the new and
        // recommended ebook rows below use the same handler.
        ebookAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Same as setupPopularEbook but bound to the new ebook list view.
     */
    private void setupNewEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        EbookAdapter ebookAdapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Same as setupPopularEbook but bound to the recommended ebook list view.
     */
    private void setupRecEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        EbookAdapter ebookAdapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    private void setupPopularVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        VideoAdapter videoAdapter = new VideoAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(videoAdapter);

        // Video rows open VideoDetailActivity instead, passing the same KEY_BUNDLE_NID extra.
        videoAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Same as setupPopularVideo but bound to the new video list view.
     */
    private void setupNewVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        VideoAdapter videoAdapter = new VideoAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(videoAdapter);

        videoAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Each "view more" row opens a list screen with a fixed Thai title under KEY_BUNDLE_TITLE; the
     * news list gets only that title.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(v -> startActivity(new Intent(this, ListNewsActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์")));
        // The three ebook rows all open ListEbookActivity and differ only by the
        // KEY_BUNDLE_TYPE_ACTION string, popularEbook, newEbook or recEbook.
        binding.layoutViewMorePopularEbook.setOnClickListener(v -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook")));
        binding.layoutViewMoreNewEbook.setOnClickListener(v -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook")));
        binding.layoutViewMoreRecEbook.setOnClickListener(v -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook")));
        // The two video rows open ListVideoActivity with popularVideo or newVideo as
        // KEY_BUNDLE_TYPE_ACTION.
        binding.layoutViewMorePopularVideo.setOnClickListener(v -> startActivity(new Intent(this, ListVideoActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo")));
        binding.layoutViewMoreNewVideo.setOnClickListener(v -> startActivity(new Intent(this, ListVideoActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo")));
    }
}
