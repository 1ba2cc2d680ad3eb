package com.sk.weichat.emoa.ui.circle;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.Map;

/**
 * The server message is shown whatever the code. On code 0, notifyItemRemoved gets position + 1
 * because the header takes the first adapter slot, while getData() is indexed without it.
 */
class DeleteCircleCallback extends HttpCallback<HttpResult<Map<String, Object>>> {
    final CircleItemListener listener;
    final int position;

    DeleteCircleCallback(CircleItemListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> data) {
        //删除
        DialogUtils.showToast(data.getMsg());
        if (data.getCode() == 0) {
            listener.owner.adapter.notifyItemRemoved(position + 1);
            listener.owner.adapter.getData().remove(position);
            // The activity's list is put back into the adapter on every refresh, so the post
            // leaves it too.
            listener.owner.circleList.remove(position);
        }
    }
}
