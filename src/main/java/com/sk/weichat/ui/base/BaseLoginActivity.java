package com.sk.weichat.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sk.weichat.common.app.base.action.CoreStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: holds the messaging core (coreManager) and the parts that post work
 * through this screen; their pending work is dropped when the screen is destroyed.
 */
public abstract class BaseLoginActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    public CoreManager coreManager;
    protected Context mContext;
    private final List<CoreStatusListener> coreStatusListeners = new ArrayList<>();
    private boolean swipeBackEnable = true;
    private boolean coreLoginRequired;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        coreManager = CoreManager.getInstance(this);
    }

    /**
     * The answer of a screen started with startActivityForResult(intent, callback).
     */
    public interface OnActivityResult {
        void onResult(int resultCode, @Nullable Intent data);
    }

    private final SparseArray<OnActivityResult> resultCallbacks = new SparseArray<>();

    /**
     * Starts a screen and hands its answer to the callback (request codes from 0xFF00 up).
     */
    public void startActivityForResult(Intent intent, OnActivityResult callback) {
        int requestCode = 0xFF00;
        while (resultCallbacks.indexOfKey(requestCode) >= 0) {
            requestCode++;
        }
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityResult callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            resultCallbacks.remove(requestCode);
            callback.onResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void addCoreStatusListener(CoreStatusListener listener) {
        if (!coreStatusListeners.contains(listener)) {
            coreStatusListeners.add(listener);
        }
    }

    /**
     * From now on this screen needs the signed-in messaging user: it closes when it comes back
     * after the user is gone (signed out).
     */
    protected void loginRequired() {
        coreLoginRequired = true;
    }

    /**
     * Connects this screen to the messaging core and its chat service (after a sign-in).
     */
    protected void initCore() {
        coreManager = CoreManager.getInstance(this);
        coreManager.rebindService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (coreLoginRequired && coreManager.getSelf() == null) {
            finish();
        }
    }

    /**
     * Whether a swipe from the screen's edge closes it.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    protected void onDestroy() {
        for (CoreStatusListener listener : coreStatusListeners) {
            listener.removeCallbacks();
        }
        coreStatusListeners.clear();
        super.onDestroy();
    }
}
