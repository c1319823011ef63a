package com.prilano.services.model;

/** An ebook or a video: a news item's nid and title, and its text. */
public class Content extends News {
    private String body;

    public String getBody() {
        return body;
    }
}
