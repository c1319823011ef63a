/*
 * Server addresses and orderby values; URL_API ends in a slash, as Retrofit's base address needs.
 */
package com.prilano.utils;

public interface Constant {
    String URL_SITE = "http://content.example/";
    String URL_API = URL_SITE + "api/";
    String ORDERBY_POPULAR = "ib.field_bestsellers_value";
    String ORDERBY_RECOMMEND = "recommend";
}
