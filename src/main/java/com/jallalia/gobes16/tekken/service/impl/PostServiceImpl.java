/*
 * Builds a new Retrofit client from the base URL on every call and returns an unsent GET for path
 * that yields the raw body.
 */
package com.jallalia.gobes16.tekken.service.impl;

import com.jallalia.gobes16.tekken.api.APIRest;
import com.jallalia.gobes16.tekken.api.ApiPost;
import com.jallalia.gobes16.tekken.service.PostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PostServiceImpl implements PostService {

    @Override
    public Call<ResponseBody> listData(String BaseUrl, String path) {
        APIRest apiRest = new APIRest(BaseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiPost apiPost = retrofit.create(ApiPost.class);
        // Because path is passed as @Url, an absolute URL replaces BaseUrl instead of being
        // resolved against it.
        return apiPost.getAllData(path);
    }

}
