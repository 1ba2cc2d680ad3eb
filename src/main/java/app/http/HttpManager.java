/*
 * Holds one process-wide OkHttp client and offers static factories for GET and POST builders;
 * every executor in the request package sends its calls through getInstance().getClient().
 */
package app.http;

import app.http.request.GetRequestBuilder;
import app.http.request.PostRequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpManager {

    private static HttpManager instance = new HttpManager();
    private OkHttpClient client;

    private HttpManager() {
    }

    public static GetRequestBuilder newGetRequest () {
        return new GetRequestBuilder();
    }

    public static PostRequestBuilder newPostRequest () {
        return new PostRequestBuilder();
    }

    public static HttpManager getInstance () {
        return instance;
    }

    /**
     * Synchronized so that concurrent first callers create only one client; later calls return
     * that same instance, with its 15-second connect timeout.
     */
    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).build();
        }
        return client;
    }

    public static String logTag = "HTTP";

}
