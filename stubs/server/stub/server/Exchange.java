package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request and its answer: query and form parameters, the JSON body, the session cookie, and the
 * answer shapes the app checks (the office envelope {code,msg,result}, the messaging envelope
 * {resultCode,resultMsg,data,currentTime}, HTTP errors with {message}).
 */
public class Exchange {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static class Unauthorized extends RuntimeException {
    }

    private final HttpExchange http;
    private final Map<String, String> params = new LinkedHashMap<>();
    private byte[] body;
    private boolean answered;

    Exchange(HttpExchange http) {
        this.http = http;
        parse(http.getRequestURI().getRawQuery());
        String type = http.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body(), StandardCharsets.UTF_8));
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public String method() {
        return http.getRequestMethod();
    }

    public String path() {
        return http.getRequestURI().getPath();
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public Map<String, String> params() {
        return params;
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    public byte[] body() {
        if (body == null) {
            try (InputStream in = http.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            } catch (IOException e) {
                body = new byte[0];
            }
        }
        return body;
    }

    public JsonElement json() {
        String text = new String(body(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /**
     * The value of a cookie of the request, or null.
     */
    public String cookie(String name) {
        String cookies = header("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String c : cookies.split(";")) {
            String t = c.trim();
            if (t.startsWith(name + "=")) {
                return t.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** A header of the answer, set before it is sent. */
    public void setHeader(String name, String value) {
        http.getResponseHeaders().set(name, value);
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        if (answered) {
            return;
        }
        answered = true;
        http.getResponseHeaders().set("Content-Type", contentType);
        http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = http.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public void json(int status, Object value) throws IOException {
        send(status, "application/json;charset=UTF-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The office envelope of a success: {"code":"success","msg":"操作成功","result":...}.
     */
    public void ok(Object result) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        o.addProperty("msg", "操作成功");
        o.add("result", GSON.toJsonTree(result));
        json(200, o);
    }

    /**
     * The office envelope of a refusal the app shows: {"code":"fail","msg":...}.
     */
    public void fail(String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", "fail");
        o.addProperty("msg", msg);
        json(200, o);
    }

    /**
     * An HTTP error; the app reads {"message":...} from its body.
     */
    public void error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        try {
            json(status, o);
        } catch (IOException ignored) {
            // the client is gone
        }
    }

    /**
     * The messaging API's envelope: {"resultCode":1,"resultMsg":"","data":...,"currentTime":...}.
     */
    public void im(int resultCode, String resultMsg, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", resultCode);
        o.addProperty("resultMsg", resultMsg);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("currentTime", System.currentTimeMillis());
        json(200, o);
    }
}
