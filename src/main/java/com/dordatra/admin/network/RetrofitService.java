/*
 * Builds the Retrofit services. The base URL is the SMS gateway's; the system property "api.host"
 * (e.g. http://localhost:8080/) sends every call, the absolute FCM one too, to that server instead.
 */
package com.dordatra.admin.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

public class RetrofitService {

    private static final String BASE_URL = "https://api.msg91.com/api/";

    public static <S> S cteateService(Class<S> serviceClass) {
        final String host = System.getProperty("api.host");
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (host != null) {
            final HttpUrl to = HttpUrl.get(host);
            client.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host != null ? host : BASE_URL)
                .client(client.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
