package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replaces the office backend's contacts endpoints: the directory (org tree, people, companies) and
 * its update time, a person's records, the frequent contacts, the public numbers, a group and its members.
 * <p>
 * A person's entry in the directory is one of a user's posts (staffList: post id, org, position,
 * status); a person's record is one per company (the posts under one root org), keyed by the id of
 * its first post.
 */
public class ContactsApi implements Api {

    private final State state;

    ContactsApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("GET", "base/organMgr/getOrgTreeLastUpdateTime", this::updateTime);
        router.on("GET", "base/organMgr/findLinkManForUserAllOrgans", this::directory);
        router.on("GET", "base/orgTreeMgr/getOrgPersonListByUserId", this::recordsOfUser);
        router.on("GET", "base/orgTreeMgr/getOrgPersonById", this::record);
        router.on("GET", "user/commonLinkman/getCommonLinkmanList", this::frequent);
        router.on("GET", "user/commonLinkman/setcommLinkman", this::addFrequent);
        router.on("DELETE", "user/commonLinkman/delete", this::removeFrequent);
        router.on("POST", "znbg/publicTel/querydata", this::publicTels);
        router.on("GET", "user/linkmanGroup/getById", this::group);
        router.on("GET", "user/linkmanGroupMember/getById", this::groupMembers);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject company(String orgFullId) {
        String root = orgFullId.split("-")[0];
        return state.find("companies", "rootOrgId", root);
    }

    /**
     * The user's post as a directory entry (the app's ContactsUser).
     */
    JsonObject entry(JsonObject user, JsonObject staff) {
        JsonObject e = new JsonObject();
        String fullName = str(staff, "orgFullName");
        JsonObject company = company(str(staff, "orgFullId"));
        e.addProperty("id", str(staff, "id"));
        e.addProperty("staffId", str(staff, "id"));
        e.addProperty("userId", str(user, "userId"));
        e.addProperty("personId", str(user, "personId"));
        e.addProperty("name", str(user, "personName"));
        e.addProperty("account", str(user, "personAccount"));
        e.addProperty("mobile", str(user, "personMobile"));
        e.addProperty("email", str(user, "personMail"));
        e.addProperty("shortTel", str(user, "shortTel"));
        e.addProperty("webchat", str(user, "webchat"));
        e.addProperty("orgId", str(staff, "orgId"));
        e.addProperty("orgFullId", str(staff, "orgFullId"));
        e.addProperty("orgFullName", fullName);
        e.addProperty("orgName", fullName.substring(fullName.lastIndexOf('-') + 1));
        e.addProperty("orgCode", company == null ? "" : str(company, "code"));
        e.addProperty("positionName", str(staff, "positionName"));
        e.addProperty("status", staff.has("status") ? staff.get("status").getAsInt() : 1);
        return e;
    }

    /**
     * Every post of every user: [user, staff] pairs.
     */
    private List<JsonObject[]> posts() {
        List<JsonObject[]> posts = new ArrayList<>();
        for (JsonElement u : state.list("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.has("staffList")) {
                for (JsonElement s : user.getAsJsonArray("staffList")) {
                    posts.add(new JsonObject[]{user, s.getAsJsonObject()});
                }
            }
        }
        return posts;
    }

    private JsonObject[] post(String staffId) {
        for (JsonObject[] p : posts()) {
            if (str(p[1], "id").equals(staffId)) {
                return p;
            }
        }
        return null;
    }

    private void updateTime(Exchange ex) throws Exception {
        state.user(ex);
        ex.ok(Map.of("updateTime", str(state.object("contactsMeta"), "updateTime")));
    }

    private void directory(Exchange ex) throws Exception {
        state.user(ex);
        JsonArray people = new JsonArray();
        for (JsonObject[] p : posts()) {
            people.add(entry(p[0], p[1]));
        }
        JsonArray companies = new JsonArray();
        for (JsonElement c : state.list("companies")) {
            JsonObject company = new JsonObject();
            for (String k : new String[]{"code", "name", "rootOrgId"}) {
                company.add(k, c.getAsJsonObject().get(k));
            }
            companies.add(company);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("serverTime", System.currentTimeMillis());
        result.put("linkManList", people);
        result.put("rootOrgList", companies);
        // deepest orgs first: the app counts an org's people from the sub-orgs already stored
        List<JsonElement> orgs = new ArrayList<>();
        state.list("contactOrgs").forEach(orgs::add);
        orgs.sort((a, b) -> b.getAsJsonObject().get("orgLevel").getAsInt() - a.getAsJsonObject().get("orgLevel").getAsInt());
        result.put("suborgList", orgs);
        ex.ok(result);
    }

    /**
     * A person's record in one company: the card's fields, the posts there ("staffs") and the
     * messaging account ("user").
     */
    private JsonObject record(JsonObject user, String root) {
        JsonObject r = null;
        JsonArray staffs = new JsonArray();
        for (JsonElement s : user.getAsJsonArray("staffList")) {
            JsonObject staff = s.getAsJsonObject();
            if (!str(staff, "orgFullId").split("-")[0].equals(root)) {
                continue;
            }
            if (r == null) {
                JsonObject e = entry(user, staff);
                r = new JsonObject();
                for (String k : new String[]{"id", "userId", "name", "orgName", "orgCode", "email", "shortTel"}) {
                    r.add(k, e.get(k));
                }
                r.add("mobilePhone", e.get("mobile"));
                JsonObject im = new JsonObject();
                im.addProperty("userId", str(user, "userId"));
                im.addProperty("webchat", str(user, "webchat"));
                r.add("user", im);
            }
            JsonObject job = new JsonObject();
            job.add("parentName", staff.get("orgFullName"));
            job.add("positionName", staff.get("positionName"));
            staffs.add(job);
        }
        if (r != null) {
            r.add("staffs", staffs);
        }
        return r;
    }

    private void recordsOfUser(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject user = state.find("users", "userId", ex.param("userId", ""));
        JsonArray list = new JsonArray();
        if (user != null) {
            List<String> roots = new ArrayList<>();
            for (JsonElement s : user.getAsJsonArray("staffList")) {
                String root = str(s.getAsJsonObject(), "orgFullId").split("-")[0];
                if (!roots.contains(root)) {
                    roots.add(root);
                    list.add(record(user, root));
                }
            }
        }
        ex.ok(Map.of("listdata", list));
    }

    private void record(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject[] p = post(ex.param("id", ""));
        if (p == null) {
            ex.fail("人员不存在");
            return;
        }
        JsonObject r = record(p[0], str(p[1], "orgFullId").split("-")[0]);
        r.add("id", p[1].get("id"));
        ex.ok(Map.of("vo", r));
    }

    private void frequent(Exchange ex) throws Exception {
        JsonObject me = state.user(ex);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("commonLinkmen")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject[] p = str(link, "ownerUserId").equals(str(me, "userId")) ? post(str(link, "staffId")) : null;
            if (p != null) {
                JsonObject entry = entry(p[0], p[1]);
                entry.add("id", link.get("id"));
                list.add(entry);
            }
        }
        ex.ok(Map.of("listdata", list));
    }

    private void addFrequent(Exchange ex) throws Exception {
        JsonObject me = state.user(ex);
        String staffId = ex.param("staffId", "");
        if (post(staffId) == null) {
            ex.fail("人员不存在");
            return;
        }
        for (JsonElement e : state.list("commonLinkmen")) {
            JsonObject link = e.getAsJsonObject();
            if (str(link, "ownerUserId").equals(str(me, "userId")) && str(link, "staffId").equals(staffId)) {
                ex.fail("已是常用联系人");
                return;
            }
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        link.addProperty("ownerUserId", str(me, "userId"));
        link.addProperty("staffId", staffId);
        state.list("commonLinkmen").add(link);
        ex.ok(Map.of("vo", link));
    }

    private void removeFrequent(Exchange ex) throws Exception {
        JsonObject me = state.user(ex);
        List<String> ids = Arrays.asList(ex.param("ids", "").split(","));
        JsonArray links = state.list("commonLinkmen");
        int removed = 0;
        for (int i = links.size() - 1; i >= 0; i--) {
            JsonObject link = links.get(i).getAsJsonObject();
            if (str(link, "ownerUserId").equals(str(me, "userId")) && ids.contains(str(link, "id"))) {
                links.remove(i);
                removed++;
            }
        }
        if (removed == 0) {
            ex.fail("常用联系人不存在");
            return;
        }
        ex.ok(Map.of());
    }

    private void publicTels(Exchange ex) throws Exception {
        state.user(ex);
        ex.ok(Map.of("listdata", state.list("publicTels"), "serverTime", System.currentTimeMillis()));
    }

    /**
     * A group (the chat server's room of that id) as the group screens read it: type 3, its owner.
     */
    private void group(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject r = state.find("imRooms", "id", ex.param("id", ""));
        if (r == null) {
            ex.fail("群组不存在");
            return;
        }
        JsonObject vo = new JsonObject();
        vo.add("id", r.get("id"));
        vo.add("name", r.get("name"));
        vo.addProperty("groupType", 3);
        vo.add("ownerUserId", r.get("userId"));
        ex.ok(Map.of("vo", vo));
    }

    /**
     * A group's members: each member's first post in the directory.
     */
    private void groupMembers(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject r = state.find("imRooms", "id", ex.param("id", ""));
        JsonArray list = new JsonArray();
        for (JsonElement m : r == null ? new JsonArray() : r.getAsJsonArray("members")) {
            for (JsonObject[] p : posts()) {
                if (str(p[0], "userId").equals(m.getAsString())) {
                    list.add(entry(p[0], p[1]));
                    break;
                }
            }
        }
        ex.ok(Map.of("listdata", list));
    }
}
