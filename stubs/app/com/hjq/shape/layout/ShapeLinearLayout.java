// Stand-in for ShapeView (com.hjq.shape), which no registry here serves: the app uses the type
// only, in layouts and bindings; the shape attributes of a layout are not drawn.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
