/*
 * Serves as a reflection proxy handler: each call made on the proxy is logged by its method name,
 * then forwarded to the wrapped target with the same arguments, and the target's result is
 * returned.
 */
package com.sk.weichat.ui.other;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 动态代理的调用处理器，记录被调用的方法名后转发给目标对象
 */
public class ActivityHookHandler implements InvocationHandler {

    Object target;

    public ActivityHookHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Log.d("HookActivityHandler", "invoke: " + method.getName());
        return method.invoke(target, args);
    }

}
