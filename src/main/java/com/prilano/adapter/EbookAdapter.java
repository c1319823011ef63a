/*
 * Adds nothing to NewsAdapter; ebook lists use it as their row adapter, and VideoAdapter extends
 * it.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends NewsAdapter {
    public EbookAdapter(Context context, ArrayList<Content> contentArrayList, int type) {
        super(context, contentArrayList, type);
    }
}
