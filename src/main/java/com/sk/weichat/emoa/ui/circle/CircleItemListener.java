/*
 * Turns feed row actions from CircleListAdapter into requests made through the owning
 * WorkCircleActivity's requestManager and api. A praise interaction (type 1) posts the current
 * user's details and hands the reply to PraiseCallback, which then fetches the post again; any
 * other interaction type opens the activity's comment input instead. onLike sends a delete request
 * for the circle, and DeleteCircleCallback removes the row at the given position. Positions arrive
 * as data indexes, so header rows are added only when scrolling.
 */
package com.sk.weichat.emoa.ui.circle;

import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.app.common.AppGlobals;

import java.util.HashMap;
import java.util.Map;

class CircleItemListener implements CircleListAdapter.CircleActionListener {
    final WorkCircleActivity owner;

    CircleItemListener(WorkCircleActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReply(String circleId, int interactType, boolean isReply, String name, String parentUserId, int position) {
        if (interactType == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("account", AppGlobals.currentUser.getPersonAccount());
            map.put("checkStatus", 1);
            map.put("dynamic", circleId);
            map.put("name", AppGlobals.currentUser.getPersonName());
            map.put("status", 1);
            map.put("userId", AppGlobals.currentUser.getUserId());
            map.put("interactType", interactType);
            // The position is captured now, so the refreshed post is later written at this index
            // even if rows have shifted in the meantime.
            owner.requestManager.request(owner.api.circleActionPraise(ImageUtils.toJsonRequestBody(map)), new PraiseCallback(this, circleId, position));
        } else {
            owner.showCommentInput(circleId, isReply, name, parentUserId);
        }
    }

    @Override
    public void onLike(String circleId, int position) {
        String[] items={circleId};
        owner.requestManager.request(owner.api.deleteCircle(items),new DeleteCircleCallback(this,position));
    }

    @Override
    public void onContentToggled(int position) {
        // Position -1 is turned into 0 before scrolling. scrollToItem takes layout positions, so
        // the header rows are added to the data index.
        int headers = owner.adapter.getHeaderLayoutCount();
        if(position!=-1){
            owner.scrollToItem(owner.binding.recyclerView,position + headers);
        }else{
            // 位置为-1时改为定位到下一个位置
            owner.scrollToItem(owner.binding.recyclerView,position+1 + headers);
        }
    }
}
