/*
 * Registers the four routes of the group "mine": the home fragment and three settings activities.
 * Each key repeats the path argument and begins with "/mine", the name under which
 * ARouter$$Root$$app lists this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "mine".
 */
public class ARouter$$Group$$mine implements IRouteGroup {
    /**
     * Adds one map entry per route; an entry already present under the same path is replaced.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The only fragment route here; the other three resolve to activities.
        atlas.put("/mine/home", RouteMeta.build(RouteType.FRAGMENT, com.sk.weichat.emoa.ui.main.me.MineFragment.class, "/mine/home", "mine", null, -1, -2147483648));
        atlas.put("/mine/homeSetting", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.setting.main.HomeSettingActivity.class, "/mine/homeSetting", "mine", null, -1, -2147483648));
        atlas.put("/mine/textSetting", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.setting.textsize.TextSettingActivity.class, "/mine/textSetting", "mine", null, -1, -2147483648));
        atlas.put("/mine/userSetting", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.setting.person.UserSettingActivity.class, "/mine/userSetting", "mine", null, -1, -2147483648));
    }
}
