package stub.server;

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
 * signed in as the scanning user).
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
        JsonObject user = state.user(ex);
        JsonObject tickets = state.object("qrLogins");
        String uuid = ex.param("uuid", "");
        if (!tickets.has(uuid) || !tickets.get(uuid).isJsonNull()) {
            ex.fail("二维码已失效");
            return;
        }
        tickets.addProperty(uuid, user.get("userId").getAsString());
        ex.ok(Map.of());
    }
}
