/*
 * dayView and search list the plans a user can see, meaning plans they created or whose
 * comma-separated userId names them. occurrences walks day by day from startDate, testing
 * ruleMatches. It stops at the range end, at assignDate when continueConfig is 3, or after
 * assignNum matches when it is 2, then drops the dates in "skipped". onDay copies a plan with its
 * times moved to one occurrence. An update or delete with isCurrent "1" adds that date to skipped,
 * and an update also stores a non-repeating copy. Uploaded bytes live only in the in-memory files
 * map; download falls back to the seed's content. detail adds the reader to readBy, which readLog
 * and the read counts use.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces the office backend's plan (calendar) endpoints: the plans a user takes part in, by day
 * range (repeat rules expanded, single occurrences skipped or split off), search, detail with read
 * state, create, update, delete, reminder types, attachments (upload, download) and the operation
 * log (unifiedLog). Plans live in the seed's "plans", reminder types in "remindTypes", attachments
 * in "attachments" (text content in the seed, bytes once uploaded), logs in "operationLogs".
 */
public class PlanApi implements Api {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Times in the answers: the app reads them as yyyy-MM-dd HH:mm:ss. */
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    /** attachment id -> uploaded bytes */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    PlanApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "ecoa/calendar/dayView", this::dayView);
        router.on("POST", "ecoa/calendar/listdata", this::search);
        router.on("GET", "ecoa/calendar/getById", this::detail);
        router.on("POST", "ecoa/calendar/queryReadlog", this::readLog);
        router.on("POST", "ecoa/calendar/insert", this::insert);
        router.on("PUT", "ecoa/calendar/update", this::update);
        router.on("DELETE", "ecoa/calendar/delete", this::delete);
        router.on("GET", "base/sysSetup/queryOpenMsgType", ex -> {
            state.user(ex);
            ex.ok(Map.of("listdata", state.list("remindTypes")));
        });
        router.on("POST", "ecoa/calendar/upload", this::upload);
        router.on("GET", "ecoa/calendar/downloadByName", this::download);
        router.on("POST", "unifiedLog/getLogs", this::logs);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static List<String> ids(String joined) {
        List<String> list = new ArrayList<>();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    private boolean visible(JsonObject plan, String userId) {
        return str(plan, "creator").equals(userId) || ids(str(plan, "userId")).contains(userId);
    }

    private JsonObject plan(String id) {
        JsonObject plan = state.find("plans", "id", id);
        if (plan == null) {
            throw new IllegalArgumentException("no plan " + id);
        }
        return plan;
    }

    // ---- repeat rules

    private static LocalDate date(String text) {
        return LocalDate.parse(text.substring(0, 10), DAY);
    }

    /** Whether a repeating plan (dupConfig 1 day, 2 week, 3 month, 4 year, 5 working day) starts on day. */
    private static boolean ruleMatches(JsonObject plan, LocalDate start, LocalDate day) {
        int every = Math.max(1, num(plan, "intervalNum"));
        String dup = str(plan, "dupDate");
        switch (num(plan, "dupConfig")) {
            case 1:
                return ChronoUnit.DAYS.between(start, day) % every == 0;
            case 2: {
                List<String> days = ids(dup.equals("-1") ? "" : dup);
                String weekday = String.valueOf(day.getDayOfWeek().getValue());
                long weeks = ChronoUnit.WEEKS.between(start.with(DayOfWeek.MONDAY), day.with(DayOfWeek.MONDAY));
                return (days.isEmpty() ? day.getDayOfWeek() == start.getDayOfWeek() : days.contains(weekday))
                        && weeks % every == 0;
            }
            case 3: {
                long months = ChronoUnit.MONTHS.between(start.withDayOfMonth(1), day.withDayOfMonth(1));
                if (months % every != 0) {
                    return false;
                }
                if (num(plan, "weekNum") > 0) {
                    return day.getDayOfWeek() == start.getDayOfWeek() && (day.getDayOfMonth() - 1) / 7 + 1 == num(plan, "weekNum");
                }
                int dayOfMonth = dup.matches("\\d+") ? Integer.parseInt(dup) : start.getDayOfMonth();
                return day.getDayOfMonth() == dayOfMonth;
            }
            case 4:
                return (day.getYear() - start.getYear()) % every == 0 && day.getMonth() == start.getMonth()
                        && day.getDayOfMonth() == start.getDayOfMonth();
            case 5:
                return day.getDayOfWeek().getValue() <= 5;
            default:
                return day.equals(start);
        }
    }

    /** The start days of the plan's occurrences up to last (skipped ones left out). */
    private static List<LocalDate> occurrences(JsonObject plan, LocalDate last) {
        LocalDate start = date(str(plan, "startDate"));
        List<LocalDate> list = new ArrayList<>();
        if (num(plan, "dupConfig") == 0) {
            list.add(start);
        } else {
            int config = num(plan, "continueConfig");
            LocalDate until = config == 3 && str(plan, "assignDate").length() >= 10 ? date(str(plan, "assignDate")) : last;
            int count = 0;
            for (LocalDate d = start; !d.isAfter(last) && !d.isAfter(until); d = d.plusDays(1)) {
                if (ruleMatches(plan, start, d)) {
                    if (config == 2 && ++count > num(plan, "assignNum")) {
                        break;
                    }
                    list.add(d);
                }
            }
        }
        JsonArray skipped = plan.has("skipped") ? plan.getAsJsonArray("skipped") : new JsonArray();
        list.removeIf(d -> skipped.contains(new com.google.gson.JsonPrimitive(d.format(DAY))));
        return list;
    }

    /** The occurrence start days whose span (start day to end day) touches [from, to]. */
    private static List<LocalDate> occurrencesIn(JsonObject plan, LocalDate from, LocalDate to) {
        long span = ChronoUnit.DAYS.between(date(str(plan, "startDate")), date(str(plan, "endDate")));
        List<LocalDate> list = new ArrayList<>();
        for (LocalDate d : occurrences(plan, to)) {
            if (!d.plusDays(span).isBefore(from)) {
                list.add(d);
            }
        }
        return list;
    }

    /** The plan as it is on the occurrence that starts on day: its times moved to that day. */
    private static JsonObject onDay(JsonObject plan, LocalDate day) {
        JsonObject o = plan.deepCopy();
        LocalDateTime start = LocalDateTime.parse(str(plan, "startTime").substring(0, 16), MINUTE);
        LocalDateTime end = LocalDateTime.parse(str(plan, "endTime").substring(0, 16), MINUTE);
        long shift = ChronoUnit.DAYS.between(start.toLocalDate(), day);
        o.addProperty("startTime", start.plusDays(shift).format(SECOND));
        o.addProperty("endTime", end.plusDays(shift).format(SECOND));
        o.addProperty("startDate", start.plusDays(shift).format(DAY));
        o.addProperty("endDate", end.plusDays(shift).format(DAY));
        o.addProperty("acrossDayNum", start.toLocalDate().equals(end.toLocalDate()) ? 0 : 1);
        o.remove("skipped");
        o.remove("readBy");
        return o;
    }

    // ---- listing

    private void dayView(Exchange ex) throws Exception {
        String me = str(state.user(ex), "userId");
        LocalDate from = date(ex.param("startdate"));
        LocalDate to = date(ex.param("enddate"));
        Map<LocalDate, JsonArray> days = new java.util.TreeMap<>();
        for (JsonElement e : state.list("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (!visible(plan, me)) {
                continue;
            }
            for (LocalDate start : occurrencesIn(plan, from, to)) {
                JsonObject o = onDay(plan, start);
                // A plan over several days is listed on each of its days within the range.
                for (LocalDate d = start; !d.isAfter(date(str(o, "endDate"))); d = d.plusDays(1)) {
                    if (d.isBefore(from) || d.isAfter(to)) {
                        continue;
                    }
                    JsonObject item = o.deepCopy();
                    item.addProperty("startTime", str(o, "startTime").substring(11));
                    item.addProperty("endTime", str(o, "endTime").substring(11));
                    days.computeIfAbsent(d, k -> new JsonArray()).add(item);
                }
            }
        }
        JsonArray list = new JsonArray();
        days.forEach((d, plans) -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", d.format(DAY));
            day.addProperty("count", plans.size());
            day.addProperty("weekday", d.getDayOfWeek().getValue());
            day.add("listDetail", plans);
            list.add(day);
        });
        ex.ok(Map.of("calendarList", list));
    }

    private void search(Exchange ex) throws Exception {
        String me = str(state.user(ex), "userId");
        LocalDate from = date(ex.param("startDate"));
        LocalDate to = date(ex.param("endDate"));
        String keyword = ex.param("searchMap[content]", "");
        int page = Integer.parseInt(ex.param("pageNum", "0"));
        int size = Integer.parseInt(ex.param("pageSize", "10"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (visible(plan, me) && str(plan, "title").contains(keyword)) {
                for (LocalDate d : occurrencesIn(plan, from, to)) {
                    found.add(onDay(plan, d));
                }
            }
        }
        found.sort((a, b) -> str(a, "startTime").compareTo(str(b, "startTime")));
        List<JsonObject> rows = found.subList(Math.min(found.size(), page * size), Math.min(found.size(), (page + 1) * size));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("list", rows);
        info.put("hasNextPage", (page + 1) * size < found.size());
        ex.ok(Map.of("pageInfo", info));
    }

    // ---- one plan

    private JsonObject passenger(JsonObject plan) {
        JsonObject p = new JsonObject();
        p.add("alertType", state.list("remindTypes"));
        JsonArray attachments = new JsonArray();
        for (JsonElement e : state.list("attachments")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "busiDataId").equals(str(plan, "id"))) {
                JsonObject copy = a.deepCopy();
                copy.remove("content");
                attachments.add(copy);
            }
        }
        p.add("attachments", attachments);
        return p;
    }

    private void detail(Exchange ex) throws Exception {
        String me = str(state.user(ex), "userId");
        JsonObject plan = state.find("plans", "id", ex.param("id", ""));
        if (plan == null || !visible(plan, me)) {
            ex.fail("日程不存在或已删除");
            return;
        }
        if (!plan.has("readBy")) {
            plan.add("readBy", new JsonArray());
        }
        if (!plan.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(me))) {
            plan.getAsJsonArray("readBy").add(me);
        }
        String day = ex.param("startDate");
        JsonObject vo = onDay(plan, day == null || day.length() < 10 ? date(str(plan, "startDate")) : date(day));
        vo.add("passenger", passenger(plan));
        int read = 0;
        List<String> people = ids(str(plan, "userId"));
        for (String id : people) {
            read += plan.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(id)) ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.add("vo", vo);
        result.addProperty("acrossDayNum", num(vo, "acrossDayNum"));
        JsonObject nums = new JsonObject();
        nums.addProperty("readNum", read);
        nums.addProperty("unReadNum", people.size() - read);
        result.add("readNums", nums);
        result.add("calendarInviteesList", new JsonArray());
        result.add("list", new JsonArray());
        ex.ok(result);
    }

    private void readLog(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject plan = plan(ex.param("calendarId", ""));
        JsonArray readBy = plan.has("readBy") ? plan.getAsJsonArray("readBy") : new JsonArray();
        JsonArray list = new JsonArray();
        for (String id : ids(str(plan, "userId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", id);
            JsonObject user = state.find("users", "userId", id);
            row.addProperty("userName", user == null ? id : str(user, "personName"));
            row.addProperty("status", readBy.contains(new com.google.gson.JsonPrimitive(id)) ? 1 : 0);
            list.add(row);
        }
        ex.ok(Map.of("listdata", list));
    }

    /** The checks the backend makes on a saved plan: a title, and an end not before the start. */
    private String invalid(JsonObject body) {
        if (str(body, "title").trim().isEmpty()) {
            return "日程标题不能为空";
        }
        if (str(body, "startTime").length() < 16 || str(body, "endTime").compareTo(str(body, "startTime")) < 0) {
            return "结束时间不能早于开始时间";
        }
        return null;
    }

    private void log(JsonObject user, String planId, String type, String desc) {
        state.operationLog(user, "calendar", planId, type, desc);
    }

    private JsonObject create(JsonObject user, JsonObject body) {
        JsonObject plan = body.deepCopy();
        String id = "pl-" + UUID.randomUUID().toString().substring(0, 8);
        plan.addProperty("id", id);
        plan.addProperty("calendarId", id);
        plan.addProperty("creator", str(user, "userId"));
        plan.addProperty("ownerUserId", str(user, "userId"));
        plan.addProperty("createTime", LocalDateTime.now().format(MINUTE));
        plan.remove("passenger");
        state.list("plans").add(plan);
        return plan;
    }

    private void insert(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject body = ex.json().getAsJsonObject();
        String error = invalid(body);
        if (error != null) {
            ex.fail(error);
            return;
        }
        JsonObject plan = create(user, body);
        log(user, str(plan, "id"), "insertForApp", "创建了日程：" + str(plan, "title"));
        ex.ok(Map.of("vo", Map.of("id", str(plan, "id"))));
    }

    private void skip(JsonObject plan, String day) {
        if (!plan.has("skipped")) {
            plan.add("skipped", new JsonArray());
        }
        plan.getAsJsonArray("skipped").add(day.substring(0, 10));
    }

    /** isCurrent: "1" this occurrence only (split off as a plan of its own), else the whole plan. */
    private void update(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject body = ex.json().getAsJsonObject();
        JsonObject plan = plan(str(body, "id"));
        if (!str(plan, "creator").equals(str(user, "userId"))) {
            ex.fail("只有创建人可以修改日程");
            return;
        }
        String error = invalid(body);
        if (error != null) {
            ex.fail(error);
            return;
        }
        // Attachments the user removed come back marked with status 9.
        if (body.has("passenger") && body.get("passenger").isJsonObject()
                && body.getAsJsonObject("passenger").has("attachments")) {
            for (JsonElement e : body.getAsJsonObject("passenger").getAsJsonArray("attachments")) {
                if (num(e.getAsJsonObject(), "status") == 9) {
                    JsonObject gone = state.find("attachments", "id", str(e.getAsJsonObject(), "id"));
                    state.list("attachments").remove(gone);
                }
            }
        }
        body.remove("passenger");
        String id;
        if ("1".equals(ex.param("isCurrent")) && ex.param("startDate") != null) {
            skip(plan, ex.param("startDate"));
            body.addProperty("dupConfig", 0);
            id = str(create(user, body), "id");
        } else {
            for (String key : body.keySet()) {
                if (!key.equals("id") && !key.equals("creator")) {
                    plan.add(key, body.get(key));
                }
            }
            id = str(plan, "id");
        }
        log(user, id, "updateForApp", "修改了日程：" + str(body, "title"));
        ex.ok(Map.of("vo", Map.of("id", id)));
    }

    private void delete(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        String query = ex.param("id", "");
        JsonObject plan = plan(query);
        if (!str(plan, "creator").equals(str(user, "userId"))) {
            ex.fail("只有创建人可以删除日程");
            return;
        }
        if ("1".equals(ex.param("isCurrent")) && ex.param("startDate") != null) {
            skip(plan, ex.param("startDate"));
        } else {
            state.list("plans").remove(plan);
        }
        log(user, query, "deleteForApp", "删除了日程：" + str(plan, "title"));
        ex.ok(Map.of());
    }

    // ---- attachments

    /** The parts of a multipart/form-data body: name, file name (or null) and bytes. */
    private static List<Object[]> parts(Exchange ex) {
        String type = ex.header("Content-Type");
        byte[] body = ex.body();
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        List<Object[]> parts = new ArrayList<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headStart = at + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = field(head, "name");
            parts.add(new Object[]{name, field(head, "filename"), Arrays.copyOfRange(body, headEnd + 4, next - 2)});
            at = next;
        }
        return parts;
    }

    private static String field(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void upload(Exchange ex) throws Exception {
        state.user(ex);
        String busiDataId = null;
        String module = "";
        List<Object[]> uploaded = new ArrayList<>();
        for (Object[] part : parts(ex)) {
            String value = new String((byte[]) part[2], StandardCharsets.UTF_8);
            if ("busiDataId".equals(part[0])) {
                busiDataId = value;
            } else if ("module".equals(part[0])) {
                module = value;
            } else if (part[1] != null) {
                uploaded.add(part);
            }
        }
        if (busiDataId == null || uploaded.isEmpty()) {
            ex.fail("没有要上传的文件");
            return;
        }
        for (Object[] part : uploaded) {
            byte[] bytes = (byte[]) part[2];
            JsonObject a = new JsonObject();
            String id = UUID.randomUUID().toString();
            a.addProperty("id", id);
            a.addProperty("busiDataId", busiDataId);
            a.addProperty("module", module);
            a.addProperty("fileName", URLDecoder.decode((String) part[1], StandardCharsets.UTF_8));
            a.addProperty("fileSize", bytes.length / 1024 + "KB");
            files.put(id, bytes);
            state.list("attachments").add(a);
        }
        ex.ok(Map.of("count", uploaded.size()));
    }

    private void download(Exchange ex) throws Exception {
        state.user(ex);
        for (JsonElement e : state.list("attachments")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "busiDataId").equals(ex.param("busiDataId")) && str(a, "fileName").equals(ex.param("attachsName"))) {
                byte[] bytes = files.containsKey(str(a, "id")) ? files.get(str(a, "id"))
                        : str(a, "content").getBytes(StandardCharsets.UTF_8);
                ex.setHeader("Content-disposition", "attachment;filename="
                        + java.net.URLEncoder.encode(str(a, "fileName"), StandardCharsets.UTF_8));
                ex.send(200, "application/octet-stream", bytes);
                return;
            }
        }
        ex.error(404, "文件不存在");
    }

    // ---- operation log

    private void logs(Exchange ex) throws Exception {
        state.user(ex);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("operationLogs")) {
            JsonObject log = e.getAsJsonObject();
            boolean all = true;
            for (JsonElement f : ex.json().getAsJsonArray()) {
                JsonObject q = f.getAsJsonObject();
                String value = str(log, str(q, "field"));
                all &= "in".equals(str(q, "compare")) ? ids(str(q, "value")).contains(value) : value.equals(str(q, "value"));
            }
            if (all) {
                found.add(log);
            }
        }
        // orderBy "operateTime desc": newest first.
        found.sort((a, b) -> str(b, "operateTime").compareTo(str(a, "operateTime")));
        ex.ok(Map.of("listdata", found));
    }
}
