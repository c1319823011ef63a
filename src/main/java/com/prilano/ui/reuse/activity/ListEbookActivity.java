/*
 * Reuses ListNewsActivity's screen but fetches content items from path, ordered by the kind of
 * list, builds rows through createAdapter and sends a tapped item's nid to detailActivity;
 * ListVideoActivity swaps all three.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;

import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.OutputCallback;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Utils;

import java.util.ArrayList;

/** The ebooks of KEY_BUNDLE_TYPE_ACTION ("popularEbook", "recEbook", "newEbook"); a tap opens the detail. */
public class ListEbookActivity extends ListNewsActivity {
    protected String path = "get_ebooks.json";
    protected Class<?> detailActivity = BookDetailActivity.class;

    /**
     * Hook for the row adapter; ListVideoActivity returns a VideoAdapter.
     */
    protected EbookAdapter createAdapter(ArrayList<Content> contentArrayList) {
        return new EbookAdapter(this, contentArrayList, 0);
    }

    @Override
    protected void requestList() {
        String typeAction = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        // The order is chosen by prefix: popular... adds ORDERBY_POPULAR, rec... adds
        // ORDERBY_RECOMMEND, and anything else, such as newEbook, adds no order; the extra must be
        // present.
        String orderby = typeAction.startsWith("popular") ? "&orderby=" + ORDERBY_POPULAR
                : typeAction.startsWith("rec") ? "&orderby=" + ORDERBY_RECOMMEND : "";
        MyServices.create().getContents(URL_API + path + "?uid=" + Utils.getUid() + orderby).enqueue(new OutputCallback<Contents>(this) {
            @Override
            public void onOutput(Contents contents) {
                EbookAdapter adapter = createAdapter(contents.getOutput());
                // A tap passes only the nid; the detail screen fetches the item again.
                adapter.setItemClickListener((position, content) -> startActivity(new Intent(ListEbookActivity.this, detailActivity)
                        .putExtra("KEY_BUNDLE_NID", content.getNid())));
                recyclerView.setAdapter(adapter);
            }
        });
    }
}
