package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "user".
 */
public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/user/getCode", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.login.GetCodeActivity.class, "/user/getCode", "user", null, -1, -2147483648));
        atlas.put("/user/signin", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.login.SignInActivity.class, "/user/signin", "user", null, -1, -2147483648));
    }
}
