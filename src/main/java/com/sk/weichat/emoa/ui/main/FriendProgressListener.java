/*
 * Reports room-sync progress and completion back to the owning MainActivity. onProgress turns
 * current/total into a whole percentage and keeps it in owner.pendingPage2, so a dispatch happens
 * only when that percentage changes. onCompleted dispatches work that marks room sync as state 2,
 * joins each stored room when the core connection is up, then calls checkSyncDone and broadcasts a
 * message UI update.
 */
package com.sk.weichat.emoa.ui.main;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.db.dao.ProgressListener;
import com.sk.weichat.util.ActivityRunner;

import java.util.List;

 class FriendProgressListener implements ProgressListener {
    final MainActivity owner;
    final ActivityRunner.ActivityDispatcher activityDispatcher;

     FriendProgressListener(MainActivity owner, ActivityRunner.ActivityDispatcher activityDispatcher) {
         this.owner = owner;
        this.activityDispatcher = activityDispatcher;
    }

    @Override
    public void onProgress(int current, int total) {
         // For example, 3 of 7 gives 42.857, which the cast truncates to 42.
         int progressFactor = (int) ((float) current / (float) total * 100);
         int last = owner.pendingPage2;
        if (progressFactor != last) {
            activityDispatcher.dispatch((ActivityRunner.ActivityCallback<MainActivity>) activity -> {
            });
             owner.pendingPage2 = progressFactor;
        }
    }

    @Override
    public void onCompleted() {
        activityDispatcher.dispatch((ActivityRunner.ActivityCallback<MainActivity>) (MainActivity activity) -> {
             owner.roomSyncState = 2;

            // Rooms are joined only while connected. Without a connection this step is skipped,
            // but the sync state is still set and checkSyncDone still runs.
            if (owner.coreManager.isConnected()) {
                List<Friend> friendList = FriendDao.getInstance().getAllRooms(owner.coreManager.getSelf().getUserId());
                for (int i = 0; i < friendList.size(); i++) {
                    owner.coreManager.joinRoom(friendList.get(i).getUserId(), 0L);
                }
            }

             owner.checkSyncDone();
             MsgBroadcast.sendMsgUiUpdate(owner);
        });
    }
}
