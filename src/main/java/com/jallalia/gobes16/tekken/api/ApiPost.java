package com.jallalia.gobes16.tekken.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit endpoint whose reply is handed back as raw body text.
 */
public interface ApiPost {

    /**
     * No converter is applied, so callers read and parse the body themselves.
     */
    @GET
    Call<ResponseBody> getAllData(@Url String url);

}
