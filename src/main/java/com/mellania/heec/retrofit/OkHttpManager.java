package com.mellania.heec.retrofit;

import com.mellania.heec.utils.DataUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the OkHttpClient for HttpManager. Every request carries the stored login token in the
 * header "token" when the user is logged in.
 */
public class OkHttpManager {

    public OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = DataUtils.getToken();
                    if (token != null) {
                        // header() replaces a token the call already passed, so it is never sent twice
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }
}
