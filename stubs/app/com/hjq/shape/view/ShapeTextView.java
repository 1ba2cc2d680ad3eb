// Stand-in for ShapeView (com.hjq.shape), which no registry here serves: the app uses the type
// only, in layouts and bindings; the shape attributes of a layout are not drawn.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
