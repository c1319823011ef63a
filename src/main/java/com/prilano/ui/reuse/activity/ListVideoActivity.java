package com.prilano.ui.reuse.activity;

import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/**
 * All videos of KEY_BUNDLE_TYPE_ACTION: "popularVideo" by bestsellers, "newVideo" the newest first.
 * A tap opens VideoDetailActivity, as on the home rows.
 */
public class ListVideoActivity extends ListEbookActivity {
    {
        path = "get_videos.json";
        detailActivity = VideoDetailActivity.class;
    }

    @Override
    protected EbookAdapter createAdapter(ArrayList<Content> contentArrayList) {
        return new VideoAdapter(this, contentArrayList, 0);
    }
}
