/*
 * Registers the four routes of the group "contacts", three activities and one fragment.
 * ARouter$$Root$$app lists this class under the name "contacts", and loadInto adds each route to
 * the map it is given, keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * What arouter-compiler generates for this module (written by hand: the build has no annotation
 * processing): the routes of the group "contacts".
 */
public class ARouter$$Group$$contacts implements IRouteGroup {
    /**
     * Map.put replaces any entry already stored under the same path, so a path listed twice keeps
     * only its last RouteMeta.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/contacts/company", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.contacts.org.CompanyContactsActivity.class, "/contacts/company", "contacts", null, -1, -2147483648));
        // RouteType.FRAGMENT marks this destination as a fragment class, not an activity to start.
        atlas.put("/contacts/home", RouteMeta.build(RouteType.FRAGMENT, com.sk.weichat.emoa.ui.main.contacts.ContactsFragment.class, "/contacts/home", "contacts", null, -1, -2147483648));
        atlas.put("/contacts/org", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.contacts.org.OrgContactsActivity.class, "/contacts/org", "contacts", null, -1, -2147483648));
        atlas.put("/contacts/user", RouteMeta.build(RouteType.ACTIVITY, com.sk.weichat.emoa.ui.main.contacts.org.UserContactsActivity.class, "/contacts/user", "contacts", null, -1, -2147483648));
    }
}
