/*
 * Looks up each view of the home layout once by id and holds it in a final field, so the home
 * screen reaches its drawer, refresh layout, banner pager and section lists without searching
 * again. inflate is the only way to build one: it inflates the layout with a DrawerLayout root and
 * passes that root to the private constructor. getRoot returns that same root, and appbar wraps
 * the bar view in its own binding.
 */
package sikhiu.vlcloud.netcom.ilovelibrary.v3.patch1.sikhiu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.sikhiu.R;

/** View binding for activity_home.xml, written by hand: no binding generator runs here. */
public final class ActivityHomeBinding {
    /**
     * Bound from the view with id appbar, which LayoutAppbarBinding then searches.
     */
    public final LayoutAppbarBinding appbar;
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner, recyclerViewNews, recyclerViewPopularEbook,
            recyclerViewNewEbook, recyclerViewRecEbook, recyclerViewPopularVideo, recyclerViewNewVideo;
    public final View layoutBanner, layoutNews, layoutPopularEbook, layoutNewEbook, layoutRecEbook, layoutPopularVideo, layoutNewVideo,
            layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMoreNewEbook, layoutViewMoreRecEbook,
            layoutViewMorePopularVideo, layoutViewMoreNewVideo;

    /**
     * Every lookup searches the whole tree under the drawer, so these ids must be unique in the
     * layout; an id that is not found leaves its field null.
     */
    private ActivityHomeBinding(DrawerLayout root) {
        appbar = LayoutAppbarBinding.bind(root.findViewById(R.id.appbar));
        drawerLayout = root;
        sideNavView = root.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        layoutBanner = root.findViewById(R.id.layout_banner);
        viewPagerBanner = root.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = root.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = root.findViewById(R.id.layout_news);
        recyclerViewNews = root.findViewById(R.id.recycler_view_news);
        layoutViewMoreNews = root.findViewById(R.id.layout_view_more_news);
        layoutPopularEbook = root.findViewById(R.id.layout_popular_ebook);
        recyclerViewPopularEbook = root.findViewById(R.id.recycler_view_popular_ebook);
        layoutViewMorePopularEbook = root.findViewById(R.id.layout_view_more_popular_ebook);
        layoutNewEbook = root.findViewById(R.id.layout_new_ebook);
        recyclerViewNewEbook = root.findViewById(R.id.recycler_view_new_ebook);
        layoutViewMoreNewEbook = root.findViewById(R.id.layout_view_more_new_ebook);
        layoutRecEbook = root.findViewById(R.id.layout_rec_ebook);
        recyclerViewRecEbook = root.findViewById(R.id.recycler_view_rec_ebook);
        layoutViewMoreRecEbook = root.findViewById(R.id.layout_view_more_rec_ebook);
        layoutPopularVideo = root.findViewById(R.id.layout_popular_video);
        recyclerViewPopularVideo = root.findViewById(R.id.recycler_view_popular_video);
        layoutViewMorePopularVideo = root.findViewById(R.id.layout_view_more_popular_video);
        layoutNewVideo = root.findViewById(R.id.layout_new_video);
        recyclerViewNewVideo = root.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNewVideo = root.findViewById(R.id.layout_view_more_new_video);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent no container sizes the root here; the cast requires the layout's root
        // to be a DrawerLayout.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    /**
     * The same object as drawerLayout.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
