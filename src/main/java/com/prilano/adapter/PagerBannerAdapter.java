/*
 * Supplies one page fragment per banner: getItem makes a new BannerFragment that carries the
 * banner's title in its arguments, and the fragment shows that title as centred white text on the
 * main colour. The page count is the list's size.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> bannerArrayList;

    public PagerBannerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<Banner> bannerArrayList) {
        super(fragmentManager, behavior);
        this.bannerArrayList = bannerArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // The title travels in the arguments bundle, which the fragment manager keeps when it
        // re-creates a page, rather than in a constructor.
        Bundle bundle = new Bundle();
        bundle.putString("title", bannerArrayList.get(position).getTitle());
        Fragment fragment = new BannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return bannerArrayList.size();
    }

    /**
     * Public and static so the framework can re-create it through its no-argument constructor.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFFFFFFFF);
            textView.setBackgroundResource(R.color.colorMain);
            textView.setText(getArguments().getString("title"));
            return textView;
        }
    }
}
