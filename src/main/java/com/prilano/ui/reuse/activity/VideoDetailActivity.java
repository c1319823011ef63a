package com.prilano.ui.reuse.activity;

/** One video, shown as BookDetailActivity shows an ebook. */
public class VideoDetailActivity extends BookDetailActivity {
    {
        path = "get_videos.json";
    }
}
