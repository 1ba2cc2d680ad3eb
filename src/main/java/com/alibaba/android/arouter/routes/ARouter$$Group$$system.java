package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "system".
 */
public class ARouter$$Group$$system implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/system/verifyloginpwd", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.setting.system.VerifyLoginPwdActivity.class, "/system/verifyloginpwd", "system", null, -1, -2147483648));
    }
}
