/*
 * Answers each task route by reading and editing the tasks, attachments and operation logs held in
 * the shared State.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replaces the office backend's task endpoints (znbg/task*, znbg/taskExecutor*, znbg/taskJoiner*).
 * Tasks live in the seed's "tasks" list in the shape the app posts (TaskDetailVoBean), with their
 * executors and joiners under passenger.taskExecutors / passenger.taskJoiners. A task is listed for
 * its creator (myType 2), its executors (myType 1, by their own status) and its joiners (myType 3).
 * Each change is logged in "operationLogs" (module "task"), which unifiedLog/getLogs (PlanApi) lists.
 */
public class TaskApi implements Api {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;

    TaskApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "znbg/task/listdata", this::list);
        router.on("GET", "znbg/task/queryTasks", this::statistics);
        router.on("GET", "znbg/task/getById", this::detail);
        router.on("POST", "znbg/task/insert", this::insert);
        router.on("PUT", "znbg/task/update", this::update);
        router.on("PUT", "znbg/task/updateStatus", this::updateStatus);
        router.on("DELETE", "znbg/task/delete", this::delete);
        router.on("PUT", "znbg/taskExecutor/updateStatus", this::executorStatus);
        router.on("GET", "znbg/taskExecutor/getExecutorsByTaskId", ex -> people(ex, "taskExecutors"));
        router.on("GET", "znbg/taskJoiner/getJoinersByTaskId", ex -> people(ex, "taskJoiners"));
        router.on("DELETE", "znbg/taskExecutor/deleteExecutor", this::deleteExecutor);
        router.on("DELETE", "znbg/taskJoiner/deleteJoiner", this::deleteJoiner);
        router.on("PUT", "znbg/taskJoiner/updateJoiners", this::updateJoiners);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray people(JsonObject task, String key) {
        JsonObject p = task.getAsJsonObject("passenger");
        return p != null && p.has(key) && p.get(key).isJsonArray() ? p.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject person(JsonArray list, String userId) {
        for (JsonElement e : list) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String names(JsonArray list) {
        List<String> names = new ArrayList<>();
        list.forEach(e -> names.add(str(e.getAsJsonObject(), "userName")));
        return String.join("、", names);
    }

    private List<JsonObject> children(String id) {
        List<JsonObject> out = new ArrayList<>();
        state.list("tasks").forEach(e -> {
            if (id.equals(str(e.getAsJsonObject(), "parentId"))) {
                out.add(e.getAsJsonObject());
            }
        });
        return out;
    }

    private JsonObject task(Exchange ex) {
        return state.find("tasks", "id", ex.param("id", ex.param("taskId", "")));
    }

    /** searchMap[key], else the key's value in urlsearch ("myType:1;status:0;isExecutor:0"). */
    private static String search(Exchange ex, String key) {
        String v = ex.param("searchMap[" + key + "]");
        if (v != null) {
            return v;
        }
        for (String part : ex.param("urlsearch", "").split(";")) {
            if (part.startsWith(key + ":")) {
                return part.substring(key.length() + 1);
            }
        }
        return "";
    }

    private void list(Exchange ex) throws Exception {
        String userId = str(state.user(ex), "userId");
        String myType = search(ex, "myType");
        String status = search(ex, "status");
        String content = search(ex, "searchContent");
        String from = search(ex, "startDate");
        String to = search(ex, "endDate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject mine = person(people(t, "taskExecutors"), userId);
            boolean creator = userId.equals(str(t, "createId"));
            boolean joiner = person(people(t, "taskJoiners"), userId) != null;
            boolean in = "1".equals(myType) ? mine != null : "2".equals(myType) ? creator
                    : "3".equals(myType) ? joiner : mine != null || creator || joiner;
            String st = "1".equals(myType) && mine != null ? str(mine, "status") : str(t, "status");
            if (!in || (!status.isEmpty() && !status.equals(st))
                    || (!content.isEmpty() && !str(t, "title").contains(content))
                    || (!from.isEmpty() && str(t, "endDate").compareTo(from) < 0)
                    || (!to.isEmpty() && str(t, "startDate").compareTo(to) > 0)) {
                continue;
            }
            found.add(t);
        }
        // orderType 1: the nearest end first; otherwise the latest created first
        if ("1".equals(search(ex, "orderType"))) {
            found.sort(Comparator.comparing(t -> str(t, "endTime")));
        } else {
            found.sort(Comparator.comparing((JsonObject t) -> str(t, "createTime")).reversed());
        }
        int size = Integer.parseInt(ex.param("pageSize", "10"));
        int from0 = Math.max(0, Integer.parseInt(ex.param("pageNum", "0"))) * size;
        JsonArray rows = new JsonArray();
        for (int i = from0; i < Math.min(found.size(), from0 + size); i++) {
            JsonObject t = found.get(i);
            JsonObject mine = person(people(t, "taskExecutors"), userId);
            JsonObject r = new JsonObject();
            r.addProperty("ID", str(t, "id"));
            r.addProperty("TITLE", str(t, "title"));
            r.addProperty("STATUS", Integer.parseInt(str(t, "status").isEmpty() ? "0" : str(t, "status")));
            r.addProperty("EXESTATUS", mine == null ? -1 : mine.get("status").getAsInt());
            for (String k : new String[]{"startDate", "startTime", "endDate", "endTime", "createTime"}) {
                r.addProperty(k.replaceAll("([A-Z])", "_$1").toUpperCase(), str(t, k));
            }
            r.addProperty("createName", str(t, "createName"));
            r.addProperty("showTime", str(t, "endTime"));
            r.addProperty("taskExecutorName", names(people(t, "taskExecutors")));
            r.addProperty("taskJoinerName", names(people(t, "taskJoiners")));
            r.addProperty("subtask", children(str(t, "id")).size());
            rows.add(r);
        }
        JsonObject page = new JsonObject();
        page.add("list", rows);
        page.addProperty("hasNextPage", from0 + size < found.size());
        ex.ok(Map.of("pageInfo", page));
    }

    /**
     * The month's counts ("yyyy年MM月"): the tasks I execute and those I created that run in that
     * month, split by done or not and by overdue (not done by the end, or done after it).
     */
    private void statistics(Exchange ex) throws Exception {
        String userId = str(state.user(ex), "userId");
        String month = ex.param("endTime", "").replace("年", "-").replace("月", "");
        Map<String, Integer> n = new java.util.LinkedHashMap<>();
        for (String k : new String[]{"executorsNumber", "noExecutorsNumber", "noExecutors1Number", "yesExecutorsNumber",
                "yesExecutors1Number", "tasksNumber", "noTasksNumber", "noTasks1Number", "yesTasksNumber", "yesTasks1Number"}) {
            n.put(k, 0);
        }
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement e : state.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "startDate").substring(0, 7).compareTo(month) > 0 || str(t, "endDate").substring(0, 7).compareTo(month) < 0) {
                continue;
            }
            JsonObject mine = person(people(t, "taskExecutors"), userId);
            if (mine != null) {
                count(n, "Executors", "1".equals(str(mine, "status")), str(mine, "finishTime"), str(t, "endTime"), now);
            }
            if (userId.equals(str(t, "createId"))) {
                count(n, "Tasks", "1".equals(str(t, "status")), str(t, "finishTime"), str(t, "endTime"), now);
            }
        }
        ex.ok(Map.of("number", n));
    }

    private static void count(Map<String, Integer> n, String kind, boolean done, String finished, String end, String now) {
        boolean overdue = (done ? finished : now).compareTo(end) > 0;
        n.merge(kind.toLowerCase() + "Number", 1, Integer::sum);
        n.merge((done ? "yes" : "no") + kind + (overdue ? "1" : "") + "Number", 1, Integer::sum);
    }

    /**
     * The task with its counts and sub-tasks as the detail screen reads it; canFinish "0" when the
     * user is one of its executors and has not finished.
     */
    private JsonObject full(JsonObject t, String userId) {
        JsonObject vo = t.deepCopy();
        JsonObject p = vo.has("passenger") ? vo.getAsJsonObject("passenger") : new JsonObject();
        vo.add("passenger", p);
        JsonArray executors = people(t, "taskExecutors");
        JsonObject mine = person(executors, userId);
        p.addProperty("canFinish", mine == null ? "" : "0".equals(str(mine, "status")) ? "0" : "1");
        int done = 0;
        for (JsonElement e : executors) {
            done += "1".equals(str(e.getAsJsonObject(), "status")) ? 1 : 0;
        }
        JsonObject nums = new JsonObject();
        nums.addProperty("total", executors.size());
        nums.addProperty("finishNum", done);
        p.add("executeNums", nums);
        List<JsonObject> subs = children(str(t, "id"));
        JsonObject finish = new JsonObject();
        finish.addProperty("total", subs.size());
        finish.addProperty("finishNum", (int) subs.stream().filter(s -> "1".equals(str(s, "status"))).count());
        p.add("finishNums", finish);
        JsonArray sub = new JsonArray();
        subs.forEach(s -> sub.add(full(s, userId)));
        p.add("znbgTasks", sub);
        // the files uploaded for it (ecoa/calendar/upload, PlanApi)
        JsonArray files = new JsonArray();
        state.list("attachments").forEach(e -> {
            if (str(t, "id").equals(str(e.getAsJsonObject(), "busiDataId"))) {
                files.add(e.getAsJsonObject().deepCopy());
            }
        });
        p.add("attachments", files);
        return vo;
    }

    private void detail(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject t = task(ex);
        if (t == null) {
            ex.fail("任务不存在");
            return;
        }
        ex.ok(Map.of("vo", full(t, str(user, "userId"))));
    }

    /** The posted people lists (taskExecutorList/taskJoinerList or the plain names) as stored rows. */
    private static void takePeople(JsonObject t, JsonObject posted, String id) {
        JsonObject p = posted.has("passenger") && posted.get("passenger").isJsonObject()
                ? posted.getAsJsonObject("passenger") : new JsonObject();
        JsonObject stored = new JsonObject();
        for (String key : new String[]{"taskExecutor", "taskJoiner"}) {
            JsonElement given = p.has(key + "List") ? p.get(key + "List") : p.get(key + "s");
            JsonArray rows = new JsonArray();
            if (given != null && given.isJsonArray()) {
                for (JsonElement e : given.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    r.addProperty("id", UUID.randomUUID().toString());
                    r.addProperty("taskId", id);
                    if (!r.has("status")) {
                        r.addProperty("status", 0);
                    }
                    rows.add(r);
                }
            }
            stored.add(key + "s", rows);
        }
        t.add("passenger", stored);
    }

    private void log(JsonObject user, String taskId, String type, String desc) {
        state.operationLog(user, "task", taskId, type, desc);
    }

    private void insert(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject t = ex.json().getAsJsonObject();
        if (str(t, "title").isEmpty()) {
            ex.fail("任务标题不能为空");
            return;
        }
        String id = UUID.randomUUID().toString();
        t.addProperty("id", id);
        t.addProperty("status", 0);
        t.addProperty("createId", str(user, "userId"));
        t.addProperty("createName", str(user, "personName"));
        t.addProperty("createTime", LocalDateTime.now().format(TIME));
        JsonObject parent = state.find("tasks", "id", str(t, "parentId"));
        t.addProperty("taskFullId", parent == null ? id : str(parent, "taskFullId") + "," + id);
        takePeople(t, t.deepCopy(), id);
        state.list("tasks").add(t);
        log(user, id, "insert", "创建了任务：" + str(t, "title"));
        ex.ok(Map.of("vo", Map.of("id", id)));
    }

    private void update(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject posted = ex.json().getAsJsonObject();
        JsonObject t = state.find("tasks", "id", str(posted, "id"));
        if (t == null) {
            ex.fail("任务不存在");
            return;
        }
        for (String k : posted.keySet()) {
            if (!k.equals("passenger") && !k.equals("createId") && !k.equals("status")) {
                t.add(k, posted.get(k));
            }
        }
        takePeople(t, posted, str(t, "id"));
        log(user, str(t, "id"), "update", "修改了任务：" + str(t, "title"));
        // the app reads the saved task's id from vo (its files are uploaded against it)
        ex.ok(Map.of("vo", t));
    }

    /** The creator closes (1) or reopens (0) the whole task. */
    private void updateStatus(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject t = task(ex);
        if (t == null || !str(t, "createId").equals(str(user, "userId"))) {
            ex.fail(t == null ? "任务不存在" : "只有创建人可以修改任务状态");
            return;
        }
        t.addProperty("status", Integer.parseInt(ex.param("status", "1")));
        t.addProperty("finishTime", LocalDateTime.now().format(TIME));
        log(user, str(t, "id"), "updateStatus", "1".equals(ex.param("status", "1")) ? "标记任务全部完成" : "重新打开了任务");
        ex.ok(new JsonObject());
    }

    private void delete(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject t = task(ex);
        if (t == null || !str(t, "createId").equals(str(user, "userId"))) {
            ex.fail(t == null ? "任务不存在" : "只有创建人可以删除任务");
            return;
        }
        // the task and every task below it (its id is in their taskFullId)
        String id = "," + str(t, "id") + ",";
        JsonArray tasks = state.list("tasks");
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (("," + str(tasks.get(i).getAsJsonObject(), "taskFullId") + ",").contains(id)) {
                tasks.remove(i);
            }
        }
        ex.ok(new JsonObject());
    }

    /** An executor marks their own part done (1) or not (0). */
    private void executorStatus(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject t = task(ex);
        JsonObject mine = t == null ? null : person(people(t, "taskExecutors"), ex.param("userId", ""));
        if (mine == null) {
            ex.fail("不是该任务的执行人");
            return;
        }
        mine.addProperty("status", Integer.parseInt(ex.param("status", "1")));
        mine.addProperty("finishTime", LocalDateTime.now().format(TIME));
        log(user, str(t, "id"), "updateStatus", "将" + str(mine, "userName") + "的任务标记为"
                + ("1".equals(ex.param("status", "1")) ? "完成" : "未完成"));
        ex.ok(new JsonObject());
    }

    /**
     * A manager removes an executor (isDel 1), or the executor's part goes to another executor of
     * the task (isDel 0, toUserName), the transferring one leaving the task.
     */
    private void deleteExecutor(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject t = state.find("tasks", "id", ex.param("taskId", ""));
        JsonArray executors = t == null ? new JsonArray() : people(t, "taskExecutors");
        JsonObject gone = null;
        JsonObject to = null;
        for (JsonElement e : executors) {
            gone = ex.param("id", "").equals(str(e.getAsJsonObject(), "id")) ? e.getAsJsonObject() : gone;
            to = ex.param("toUserName", "").equals(str(e.getAsJsonObject(), "userName")) ? e.getAsJsonObject() : to;
        }
        boolean transfer = "0".equals(ex.param("isDel", "1"));
        if (gone == null || transfer && (to == null || to == gone)) {
            ex.fail(gone == null ? "执行人不存在" : "请选择该任务的其他执行人");
            return;
        }
        executors.remove(gone);
        log(user, str(t, "id"), transfer ? "updateExecutorToOther" : "deleteExecutor", transfer
                ? "将" + str(gone, "userName") + "的任务转派给" + str(to, "userName") : "删除了执行人" + str(gone, "userName"));
        ex.ok(new JsonObject());
    }

    private void deleteJoiner(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject t = state.find("tasks", "id", ex.param("taskId", ""));
        JsonArray joiners = t == null ? new JsonArray() : people(t, "taskJoiners");
        for (JsonElement e : joiners) {
            if (ex.param("id", "").equals(str(e.getAsJsonObject(), "id"))) {
                joiners.remove(e);
                ex.ok(new JsonObject());
                return;
            }
        }
        ex.fail("参与人不存在");
    }

    /** Adds the posted joiners that the task does not hold yet. */
    private void updateJoiners(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject t = task(ex);
        if (t == null) {
            ex.fail("任务不存在");
            return;
        }
        JsonArray joiners = people(t, "taskJoiners");
        for (JsonElement e : ex.json().getAsJsonArray()) {
            JsonObject j = e.getAsJsonObject().deepCopy();
            if (person(joiners, str(j, "userId")) == null) {
                j.addProperty("id", UUID.randomUUID().toString());
                j.addProperty("taskId", str(t, "id"));
                joiners.add(j);
            }
        }
        t.getAsJsonObject("passenger").add("taskJoiners", joiners);
        ex.ok(new JsonObject());
    }

    private void people(Exchange ex, String key) throws Exception {
        state.user(ex);
        JsonObject t = task(ex);
        ex.ok(Map.of("listdata", t == null ? new JsonArray() : people(t, key)));
    }
}
