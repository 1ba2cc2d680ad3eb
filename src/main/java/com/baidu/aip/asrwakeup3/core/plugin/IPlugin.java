package com.baidu.aip.asrwakeup3.core.plugin;

/**
 * The page lifecycle a plugin follows (BaiduAIPlugin observes it as a LifecycleObserver).
 */
public interface IPlugin {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
