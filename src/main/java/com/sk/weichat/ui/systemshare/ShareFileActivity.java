/*
 * Accepts a file shared by another app and resolves its content Uri to a filesystem path. The file
 * is then saved into the local message store as a file message from the login user to the file
 * assistant conversation. After writing the ChatMessage through ChatMessageDao, it shows a toast,
 * broadcasts that the share finished and closes. Every failure path also toasts and closes without
 * storing anything.
 */
package com.sk.weichat.ui.systemshare;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.log.FileUtils;

import java.io.File;
import java.util.UUID;

/**
 * Receives a file shared from another app (EXTRA_STREAM) and keeps it in the file assistant
 * conversation ("10011") as a file message.
 */
public class ShareFileActivity extends BaseActivity {

    public static final String FILE_ASSISTANT_ID = "10011";
    /**
     * Type code written into the ChatMessage to mark it as a file message.
     */
    private static final int TYPE_FILE = 9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.share_file));
        SimpleScreen.addText(column, getString(R.string.sending));
        Uri uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        String path = FileUtils.getPath(this, uri);
        // A Uri that cannot be turned into a path ends the screen with the cache-failed toast
        // before anything is stored.
        if (path == null) {
            ToastUtil.showToast(this, R.string.tip_file_cache_failed);
            finish();
            return;
        }
        handleSharedFile(new File(path));
    }

    /**
     * Stores the file as a message of the file assistant and closes.
     */
    void handleSharedFile(File file) {
        // Rechecks the login user, null and file existence, since this method can also be reached
        // with a file directly.
        if (coreManager.getSelf() == null || file == null || !file.exists()) {
            ToastUtil.showToast(this, R.string.tip_file_cache_failed);
            finish();
            return;
        }
        String owner = coreManager.getSelf().getUserId();
        ChatMessage message = new ChatMessage();
        message.setType(TYPE_FILE);
        message.setFromUserId(owner);
        message.setFromUserName(coreManager.getSelf().getNickName());
        message.setToUserId(FILE_ASSISTANT_ID);
        message.setFilePath(file.getAbsolutePath());
        message.setContent(file.getName());
        message.setFileSize((int) file.length());
        // A random UUID with its hyphens removed gives a 32-character packet id, a new one for
        // each shared file.
        message.setPacketId(UUID.randomUUID().toString().replace("-", ""));
        message.setDoubleTimeSend(TimeUtils.getCurrentTimeDouble());
        // Stored under the owner and the file assistant id, the same pair set as sender and
        // receiver above.
        ChatMessageDao.getInstance().saveNewMessage(owner, FILE_ASSISTANT_ID, message);
        ToastUtil.showToast(this, R.string.share_sent);
        // Announces the end of the share before this screen closes.
        ShareFinishBroadcaster.sendFinishBroadcast(this);
        finish();
    }
}
