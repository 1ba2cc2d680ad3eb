/*
 * Pairs the home screen presenter, which starts network loads for apps, notices, attendance and
 * pending counts, with the view that receives those results.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public class WebAppsHomeContract {

    public interface WebAppsHomePresenter {
        void loadSubApps();

        void saveAttendance(Map<String, Object> param);

        void loadWaitNum(String userId);

        void loadAttendance(String userId, String clockId, String date);

        void loadNotices();

        void loadAllApps();
    }

    public interface WebAppsHomeView {
        void showNotices(JSONArray notices);

        void showAttendance(JSONObject rst);

        void showSubApps(ArrayList<WebAppsBean> webApps);

        void showAllApps(ArrayList<WebAppsBean> webApps);

        void showWaitNum(JSONObject rst);

        /**
         * The view also handles the navigation requests that WebAppsGridAdapter raises when its
         * apply or more cell is tapped.
         */
        void openApplyPage();

        void onAttendanceSaved();

        void openAllApps();
    }
}
