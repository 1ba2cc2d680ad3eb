/*
 * Builds a search screen in code, with a text field above a result column. Each edit trims the
 * text and rebuilds the column from scratch. The rebuild scans the login user's friend list for
 * display names that contain the keyword. Tapping a result opens a group or single chat, chosen by
 * the friend's room flag.
 */
package com.sk.weichat.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.db.dao.FriendDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.MucChatActivity;

/**
 * Searches the user's conversations by name as the user types; a result opens the conversation.
 */
public class SearchAllActivity extends BaseActivity {

    /**
     * Created in onCreate and cleared and refilled by search on every change to the field.
     */
    private LinearLayout results;

    public static void start(Context context, String searchKey) {
        Intent intent = new Intent(context, SearchAllActivity.class);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.search));
        EditText input = new EditText(this);
        // A fixed id lets the view system save and restore the typed text when the activity is
        // recreated.
        input.setId(R.id.search_edit);
        input.setHint(R.string.search);
        column.addView(input);
        results = new LinearLayout(this);
        results.setOrientation(LinearLayout.VERTICAL);
        column.addView(results);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, deletions included, so the rows always reflect the current
                // trimmed text.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Cleared before the early return, so an empty keyword or a missing login user leaves an
        // empty list instead of stale rows.
        results.removeAllViews();
        if (TextUtils.isEmpty(keyword) || coreManager.getSelf() == null) {
            return;
        }
        for (Friend friend : FriendDao.getInstance().getFriendList(coreManager.getSelf().getUserId(), false, false)) {
            String name = friend.getShowName();
            // This is a case-sensitive substring test: "an" finds "Dan" but not "DAN", and friends
            // with a null display name are skipped.
            if (name != null && name.contains(keyword)) {
                SimpleScreen.addRow(results, name, v -> {
                    // Any nonzero room flag opens MucChatActivity; zero opens ChatActivity.
                    if (friend.getRoomFlag() != 0) {
                        MucChatActivity.start(this, friend);
                    } else {
                        ChatActivity.start(this, friend);
                    }
                });
            }
        }
    }
}
