/*
 * Row holder for plain text messages. It picks the sent or received layout, formats the text with
 * emoji and link detection, and hides received burn-after-read text behind a tap prompt until it
 * is tapped. Clicks, long presses and touch positions are caught on the text view itself and
 * forwarded to the listener, so onContentClick is empty. It turns on the base class's read
 * receipts and fire icon.
 */
package com.sk.weichat.view.chatHolder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.util.ContentUtil;
import com.sk.weichat.util.EmojiTextFormatter;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.link.HttpTextView;

public class ChatTextHolder extends BaseChatHolder {
    /**
     * Only found in received layouts, because initContentViews runs after setFromSelf has set
     * isSelf. It stays null for own messages.
     */
    public TextView fireTimeText;

    public HttpTextView contentText;

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public void initContentViews(View view) {
        contentText = view.findViewById(R.id.chat_text);
        warpView = view.findViewById(R.id.chat_warp_view);
        if(!isSelf) {
            fireTimeText = view.findViewById(R.id.tv_fire_time);
        }
    }

    /**
     * Copy of the latest ACTION_DOWN event. It is handed to onItemLongClickWithTouch so the
     * listener gets the touch location.
     */
    private MotionEvent lastTouchEvent;

    public void setFireTimeVisible(boolean visible) {
        if (fireTimeText != null) {
            fireTimeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemLayout(boolean isMySend) {
        return isMySend ? R.layout.chat_from_item_text : R.layout.chat_to_item_text;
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
        // Base size is 16sp plus the font_size preference; a preference of 2 gives 18sp.
        int contentSize = 16 + PreferenceUtil.getInt(context, "font_size");
        contentText.setTextSize(contentSize);
        CharSequence content2 = EmojiTextFormatter.formatContent(ContentUtil.normalize(message.getContent()), true);
        // A received single-chat read-delete message that is not yet read shows a prompt instead
        // of its content. In groups, or once read, the content shows in the system default text
        // color.
        if (message.getIsReadDel() && !isSelf) {
            if (!message.isGroup() && !message.isSendRead()) {
                contentText.setText(R.string.tip_click_to_read);
                contentText.setTextColor(context.getResources().getColor(R.color.redpacket_bg));
            } else {
                contentText.setText(content2);
                contentText.setTextColor(context.getResources().getColor(R.color.system_default_text_color));
            }
        } else {
            contentText.setText(content2);
            contentText.setTextColor(context.getResources().getColor(R.color.app_black));
        }

        // 主动让HttpTextView识别一遍链接
        contentText.setUrlText(contentText.getText());

        // Passes warpView rather than the text view, so the listener treats the tap as a bubble
        // click. For received single-chat read-delete messages it then reveals the text in black.
        contentText.setOnClickListener(v -> {
            listener.onItemClick(warpView, this, this.message);
            // 点击对方发来的阅后即焚消息后显示消息原文
            if (message.getIsReadDel() && !isSelf && !message.isGroup()) {
                contentText.setTextColor(context.getResources().getColor(R.color.black));
                CharSequence content = EmojiTextFormatter.formatContent(ContentUtil.normalize(message.getContent()), true);
                contentText.setText(content);
            }
        });
        contentText.setOnLongClickListener(v -> {
            listener.onItemLongClickWithTouch(v, lastTouchEvent, this, this.message);
            return true;
        });

        contentText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.lastTouchEvent = MotionEvent.obtain(event);
            }
            return false;
        });
    }
}
