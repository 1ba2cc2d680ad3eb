/*
 * Reports friend-sync progress and completion to MainActivity in the same shape as the room-sync
 * listener, but with its own fields. onProgress records the whole percentage in owner.pendingPage
 * and dispatches only when it changes. onCompleted dispatches work that sets friendsSyncState to
 * 2, calls checkSyncDone and broadcasts a UI update, without joining any rooms.
 */
package com.sk.weichat.emoa.ui.main;

import com.sk.weichat.broadcast.MsgBroadcast;
import com.sk.weichat.db.dao.ProgressListener;
import com.sk.weichat.util.ActivityRunner;

class MainProgressListener implements ProgressListener {
    final MainActivity owner;
    final ActivityRunner.ActivityDispatcher activityDispatcher;

    MainProgressListener(MainActivity owner, ActivityRunner.ActivityDispatcher activityDispatcher) {
        this.owner = owner;
        this.activityDispatcher = activityDispatcher;
    }

    @Override
    public void onProgress(int current, int total) {

        // For example, 50 of 200 gives 25. With total 0 the float division yields NaN or infinity
        // instead of throwing.
        int progressFactor = (int) ((float) current / (float) total * 100);
        int last = owner.pendingPage;
        if (progressFactor != last) {
            activityDispatcher.dispatch((ActivityRunner.ActivityCallback<MainActivity>) activity -> {
            });
            owner.pendingPage = progressFactor;
        }
    }

    @Override
    public void onCompleted() {

        activityDispatcher.dispatch((ActivityRunner.ActivityCallback<MainActivity>) (MainActivity activity) -> {
            owner.friendsSyncState = 2;
            owner.checkSyncDone();
            MsgBroadcast.sendMsgUiUpdate(owner);
        });
    }
}
