/*
 * Fetches one item by nid and shows its title as the screen's title and its body as the text; the
 * path field picks the endpoint.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.services.MyServices;
import com.prilano.services.OutputCallback;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** The ebook KEY_BUNDLE_NID: its title as the screen's title, and its text. */
public class BookDetailActivity extends AppCompatActivity implements Constant {
    /**
     * VideoDetailActivity replaces this in an instance initializer, which runs before onCreate
     * builds the request.
     */
    protected String path = "get_ebooks.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        setContentView(textView);

        // With uid 7 and nid 21, the request is URL_API + get_ebooks.json?uid=7&nid=21.
        MyServices.create().getContents(URL_API + path + "?uid=" + Utils.getUid() + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID"))
                .enqueue(new OutputCallback<Contents>(this) {
                    @Override
                    public void onOutput(Contents contents) {
                        // Only the first output item is shown; on any failure OutputCallback shows
                        // a toast and the text stays empty.
                        Content content = contents.getOutput().get(0);
                        setTitle(content.getTitle());
                        textView.setText(content.getBody());
                    }
                });
    }
}
