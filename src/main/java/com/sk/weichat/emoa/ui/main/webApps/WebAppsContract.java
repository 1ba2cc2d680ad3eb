/*
 * Defines the presenter and view interfaces for the screen that manages an organisation's web
 * apps. It also defines a success-or-failure callback for the asynchronous add and delete
 * requests. The presenter receives tick and untick events through AppCheckListener and reports
 * results through WebAppsView.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WebAppsContract {

    /**
     * Told when the user ticks or unticks an app.
     */
    public interface AppCheckListener {

        void onAppChecked(String resId);

        void onAppUnchecked(String resId);
    }

    public interface WebAppsPresenter extends AppCheckListener {

        void loadSubApps();

        void updateApps(List<WebAppsSubJsonData> apps, Context ctx);

        void deleteApps(List<String> appIds, ResultCallback callback);

        void addApp(String resId, String resName, String orderNo, ResultCallback callback);
    }

    public interface WebAppsView {

        void showSubApps(ArrayList<WebAppsSubJsonData> subApps);

        void onAppInserted(String resId, String code);

        void onAppsDeleted(List<String> appCodes);

        void showError(String errorMsg);

        void showMessage(String message);

        void onAppsUpdated();
    }

    /**
     * WebAppsPresenterImpl calls this once per addApp or deleteApps call, after the view has been
     * updated on success.
     */
    public interface ResultCallback {

        void onSuccess();

        void onFailed();
    }
}
