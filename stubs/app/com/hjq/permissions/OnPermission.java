// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: only what the
// app calls, written from its callers.
package com.hjq.permissions;

import java.util.List;

/** The older result callback: granted ones (all = every one asked) and denied ones. */
public interface OnPermission {

    void hasPermission(List<String> granted, boolean all);

    /** never: the system will not ask again, so only the settings page can grant them. */
    void noPermission(List<String> denied, boolean never);
}
