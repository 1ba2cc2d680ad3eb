/*
 * Row holder for text replies. Besides its own text, it shows a quote line for the replied-to
 * message: a ChatMessage built from objectId and decrypted when it is flagged as encrypted. Text
 * handling matches the plain text holder, but at a 14sp base size. A tap on the quote goes to
 * onViewClick; taps and long presses on the text go to onItemClick and onItemLongClick.
 */
package com.sk.weichat.view.chatHolder;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.AppLog;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.util.AesUtil;
import com.sk.weichat.util.ContentUtil;
import com.sk.weichat.util.EmojiTextFormatter;
import com.sk.weichat.util.ErrorLog;
import com.sk.weichat.util.Md5Util;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.link.HttpTextView;

public class ChatTextReplayHolder extends BaseChatHolder {

    public TextView fireTimeText;

    public HttpTextView contentText;
    public HttpTextView replyText;

    /**
     * Color captured from the layout at init and applied again on each bind. This stops a prompt
     * color from an earlier read-delete message staying on a reused row.
     */
    private ColorStateList defaultTextColor;

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public void initContentViews(View view) {
        contentText = view.findViewById(R.id.chat_text);
        defaultTextColor = contentText.getTextColors();
        replyText = view.findViewById(R.id.chat_text_replay);

        warpView = view.findViewById(R.id.chat_warp_view);
        if(!isSelf) {
            fireTimeText = view.findViewById(R.id.tv_fire_time);
        }
    }

    public void setFireTimeVisible(boolean visible) {
        if (fireTimeText != null) {
            fireTimeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemLayout(boolean isSelf) {
        return isSelf ? R.layout.chat_from_item_text_replay : R.layout.chat_to_item_text_replay;
    }

    @Override
    protected void onContentClick(View v) {
        // 内容的点击在bindContent(message)里设置的监听中处理
    }

    @Override
    public boolean needsSendRead() {
        return true;
    }

    @Override
    public void bindContent(ChatMessage message) {
        // Base size is 14sp plus the font_size preference.
        int contentSize = 14 + PreferenceUtil.getInt(context, "font_size");
        contentText.setTextSize(contentSize);
        contentText.setTextColor(defaultTextColor);

        CharSequence content2 = EmojiTextFormatter.formatContent(ContentUtil.normalize(message.getContent()), true);
        if (message.getIsReadDel() && !isSelf) {
            if (!message.isGroup() && !message.isSendRead()) {
                contentText.setText(R.string.tip_click_to_read);
                contentText.setTextColor(context.getResources().getColor(R.color.redpacket_bg));
            } else {
                contentText.setText(content2);
            }
        } else {
            contentText.setText(content2);
        }

        if(!TextUtils.isEmpty(message.getObjectId())){
            replyText.setVisibility(View.VISIBLE);

            // Rebuilds the quoted message by passing objectId to the ChatMessage constructor.
            ChatMessage message1 = new ChatMessage(message.getObjectId());
            if (message1.getIsEncrypt() == 1) {
                try {
                    // The key is the MD5 of a fixed prefix plus the quoted message's send time and
                    // packet id. On failure the error is logged and the content is left as it was.
                    String key = Md5Util.md5("YOUR_MESSAGE_KEY_SALT" + message1.getTimeSend() + message1.getPacketId());
                    message1.setContent(AesUtil.decrypt(message1.getContent(), key));
                } catch (Exception e) {
                    ErrorLog.log(message1.toJsonString());
                    AppLog.error("解密失败<" + message1.getPacketId() + ">", e);
                }
            }
            // The quote reads as sender name, a colon and a short summary: sender "ab" with
            // summary "hi" gives "ab: hi".
            SpannableStringBuilder qname = new SpannableStringBuilder().append(message1.getFromUserName())
                    .append(": ")
                    .append(EmojiTextFormatter.formatSummary(message1.getSimpleContent(context), false));
            replyText.setText(qname);
        } else {
            replyText.setVisibility(View.GONE);
        }

        // This listener is set even when the quote is hidden.
        replyText.setOnClickListener(v -> {
            listener.onViewClick(v, this, this.message);
        });

        // 主动让HttpTextView识别一遍链接
        contentText.setUrlText(contentText.getText());
        contentText.setOnClickListener(v -> listener.onItemClick(warpView, this, this.message));
        contentText.setOnLongClickListener(v -> {
            listener.onItemLongClick(v, this, this.message);
            return true;
        });
    }
}
