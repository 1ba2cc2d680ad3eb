/*
 * Drives login for a LoginView. login first requests the server's RSA public key through
 * PublicKeyCallback, which encrypts the credentials and hands off to LoginCallback. LoginCallback
 * then calls fetchServerConfig, which picks the remote, local or saved config, and applyConfig
 * tells the view onConfigLoaded. sendSmsCode stores the returned SMS session key before it
 * notifies the view. The package-visible fields are read and written by those callbacks.
 */
package com.sk.weichat.emoa.ui.login;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.sk.weichat.AppConfig;
import com.sk.weichat.MyApplication;
import com.sk.weichat.AppLog;
import com.sk.weichat.bean.ConfigBean;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.session.LoginHistoryDao;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.base.mvp.BasePresenter;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtils;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import app.http.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.JsonCallback;

import java.util.HashMap;

import okhttp3.Call;

public class LoginPresenterImpl extends BasePresenter implements LoginContract.LoginPresenter {

    @Override
    public void loadLoginHistory() {
        // Whatever findLatest returns is passed to the view unchecked.
        LoginHistory history = loginHistoryStore.findLatest();
        view.showLoginHistory(history);
    }

    @Override
    public void sendSmsCode(String sessionSign) {
        apiClient.request(api.getSmsPassWord(sessionSign), new LoadingHttpCallback<HttpResult<CodeBean>>(view,"正在发送...") {
            @Override
            public void onSucceed(HttpResult<CodeBean> data) {
                view.showToast(data.getMsg());
                if(data.getCode() == 0){
                    // The session key is saved before the view is told, so anything that reads
                    // SMS_KEY from onSmsLoginSucceed onward sees the new key.
                    PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp()).edit().putString("SMS_KEY", data.getResult().getDYNAMIC_PASSWORD_SESSION_KEK()).commit();
                    view.onSmsLoginSucceed(data.getResult());
                }
            }
        });
    }

    @Override
    public void login(String username, String password, int loginType, boolean saveLogin, CoreManager coreManager) {
        login(username,password, loginType, saveLogin,"正在登录",coreManager);
    }

    @Override
    public void login(String username, String password, int loginType, boolean saveLogin, String loginMessage, CoreManager coreManager) {
        // loginMessage is passed twice: once as the loading text for the key request, and once as
        // the text that LoginCallback later shows while logging in.
        apiClient.request(api.getPublicKey(),
                new PublicKeyCallback(
                        this,
                        view,
                        loginMessage,
                        loginType,
                        username,
                        password,
                        loginMessage,
                        saveLogin,
                        coreManager));
    }

    LoginContract.LoginView view;
    /**
     * Overwritten by PublicKeyCallback with the key from each successful key request.
     */
    String rsaPublicKey = "";
    HttpAPI api;
    HttpClient apiClient;
    private LoginHistoryDao loginHistoryStore;

    /**
     * Registers itself with the view and builds the HTTP client and API service, so the presenter
     * can be used as soon as it is constructed.
     */
    public LoginPresenterImpl(LoginContract.LoginView view) {
        this.view = view;
        this.loginHistoryStore = LoginHistoryDao.getInstance();
        view.setPresenter(this);
        apiClient = HttpClients.getHttpClient();
        api = apiClient.createService(HttpAPI.class);

    }

    synchronized void fetchServerConfig(CoreManager coreManager) {
        String url = AppConfig.getConfigUrl(MyApplication.getInstance());
        // The parameter map stays empty; only the URL from AppConfig selects which config is
        // returned.
        HashMap<String, String> params = new HashMap<>();
        AppLog.log("configUrl", url);
        HttpManager.newGetRequest().url(url).params(params).build(true, true).enqueue(new JsonCallback<ConfigBean>(ConfigBean.class) {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils2.log("LOGIN", "获取网络配置失败");
                // A network error falls back to the config cached by CoreManager.
                ConfigBean config = coreManager.loadLocalConfig();
                applyConfig(config,coreManager);
            }

            @Override
            public void onResponse(ObjectResult<ConfigBean> result) {
                // Server time is synced from any non-null response, even one whose data is then
                // rejected.
                if (result != null) {
                    TimeUtils.setServerTime(result.getCurrentTime());
                }
                ConfigBean config = null;
                // No data means the local config is used; resultCode 1 means the server's config
                // is used and saved; any other code falls back to the local config.
                if (result == null || result.getData() == null) {
                    config = coreManager.loadLocalConfig();
                } else if (result.getResultCode() == 1) {
                    config = result.getData();
                    LogUtils2.log("LOGIN", "获取网络配置成功，使用服务端返回的配置并更新本地配置");
                    if(!TextUtils.isEmpty(config.getAddress())) {
                        PreferenceUtil.putString(MyApplication.getInstance(), "cluster_area", config.getAddress());
                    }
                    coreManager.saveConfig(config);
                    // Cluster mode is on only when the server sends isOpenCluster equal to 1.
                    MyApplication.isOpenCluster = config.getIsOpenCluster() == 1;
                } else {
                    config = coreManager.loadLocalConfig();
                }
                applyConfig(config,coreManager);
            }
        });
    }
    /**
     * When the chosen config is null, the saved config is tried next and, if found, stored through
     * coreManager. With neither available, an error dialog is shown and the view is never told
     * that a config loaded.
     */
    private void applyConfig(ConfigBean config,CoreManager coreManager){
        if (config == null) {
            LogUtils2.log("LOGIN", "获取网络配置失败，使用已经保存了的配置");
            config = CoreManager.loadSavedConfig(MyApplication.getInstance());
            if (config == null) {
                DialogUtils.showMessage("连接服务器失败，请稍后再试");
                return;
            } else {
                coreManager.saveConfig(config);
            }
        }

        // Secure chat is turned on only when isOpenSecureChat equals 1.
        MyApplication.isOpenSecureChat = config.getIsOpenSecureChat() == 1;
        LogUtils2.log("LOGIN", "setConfig jump");
        view.onConfigLoaded();
    }
}
