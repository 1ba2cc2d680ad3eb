/*
 * Filters the group list held by SameGroupListActivity when SearchPopup submits a query. Matching
 * runs off the UI thread over activity.sameFriends. The result replaces the adapter's list, the
 * popup is closed and the title shows the match count. The source list is never changed, so each
 * search starts again from all groups.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import com.sk.weichat.bean.Friend;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.List;

class SameGroupSearchListener implements SearchPopup.SearchListener {

    final SameGroupListActivity activity;
    final SearchPopup popup;

    SameGroupSearchListener(SameGroupListActivity activity, SearchPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onSearch(String query) {
        AsyncTaskRunner.execute(new AsyncCallback<List<Friend>>() {
            @Override
            public List<Friend> doInBackground() {
                List<Friend> list = new ArrayList<>();
                for (Friend friend : activity.sameFriends) {
                    // A case-sensitive substring match on the nickname only. For example, query
                    // "Dev" matches "Dev team" but not "dev team".
                    if (friend.getNickName().contains(query)) {
                        list.add(friend);
                    }
                }
                return list;

            }

            @Override
            public void onSuccess(List<Friend> list) {
                // Replaces the adapter's list with the matches, so an empty result leaves the list
                // empty.
                activity.adapter.setList(list);
                activity.adapter.notifyDataSetChanged();
                // Closes the popup if it is still shown
                if (popup.isShow()) {
                    popup.dismiss();
                }
                // The count is taken from the filtered list, so three matches show 3个群聊.
                activity.binding.titleText.setText(list.size() + "个群聊");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
