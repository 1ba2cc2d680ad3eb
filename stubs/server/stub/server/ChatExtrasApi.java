package stub.server;

import com.google.gson.JsonObject;

/**
 * Replaces the office backend's person lookup that the chat's profile page asks
 * (base/user/getPersonById: a seeded user's card, under "vo").
 */
public class ChatExtrasApi implements Api {

    private final State state;

    ChatExtrasApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("GET", "base/user/getPersonById", this::person);
    }

    private void person(Exchange ex) throws Exception {
        state.user(ex);
        JsonObject u = state.find("users", "userId", ex.param("userId", ""));
        if (u == null) {
            ex.fail("用户不存在");
            return;
        }
        JsonObject vo = new JsonObject();
        vo.add("userId", u.get("userId"));
        vo.add("name", u.get("personName"));
        vo.add("email", u.get("personMail"));
        vo.add("orgName", u.get("orgName"));
        vo.add("mobilePhone", u.get("personMobile"));
        JsonObject result = new JsonObject();
        result.add("vo", vo);
        ex.ok(result);
    }
}
