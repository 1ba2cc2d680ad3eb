// Stand-in for the app's renamed copy of a skin loader (skin.loader.core), which no registry here
// serves under these packages: only what the app calls, written from its callers. The app selects
// no skin package anywhere, so the skin is its own (built-in) resources; load() applies it and
// tells the attached screens.
package skin.loader.core.load;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import skin.loader.core.listener.ISkinUpdate;

public class SkinManager {

    /** The built-in resources draw the app's blue theme. */
    public static final String DEFAULT_SKIN = "blue";

    private static final SkinManager INSTANCE = new SkinManager();

    private final List<ISkinUpdate> observers = new ArrayList<>();
    private Context context;

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void load() {
        for (ISkinUpdate observer : new ArrayList<>(observers)) {
            observer.onThemeUpdate();
        }
    }

    public void attach(ISkinUpdate observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(ISkinUpdate observer) {
        observers.remove(observer);
    }

    public String getSkinName() {
        return DEFAULT_SKIN;
    }

    /** The skin's resources; before init, the given context's own. */
    public Resources getResources(Context fallback) {
        return (context != null ? context : fallback).getResources();
    }
}
