package com.viterbi.common.network;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the framework's HTTP client (com.viterbi.common): a plain GET whose JSON body is
 * parsed by gson. Requests for the host {@code api.example} go to the address in the system
 * property {@value #API_ADDRESS_PROPERTY} (e.g. {@code http://127.0.0.1:8080}) when it is set.
 */
public class ApiService {
    public static final String API_ADDRESS_PROPERTY = "vtb.api.address";
    private static final String API_HOST = "api.example";
    private final Gson gson = new Gson();

    /** The body as gson reads it into Object: a map for an object, a list for an array. */
    public Observable<Object> getData(String url) {
        return Observable.fromCallable(() -> gson.fromJson(get(url), Object.class));
    }

    private static String get(String url) throws IOException {
        URL target = new URL(url);
        String address = System.getProperty(API_ADDRESS_PROPERTY);
        if (address != null && API_HOST.equals(target.getHost())) {
            target = new URL(address + target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
