// Stand-in for the app's renamed copy of a skin loader (skin.loader.core), which no registry here
// serves under these packages: only what the app calls, written from its callers.
package skin.loader.core.attr;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/** One skinned attribute of a view: "background" or "textColor", and the resource it shows. */
public class AnimationAttr {

    public final String attrName;
    public final int resId;

    public AnimationAttr(String attrName, int resId) {
        this.attrName = attrName;
        this.resId = resId;
    }

    /** Sets the attribute on the view from the skin's resources. */
    public void apply(View view, Resources skin) {
        if ("background".equals(attrName)) {
            if ("color".equals(skin.getResourceTypeName(resId))) {
                view.setBackgroundColor(skin.getColor(resId, null));
            } else {
                view.setBackground(skin.getDrawable(resId, null));
            }
        } else if ("textColor".equals(attrName) && view instanceof TextView) {
            ((TextView) view).setTextColor(skin.getColorStateList(resId, null));
        }
    }
}
