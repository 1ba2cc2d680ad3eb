package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands each request to the handler registered for its method and path (the part after the API
 * base "/apigw/", or the whole path for the messaging API and the H5 pages); unknown ones get 404.
 */
public class Router implements HttpHandler {

    public interface Handler {
        void handle(Exchange ex) throws Exception;
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();

    /**
     * method: GET, POST, PUT, DELETE or * for any; path without the leading "/apigw/" (its last
     * segment may be *).
     */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    @Override
    public void handle(HttpExchange http) throws IOException {
        Exchange ex = new Exchange(http);
        try {
            String path = http.getRequestURI().getPath();
            String rel = path.startsWith("/apigw/") ? path.substring("/apigw/".length()) : path.substring(1);
            Handler h = routes.get(http.getRequestMethod() + " " + rel);
            if (h == null) {
                h = routes.get("* " + rel);
            }
            if (h == null && rel.contains("/")) {
                // a path parameter in the last segment: registered as "parent/*"
                h = routes.get(http.getRequestMethod() + " " + rel.substring(0, rel.lastIndexOf('/')) + "/*");
            }
            if (h == null) {
                ex.error(404, "no such endpoint: " + http.getRequestMethod() + " " + path);
                return;
            }
            h.handle(ex);
        } catch (Exchange.Unauthorized e) {
            ex.error(401, "登录已失效，请重新登录");
        } catch (Exception e) {
            ex.error(500, String.valueOf(e));
        } finally {
            http.close();
        }
    }
}
