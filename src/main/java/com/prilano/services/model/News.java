/*
 * An item's nid and title, as Gson fills them from JSON fields of the same names.
 */
package com.prilano.services.model;

public class News {
    private String nid;
    private String title;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }
}
