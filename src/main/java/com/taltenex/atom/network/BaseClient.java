package com.taltenex.atom.network;

import android.os.Handler;
import android.os.Looper;

import com.taltenex.atom.Atom;
import com.taltenex.atom.R;
import com.taltenex.atom.util.Settings;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds NetworkService on the backend address. The address is R.string.base_url; a run or test
 * points it elsewhere with the system property "atom.base_url".
 */
public class BaseClient {

    // One client, so every BaseClient shares its threads and connections
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String token;

    public BaseClient() {
        // Read once here: callers build a BaseClient right after CreateToken saved a fresh token
        token = Settings.getCurrentToken();
    }

    /**
     * Member calls: each request carries "Authorization: Bearer <stored token>" when there is one.
     */
    public NetworkService provideApiService() {
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
        return create(client);
    }

    /**
     * Public calls (prospect registration): same address, no token.
     */
    public NetworkService provideApiServiceWeb() {
        return create(CLIENT);
    }

    private static NetworkService create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                // Answers arrive on the main thread, as Retrofit does on a device (off one it would not)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetworkService.class);
    }

    private static String baseUrl() {
        String url = System.getProperty("atom.base_url");
        if (url == null || url.isEmpty()) {
            url = Atom.getAppContext().getString(R.string.base_url);
        }
        // Retrofit needs the trailing slash
        return url.endsWith("/") ? url : url + "/";
    }
}
