/*
 * Lazily creates one shared OkHttpExecutor that HttpHelper uses for every request, with
 * double-checked locking over a volatile field.
 */
package ren.solid.library.loader;

import ren.solid.library.loader.api.HttpExecutor;
import ren.solid.library.loader.impl.OkHttpExecutor;

/**
 * HttpExecutor holder，用于全局发送Http请求
 */
public class HttpExecutorHolder {
    private static volatile HttpExecutor instance;

    public static HttpExecutor getInstance() {
        if (instance == null) {
            synchronized (HttpExecutorHolder.class) {
                if (instance == null) {
                    instance = new OkHttpExecutor();
                }
            }
        }
        return instance;
    }
}
