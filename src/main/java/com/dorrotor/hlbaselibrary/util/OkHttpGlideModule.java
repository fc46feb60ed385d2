/*
 * Registers with Glide through @GlideModule and makes remote image URLs load over the OkHttp
 * client held by ApiClient, so image requests share that client's settings.
 */
package com.dorrotor.hlbaselibrary.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import app.network.ApiClient;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        //使用OkHttp加载网络图片
        ApiClient.getInstance(1);
        // ApiClient.getInstance runs just before httpClient is read. Glide's network image streams then
        // go through that client.
        OkHttpClient client = ApiClient.httpClient;
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        // replace drops Glide's built-in loaders for GlideUrl to InputStream, so the OkHttp
        // factory alone serves URL streams.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
