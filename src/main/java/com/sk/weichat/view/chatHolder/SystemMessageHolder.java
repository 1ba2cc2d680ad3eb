/*
 * Shows a centred system notice, adding a coloured trailing phrase to the message content.
 * fileSize 83 adds the chat_red text in orange; any other value adds has_confirm or to_confirm in
 * blue, depending on the download flag. Text set through setTimeText is kept in a field and
 * appended in parentheses both on that call and on every later bind. The base holder's warp view
 * is this same text view.
 */
package com.sk.weichat.view.chatHolder;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.util.ChatPermissionUtil;
import com.sk.weichat.util.ContentUtil;

/**
 * 系统提示类消息
 */
class SystemMessageHolder extends BaseChatHolder {
    private String tag = SystemMessageHolder.class.getSimpleName();

    TextView contentView;

    /**
     * Extra text from setTimeText; it stays set across binds until it is replaced.
     */
    private String suffix;

    @Override
    protected void onContentClick(View v) {

    }

    @Override
    public void bindContent(ChatMessage message) {
        SpannableString ss;
        if (message.getFileSize() == 83) {
            ss = ContentUtil.appendColoredText(Color.parseColor("#EB9F4F"), message.getContent(), getString4(R.string.chat_red));
        } else {
            // The download flag records whether the notice has been confirmed.
            String hasOrToConfirm = getString4(message.isDownload() ? R.string.has_confirm : R.string.to_confirm);
            ss = ContentUtil.appendColoredText(Color.parseColor("#6699FF"), message.getContent(), hasOrToConfirm);
        }
        setTextWithSuffix(ss);
        // The holder itself is the text's click listener, which matches isClickable returning
        // true.
        contentView.setOnClickListener(this);
    }

    @Override
    public void initContentViews(View itemView) {
        contentView = itemView.findViewById(R.id.chat_content_tv);
        // The text colour is fixed once per view by the chat's permission state, and bindContent
        // does not change it.
        if (ChatPermissionUtil.isPermitted(loginUserId, friendId)) {
            contentView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.app_black));
        } else {
            contentView.setTextColor(
                    MyApplication.getInstance().getResources()
                            .getColor(R.color.system_default_text_color));
        }
        // The text view doubles as the bubble, since this layout has no separate container.
        warpView = contentView;
    }

    /**
     * 在内容后以括号追加附加文本
     */
    @Override
    public void setTimeText(String text) {
        suffix = text;
        // The suffix is added to the text already on screen. For example, content "X" with suffix
        // "abc" shows "X" plus the coloured phrase, followed by "(abc)".
        setTextWithSuffix(contentView.getText());
    }

    private void setTextWithSuffix(CharSequence msgContent) {
        if (!TextUtils.isEmpty(suffix)) {
            // Building an Editable from the CharSequence keeps the coloured spans of the
            // SpannableString.
            Editable editable = Editable.Factory.getInstance().newEditable(msgContent);
            editable.append("(").append(suffix).append(")");
            contentView.setText(editable);
        } else {
            contentView.setText(msgContent);
        }
        LogUtils2.debug(tag, "mTvContent.getText() = " + contentView.getText().toString());
    }

    @Override
    public int getItemLayout(boolean isMine) {
        // The same layout is used for both directions.
        return R.layout.chat_item_system;
    }

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public boolean isLongClickable() {
        return false;
    }

    @Override
    public boolean hasHeadView() {
        return false;
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
