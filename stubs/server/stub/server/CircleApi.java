/*
 * Keeps an in-memory work circle of posts, images, likes, comments and cover images under the
 * state's "circle" object, and serves it over the registered routes. Posts and interactions live
 * in two arrays, linked by each interaction's "dynamic" field. vo() joins them into the likes and
 * comments the app reads, and deleting a post also drops its interactions. Images and covers are
 * stored as Base64 text and decoded when served, always as image/jpeg. Ids are a prefix plus a
 * counter that begins at 1000, and every change to the arrays is made while holding the instance's
 * lock. The multipart() parser is also used by ChatExtrasApi's upload.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replaces the office backend's work-circle endpoints (znbg/fridensDynamic, znbg/friendsInteract,
 * znbg/friendsUser): posts with their images, likes and comments, the unread interactions of a
 * post's author, and each user's cover image. State lives under the seed's "circle" key: posts,
 * interacts, images (id -> Base64 bytes) and covers (user id -> Base64 bytes).
 */
public class CircleApi implements Api {

    private final State state;
    private final AtomicInteger ids = new AtomicInteger(1000);

    CircleApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "znbg/fridensDynamic/getFridensVOList", this::feed);
        router.on("POST", "znbg/fridensDynamic/getById", this::userPosts);
        router.on("GET", "znbg/fridensDynamic/getFridensVOInfo", this::detail);
        router.on("POST", "znbg/fridensDynamic/addNew", this::newId);
        router.on("POST", "znbg/fridensDynamic/insert", this::insert);
        router.on("PUT", "znbg/fridensDynamic/upload", this::upload);
        router.on("GET", "znbg/fridensDynamic/image", this::image);
        router.on("DELETE", "znbg/fridensDynamic/delete", this::deletePosts);
        router.on("POST", "znbg/friendsInteract/insert", this::interact);
        router.on("POST", "znbg/friendsInteract/getUnreadInteract", this::unread);
        router.on("POST", "znbg/friendsInteract/updateUnreadInteract", this::markRead);
        router.on("DELETE", "znbg/friendsInteract/delete", this::deleteInteracts);
        router.on("PUT", "znbg/friendsUser/uploads", this::uploadCover);
        router.on("GET", "znbg/friendsUser/downloads", this::cover);
    }

    private JsonObject circle() {
        return state.object("circle");
    }

    private synchronized JsonArray array(String name) {
        JsonObject c = circle();
        if (!c.has(name)) {
            c.add(name, new JsonArray());
        }
        return c.getAsJsonArray(name);
    }

    private synchronized JsonObject map(String name) {
        JsonObject c = circle();
        if (!c.has(name)) {
            c.add(name, new JsonObject());
        }
        return c.getAsJsonObject(name);
    }

    private String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private JsonObject post(String id) {
        for (JsonElement e : array("posts")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A post as the app reads it: the stored fields with its likes and comments. */
    private synchronized JsonObject vo(JsonObject post) {
        JsonObject vo = post.deepCopy();
        JsonArray likes = new JsonArray();
        JsonArray comments = new JsonArray();
        for (JsonElement e : array("interacts")) {
            JsonObject i = e.getAsJsonObject();
            if (!post.get("id").getAsString().equals(str(i, "dynamic"))) {
                continue;
            }
            if (i.get("interactType").getAsInt() == 1) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", str(i, "userId"));
                like.addProperty("name", str(i, "name"));
                likes.add(like);
            } else {
                comments.add(i.deepCopy());
            }
        }
        vo.add("friendsInteracts", likes);
        vo.add("friendsInteractsForComment", comments);
        if (!vo.has("imgBase64")) {
            vo.add("imgBase64", new JsonArray());
        }
        return vo;
    }

    /** One page of posts, newest first, as {pageInfo:{list,hasNextPage}}. */
    private void page(Exchange ex, String userId) throws Exception {
        int size = Integer.parseInt(ex.param("pageSize", "10"));
        int num = Integer.parseInt(ex.param("pageNum", "1"));
        List<JsonObject> all = new ArrayList<>();
        synchronized (this) {
            JsonArray posts = array("posts");
            for (int i = posts.size() - 1; i >= 0; i--) {
                JsonObject p = posts.get(i).getAsJsonObject();
                if (userId == null || userId.equals(str(p, "userId"))) {
                    all.add(vo(p));
                }
            }
        }
        JsonArray list = new JsonArray();
        int from = (num - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        JsonObject info = new JsonObject();
        info.add("list", list);
        info.addProperty("hasNextPage", from + size < all.size());
        ex.ok(Map.of("pageInfo", info));
    }

    private void feed(Exchange ex) throws Exception {
        state.user(ex);
        page(ex, null);
    }

    private void userPosts(Exchange ex) throws Exception {
        state.user(ex);
        page(ex, ex.param("userid", ""));
    }

    private void detail(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject p = post(ex.param("id"));
        if (p == null) {
            ex.fail("动态不存在或已删除");
            return;
        }
        ex.ok(Map.of("vo", vo(p)));
    }

    private void newId(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", newId("d"));
        vo.add("orgCode", user.get("orgCode"));
        vo.add("orgName", user.get("orgName"));
        ex.ok(Map.of("vo", vo));
    }

    private void insert(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject body = ex.json().getAsJsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("id", newId("d"));
        for (String k : new String[]{"account", "content", "name", "orgCode", "orgName", "status", "userId"}) {
            if (body.has(k)) {
                p.add(k, body.get(k));
            }
        }
        p.addProperty("createTime", now());
        p.add("imgBase64", new JsonArray());
        synchronized (this) {
            array("posts").add(p);
        }
        ex.ok(Map.of("vo", Map.of("id", p.get("id").getAsString())));
    }

    /** The images of a post (repeated part "file"), each served back at fridensDynamic/image. */
    private void upload(Exchange ex) throws Exception {
        state.user(ex);
        Map<String, List<byte[]>> parts = multipart(ex);
        String id = parts.containsKey("id") ? new String(parts.get("id").get(0), StandardCharsets.UTF_8) : null;
        JsonObject p = post(id);
        if (p == null || !parts.containsKey("file")) {
            ex.fail("上传失败");
            return;
        }
        synchronized (this) {
            for (byte[] bytes : parts.get("file")) {
                String imgId = newId("img");
                map("images").addProperty(imgId, Base64.getEncoder().encodeToString(bytes));
                p.getAsJsonArray("imgBase64").add("znbg/fridensDynamic/image?id=" + imgId);
            }
        }
        ex.ok(null);
    }

    private void image(Exchange ex) throws Exception {
        JsonObject images = map("images");
        String id = ex.param("id", "");
        if (!images.has(id)) {
            ex.error(404, "no image");
            return;
        }
        ex.send(200, "image/jpeg", Base64.getDecoder().decode(images.get(id).getAsString()));
    }

    /** The ids of a delete (one ids parameter, or several joined with commas). */
    private static List<String> idsOf(Exchange ex) {
        return Arrays.asList(ex.param("ids", "").split(","));
    }

    /** Deletes the user's own posts with their interactions. */
    private void deletePosts(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String uid = user.get("userId").getAsString();
        int n = 0;
        synchronized (this) {
            for (String id : idsOf(ex)) {
                JsonObject p = post(id);
                if (p != null && uid.equals(str(p, "userId"))) {
                    array("posts").remove(p);
                    JsonArray interacts = array("interacts");
                    for (int i = interacts.size() - 1; i >= 0; i--) {
                        if (id.equals(str(interacts.get(i).getAsJsonObject(), "dynamic"))) {
                            interacts.remove(i);
                        }
                    }
                    n++;
                }
            }
        }
        if (n == 0) {
            ex.fail("删除失败");
        } else {
            ex.ok(Map.of("count", n));
        }
    }

    /** A like (interactType 1, once per user) or a comment (2, with comments, parent user). */
    private void interact(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject body = ex.json().getAsJsonObject();
        JsonObject p = post(str(body, "dynamic"));
        if (p == null) {
            ex.fail("动态不存在或已删除");
            return;
        }
        int type = body.get("interactType").getAsInt();
        String uid = user.get("userId").getAsString();
        synchronized (this) {
            if (type == 1) {
                for (JsonElement e : array("interacts")) {
                    JsonObject i = e.getAsJsonObject();
                    if (p.get("id").getAsString().equals(str(i, "dynamic")) && i.get("interactType").getAsInt() == 1
                            && uid.equals(str(i, "userId"))) {
                        ex.ok(Map.of("id", str(i, "id")));
                        return;
                    }
                }
            } else if (str(body, "comments") == null || str(body, "comments").trim().isEmpty()) {
                ex.fail("评论内容不能为空");
                return;
            }
            JsonObject i = body.deepCopy();
            i.addProperty("id", newId("i"));
            i.addProperty("userId", uid);
            i.add("name", user.get("personName"));
            i.addProperty("createTime", now());
            i.add("dynamicUserId", p.get("userId"));
            i.addProperty("unread", !uid.equals(str(p, "userId")));
            array("interacts").add(i);
            ex.ok(Map.of("id", i.get("id").getAsString()));
        }
    }

    /** The unread interactions on the user's posts, by others: {list:{interactList}}. */
    private void unread(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String uid = user.get("userId").getAsString();
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (JsonElement e : array("interacts")) {
                JsonObject i = e.getAsJsonObject();
                if (uid.equals(str(i, "dynamicUserId")) && i.has("unread") && i.get("unread").getAsBoolean()) {
                    JsonObject row = i.deepCopy();
                    JsonObject p = post(str(i, "dynamic"));
                    // the post's images, the first shown beside the interaction
                    row.add("list", p == null ? new JsonArray() : vo(p).get("imgBase64"));
                    list.add(row);
                }
            }
        }
        ex.ok(Map.of("list", Map.of("interactList", list)));
    }

    private void markRead(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String uid = user.get("userId").getAsString();
        synchronized (this) {
            for (JsonElement e : array("interacts")) {
                JsonObject i = e.getAsJsonObject();
                if (uid.equals(str(i, "dynamicUserId"))) {
                    i.addProperty("unread", false);
                }
            }
        }
        ex.ok(null);
    }

    /** Deletes the user's own interactions. */
    private void deleteInteracts(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String uid = user.get("userId").getAsString();
        int n = 0;
        synchronized (this) {
            JsonArray interacts = array("interacts");
            for (String id : idsOf(ex)) {
                for (int i = interacts.size() - 1; i >= 0; i--) {
                    JsonObject o = interacts.get(i).getAsJsonObject();
                    if (id.equals(str(o, "id")) && uid.equals(str(o, "userId"))) {
                        interacts.remove(i);
                        n++;
                    }
                }
            }
        }
        if (n == 0) {
            ex.fail("删除失败");
        } else {
            ex.ok(Map.of("count", n));
        }
    }

    /** The user's cover: parts dataField, id, nameField, file. */
    private void uploadCover(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        Map<String, List<byte[]>> parts = multipart(ex);
        String id = parts.containsKey("id") ? new String(parts.get("id").get(0), StandardCharsets.UTF_8) : "";
        if (!id.equals(user.get("userId").getAsString()) || !parts.containsKey("file")) {
            ex.fail("上传失败");
            return;
        }
        synchronized (this) {
            map("covers").addProperty(id, Base64.getEncoder().encodeToString(parts.get("file").get(0)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "success");
        o.addProperty("msg", "上传成功");
        ex.json(200, o);
    }

    private void cover(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject covers = map("covers");
        String id = ex.param("id", "");
        if (!covers.has(id)) {
            ex.error(404, "no cover");
            return;
        }
        ex.send(200, "image/jpeg", Base64.getDecoder().decode(covers.get(id).getAsString()));
    }

    /** The parts of a multipart/form-data body by name, each value as bytes. */
    static Map<String, List<byte[]>> multipart(Exchange ex) {
        Map<String, List<byte[]>> parts = new java.util.HashMap<>();
        String type = ex.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] body = ex.body();
        byte[] delim = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find()) {
                parts.computeIfAbsent(m.group(1), k -> new ArrayList<>())
                        .add(Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] sought, int from) {
        outer:
        for (int i = from; i <= data.length - sought.length; i++) {
            for (int j = 0; j < sought.length; j++) {
                if (data[i + j] != sought[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
