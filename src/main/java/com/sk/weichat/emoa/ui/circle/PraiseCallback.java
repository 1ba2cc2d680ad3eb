/*
 * Handles the reply to a praise request: only on code 0 does it ask for the circle's detail again,
 * passing itself so CircleDetailCallback can reuse its listener and row position; other codes are
 * dropped without a message.
 */
package com.sk.weichat.emoa.ui.circle;

import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.http.HttpCallback;

import java.util.Map;

class PraiseCallback extends HttpCallback<HttpResult<Map<String, Object>>> {
    final CircleItemListener listener;
    final String circleId;
    final int position;

    PraiseCallback(CircleItemListener listener, String circleId, int position) {
        this.listener = listener;
        this.circleId = circleId;
        this.position = position;
    }

    @Override
    public void onSucceed(HttpResult<Map<String, Object>> data) {
        if (data.getCode() == 0) {
            listener.owner.requestManager.request(listener.owner.api.getCircleDetail(circleId), new CircleDetailCallback(this));
        }
    }
}
