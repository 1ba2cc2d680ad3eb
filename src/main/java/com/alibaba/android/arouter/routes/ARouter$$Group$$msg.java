package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "msg".
 */
public class ARouter$$Group$$msg implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/msg/home", RouteMeta.build(RouteType.FRAGMENT, com.sk.weichat.fragment.MsgFragment.class, "/msg/home", "msg", null, -1, -2147483648));
    }
}
