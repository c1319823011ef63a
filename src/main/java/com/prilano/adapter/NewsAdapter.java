/*
 * Shows each item's title in one inflated row view and sends taps, with the bound position and the
 * item, to the listener set through setItemClickListener.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.services.model.News;

import java.util.ArrayList;

/** A row of titles; a tap hands the position and the item to the listener. type 0: the row item. */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, News news);
    }

    private final Context context;
    private final ArrayList<? extends News> newsArrayList;
    /**
     * Set after construction; a click reads whichever listener is held at click time.
     */
    private OnItemClickListener itemClickListener;

    public NewsAdapter(Context context, ArrayList<? extends News> newsArrayList, int type) {
        this.context = context;
        this.newsArrayList = newsArrayList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
        // layout's root must be a TextView, since binding casts it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(newsArrayList.get(position).getTitle());
        // The lambda captures this bind's position and looks the item up when clicked; rebinding
        // the holder replaces the listener.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(position, newsArrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return newsArrayList.size();
    }
}
