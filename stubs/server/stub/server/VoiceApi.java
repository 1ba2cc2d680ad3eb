package stub.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Replaces the office backend's voice-assistant endpoints: the assistant's welcome (its greeting
 * for the signed-in user and the idle minutes before the panel closes) and the help entries (the
 * scenes and what to say in each), both from the seed's "voice" settings.
 */
public class VoiceApi implements Api {

    private final State state;

    VoiceApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Router router) {
        router.on("POST", "voice/log/queryInitialize", this::welcome);
        router.on("POST", "voice/log/queryVoiceHelp", ex -> {
            state.user(ex);
            ex.ok(Map.of("listdata", state.object("voice").getAsJsonArray("help")));
        });
    }

    private void welcome(Exchange ex) throws Exception {
        JsonObject user = state.user(ex);
        JsonObject voice = state.object("voice");
        JsonObject welcome = new JsonObject();
        welcome.addProperty("content", voice.get("greeting").getAsString()
                .replace("{name}", user.get("personName").getAsString()));
        welcome.add("waitTime", voice.get("waitTime"));
        ex.ok(Map.of("listdata", welcome));
    }
}
