/*
 * Handles the server's reply to an update of one circle post. When the update succeeds, it fetches
 * that post's detail again and swaps the fresh copy into the activity's list in place, refreshing
 * only that row. It reads and writes the activity's requestManager, api, circleList and adapter
 * fields directly, so those must be set up before the request is sent.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.CircleDetailResponse;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.Map;

/**
 * The loading message is shown by LoadingHttpCallback while the update request runs.
 */
class CircleUpdateCallback extends LoadingHttpCallback<HttpResult<Map<String, Object>>> {

    /**
     * Id of the post that was updated; the follow-up detail request uses it.
     */
    final String circleId;
    final WorkCircleActivity activity;

    CircleUpdateCallback(WorkCircleActivity activity, Context context, String message, String circleId) {
        super(context, message);
        this.activity = activity;
        this.circleId = circleId;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> result) {
        // A non-zero code on the update itself is reported with the server's message, as is a
        // failed follow-up fetch.
        if (result.getCode() == 0) {
            // Reload the changed circle and replace it in the list
            activity.requestManager.request(activity.api.getCircleDetail(circleId), new HttpCallback<HttpResult<CircleDetailResponse>>() {
                @Override
                public void onSucceed(HttpResult<CircleDetailResponse> result) {
                    // The detail request reports its own failure separately from the update's.
                    if (result.getCode() == 0) {
                        CircleBean vo = result.getResult().getVo();
                        // Linear search by id. If no row has the returned id, the list stays as it
                        // is and nothing is refreshed.
                        for (int i = 0; i < activity.circleList.size(); i++) {
                            if (TextUtils.equals(activity.circleList.get(i).getId(), vo.getId())) {
                                activity.circleList.set(i, vo);
                                // The list is handed back to the adapter before the single row at
                                // index i is redrawn, so the adapter sees the replaced element.
                                activity.adapter.replaceData(activity.circleList);
                                activity.adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else {
                        DialogUtils.showToast(result.getMsg());
                    }
                }
            });
        } else {
            DialogUtils.showToast(result.getMsg());
        }
    }
}
