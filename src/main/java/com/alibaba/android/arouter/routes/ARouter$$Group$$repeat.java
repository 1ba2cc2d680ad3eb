package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "repeat".
 */
public class ARouter$$Group$$repeat implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/repeat/custom", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.plan.CustomRepeatActivity.class, "/repeat/custom", "repeat", null, -1, -2147483648));
    }
}
