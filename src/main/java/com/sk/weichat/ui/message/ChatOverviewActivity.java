/*
 * Shows a conversation's pictures from a message list parsed once in onCreate. The list comes from
 * imageChatMessageListJson when that is non-empty, and otherwise from messageListJson. show()
 * loads the current message's local file when one exists, and otherwise passes the message content
 * to Glide.
 */
package com.sk.weichat.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.FileUtil2;

import java.io.File;
import java.util.List;

/**
 * The pictures of a conversation, one at a time from the picked one (extra
 * imageChatMessageList_current_position); a tap shows the next. The caller leaves the messages,
 * as JSON, in one of the two static fields.
 */
public class ChatOverviewActivity extends BaseActivity {

    /**
     * Static, so the value outlives this screen. It is only read here, in onCreate, and nothing
     * here clears it.
     */
    public static String imageChatMessageListJson;
    public static String messageListJson;

    private List<ChatMessage> images;
    private int position;
    private ImageView imageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.chat_pictures));
        String json = !TextUtils.isEmpty(imageChatMessageListJson) ? imageChatMessageListJson : messageListJson;
        // Stays null when both static fields are empty; show() and the tap handler then do
        // nothing.
        images = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, ChatMessage.class);
        // An out-of-range start index shows nothing until the first tap. For example, with 3
        // images and index 5, nothing is shown; a tap gives (5 + 1) % 3 = 0, the first picture.
        position = getIntent().getIntExtra("imageChatMessageList_current_position", 0);
        imageView = new ImageView(this);
        imageView.setId(R.id.overview_image);
        imageView.setAdjustViewBounds(true);
        column.addView(imageView);
        imageView.setOnClickListener(v -> {
            if (images != null && !images.isEmpty()) {
                // Wraps around: with 4 images, position 3 becomes 0.
                position = (position + 1) % images.size();
                show();
            }
        });
        show();
    }

    private void show() {
        if (images == null || position < 0 || position >= images.size()) {
            return;
        }
        ChatMessage message = images.get(position);
        // The local copy wins when the file exists; otherwise the message content is the load
        // source.
        if (FileUtil2.isExist(message.getFilePath())) {
            Glide.with(this).load(new File(message.getFilePath())).into(imageView);
        } else {
            Glide.with(this).load(message.getContent()).into(imageView);
        }
    }
}
