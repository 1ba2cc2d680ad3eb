// Stand-in for the Android device that runs the app (Robolectric is the host): the README's start
// command runs this class against the stub server. It builds the manifest's launcher activity
// (with the app's MyApplication), lets it run, and prints each screen that comes up (the activity,
// its dialogs, popup windows and the app's float windows, then the shown views' ids and texts),
// following the activities it starts and running the services it starts (as src/test's AppDevice
// does), until a screen waits for the user. The user's actions given to the start command
// (-Dapp.do) are done in turn, one each time the screen waits; -Dapp.signedIn=account:password
// starts from a device where that account signed in before with its password remembered and
// auto-login on. It is no test: surefire runs it only when asked (-Dtest=AppHost).
package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // the phone screen the tests run the plan screens on
public class AppHost {

    /** The step of the device's clock and of the wait for the app's background work. */
    private static final int STEP_MS = 100;
    /** A screen that stays the same this long waits for the user. */
    private static final int QUIET_MS = 5000;
    /** The services the app started, by class name. */
    private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();

    @Test
    public void run() throws Exception {
        // The office API's base (a setting of the app): the stub server given as -Dapp.server
        AppConfig.apiBaseUrl = System.getProperty("app.server", "http://127.0.0.1:8090/") + "apigw/";
        AppConfig.geocoderUrl = AppConfig.apiBaseUrl + "geocoder";
        // the voice assistant's speech service hosts (token, recognition): the same server
        com.baidu.aip.asrwakeup3.core.http.AuthService.authUrl = AppConfig.apiBaseUrl.replace("apigw/", "oauth/2.0/token");
        com.baidu.aip.asrwakeup3.core.http.AsrHttp.proApiUrl = AppConfig.apiBaseUrl.replace("apigw/", "pro_api");
        // the user allows the permissions the app asks for
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowSettings.setCanDrawOverlays(true); // and the float window (SYSTEM_ALERT_WINDOW) in the settings
        String signedIn = System.getProperty("app.signedIn", "");
        if (signedIn.contains(":")) {
            String account = signedIn.substring(0, signedIn.indexOf(':'));
            PreferenceStore.putBoolean(PreferenceStore.installIsFirstKey, false);
            PreferenceStore.putString(PreferenceStore.appUrlKey, AppConfig.apiBaseUrl);
            LoginHistoryDao.getInstance().recordLogin(account, signedIn.substring(account.length() + 1), "");
            PreferenceStore.putBoolean(PreferenceStore.autoLoginKey + account, true);
        }
        Deque<String> actions = new ArrayDeque<>();
        for (String action : System.getProperty("app.do", "").split("\\|")) {
            if (!action.isEmpty()) {
                actions.add(action);
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launch);
        String shown = "";
        int toasts = 0;
        for (int quiet = 0; quiet < QUIET_MS; quiet += STEP_MS) {
            if (quiet >= QUIET_MS - STEP_MS && !actions.isEmpty()) {
                String action = actions.poll();
                System.out.println("user: " + action);
                act(activity, action);
                quiet = 0;
            }
            Thread.sleep(STEP_MS);
            ShadowLooper.idleMainLooper(STEP_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                quiet = 0;
            }
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && (next.getComponent() != null || !RuntimeEnvironment.getApplication()
                    .getPackageManager().queryIntentActivities(next, 0).isEmpty())) {
                activity = start(next);
            }
            Intent service;
            while ((service = Shadows.shadowOf(app).getNextStartedService()) != null) {
                startService(app, service);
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

    /** The user's action: "#id=text" types, ">" swipes the shown pager on, a text or #id is tapped. */
    private static void act(Activity activity, String action) {
        int eq = action.indexOf('=');
        if (action.startsWith("#") && eq > 0) {
            ((EditText) find(activity, byId(activity, action.substring(0, eq)))).setText(action.substring(eq + 1));
        } else if (action.equals(">")) {
            ViewPager2 pager = (ViewPager2) find(activity, v -> v instanceof ViewPager2);
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        } else {
            View view = find(activity, action.startsWith("#") ? byId(activity, action)
                    : v -> v instanceof TextView && action.contentEquals(((TextView) v).getText()));
            while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
    }

    private static Predicate<View> byId(Activity activity, String id) {
        int res = activity.getResources().getIdentifier(id.substring(1), "id", activity.getPackageName());
        return v -> v.getId() == res;
    }

    /** The shown view that passes the test: in the popup and float windows, the dialogs, then the activity. */
    private static View find(Activity activity, Predicate<View> test) {
        for (View window : windows(activity)) {
            View found = find(window, test);
            if (found != null) {
                return found;
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() && dialog.getWindow() != null ? find(dialog.getWindow().getDecorView(), test) : null;
            if (found != null) {
                return found;
            }
        }
        View found = find(activity.getWindow().getDecorView(), test);
        if (found == null) {
            throw new IllegalStateException("not on the screen");
        }
        return found;
    }

    private static View find(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return test.test(view) ? view : null;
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
        for (View window : windows(activity)) {
            boolean popup = ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            out.append(popup ? "  popup\n" : "  float window\n");
            views(window, "    ", out);
        }
        return out.toString();
    }

    /** The activity's popup windows (panels on its window) and the app's float windows (overlays), as AppDevice's. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        List<View> views = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View view : new ArrayList<>(views)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            if (view.isShown() && (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    || params.type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    && params.token == activity.getWindow().getDecorView().getWindowToken())) {
                windows.add(view);
            }
        }
        return windows;
    }

    /** Runs a service the app started (created once, then each start handed to it) and binds it, as AppDevice does. */
    private static void startService(android.app.Application app, Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = SERVICES.get(name);
        if (controller == null) {
            controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            SERVICES.put(name, controller);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, name), controller.get().onBind(intent));
        }
        controller.withIntent(intent).startCommand(0, SERVICES.size());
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
