/*
 * Builds a fresh Retrofit client from the given base URL on every call and returns a request for
 * the Admob list at path.
 */
package com.jallalia.gobes16.tekken.service.impl;

import com.jallalia.gobes16.tekken.api.APIRest;
import com.jallalia.gobes16.tekken.api.ApiAdmob;
import com.jallalia.gobes16.tekken.entity.Admob;
import com.jallalia.gobes16.tekken.service.AdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AdmobServiceImpl implements AdmobService {

    @Override
    public Call<List<Admob>> listData(String BaseUrl, String path) {
        APIRest apiRest = new APIRest(BaseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiAdmob apiAdmob = retrofit.create(ApiAdmob.class);
        // The Call is not sent until the caller executes or enqueues it.
        return apiAdmob.getAllData(path);
    }

}
