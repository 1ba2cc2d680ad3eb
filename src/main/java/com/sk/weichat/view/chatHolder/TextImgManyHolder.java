/*
 * Shows a multi-article card parsed from a JSON array in the message content. Element 0 supplies
 * the header title, image and the url opened on tap. Every later element becomes a row in a
 * ListView through TextImgAdapter. Each element needs "title", "img" and "url".
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.TextImgAdapter;
import com.sk.weichat.bean.TextImgBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.tool.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TextImgManyHolder extends BaseChatHolder {

    ListView itemList;
    TextView titleView;
    ImageView imageView;
    /**
     * The url of the header article, opened by onContentClick.
     */
    String url;

    @Override
    public void bindContent(ChatMessage message) {
        try {
            JSONArray jsonArray = new JSONArray(message.getContent());
            // An empty array updates nothing, so the views and url keep whatever they held before.
            if (jsonArray.length() > 0) {
                List<TextImgBean> datas = new ArrayList<>();
                TextImgBean header = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    TextImgBean textImgBean = new TextImgBean();
                    textImgBean.title = jsonObject.getString("title");
                    textImgBean.img = jsonObject.getString("img");
                    textImgBean.url = jsonObject.getString("url");
                    // Index 0 becomes the header and the rest are list rows. For example, three
                    // elements give a header and two rows.
                    if (i > 0) {
                        datas.add(textImgBean);
                    } else {
                        header = textImgBean;
                    }
                }
                // header is non-null here because the length is at least 1, so iteration 0 always
                // assigns it.
                titleView.setText(header.title);
                AvatarLoader.getInstance().displayImage(header.img, imageView);
                url = header.url;
                // A new adapter is built on every bind.
                TextImgAdapter adapter = new TextImgAdapter(context, datas);
                itemList.setAdapter(adapter);
            }
        } catch (JSONException e) {
            // A parse error only logs the stack trace; the views and url keep their previous
            // values.
            e.printStackTrace();
        }
    }

    @Override
    public void initContentViews(View itemView) {

        itemList = itemView.findViewById(R.id.chat_item_content);
        titleView = itemView.findViewById(R.id.chat_title);
        imageView = itemView.findViewById(R.id.chat_img);
        warpView = itemView.findViewById(R.id.chat_warp_view);
    }

    @Override
    protected void onContentClick(View v) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getItemLayout(boolean isMine) {
        return isMine ? R.layout.chat_from_item_text_img_many : R.layout.chat_to_item_text_img_many;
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
