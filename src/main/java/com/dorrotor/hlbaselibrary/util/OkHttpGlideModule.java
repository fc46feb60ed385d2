package com.dorrotor.hlbaselibrary.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;

import d.d.a.c_2;
import d.d.a.j_2;
import d.d.a.d.c.l_2;
import d.d.a.f.a_2;
import app.network.ApiClient;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class OkHttpGlideModule extends a_2 {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull c_2 glide, @NonNull j_2 registry) {
        //使用OkHttp加载网络图片
        ApiClient.init(1);
        // ApiClient.init runs just before okHttpClient is read. Glide's network image streams then
        // go through that client.
        OkHttpClient client = ApiClient.okHttpClient;
        d.d.a.c.a.b_2.a_2 factory = new d.d.a.c.a.b_2.a_2(client);
        registry.a.b(l_2.class, InputStream.class, factory);
    }
}
