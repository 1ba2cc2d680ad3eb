/*
 * Drives the web apps management screen: it loads the organisation's active sub apps, adds an app
 * in two server steps, deletes and batch-updates apps, and reports each outcome to WebAppsView.
 * addApp first asks the server for a new record, fills it with the chosen app's fields, then
 * inserts it. The view and the ResultCallback are told only after the second step succeeds. In
 * addApp and deleteApps, a transport failure, a null body or a non-zero code each end in
 * callback.onFailed.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebAppsPresenterImpl implements WebAppsContract.WebAppsPresenter {

    private final HttpClient requestHelper;
    private WebAppsContract.WebAppsView view;
    private HttpAPI api;

    public WebAppsPresenterImpl(WebAppsContract.WebAppsView view) {
        this.view = view;
        this.requestHelper = HttpClients.getHttpClient();
        this.api = requestHelper.createService(HttpAPI.class);
    }

    /**
     * Tick events go straight to the view: an untick calls showError and a tick calls showMessage,
     * each with the resId as its text.
     */
    @Override
    public void onAppUnchecked(String resId) {
        view.showError(resId);
    }

    @Override
    public void onAppChecked(String resId) {
        view.showMessage(resId);
    }

    @Override
    public void addApp(String resId, String resName, String orderNo, WebAppsContract.ResultCallback callback) {
        // First step: addNew returns a fresh server record, vo, whose id later becomes the app's
        // code. The arguments are copied onto it, with type h5app and status 1.
        api.addNew().enqueue(new Callback<HttpResult<WebAppsAddNewJson>>() {
            @Override
            public void onResponse(Call<HttpResult<WebAppsAddNewJson>> call, Response<HttpResult<WebAppsAddNewJson>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        WebAppsSubJsonData subJson = response.body().getResult().vo;
                        subJson.resId = resId;
                        subJson.resName = resName;
                        subJson.resType = "h5app";
                        subJson.status = 1;
                        subJson.orderNo = orderNo;
                        insertApp(subJson, callback);
                    } else {
                        callback.onFailed();
                    }
                } else {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<WebAppsAddNewJson>> call, Throwable t) {
                callback.onFailed();
            }
        });
    }

    /**
     * Second step: saves the filled record. On code 0 the view gets the resId and the
     * server-issued id before callback.onSuccess runs.
     */
    private void insertApp(WebAppsSubJsonData subJson, WebAppsContract.ResultCallback callback) {
        api.websAppInsert(subJson).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        view.onAppInserted(subJson.resId, subJson.id);
                        callback.onSuccess();
                    } else {
                        callback.onFailed();
                    }
                } else {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                callback.onFailed();
            }
        });
    }

    @Override
    public void deleteApps(List<String> appIds, WebAppsContract.ResultCallback callback) {
        // The view is told which ids were removed only on code 0, before onSuccess, and it gets
        // the same list that was sent.
        api.websAppDelete(appIds).enqueue(new Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        view.onAppsDeleted(appIds);
                        callback.onSuccess();
                    } else {
                        callback.onFailed();
                    }
                } else {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                callback.onFailed();
            }
        });
    }

    @Override
    public void loadSubApps() {
        LogUtils2.log("WebAppsPresenter", "getSubApps");
        List<SearchField> searchFields = new ArrayList<>();
        // The server filters by organisation and status 1, and each row is checked for status 1
        // again. Unlike the home presenter, this keeps the raw WebAppsSubJsonData objects with all
        // their server fields instead of mapping them to WebAppsBean.
        searchFields.add(new SearchField("=", "orgCode", true, AppGlobals.currentUser.getOrgCode()));
        searchFields.add(new SearchField("=", "status", true, "1"));
        api.getSubApps(searchFields).enqueue(new Callback<HttpResult<ListResponse<WebAppsSubJsonData>>>() {
            @Override
            public void onFailure(Call<HttpResult<ListResponse<WebAppsSubJsonData>>> call, Throwable t) {
                LogUtils2.log("webAppFragment", "getSubApps onFailure");
                // Failure still calls showSubApps with an empty list, so the view always gets a
                // reply.
                ArrayList<WebAppsSubJsonData> subApps = new ArrayList<>();
                view.showSubApps(subApps);
            }

            @Override
            public void onResponse(Call<HttpResult<ListResponse<WebAppsSubJsonData>>> call, Response<HttpResult<ListResponse<WebAppsSubJsonData>>> response) {
                LogUtils2.log("webAppFragment", "getSubApps onResponse");
                ArrayList<WebAppsSubJsonData> subApps = new ArrayList<>();
                // A null body gives an empty list rather than skipping the call.
                if (response.body() != null) {
                    for (WebAppsSubJsonData webAppsSubJson : response.body().getResult().getListdata()) {
                        if(webAppsSubJson.status==1) {
                            subApps.add(webAppsSubJson);
                        }
                    }
                }

                view.showSubApps(subApps);
            }
        });
    }

    @Override
    public void updateApps(List<WebAppsSubJsonData> apps, Context ctx) {
        // Sends the whole list in one batch request, with LoadingHttpCallback given the context
        // and a loading text. Only code 0 calls onAppsUpdated; a non-zero code is not reported,
        // and failures go to the superclass onFailed.
        requestHelper.request(api.websAppBatchUpdate(apps),
                new LoadingHttpCallback<HttpResult<Map<String, Object>>>(ctx, "加载中...") {
                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                    }

                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                        if (result.getCode() == 0) {
                            view.onAppsUpdated();
                        }
                    }
                });
    }
}
