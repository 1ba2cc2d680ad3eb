/*
 * Registers the five routes of the group "task": three fragments (fragment, statistics, status)
 * and two activities (home, search). ARouter$$Root$$app lists this class under "task", matching
 * the group argument and the path prefix of every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "task".
 */
public class ARouter$$Group$$task implements IRouteGroup {
    /**
     * Fills the given map keyed by full path; Map.put overwrites an entry already present.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // /task/fragment and /task/home name different classes, a fragment and an activity, so
        // each path resolves to its own class and type.
        atlas.put("/task/fragment", RouteMeta.build(RouteType.FRAGMENT, com.sk.weichat.emoa.ui.main.task.MyTaskFragment.class, "/task/fragment", "task", null, -1, -2147483648));
        atlas.put("/task/home", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.task.MyTaskActivity.class, "/task/home", "task", null, -1, -2147483648));
        atlas.put("/task/search", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.task.MyTaskSearchActivity.class, "/task/search", "task", null, -1, -2147483648));
        atlas.put("/task/statistics", RouteMeta.build(RouteType.FRAGMENT, com.sk.weichat.emoa.ui.main.task.TaskStatisticsFragment.class, "/task/statistics", "task", null, -1, -2147483648));
        atlas.put("/task/status", RouteMeta.build(RouteType.FRAGMENT, com.sk.weichat.emoa.ui.main.task.TaskStatusFragment.class, "/task/status", "task", null, -1, -2147483648));
    }
}
