/*
 * One banner as Gson reads it; only its title is kept.
 */
package com.prilano.services.model;

public class Banner {
    private String title;

    public String getTitle() {
        return title;
    }
}
