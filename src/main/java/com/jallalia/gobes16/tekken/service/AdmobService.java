package com.jallalia.gobes16.tekken.service;

import com.jallalia.gobes16.tekken.entity.Admob;

import java.util.List;

import retrofit2.Call;

public interface AdmobService {

    /**
     * BaseUrl configures Retrofit and path is requested against it.
     */
    public Call<List<Admob>> listData(String BaseUrl, String path);

}
