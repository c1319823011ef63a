/*
 * Video lists: the same screen as the ebook list, with the video endpoint, VideoAdapter and
 * VideoDetailActivity.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {
    {
        // Runs after ListEbookActivity's field initializers and before onCreate, so requestList
        // sees these values.
        path = "get_videos.json";
        detailActivity = VideoDetailActivity.class;
    }

    @Override
    protected EbookAdapter createAdapter(ArrayList<Content> contentArrayList) {
        return new VideoAdapter(this, contentArrayList, 0);
    }
}
