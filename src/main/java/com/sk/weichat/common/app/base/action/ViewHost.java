package com.sk.weichat.common.app.base.action;

import android.view.View;

/**
 * A screen part with a root view.
 */
public interface ViewHost {

    View getView();
}
