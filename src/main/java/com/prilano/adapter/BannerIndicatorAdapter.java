/*
 * Draws one square dot per banner and colours only the dot at the page index given at construction
 * white, the rest dark grey, so moving the highlight takes a new adapter.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** A dot per banner; the dot of the selected page is white. */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Banner> bannerArrayList;
    /**
     * Selected page index; the onBindViewHolder parameter of the same name is the dot being bound.
     */
    private final int position;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> bannerArrayList, int position) {
        this.context = context;
        this.bannerArrayList = bannerArrayList;
        this.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View dot = new View(context);
        // Sizes and margins are raw pixels: 16 by 16, with 4 on each side.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(16, 16);
        params.setMargins(4, 4, 4, 4);
        dot.setLayoutParams(params);
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With three banners and position 2, dots 0 and 1 get darker_gray and dot 2 gets white.
        holder.itemView.setBackgroundColor(context.getColor(position == this.position ? android.R.color.white : android.R.color.darker_gray));
    }

    @Override
    public int getItemCount() {
        return bannerArrayList.size();
    }
}
