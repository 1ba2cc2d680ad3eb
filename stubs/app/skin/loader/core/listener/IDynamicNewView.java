// Stand-in for the app's renamed copy of a skin loader (skin.loader.core), which no registry here
// serves under these packages: only what the app calls, written from its callers.
package skin.loader.core.listener;

import android.view.View;

import java.util.List;

import skin.loader.core.attr.AnimationAttr;

/** Takes a view built in code, with its skinned attributes, into the skin's care. */
public interface IDynamicNewView {
    void dynamicAddView(View view, List<AnimationAttr> attrs);
}
