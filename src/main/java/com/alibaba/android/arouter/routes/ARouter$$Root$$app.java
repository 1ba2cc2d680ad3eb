package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the route groups of the app.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("contacts", ARouter$$Group$$contacts.class);
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("mine", ARouter$$Group$$mine.class);
        routes.put("msg", ARouter$$Group$$msg.class);
        routes.put("plan", ARouter$$Group$$plan.class);
        routes.put("repeat", ARouter$$Group$$repeat.class);
        routes.put("signin", ARouter$$Group$$signin.class);
        routes.put("system", ARouter$$Group$$system.class);
        routes.put("task", ARouter$$Group$$task.class);
        routes.put("user", ARouter$$Group$$user.class);
        routes.put("work", ARouter$$Group$$work.class);
    }
}
