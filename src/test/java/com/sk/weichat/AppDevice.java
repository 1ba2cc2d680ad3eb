package com.sk.weichat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The device a test runs the app on, driven as a user would: it starts the stub server, points the
 * app's API base at it, launches activities and follows the ones they start (results included),
 * lets the main looper's clock and the app's background work run, and finds, types into and taps
 * the shown views.
 */
public class AppDevice {

    private static final int STEP_MS = 50;
    /** The JVM's own handler of uncaught exceptions, before any app installed a crash reporter. */
    private static final Thread.UncaughtExceptionHandler JVM_CRASH_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    public final StubServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> screens = new ArrayList<>();
    /** The activity created last: its shadow reads the activities the app started. */
    private Activity last;
    private int toastCount;
    private final List<String> toasts = new ArrayList<>();
    /** The intents the app handed to other apps (dialer, SMS, browser, ...), oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    /** The screen that handed the last of them over. */
    private Activity outsideCaller;
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** Starts the stub server and grants the app's permissions (the user allowed them). */
    public AppDevice() throws Exception {
        freshProcess();
        // a crash reporter a screen of the last app installed (Bugly) would end this JVM on a crash
        Thread.setDefaultUncaughtExceptionHandler(JVM_CRASH_HANDLER);
        server = StubServer.start(0);
        AppConfig.apiBaseUrl = server.apiBaseUrl();
        AppConfig.geocoderUrl = server.apiBaseUrl() + "geocoder";
        // the speech service's token and recognition hosts (settings of the voice assistant)
        com.baidu.aip.asrwakeup3.core.http.AuthService.authUrl = server.url() + "oauth/2.0/token";
        com.baidu.aip.asrwakeup3.core.http.AsrHttp.proApiUrl = server.url() + "pro_api";
        // a new device: ARouter (set up once per JVM) starts its screens from this app, the HTTP
        // cookies and FileProvider's folders are this app's, not the last one's
        try {
            org.robolectric.util.ReflectionHelpers.setStaticField(
                    Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        com.sk.weichat.emoa.net.http.HttpClient.cookieJar = new com.sk.weichat.net.cookie.CookieStoreImpl(
                new com.sk.weichat.core.net.cookie.cache.CookieCache2(),
                new com.sk.weichat.emoa.net.cookie.persistence.SharedPrefsCookiePersistor(app));
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
        java.security.Security.removeProvider("AndroidKeyStore");
        java.security.Security.addProvider(new DeviceKeyStore());
        try {
            String[] permissions = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            Shadows.shadowOf(app).grantPermissions(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's process-wide singletons (messaging core, its database and DAOs) start anew, as in a
     * new process: Robolectric keeps static fields from one test to the next.
     */
    private static void freshProcess() throws Exception {
        String[] names = {"com.sk.weichat.ui.base.CoreManager", "com.sk.weichat.xmpp.XmppManager",
                "com.sk.weichat.manager.DbHelper", "com.sk.weichat.db.dao.FriendDao",
                "com.sk.weichat.db.dao.ChatMessageDao", "com.sk.weichat.db.dao.UserDao",
                "com.sk.weichat.db.dao.RoomMemberDao", "com.sk.weichat.db.dao.ContactDao",
                "com.sk.weichat.db.dao.LabelDao", "com.sk.weichat.db.dao.UploadingFileDao"};
        for (String name : names) {
            Class<?> type = Class.forName(name);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        com.sk.weichat.AppConfig.imApiUrl = null;
        // the speech engines the last app left listening
        ((List<?>) ReflectionHelpers.getStaticField(com.baidu.speech.SpeechEngine.class, "listening")).clear();
        com.sk.weichat.xmpp.XmppConnectionState.currentState = 0;
        com.baidu.aip.asrwakeup3.core.http.AuthService.AI_AUTH_TOKEN = null; // the speech service's token
    }

    public void stop() {
        closeAll();
        server.stop();
    }

    /** Closes every screen, as when the app is swiped away; the stored data and the server stay. */
    public void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Android drops the broadcasts queued for a receiver that has since been unregistered;
        // Robolectric still delivers them when the looper next runs (as a service stops, or below):
        // a closed screen's failure there is ignored.
        for (ServiceController<? extends Service> service : services.values()) {
            try {
                service.destroy();
            } catch (RuntimeException ignored) {
                // a receiver of a closed screen
            }
        }
        services.clear();
        for (int i = 0; i < 100; i++) {
            try {
                ShadowLooper.idleMainLooper();
                break;
            } catch (RuntimeException ignored) {
                // a receiver of a closed screen
            }
        }
        screens.clear();
        last = null;
    }

    /** The launcher of the manifest, as the home screen starts it. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts an activity of the app with this intent, on top of the current screen. */
    public Activity start(Intent intent) {
        open(intent, -1);
        run(200);
        return top();
    }

    /**
     * Signs in on the sign-in screen as a user does (agreement ticked, password login) and waits
     * for the main screen.
     */
    public MainActivity signIn(String account, String password) {
        return signIn(account, password, false);
    }

    /** The same, with "remember the password" ticked or not (the sign-in history keeps it). */
    public MainActivity signIn(String account, String password, boolean remember) {
        start(new Intent(app, SignInActivity.class));
        type(R.id.et_login_user_name, account);
        type(R.id.et_login_password, password);
        ((CheckBox) find(R.id.cb_password)).setChecked(remember);
        ((CheckBox) find(R.id.login_cb)).setChecked(true);
        click(R.id.btn_login);
        return waitFor(MainActivity.class);
    }

    /** The top screen is made again from its saved state, as after a rotation. */
    public Activity recreate() {
        ActivityController<? extends Activity> controller = screens.get(screens.size() - 1).controller;
        controller.recreate();
        last = controller.get();
        run(200);
        return top();
    }

    /** The activity on top (the last started that is not finished). */
    public Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        Activity top = top();
        if (!type.isInstance(top)) {
            throw new AssertionError("on " + (top == null ? "no screen" : top.getClass().getName()) + ", not " + type.getName());
        }
        return (T) top;
    }

    /** Runs the app for this long (device clock and real time), following started activities. */
    public void run(int ms) {
        for (int t = 0; t < ms; t += STEP_MS) {
            step();
        }
    }

    /** Runs the app until the condition holds (at most 15 s). */
    public void until(String what, BooleanSupplier condition) {
        for (int t = 0; t < 15000; t += STEP_MS) {
            if (condition.getAsBoolean()) {
                return;
            }
            step();
        }
        throw new AssertionError("never came: " + what + "; on " + describe());
    }

    /** Picks, in the image picker the app opened, a new 8×8 PNG of this name, as a user does; returns its file. */
    public java.io.File pickImage(String name) throws java.io.IOException {
        Activity picker = waitFor(com.lcw.library.imagepicker.activity.ImagePickerActivity.class);
        java.io.File file = new java.io.File(app.getExternalCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(file.getPath());
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", chosen));
        picker.finish();
        return file;
    }

    /** Runs the app until an activity of this type is on top. */
    public <T extends Activity> T waitFor(Class<T> type) {
        until(type.getSimpleName(), () -> type.isInstance(top()));
        return top(type);
    }

    private void step() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
        if (ShadowToast.shownToastCount() > toastCount) {
            toastCount = ShadowToast.shownToastCount();
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
        // Robolectric hands the started screens back last first: they open in the order started
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while (last != null && (next = Shadows.shadowOf(last).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult intent : started) {
            open(intent.intent, intent.requestCode);
        }
        Intent service;
        while ((service = Shadows.shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                screens.remove(i);
                Screen below = i > 0 ? screens.get(i - 1) : null;
                if (!activity.isDestroyed()) {
                    screen.controller.pause().stop().destroy();
                }
                if (below != null && i == screens.size()) {
                    if (screen.requestCode >= 0) {
                        // by the request code that this screen was started with (Robolectric's
                        // receiveResult looks it up by intent, which two alike screens share)
                        Shadows.shadowOf(below.controller.get()).internalCallDispatchActivityResult(
                                null, screen.requestCode,
                                Shadows.shadowOf(activity).getResultCode(),
                                Shadows.shadowOf(activity).getResultIntent());
                    }
                    below.controller.resume();
                }
            }
        }
    }

    /** Runs a service the app started (created once, then each start handed to it) and binds it. */
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            try {
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new AssertionError("no service " + name, e);
            }
            services.put(name, controller);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, name), controller.get().onBind(intent));
        }
        controller.withIntent(intent).startCommand(0, services.size());
    }

    private void open(Intent intent, int requestCode) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            ActivityInfo info = found.isEmpty() ? null : found.get(0).activityInfo;
            if (info == null || !info.packageName.equals(app.getPackageName())) {
                outside.add(intent);
                outsideCaller = top();
                return; // another app's screen (browser, dialer, settings): not this device's part
            }
            name = info.name;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + name, e);
        }
        if (!screens.isEmpty()) {
            Screen below = screens.get(screens.size() - 1);
            if (!below.controller.get().isFinishing()) {
                below.controller.pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        screens.add(new Screen(controller, requestCode));
        last = controller.get();
        controller.setup();
    }

    // ---- the shown views

    /** The windows a user sees now: the top activity's, then its shown dialogs. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top != null) {
            roots.add(top.getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // the dialogs of the top screen (those of the screens below are hidden under it)
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && (!(owner instanceof Activity) || owner == top)) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        // The popup windows (PopupWindow) the top activity shows: panels on its window's token;
        // and the float windows (overlays) the app added over every screen.
        if (top != null && top.getWindow().getDecorView().getWindowToken() != null) {
            try {
                Class<?> global = Class.forName("android.view.WindowManagerGlobal");
                List<View> views = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(global, "getInstance"), "mViews");
                for (View view : new ArrayList<>(views)) {
                    if (view.getLayoutParams() instanceof WindowManager.LayoutParams
                            && (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            || ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                            && ((WindowManager.LayoutParams) view.getLayoutParams()).token == top.getWindow().getDecorView().getWindowToken())) {
                        roots.add(view);
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return roots;
    }

    /** The shown view with this id (the top-most window first), or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), v -> v.getId() == id);
            if (found != null) {
                return (V) found;
            }
        }
        return null;
    }

    /** The shown view whose text is this one, or null. */
    public TextView findText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            if (found != null) {
                return (TextView) found;
            }
        }
        return null;
    }

    public boolean shows(String text) {
        return findText(text) != null;
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return test.test(view) ? view : null;
    }

    /** Taps the shown view with this id and lets the app answer. */
    public void click(int id) {
        View view = find(id);
        if (view == null) {
            throw new AssertionError("no shown view " + name(id) + " on " + describe());
        }
        tap(view);
    }

    /** Taps the shown view with this text and lets the app answer. */
    public void click(String text) {
        View view = findText(text);
        if (view == null) {
            throw new AssertionError("no shown \"" + text + "\" on " + describe());
        }
        tap(view);
    }

    /** Taps this view (or the nearest ancestor that listens for taps) and lets the app answer. */
    public void tap(View view) {
        View clickable = view;
        // the tapped view or the first parent that answers a tap (a listener, or its own
        // performClick as a tab or a check box has)
        while (!clickable.hasOnClickListeners() && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        if (!clickable.hasOnClickListeners() && !clickable.isClickable()) {
            clickable = view;
        }
        clickable.performClick();
        run(200);
    }

    /** Taps the link (a clickable span) over this text in a shown text. */
    public void clickLink(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), v -> v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                    && ((TextView) v).getText().toString().contains(text));
            if (found != null) {
                Spanned spanned = (Spanned) ((TextView) found).getText();
                int at = spanned.toString().indexOf(text);
                ClickableSpan[] links = spanned.getSpans(at, at + text.length(), ClickableSpan.class);
                if (links.length > 0) {
                    links[0].onClick(found);
                    run(200);
                    return;
                }
            }
        }
        throw new AssertionError("no shown link \"" + text + "\" on " + describe());
    }

    /** The list row (the item view of a RecyclerView) that shows this text, or null. */
    public View row(String text) {
        View view = findText(text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the view with this text inside the list row that shows rowText (e.g. a swipe-menu item). */
    public void clickInRow(String rowText, String text) {
        View row = row(rowText);
        View view = row == null ? null : find(row, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the row of \"" + rowText + "\" on " + describe());
        }
        tap(view);
    }

    /** Types into the shown field with this id. */
    public void type(int id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no shown field " + name(id) + " on " + describe());
        }
        ((EditText) view).setText(text);
        run(50);
    }

    /** Taps the row of a list (an AdapterView such as a ListView) that shows this text. */
    public void clickItem(String text) {
        View row = findText(text);
        while (row != null && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no list row \"" + text + "\" on " + describe());
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        run(200);
    }

    /** Answers the last screen of another app as that app would (a photo taken, a file picked). */
    public void answer(int resultCode, Intent data) {
        Shadows.shadowOf(outsideCaller).receiveResult(outside.get(outside.size() - 1), resultCode, data);
        run(200);
    }

    private int screenHeight;

    /** Opens (or closes) the soft keyboard: the window's visible frame loses (or regains) its height. */
    public void keyboard(boolean shown) {
        android.view.Display display = org.robolectric.shadows.ShadowDisplay.getDefaultDisplay();
        if (screenHeight == 0) {
            screenHeight = display.getHeight();
        }
        Shadows.shadowOf(display).setHeight(shown ? screenHeight - 240 : screenHeight);
        top().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        run(200);
    }

    /** Presses the back key on the top screen. */
    public void back() {
        Activity top = top();
        if (top != null) {
            top.onBackPressed();
        }
        run(200);
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> toasts() {
        List<String> fresh = new ArrayList<>(toasts);
        toasts.clear();
        return fresh;
    }

    private String name(int id) {
        try {
            return "#" + app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    /** The top screen as a user sees it: the activity, then the shown views' ids and texts. */
    public String describe() {
        StringBuilder out = new StringBuilder(top() == null ? "no screen" : top().getClass().getName());
        for (View root : windows()) {
            describe(root, out);
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() > 0xffffff || (view instanceof TextView && ((TextView) view).length() > 0)) {
            out.append(" | ").append(view.getId() > 0xffffff ? name(view.getId()) : "");
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
