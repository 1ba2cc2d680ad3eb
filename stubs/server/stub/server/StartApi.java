package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The app's start: the platform list (cloud/platform/querydata: each platform's url is this
 * server's own API base), the welcome images (mappImg/queryList, mappImg/download) and the H5
 * pages of the user agreement and the privacy policy beside the API (seed "pages").
 */
public class StartApi implements Api {

    private final State state;

    StartApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "cloud/platform/querydata", this::platforms);
        router.on("GET", "mappImg/queryList", this::welcomeSetting);
        router.on("GET", "mappImg/download", this::welcomeImage);
        router.on("GET", "useragreement.html", this::page);
        router.on("GET", "privacy2.html", this::page);
    }

    private void platforms(Exchange ex) throws Exception {
        // The query is a list of {compare, status, value, merge}: platforms whose status matches.
        String status = null;
        JsonElement body = ex.json();
        if (body.isJsonArray() && body.getAsJsonArray().size() > 0) {
            JsonObject q = body.getAsJsonArray().get(0).getAsJsonObject();
            status = q.has("status") ? q.get("status").getAsString() : null;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("platforms")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (status != null && p.has("status") && !status.equals(p.get("status").getAsString())) {
                continue;
            }
            p.addProperty("url", state.server().apiBaseUrl());
            list.add(p);
        }
        ex.ok(Map.of("listdata", list));
    }

    private void page(Exchange ex) throws Exception {
        JsonObject page = state.object("pages").getAsJsonObject(ex.path().substring(1));
        String title = page.get("title").getAsString();
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + page.get("text").getAsString() + "</p></body></html>";
        ex.send(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void welcomeSetting(Exchange ex) throws Exception {
        String type = ex.param("imgType", "1");
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("welcomeImages")) {
            JsonObject w = e.getAsJsonObject();
            if (type.equals(w.get("imgType").getAsString())) {
                list.add(w);
            }
        }
        ex.ok(Map.of("listdata", list));
    }

    private void welcomeImage(Exchange ex) throws Exception {
        // dataField=imageN&id=<record>&nameField=fileNameN: the image file named in that field
        JsonObject w = state.find("welcomeImages", "id", ex.param("id", ""));
        String field = ex.param("nameField", "");
        if (w == null || !w.has(field)) {
            ex.error(404, "no such image");
            return;
        }
        try (InputStream in = StartApi.class.getResourceAsStream("/images/" + w.get(field).getAsString())) {
            if (in == null) {
                ex.error(404, "no such image");
                return;
            }
            ex.send(200, "image/png", in.readAllBytes());
        }
    }
}
