package com.sk.weichat.emoa.ui.circle;

import android.text.TextUtils;

import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.CircleDetailResponse;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

/**
 * Writes the fetched post into the adapter at the position captured when the like was sent. This
 * only happens if its id is still in circleList; otherwise nothing changes. A non-zero code shows
 * the server message.
 */
class CircleDetailCallback extends HttpCallback<HttpResult<CircleDetailResponse>> {
    final PraiseCallback praise;

    CircleDetailCallback(PraiseCallback praise) {
        this.praise = praise;
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
    }

    @Override
    public void onSucceed(HttpResult<CircleDetailResponse> data) {
        if (data.getCode() == 0) {
            CircleBean circleBean = data.getResult().getVo();
            for (int i = 0; i < praise.listener.owner.circleList.size(); i++) {
                if (TextUtils.equals(praise.listener.owner.circleList.get(i).getId(), circleBean.getId())) {
                    praise.listener.owner.adapter.setData(praise.position, circleBean);
                    praise.listener.owner.adapter.notifyItemChanged(praise.position);
                    break;
                }
            }
        } else {
            DialogUtils.showToast(data.getMsg());
        }
    }
}
