/*
 * Shows a task notice, whose content encodes the task text and the time separated by "@@@". The
 * card shows an unread dot for others' unread tasks. A click sends a read receipt, hides the dot
 * and opens TaskDetailActivity using the message's OA id.
 */
package com.sk.weichat.view.chatHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.main.task.TaskDetailActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * 任务类型消息
 */
class TaskHolder extends BaseChatHolder {

    TextView planContent;
    TextView planTime;

    @Override
    protected void onContentClick(View v) {
        // The receipt is sent and the dot hidden even when the OA id is missing and only a toast
        // follows.
        sendReadReceipt(message);
        unreadImage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(message.getOaId())) {
            ToastUtil.showToast(context, "任务信息不完整，无法打开详情页");
        } else {
            context.startActivity(TaskDetailActivity.createIntent(context, message.getOaId()));
        }
    }

    @Override
    public void bindContent(ChatMessage message) {
        if (!isSelf) {
            // The dot is shown only on others' messages that are not yet marked sendRead.
            unreadImage.setVisibility(message.isSendRead() ? View.GONE : View.VISIBLE);
        }
        if (!TextUtils.isEmpty(message.getContent())) {
            String[] array = message.getContent().split("@@@");
            // Exactly two parts are required. "Report@@@Friday" shows "Report" and "Friday".
            // "Report@@@" splits into one part because String.split drops trailing empty strings,
            // and "a@@@b@@@c" gives three, so both fall back to the placeholders.
            if (array.length == 2) {
                planContent.setText(array[0]);
                planTime.setText(array[1]);
                return;
            }
        }
        planTime.setText("无");
        planContent.setText("无内容");
    }

    @Override
    public void initContentViews(View itemView) {
        planContent = itemView.findViewById(R.id.plan_content);
        planTime = itemView.findViewById(R.id.plan_time);
        warpView = itemView.findViewById(R.id.chat_warp_view);
        // The unread dot view is assigned here for use by bindContent and onContentClick.
        unreadImage = itemView.findViewById(R.id.unread_img_view);
    }

    @Override
    public void setListener(ChatItemListener listener) {
        super.setListener(listener);
    }

    @Override
    public int getItemLayout(boolean isMine) {
        return isMine ? R.layout.chat_from_item_task : R.layout.chat_to_item_task;
    }

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public boolean hasUnreadBadge() {
        return true;
    }
}
