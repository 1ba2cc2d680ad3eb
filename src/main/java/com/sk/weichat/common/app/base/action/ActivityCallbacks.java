package com.sk.weichat.common.app.base.action;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * What a fragment asks of its host's context: resources, system services, starting a screen.
 */
public interface ActivityCallbacks {

    int getColor(int id);

    Drawable getDrawable(int id);

    <S> S getSystemService(Class<S> serviceClass);

    void startActivity(Class<? extends Activity> clazz);
}
