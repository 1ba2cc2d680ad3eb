package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "plan".
 */
public class ARouter$$Group$$plan implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/plan/repeat", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.plan.MyRepeatSettingActivity.class, "/plan/repeat", "plan", null, -1, -2147483648));
    }
}
