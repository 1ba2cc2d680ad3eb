/*
 * Puts a search box above a results column. Each edit clears the column. For a non-empty trimmed
 * keyword, it then reloads this conversation's messages of type 1 from the local store and adds
 * one text row per message whose content contains the keyword.
 */
package com.sk.weichat.ui.message.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.TimeUtils;

/**
 * Searches the text messages of one conversation (extra userId) as the user types.
 */
public class SearchChatHistoryActivity extends BaseActivity {

    private LinearLayout results;
    private String peerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.search_chat_history));
        peerId = getIntent().getStringExtra("userId");
        EditText input = new EditText(this);
        input.setId(R.id.search_edit);
        input.setHint(R.string.search);
        column.addView(input);
        results = new LinearLayout(this);
        results.setOrientation(LinearLayout.VERTICAL);
        column.addView(results);
        // Only afterTextChanged does any work; TextWatcher requires the other two methods, so they
        // are left empty.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces counts as empty and just clears the results.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Cleared first, so an empty keyword leaves an empty list instead of stale matches.
        results.removeAllViews();
        if (TextUtils.isEmpty(keyword) || coreManager.getSelf() == null) {
            return;
        }
        for (ChatMessage message : ChatMessageDao.getInstance()
                .queryMessagesByType(coreManager.getSelf().getUserId(), peerId, 1)) {
            // String.contains is case-sensitive: "Hi" does not match "hi there".
            if (message.getContent() != null && message.getContent().contains(keyword)) {
                SimpleScreen.addText(results, message.getFromUserName() + "  "
                        + TimeUtils.formatTime(message.getTimeSend() * 1000L) + "\n" + message.getContent());
            }
        }
    }
}
