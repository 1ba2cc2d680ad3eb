/*
 * Declares a presenter-side callback and a view-side host, each with a single logout(). The
 * settings fragment calls the host's logout() when the user signs out.
 */
package com.sk.weichat.emoa.ui.setting.system;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;

public class LogoutContracts {
    public static interface LogoutCallback extends PresenterLifecycle {
        void logout();
    }

    public static interface LogoutHost extends BaseView<LogoutCallback> {
        void logout();
    }
}
