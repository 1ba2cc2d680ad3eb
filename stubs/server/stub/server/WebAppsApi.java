package stub.server;

import static stub.server.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Replaces the office backend's web-app endpoints: the app catalogue and logos (mpp/h5app), the user's
 * subscribed ("common") apps (user/commonApp), the workflow counts, the published notices, the
 * web pages' session id, the company switch of the workbench (a new session in the chosen company),
 * the attendance card (ecykq: the day's shift of the user's company with what is clocked, and the
 * clock-ins, kept in attendanceRecords) and the H5 home (mindex.html) whose page calls the app's JS bridge.
 */
public class WebAppsApi implements Api {

    private final State state;

    WebAppsApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "mpp/h5app/querydata", ex -> ex.ok(Map.of("listdata", state.query(ex, "webApps", null))));
        router.on("GET", "mpp/h5app/download", this::logo);
        router.on("POST", "user/commonApp/querydata", this::subscriptions);
        router.on("POST", "user/commonApp/batchUpdate", this::batchUpdate);
        router.on("GET", "workflow/wfTaskItem/findWfTaskItemCount", this::counts);
        router.on("GET", "ecoa/dzgg/queryPublishedDzgg", this::notices);
        router.on("GET", "base/user/getSessionId", this::sessionId);
        router.on("GET", "mindex.html", this::page);
        router.on("POST", "ecykq/timeInterval/getDakaTime", this::attendance);
        router.on("POST", "ecykq/recordDetail/saveMobileDakaDetail", this::clockIn);
    }

    /**
     * dataField=appLogo&id=<app>&nameField=fileName: the image file the app record names.
     */
    private void logo(Exchange ex) throws Exception {
        JsonObject app = state.find("webApps", "id", ex.param("id", ""));
        String file = app == null ? "" : text(app, ex.param("nameField", ""));
        try (InputStream in = file.isEmpty() ? null : WebAppsApi.class.getResourceAsStream("/images/" + file)) {
            if (in == null) {
                ex.error(404, "no such logo");
                return;
            }
            ex.send(200, "image/png", in.readAllBytes());
        }
    }

    private void subscriptions(Exchange ex) throws Exception {
        String owner = text(state.user(ex), "personId");
        ex.ok(Map.of("listdata", state.query(ex, "webAppSubscriptions", owner)));
    }

    /**
     * The user's complete new list of subscriptions in their company: records sent with an id are
     * kept, those without get one, and the user's records left out are deleted.
     */
    private void batchUpdate(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String owner = text(user, "personId");
        String org = text(user, "orgCode");
        synchronized (state) {
            JsonArray all = state.list("webAppSubscriptions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (owner.equals(text(o, "ownerId")) && org.equals(text(o, "orgCode"))) {
                    all.remove(i);
                }
            }
            for (JsonElement e : ex.json().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (text(o, "id").isEmpty()) {
                    o.addProperty("id", UUID.randomUUID().toString());
                }
                o.addProperty("ownerId", owner);
                o.addProperty("orgCode", org);
                all.add(o);
            }
        }
        ex.ok(Map.of());
    }

    /**
     * The user's open to-do and to-read items and the items they started, in the given system.
     */
    private void counts(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String id = text(user, "userId");
        String sys = ex.param("sysCode", "");
        int todo = 0;
        int toRead = 0;
        int created = 0;
        for (JsonElement e : state.list("wfTaskItems")) {
            JsonObject o = e.getAsJsonObject();
            if (!sys.equals(text(o, "sysCode"))) {
                continue;
            }
            boolean open = !o.has("done") || !o.get("done").getAsBoolean();
            if (open && id.equals(text(o, "assignee"))) {
                if ("todo".equals(text(o, "kind"))) {
                    todo++;
                } else if ("toread".equals(text(o, "kind"))) {
                    toRead++;
                }
            }
            if (id.equals(text(o, "creator"))) {
                created++;
            }
        }
        ex.ok(Map.of("wfItemMap", Map.of("todoCount", todo, "toReadCount", toRead, "myCreatedCount", created)));
    }

    private void notices(Exchange ex) throws Exception {
        String org = text(state.user(ex), "orgCode");
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("notices")) {
            JsonObject o = e.getAsJsonObject();
            if ("published".equals(text(o, "status")) && org.equals(text(o, "orgCode"))) {
                list.add(o);
            }
        }
        ex.ok(Map.of("listdata", list));
    }

    /**
     * The id the web pages authenticate with: the request's own session.
     */
    private void sessionId(Exchange ex) throws Exception {
        state.user(ex);
        ex.ok(Map.of("tSessionId", ex.cookie("ECWEB-JWTSSO-TOKEN")));
    }

    /**
     * The H5 home: a page that, once the bridge is ready, asks the app (setTitle) to title the
     * screen with its route (after '#'), and shows whether the app answered.
     */
    private void page(Exchange ex) throws Exception {
        String html = "<html><body><p id='answer'></p><script>"
                + "function call() { window.WebViewJavascriptBridge.callHandler('setTitle',"
                + " {bool: true, text: decodeURIComponent(location.hash.substring(1))},"
                + " function () { document.getElementById('answer').innerText = 'ok'; }); }"
                + "if (window.WebViewJavascriptBridge) { call(); } else {"
                + " document.addEventListener('WebViewJavascriptBridgeReady', call, false); }"
                + "</script></body></html>";
        ex.send(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The day's shift: dakaType 1 before clocking in, 2 before clocking out, 3 when both are done
     * (with their times), and where one may clock in; the shift is sent as a JSON text in "json".
     */
    private void attendance(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject user = state.find("users", "personAccount", ex.param("account", ""));
        JsonObject shift = state.find("clockShifts", "orgCode", ex.param("orgCode", ""));
        JsonObject json = new JsonObject();
        if (user != null && shift != null) {
            String date = ex.param("occurredDate", "");
            json.addProperty("mobileSign", "1");
            json.addProperty("dakaType", String.valueOf(Math.min(3, MainApi.clocks(state, "attendanceRecords", user, shift, date) + 1)));
            json.addProperty("personSchId", text(shift, "personSchId"));
            JsonObject time = new JsonObject();
            time.addProperty("id", text(shift, "id"));
            for (String k : new String[]{"logonTime", "logonEnd", "logoffTime"}) {
                time.addProperty(k, text(shift, k));
            }
            int n = 0;
            for (JsonElement e : state.list("attendanceRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (text(user, "personAccount").equals(text(r, "account")) && text(r, "time").startsWith(date) && n < 2) {
                    String kind = n++ == 0 ? "logon" : "logoff";
                    time.addProperty(kind + "RecordStatus", 1);
                    time.addProperty(kind + "RecordTime", text(r, "time").substring(11, 16));
                }
            }
            json.add("timeInterval", time);
            JsonObject place = new JsonObject();
            place.add("gpsXy", shift.get("gpsXy"));
            place.add("gpsScope", shift.get("gpsScope"));
            JsonArray places = new JsonArray();
            places.add(place);
            json.add("addressList", places);
        }
        ex.ok(Map.of("json", json.toString()));
    }

    private void clockIn(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject body = ex.json().getAsJsonObject();
        JsonObject r = new JsonObject();
        r.addProperty("account", text(user, "personAccount"));
        r.addProperty("shiftId", text(body, "timeId"));
        r.addProperty("time", text(body, "occureDate"));
        r.addProperty("unitAddress", text(body, "unitAddress"));
        r.addProperty("departmentName", text(body, "departmentName"));
        synchronized (state) {
            state.list("attendanceRecords").add(r);
        }
        ex.ok(Map.of());
    }
}
