/*
 * Loads home-screen data over HTTP and hands each result to WebAppsHomeView. loadAllApps fetches
 * every web app, keeps the active ones belonging to the current user's organisation, and caches
 * them in allApps. loadSubApps resolves each sub app's URL from that cache through getAppUrl, so
 * it needs a completed loadAllApps or its sub apps get null URLs. Notices, attendance and the
 * pending count go through requestHelper.request with an HttpCallback, while the two app lists use
 * Retrofit enqueue directly.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.vo.SearchField;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebAppsHomePresenterImpl implements WebAppsHomeContract.WebAppsHomePresenter {

    private HttpClient requestHelper;
    private WebAppsHomeContract.WebAppsHomeView view;
    private HttpAPI api;
    /**
     * Set only by a loadAllApps response with a body; while it is null, getAppUrl returns null.
     */
    public ArrayList<WebAppsBean> allApps;

    public WebAppsHomePresenterImpl(WebAppsHomeContract.WebAppsHomeView view) {
        this.view = view;
        requestHelper = HttpClients.getHttpClient();
        api = requestHelper.createService(HttpAPI.class);
    }

    /**
     * Does a linear search of the cached apps by resId and returns the first match's url, or null
     * when nothing matches or nothing is cached. Every cached bean must have a non-null resId,
     * since equals is called on it.
     */
    public String getAppUrl(String resId) {
        if (allApps != null) {
            for (WebAppsBean webAppsBean : allApps) {
                if(webAppsBean.getResId().equals(resId)) {
                    return webAppsBean.getUrl();
                }
            }
        }

        return null;
    }

    @Override
    public void loadAllApps() {
        LogUtils2.log("WebAppsPresenter", "getAllApps");
        // An empty filter list is sent, so status and organisation are filtered below on the
        // client.
        ArrayList<SearchField> searchFields = new ArrayList<>();
        api.getAllWebApps(searchFields).enqueue(new Callback<HttpResult<ListResponse<WebAppsJsonData>>>() {
            @Override
            public void onFailure(Call<HttpResult<ListResponse<WebAppsJsonData>>> call, Throwable t) {
                Log.e("devuser", "getAllApps onFailure=" + t.getMessage());
                LogUtils2.log("webAppFragment", "getAllApps onFailure");
            }

            @Override
            public void onResponse(Call<HttpResult<ListResponse<WebAppsJsonData>>> call, Response<HttpResult<ListResponse<WebAppsJsonData>>> response) {
                LogUtils2.log("webAppFragment", "getAllApps onResponse");
                // A null body leaves allApps and the view unchanged, and onFailure only logs, so
                // the view is not told in either case.
                if (response.body() != null) {
                    List<WebAppsJsonData> webAppsJSons = response.body().getResult().getListdata();
                    ArrayList<WebAppsBean> webApps = new ArrayList<>();
                    for (WebAppsJsonData webAppsJSon : webAppsJSons) {
                        // Keeps only apps with status 1 whose non-empty orgCode equals the current
                        // user's; a status 1 app with an empty or different orgCode is dropped.
                        if (webAppsJSon.status == 1) {
                            if (!TextUtils.isEmpty(webAppsJSon.orgCode) &&
                                    (webAppsJSon.orgCode.equals(AppGlobals.currentUser.getOrgCode()))) {
                                WebAppsBean webApp = new WebAppsBean();
                                webApp.setResId(webAppsJSon.id);
                                webApp.setUrl(webAppsJSon.h5Url);
                                webApp.setName(webAppsJSon.appName);
                                webApp.setAppCode(webAppsJSon.appCode);
                                webApp.setOrderNo(webAppsJSon.orderNo);
                                // appType is stored as sortNo and busiType as groupKey;
                                // WebAppsListAdapter opens apps with sortNo 2 differently.
                                webApp.setSortNo(webAppsJSon.appType);
                                webApp.setGroupKey(webAppsJSon.busiType);
                                webApps.add(webApp);
                            }
                        }
                    }

                    // The cache is replaced before showAllApps, so a loadSubApps response that
                    // arrives later can resolve URLs against it.
                    allApps = webApps;
                    view.showAllApps(webApps);
                }
            }
        });
    }

    @Override
    public void loadSubApps() {
        LogUtils2.log("WebAppsPresenter", "getSubApps");
        List<SearchField> searchFields = new ArrayList<>();
        // Unlike loadAllApps, this asks the server to filter by organisation and status 1, and
        // status is still checked again on each row.
        searchFields.add(new SearchField("=", "orgCode", true, AppGlobals.currentUser.getOrgCode()));
        searchFields.add(new SearchField("=", "status", true, "1"));
        api.getSubApps(searchFields).enqueue(new Callback<HttpResult<ListResponse<WebAppsSubJsonData>>>() {
            @Override
            public void onFailure(Call<HttpResult<ListResponse<WebAppsSubJsonData>>> call, Throwable t) {
                LogUtils2.log("webAppFragment", "getSubApps onFailure");
                Log.e("devuser", "getSubAps onFailure=" + t.getMessage());
                // Even on failure the view gets a showSubApps call, with an empty list.
                ArrayList<WebAppsBean> subApps = new ArrayList<>();
                view.showSubApps(subApps);
            }

            @Override
            public void onResponse(Call<HttpResult<ListResponse<WebAppsSubJsonData>>> call, Response<HttpResult<ListResponse<WebAppsSubJsonData>>> response) {
                LogUtils2.log("webAppFragment", "getSubApps onResponse");
                ArrayList<WebAppsBean> subApps = new ArrayList<>();
                if (response.body() != null) {

                    for (WebAppsSubJsonData webAppsSubJson : response.body().getResult().getListdata()) {
                        if(webAppsSubJson.status==1) {
                            WebAppsBean subApp = new WebAppsBean();
                            subApp.setName(webAppsSubJson.resName);
                            subApp.setResId(webAppsSubJson.resId);
                            // url comes from the allApps lookup by resId, and code holds the sub
                            // record's own id, which is a separate value from resId.
                            subApp.setUrl(getAppUrl(webAppsSubJson.resId));
                            subApp.setCode(webAppsSubJson.id);
                            subApps.add(subApp);
                        }
                    }
                }

                view.showSubApps(subApps);
            }
        });
    }

    private void showToast(String msg) {
        DialogUtils.showToast(msg);
    }

    @Override
    public void loadNotices() {
        requestHelper.request(api.queryPublishedDzgg(), new HttpCallback<HttpResult<JSONObject>>() {
            @Override
            public void onFailed(Throwable e) {
                Log.e("getNotices", "onFailed ");
            }

            @Override
            public void onSucceed(HttpResult<JSONObject> result) {
                // Only code 0 counts as success; the notices are read from the listdata key, and a
                // null result object is ignored.
                if (result.getCode() == 0) {
                    JSONObject resultObj = result.getResult();
                    if (resultObj != null) {
                        JSONArray notices = resultObj.getJSONArray("listdata");
                        view.showNotices(notices);
                    }
                }
            }
        });
    }

    @Override
    public void loadAttendance(String tableName, String datatimeStr, String userId) {
        requestHelper.request(api.getDakaTime(tableName, datatimeStr, userId), new HttpCallback<HttpResult<JSONObject>>() {
            @Override
            public void onFailed(Throwable e) {
                Log.e("getWorkAttendance", "onFailed ");
            }

            @Override
            public void onSucceed(HttpResult<JSONObject> result) {
                if (result.getCode() == 0) {
                    JSONObject resultObj = result.getResult();
                    // The data arrives as a JSON string under the json key and is parsed into an
                    // object before it is shown.
                    resultObj = JSON.parseObject(resultObj.getString("json"));
                    view.showAttendance(resultObj);
                }
            }
        });
    }

    @Override
    public void saveAttendance(Map<String, Object> param) {
        // The map is serialised into a JSON request body. A non-zero code shows the server message
        // as a toast, and onFailed is not overridden here.
        requestHelper.request(api.saveMobileDakaDetail(ImageUtils.toJsonRequestBody(param)), new HttpCallback<HttpResult<JSONObject>>() {
            @Override
            public void onSucceed(HttpResult<JSONObject> result) {
                if (result.getCode() == 0) {
                    view.onAttendanceSaved();
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    @Override
    public void loadWaitNum(String userId) {
        requestHelper.request(api.getWaitNum(userId), new HttpCallback<HttpResult<JSONObject>>() {
            @Override
            public void onSucceed(HttpResult<JSONObject> result) {
                if (result.getCode() == 0) {
                    JSONObject resultObj = result.getResult();
                    // Only the nested wfItemMap object is passed to the view.
                    resultObj = resultObj.getJSONObject("wfItemMap");
                    view.showWaitNum(resultObj);
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }
}
