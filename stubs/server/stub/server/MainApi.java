package stub.server;

import static stub.server.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replaces the office backend's main-screen endpoints: the app versions (mpp/version/querydata,
 * filtered by the query's fields and ordered by createTime; mpp/version/download, the version's
 * program), the company switch (base/sysSetup/switchOrgLogin: a new session in the chosen
 * company) and the QR-code login of a web page (qrCodeLogin/scanLogin: the page's ticket is
 * signed in as the scanning user, also as qrCodeLogin/mappShareToken/<ticket>), and the auto clock-in: the reverse geocoder (the nearest seeded
 * place), the day's shift (ecoa/kqglRuleTime/getDakaBc: clock-in 1, clock-out 2, 0 when both are
 * done) and the clock-in itself (ecoa/kqglRecordDetail/clockIn, kept in clockRecords).
 */
public class MainApi implements Api {

    private final State state;

    MainApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "mpp/version/querydata", this::versions);
        router.on("GET", "mpp/version/download", this::download);
        router.on("GET", "base/sysSetup/switchOrgLogin", this::switchOrg);
        router.on("GET", "qrCodeLogin/scanLogin", this::scanLogin);
        router.on("GET", "qrCodeLogin/mappShareToken/*", this::shareToken);
        router.on("GET", "geocoder", this::geocoder);
        router.on("POST", "ecoa/kqglRuleTime/getDakaBc", this::shift);
        router.on("POST", "ecoa/kqglRecordDetail/clockIn", this::clockIn);
    }

    private void versions(Exchange ex) throws Exception {
        state.user(ex);
        // The body is a list of {compare:"=", field, value, merge}: versions whose fields match.
        JsonArray out = new JsonArray();
        for (JsonElement v : state.query(ex, "versions", null)) {
            JsonObject copy = v.getAsJsonObject().deepCopy();
            copy.remove("program");
            out.add(copy);
        }
        ex.ok(Map.of("listdata", out));
    }

    private void download(Exchange ex) throws Exception {
        // id=<version>&dataField=program&nameField=fileName: the file stored in that field
        JsonObject v = state.find("versions", "id", ex.param("id", ""));
        String field = ex.param("dataField", "");
        if (v == null || !v.has(field)) {
            ex.error(404, "no such file");
            return;
        }
        ex.send(200, "application/vnd.android.package-archive", v.get(field).getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private void switchOrg(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject company = state.find("companies", "code", ex.param("orgCode", ""));
        if (company == null) {
            ex.fail("没有该公司的权限");
            return;
        }
        // The user now works in that company: the new session's token carries it.
        user.addProperty("orgCode", company.get("code").getAsString());
        user.addProperty("orgName", company.get("name").getAsString());
        JsonArray orgs = new JsonArray();
        for (JsonElement e : state.list("companies")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("imapi", state.server().url());
            orgs.add(c);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ECWEB-JWTSSO-TOKEN", state.openSession(user));
        result.put("PERSON_ORGAN_LIST", orgs);
        ex.ok(result);
    }

    private void scanLogin(Exchange ex) throws Exception {
        signIn(ex, ex.param("uuid", ""));
    }

    private void shareToken(Exchange ex) throws Exception {
        signIn(ex, ex.path().substring(ex.path().lastIndexOf('/') + 1));
    }

    /** The web page's login ticket is signed in as the scanning user. */
    private void signIn(Exchange ex, String uuid) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject tickets = state.object("qrLogins");
        if (!tickets.has(uuid) || !tickets.get(uuid).isJsonNull()) {
            ex.fail("二维码已失效");
            return;
        }
        tickets.addProperty(uuid, user.get("userId").getAsString());
        ex.ok(Map.of());
    }

    /** location=lat,lng: the address of the nearest seeded place. */
    private void geocoder(Exchange ex) throws Exception {
        String[] at = ex.param("location", "0,0").split(",");
        double lat = Double.parseDouble(at[0]);
        double lng = Double.parseDouble(at[1]);
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : state.list("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lng").getAsDouble() - lng);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        ex.ok(Map.of("formatted_address", best == null ? "" : text(best, "address")));
    }

    /** The user's records (in the given list) of the day in their company's shift. */
    static int clocks(State state, String records, JsonObject user, JsonObject shift, String date) {
        int n = 0;
        for (JsonElement e : state.list(records)) {
            JsonObject r = e.getAsJsonObject();
            if (text(user, "personAccount").equals(text(r, "account")) && text(shift, "id").equals(text(r, "shiftId"))
                    && text(r, "time").startsWith(date)) {
                n++;
            }
        }
        return n;
    }

    private void shift(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject user = state.find("users", "personAccount", ex.param("workId", ""));
        JsonObject shift = user == null ? null : state.find("clockShifts", "orgCode", text(user, "orgCode"));
        if (shift == null) {
            ex.fail("没有考勤班次");
            return;
        }
        int done = clocks(state, "clockRecords", user, shift, ex.param("occurredDate", ""));
        JsonObject json = new JsonObject();
        json.addProperty("bcId", text(shift, "id"));
        for (String k : new String[]{"gpsXy", "gpsScope", "startTime", "endTime", "unitAddress"}) {
            json.add(k, shift.get(k));
        }
        json.addProperty("upOrDown", done < 2 ? done + 1 : 0);
        ex.ok(Map.of("json", json));
    }

    private void clockIn(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject shift = state.find("clockShifts", "id", ex.param("bcId", ""));
        if (shift == null) {
            ex.fail("班次不存在");
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("account", text(user, "personAccount"));
        r.addProperty("shiftId", text(shift, "id"));
        r.addProperty("time", ex.param("operateTime", ""));
        for (String k : new String[]{"gpsXy", "upOrDown", "unitAddress", "memo"}) {
            r.addProperty(k, ex.param(k, ""));
        }
        synchronized (state) {
            state.list("clockRecords").add(r);
        }
        ex.ok(Map.of());
    }
}
