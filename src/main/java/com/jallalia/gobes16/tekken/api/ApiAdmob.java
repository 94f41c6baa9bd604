/*
 * Retrofit GET request to a caller-supplied URL, decoded as a JSON list of Admob.
 */
package com.jallalia.gobes16.tekken.api;

import com.jallalia.gobes16.tekken.entity.Admob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiAdmob {

    @GET
    Call<List<Admob>> getAllData(@Url String url);

}
