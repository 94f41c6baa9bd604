package com.jallalia.gobes16.tekken.service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PostService {

    /**
     * BaseUrl configures Retrofit and path is requested against it.
     */
    public Call<ResponseBody> listData(String BaseUrl, String path);

}
