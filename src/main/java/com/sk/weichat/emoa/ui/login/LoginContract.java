/*
 * Defines the contract between the login screen and its presenter. The view receives login
 * history, SMS-code results, the loaded config and errors, while the presenter loads history,
 * requests SMS codes and runs the login. LoginListener is a separate success and failure callback.
 */
package com.sk.weichat.emoa.ui.login;

import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.base.mvp.PresenterLifecycle;
import com.sk.weichat.ui.base.CoreManager;

public class LoginContract {
    public interface LoginView extends BaseView<LoginPresenter> {
        void showLoginHistory(LoginHistory history);
        void onSmsLoginSucceed(CodeBean result);
        void onConfigLoaded();

        void showError(String error);
    }
    public interface LoginPresenter extends PresenterLifecycle {
        void loadLoginHistory();
        void sendSmsCode(String sessionSign);
        void login(String username, String password, int loginType, boolean saveLogin, CoreManager coreManager);
        void login(String username, String password, int loginType, boolean saveLogin,  String loginMessage, CoreManager coreManager);
    }
     public interface  LoginListener{
        void onLoginSuccess();
        void onLoginFailure();
    }
}
