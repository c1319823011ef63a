/*
 * The detail screen with path set to the video endpoint.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {
    {
        path = "get_videos.json";
    }
}
