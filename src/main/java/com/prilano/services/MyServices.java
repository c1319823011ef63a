/*
 * Declares the three GET calls, each taking its full address, and builds a Retrofit client that
 * turns JSON answers into the model classes with Gson.
 */
package com.prilano.services;

import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MyServices {
    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);

    static MyServices create() {
        // Retrofit needs a base address ending in a slash; a new client is built on every call.
        return new Retrofit.Builder().baseUrl(Constant.URL_API).addConverterFactory(GsonConverterFactory.create()).build()
                .create(MyServices.class);
    }
}
