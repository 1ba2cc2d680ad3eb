package stub.server;

import java.util.List;

/**
 * The endpoints of one area of the app.
 */
public interface Api {

    void register(Router router);

    /** Ends what the area started (child processes). */
    default void stop() {
    }

    static List<Api> all(State state) throws Exception {
        return List.of(
                new StartApi(state),
                new LoginApi(state),
                new ContactsApi(state),
                new MainApi(state),
                new SettingsApi(state),
                new ImApi(state),
                new WebAppsApi(state),
                new PlanApi(state),
                new TaskApi(state),
                new VoiceApi(state),
                new CircleApi(state));
    }
}
