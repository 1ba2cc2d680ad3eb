// Stand-in for the app's renamed copy of a skin loader (skin.loader.core), which no registry here
// serves under these packages: only what the app calls, written from its callers. As a layout
// inflater factory it takes in the views a layout marks with skin:enable="true" (namespace
// http://schemas.android.com/android/skin), noting which of their background and textColor come
// from resources; views built in code are added with dynamicAddSkinViews. Each is styled from the
// skin at once and again on refreshViews.
package skin.loader.core.load;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.LayoutInflaterFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import skin.loader.core.attr.AnimationAttr;

public class AnimationHelper implements LayoutInflaterFactory {

    private static final String SKIN_NS = "http://schemas.android.com/android/skin";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    /** Each skinned view with its attributes, one per attribute name. */
    private final Map<View, List<AnimationAttr>> views = new LinkedHashMap<>();

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet set) {
        if (!set.getAttributeBooleanValue(SKIN_NS, "enable", false)) {
            return null;
        }
        View view = create(name, context, set);
        List<AnimationAttr> skinned = new ArrayList<>();
        for (String attr : new String[]{"background", "textColor"}) {
            int res = set.getAttributeResourceValue(ANDROID_NS, attr, 0);
            if (res != 0) {
                skinned.add(new AnimationAttr(attr, res));
            }
        }
        dynamicAddSkinViews(context, view, skinned);
        return view;
    }

    private static View create(String name, Context context, AttributeSet set) {
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            if (name.indexOf('.') >= 0) {
                return inflater.createView(name, null, set);
            }
            for (String prefix : PREFIXES) {
                try {
                    return inflater.createView(name, prefix, set);
                } catch (ClassNotFoundException e) {
                    // try the next package
                }
            }
        } catch (ClassNotFoundException e) {
            // reported below
        }
        throw new InflateException("Unknown view " + name);
    }

    public void dynamicAddSkinViews(Context context, View view, List<AnimationAttr> viewAttrs) {
        List<AnimationAttr> known = views.get(view);
        if (known == null) {
            known = new ArrayList<>();
            views.put(view, known);
        }
        for (AnimationAttr attr : viewAttrs) {
            for (int i = known.size() - 1; i >= 0; i--) {
                if (known.get(i).attrName.equals(attr.attrName)) {
                    known.remove(i);
                }
            }
            known.add(attr);
        }
        apply(context, view, viewAttrs);
    }

    public void dynamicAddSkinView(Context context, View view, String attrName, int resId) {
        List<AnimationAttr> one = new ArrayList<>();
        one.add(new AnimationAttr(attrName, resId));
        dynamicAddSkinViews(context, view, one);
    }

    public void refreshViews() {
        for (Map.Entry<View, List<AnimationAttr>> e : views.entrySet()) {
            apply(e.getKey().getContext(), e.getKey(), e.getValue());
        }
    }

    public void clean() {
        views.clear();
    }

    private static void apply(Context context, View view, List<AnimationAttr> viewAttrs) {
        for (AnimationAttr attr : viewAttrs) {
            attr.apply(view, SkinManager.getInstance().getResources(context));
        }
    }
}
