package com.sk.weichat.emoa.ui.file.assistant;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileAssistantDelete;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.ui.message.MoreSelectedEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FileAssistantActivity extends SingleFragmentActivity {

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle(getString(R.string.file_assistant_title));
        Intent intent = getIntent();
        // getStringExtra returns null when the "ChatObjectId" extra is absent, and that null is
        // passed on to every tab unchanged.
        String chatObjectId = intent.getStringExtra("ChatObjectId");
        return FileAssistantFragment.newInstance(chatObjectId);
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The tabs and the search screen take deleted files off their own lists and post them here;
     * they are deleted from the chat's messages, then every tab is told (with the sender's type:
     * search 1, all 2, the others 3) so the others reload.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMoreSelected(MoreSelectedEvent event) {
        if (!"MoreSelectedDelete".equals(event.action) || event.messages == null) {
            return;
        }
        String chatObjectId = getIntent().getStringExtra("ChatObjectId");
        String userId = coreManager.getSelf().getUserId();
        for (ChatMessage message : event.messages) {
            ChatMessageDao.getInstance().deleteMessage(userId, chatObjectId, message.getPacketId());
        }
        EventBus.getDefault().post(new EventFileAssistantDelete(event.type));
    }
}
