/*
 * Keeps track of the app's live activities through Application lifecycle callbacks. It also
 * remembers the key of the activity last created, started or resumed, and the key of the one last
 * paused, stopped or destroyed. init registers the single shared instance with the Application.
 * After that the callbacks fill an ArrayMap keyed by keyOf, which getTopActivity, isAppForeground
 * and finishAllExcept read. Activities created before init never enter the map.
 */
package ren.solid.library.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Until this runs, getApplication returns null and no lifecycle callbacks reach this object.
     */
    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }


    private ActivityStack() {
    }

    private Application application;

    /**
     * Each key is the class name plus the hex hash code, so two instances of the same Activity
     * class get separate entries.
     */
    private final ArrayMap<String, Activity> activities = new ArrayMap<>();
    /**
     * Holds a key rather than an Activity; set on pause, stop and destroy, and cleared on resume.
     */
    private String pausedKey;
    private String currentKey;

    public Application getApplication() {
        return application;
    }

    /**
     * current activity
     *
     * @return current activity
     */
    public Activity getTopActivity() {
        return activities.get(currentKey);
    }

    /**
     * is app foreground
     *
     * @return app foreground or not
     */
    public boolean isAppForeground() {
        // Trace for A opening B: A paused sets pausedKey=A; B created, started and resumed sets
        // currentKey=B and clears pausedKey; A stopped sets pausedKey=A again. The keys still
        // differ, so the app counts as foreground.
        if (currentKey == null || currentKey.equals(pausedKey)) {
            return false;
        }
        return getTopActivity() != null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentKey = keyOf(activity);
        activities.put(keyOf(activity), activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentKey = keyOf(activity);
        // Clearing here is what makes isAppForeground true again after the same activity pauses
        // and resumes.
        pausedKey = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        pausedKey = keyOf(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        pausedKey = keyOf(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(keyOf(activity));
        pausedKey = keyOf(activity);
        // currentKey is cleared only when the destroyed activity is the current one; destroying a
        // background activity leaves it alone.
        if (keyOf(activity).equals(currentKey)) {
            currentKey = null;
        }
    }

    /**
     * 结束所有的Activity
     */
    public void finishAll() {
        // With an empty varargs array no class matches, so every unfinished activity is finished.
        finishAllExcept();
    }

    /**
     * 结束所有Activity，指定Activity除外
     *
     * @param filterCls 指定的Activity，不需要销毁
     */
    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... filterCls) {
        // Keys are copied first because the loop removes entries from the map while walking it.
        String[] keys = activities.keySet().toArray(new String[0]);
        for (String key : keys) {
            Activity activity = activities.get(key);
            // Activities already finishing are skipped and stay in the map until
            // onActivityDestroyed removes them.
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            boolean finish = false;
            if (filterCls != null) {
                for (Class cls : filterCls) {
                    // The class must match exactly, so a subclass of a filter class is not spared.
                    if (activity.getClass() == cls) {
                        finish = true;
                    }
                }
            }
            // finish stays false when no filter class matched, and only then is the activity
            // finished and dropped.
            if (!finish) {
                activity.finish();
                activities.remove(key);
            }
        }
    }

    private static String keyOf(Object object) {
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }
}
