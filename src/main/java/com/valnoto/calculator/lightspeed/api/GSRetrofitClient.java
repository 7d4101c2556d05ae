package com.valnoto.calculator.lightspeed.api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for one host type of GSApiConstantsKt (2 the app's server, 4 the rate
 * server), with the common headers added by GSHttpCommonInterceptor.
 */
public final class GSRetrofitClient {

    /**
     * The one setting that points the app's hosts at a server: when the system property
     * lightspeed.server holds a URL (default http://127.0.0.1:8080/, the stand-in server's default
     * port), it replaces the whole base URL of every host type; set it empty to use the hosts
     * GSApiConstantsKt builds.
     */
    public static final String SERVER_PROPERTY = "lightspeed.server";

    private final GSApiService service;

    public GSRetrofitClient(int urlType) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("appSource", "gsjsq");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new GSHttpCommonInterceptor(headers))
                .build();
        service = new Retrofit.Builder()
                .baseUrl(host(GSApiConstantsKt.getHost(urlType)))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GSApiService.class);
    }

    public GSApiService getService() {
        return service;
    }

    /** The base URL to call for a host the code names: the server setting when it is set. */
    public static String host(String codeHost) {
        String server = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080/");
        return server.isEmpty() ? codeHost : server;
    }
}
