package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.text.TextUtils;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.CircleDetailResponse;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

/**
 * Keeps a feed row in step with the server after a like or comment. It works in two ways:
 * <ul>
 * <li>with a PraiseCallback (WorkCircleActivity), it handles the fetched post: the post is
 * written into the adapter at the position captured when the like was sent, if its id is still
 * in circleList; otherwise nothing changes. A non-zero code shows the server message.</li>
 * <li>with a NewWorkCircleActivity, it runs after a circle-changing request: on code 0 it fetches
 * that circle's detail again and swaps the fresh copy into the activity's list, refreshing only
 * that row. Other codes do nothing here.</li>
 * </ul>
 */
class CircleDetailCallback<T> extends LoadingHttpCallback<HttpResult<T>> {
    final PraiseCallback praise;
    final NewWorkCircleActivity activity;
    final String circleId;

    CircleDetailCallback(PraiseCallback praise) {
        // No loading dialog for this one.
        super((BaseView) null);
        this.praise = praise;
        this.activity = null;
        this.circleId = null;
    }

    CircleDetailCallback(NewWorkCircleActivity activity, Context context, String message, String circleId) {
        super(context, message);
        this.praise = null;
        this.activity = activity;
        this.circleId = circleId;
    }

    @Override
    public void onSucceed(HttpResult<T> data) {
        if (praise != null) {
            showDetail(data);
        } else if (data.getCode() == 0) {
            refreshCircle();
        }
    }

    private void showDetail(HttpResult<T> data) {
        if (data.getCode() == 0) {
            CircleBean circleBean = ((CircleDetailResponse) data.getResult()).getVo();
            for (int i = 0; i < praise.listener.owner.circleList.size(); i++) {
                if (TextUtils.equals(praise.listener.owner.circleList.get(i).getId(), circleBean.getId())) {
                    // The activity's list is put back into the adapter on every refresh, so it
                    // takes the fresh post too.
                    praise.listener.owner.circleList.set(i, circleBean);
                    praise.listener.owner.adapter.setData(praise.position, circleBean);
                    // Adapter rows come after the header rows.
                    praise.listener.owner.adapter.notifyItemChanged(praise.position + praise.listener.owner.adapter.getHeaderLayoutCount());
                    break;
                }
            }
        } else {
            DialogUtils.showToast(data.getMsg());
        }
    }

    private void refreshCircle() {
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
                            activity.adapter.setCircleList(activity.circleList);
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
