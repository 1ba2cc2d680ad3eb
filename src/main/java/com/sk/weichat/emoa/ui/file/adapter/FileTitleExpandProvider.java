package com.sk.weichat.emoa.ui.file.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.FirstNode;

import java.util.List;

public class FileTitleExpandProvider extends com.chad.library.adapter.base.provider.a_2 {

    @Override
    public int e() {
        return 1;
    }

    @Override
    public int f() {
        return R.layout.item_file_node_title;

    }

    @Override
    public void a(@org.jetbrains.annotations.d_2 BaseViewHolder holder, com.chad.library.adapter.base.k.d.b_2 item) {
        FirstNode s = (FirstNode) item;
        holder.setText(R.id.item_file_title_tv, s.getTitle());
        holder.setImageResource(R.id.item_file_title_iv, R.drawable.arrow_right);
        setExpandArrow(holder, item, false);

    }


    @Override
    public void a(@org.jetbrains.annotations.d_2 BaseViewHolder holder, com.chad.library.adapter.base.k.d.b_2 item, @org.jetbrains.annotations.d_2 List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == FileNodeMultiAdapter.PAYLOAD_EXPAND) {
                    setExpandArrow(holder, item, true);
                }
            }
        }
    }

    private void setExpandArrow(BaseViewHolder holder, com.chad.library.adapter.base.k.d.b_2 item, boolean showAnim) {
        FirstNode s = (FirstNode) item;
        ImageView arrowImg = holder.getView(R.id.item_file_title_iv);
        if (s.isExpanded()) {
            if (showAnim) {
                ViewCompat.animate(arrowImg)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90)
                        .start();
            } else {
                arrowImg.setRotation(90);
            }
        } else {
            if (showAnim) {
                ViewCompat.animate(arrowImg)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0)
                        .start();
            } else {
                arrowImg.setRotation(0);
            }
        }
    }

    @Override
    public void c(@org.jetbrains.annotations.d_2 BaseViewHolder baseViewHolder, @org.jetbrains.annotations.d_2 View view, com.chad.library.adapter.base.k.d.b_2 data, int position) {
        a().e(position, true, true, FileNodeMultiAdapter.PAYLOAD_EXPAND);
    }
}
