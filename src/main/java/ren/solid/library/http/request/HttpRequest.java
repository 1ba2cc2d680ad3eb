/*
 * The Builder collects method, URL and form parameters, and build hands them to the private
 * constructor. The request then only exposes them through getters.
 */
package ren.solid.library.http.request;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request for the library's executor: method, URL and form parameters.
 */
public class HttpRequest {

    public enum Method {
        GET, POST
    }

    private final Method method;
    private final String url;
    private final Map<String, String> params;

    private HttpRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        // The map is kept by reference and not copied, so later changes to the caller's map show
        // in the request.
        this.params = builder.params;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static class Builder {
        /**
         * GET unless method is called; url stays null if it is never set.
         */
        private Method method = Method.GET;
        private String url;
        private Map<String, String> params = new HashMap<>();

        public Builder method(Method method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(Map<String, String> params) {
            // A null map is ignored and the previous map, at first empty, is kept, so getParams
            // never returns null.
            if (params != null) {
                this.params = params;
            }
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
