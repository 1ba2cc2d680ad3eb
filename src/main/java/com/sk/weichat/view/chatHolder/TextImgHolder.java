/*
 * Shows a single link card parsed from a JSON object in the message content with "title", "sub",
 * "img" and "url". A tap opens the url in WebViewActivity. When parsing fails, the card is cleared
 * and the url set to null, which makes taps do nothing.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.tool.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

class TextImgHolder extends BaseChatHolder {

    TextView titleView;
    TextView subView;
    ImageView imageView;
    /**
     * The url of the current bind, read by onContentClick.
     */
    String url;

    @Override
    public void bindContent(ChatMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getContent());
            // getString throws JSONException if a key is missing, so all four keys are required or
            // the card is cleared.
            String title = jsonObject.getString("title");
            String sub = jsonObject.getString("sub");
            String img = jsonObject.getString("img");
            url = jsonObject.getString("url");

            titleView.setText(title);
            subView.setText(sub);
            AvatarLoader.getInstance().displayImage(img, imageView);

        } catch (JSONException e) {
            e.printStackTrace();
            // Clearing every view and the url keeps a recycled card from showing or opening the
            // previous message's link.
            url = null;
            titleView.setText("");
            subView.setText("");
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void initContentViews(View itemView) {
        titleView = itemView.findViewById(R.id.chat_title);
        subView = itemView.findViewById(R.id.chat_text);
        imageView = itemView.findViewById(R.id.chat_img);
        warpView = itemView.findViewById(R.id.chat_warp_view);
    }

    @Override
    protected void onContentClick(View v) {
        // A null url means the last bind failed to parse.
        if (url == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getItemLayout(boolean isMine) {
        return isMine ? R.layout.chat_from_item_text_img : R.layout.chat_to_item_text_img;
    }

    @Override
    public boolean hasFireView() {
        return true;
    }

    @Override
    public boolean needsSendRead() {
        return true;
    }
}
