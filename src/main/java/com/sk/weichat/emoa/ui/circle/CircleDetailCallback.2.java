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
 * Runs after a circle-changing request. On code 0 it fetches that circle's detail again and swaps
 * the fresh copy into the activity's list, refreshing only that row. Other codes do nothing here.
 */
class CircleDetailCallback extends LoadingHttpCallback<HttpResult<Map<String, Object>>> {
    final NewWorkCircleActivity activity;
    final String circleId;

    CircleDetailCallback(NewWorkCircleActivity activity, Context context, String message, String circleId) {
        super(context, message);
        this.activity = activity;
        this.circleId = circleId;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> result) {
        if (result.getCode() == 0) {

            activity.httpCaller.request(activity.httpApi.getCircleDetail(circleId), new HttpCallback<HttpResult<CircleDetailResponse>>() {
                @Override
                public void onSucceed(HttpResult<CircleDetailResponse> result) {
                    if (result.getCode() == 0) {
                        CircleBean vo = result.getResult().getVo();

                        //取后台更新后的圈子数据并保存
                        for (int i = 0; i < activity.circleList.size(); i++) {
                            // Items are matched by id and only the first match is replaced. If
                            // nothing matches, the list is left unchanged.
                            if (TextUtils.equals(activity.circleList.get(i).getId(), vo.getId())) {
                                activity.circleList.set(i, vo);
                                activity.adapter.a(activity.circleList);
                                activity.adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else {
                        // A failed detail fetch shows the server's message.
                        DialogUtils.showMessage(result.getMsg());
                    }
                }
            });
        }
    }


}
