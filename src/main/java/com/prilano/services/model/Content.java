/*
 * A News item plus its body text, which the detail screens show.
 */
package com.prilano.services.model;

public class Content extends News {
    private String body;

    public String getBody() {
        return body;
    }
}
