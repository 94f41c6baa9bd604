/*
 * Wraps one Retrofit instance, built once in the constructor for the given base URL, with Gson
 * turning JSON replies into objects; callers take it from getRetrofit to create their service
 * interfaces.
 */
package com.jallalia.gobes16.tekken.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for one server; replies are read with Gson.
 */
public class APIRest {

    private final Retrofit retrofit;

    public APIRest(String BaseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}
