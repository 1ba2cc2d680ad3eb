/*
 * Backs a list of extra articles by building each row in code: a horizontal layout where the title
 * takes the width left over and a square thumbnail sits beside it. The thumbnail is fetched
 * through the avatar loader from the item's image address, and a tap on a row starts the in-app
 * web page screen with the item's url. The count and rows follow the list passed to the
 * constructor, which the adapter holds by reference and does not copy.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.bean.TextImgBean;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.tool.WebViewActivity;

import java.util.List;

/**
 * The extra articles of an image-and-text message: title with a small picture; a tap opens the
 * article.
 */
public class TextImgAdapter extends BaseAdapter {

    private final Context context;
    private final List<TextImgBean> items;

    public TextImgAdapter(Context context, List<TextImgBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TextImgBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because the items carry no key of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is built on every call and convertView is not reused, so no view or listener
        // carries over from another position.
        LinearLayout row = new LinearLayout(context);
        // Eight density-independent pixels in device pixels: at density 2.0 this gives 16 px, so
        // the thumbnail below is 5 × 16 = 80 px square.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        ImageView image = new ImageView(context);
        // A width of 0 with weight 1 makes the title fill whatever the fixed-size picture leaves.
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(image, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        TextImgBean item = items.get(position);
        title.setText(item.title);
        AvatarLoader.getInstance().displayImage(item.img, image);
        // The lambda captures this row's item, so a tap opens that row's own article.
        row.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.EXTRA_URL, item.url);
            context.startActivity(intent);
        });
        return row;
    }
}
