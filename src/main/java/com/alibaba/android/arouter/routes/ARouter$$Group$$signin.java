package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "signin".
 */
public class ARouter$$Group$$signin implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/signin/onekey", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.login.OnKeySignInActivity.class, "/signin/onekey", "signin", null, -1, -2147483648));
    }
}
