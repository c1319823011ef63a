/*
 * Builds a single vertical list as the screen, sets the title from the intent, then calls
 * requestList, which subclasses override to fill the list from their own endpoint.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.OutputCallback;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** All news, under KEY_BUNDLE_TITLE; a tap opens it as on the home row. */
public class ListNewsActivity extends AppCompatActivity implements Constant {
    /**
     * Shared with subclasses, which set their adapter on it once their answer arrives.
     */
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // Called last, so the list exists before any answer can set its adapter.
        requestList();
    }

    protected void requestList() {
        // The adapter is set only on success, so after a failure the list stays without one.
        MyServices.create().getArrayNews(URL_API + "get_news.json?uid=" + Utils.getUid()).enqueue(new OutputCallback<ArrayNews>(this) {
            @Override
            public void onOutput(ArrayNews arrayNews) {
                NewsAdapter newsAdapter = new NewsAdapter(ListNewsActivity.this, arrayNews.getOutput(), 0);
                // A tap opens URL_SITE + tm/news/ + nid in a Custom Tab; nid 12 gives tm/news/12.
                newsAdapter.setItemClickListener((position, news) -> new CustomTabsIntent.Builder().setToolbarColor(getColor(R.color.colorMain))
                        .build().launchUrl(ListNewsActivity.this, Uri.parse(URL_SITE + "tm/news/" + news.getNid())));
                recyclerView.setAdapter(newsAdapter);
            }
        });
    }
}
