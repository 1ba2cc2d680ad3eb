// Stand-in for the Android device that runs the app (Robolectric is the host): the README's start
// command runs this class against the stub server. It builds the manifest's launcher activity
// (with the app's MyApplication), lets it run, and prints each screen that comes up (the activity,
// its dialogs, then the shown views' ids and texts), following the activities it starts, until a
// screen waits for the user. It is no test: surefire runs it only when asked (-Dtest=AppHost).
package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.weichat.app.common.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The step of the device's clock and of the wait for the app's background work. */
    private static final int STEP_MS = 100;
    /** A screen that stays the same this long waits for the user. */
    private static final int QUIET_MS = 5000;

    @Test
    public void run() throws Exception {
        // The office API's base (a setting of the app): the stub server given as -Dapp.server
        AppConfig.apiBaseUrl = System.getProperty("app.server", "http://127.0.0.1:8090/") + "apigw/";
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launch);
        String shown = "";
        int toasts = 0;
        for (int quiet = 0; quiet < QUIET_MS; quiet += STEP_MS) {
            Thread.sleep(STEP_MS);
            ShadowLooper.idleMainLooper(STEP_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                quiet = 0;
            }
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            }
            String screen = describe(activity);
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
                quiet = 0;
            }
        }
        System.out.println("waiting for the user on " + activity.getClass().getName());
    }

    private static Activity start(Intent intent) throws Exception {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n");
        views(activity.getWindow().getDecorView(), "  ", out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                out.append("  dialog ").append(dialog.getClass().getName()).append('\n');
                views(dialog.getWindow().getDecorView(), "    ", out);
            }
        }
        return out.toString();
    }

    private static void views(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() > 0xffffff) { // a resource id, not one made by code
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id of another package
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean named = (!id.isEmpty() && !id.startsWith("#action_bar") && !id.equals("#content"))
                || (text != null && text.length() > 0);
        if (named) {
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id);
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), named ? indent + "  " : indent, out);
            }
        }
    }
}
