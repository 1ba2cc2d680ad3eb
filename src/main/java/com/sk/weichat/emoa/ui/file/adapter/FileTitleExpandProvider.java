/*
 * Draws a group title row of type 1 with an arrow that points right when the group is collapsed
 * and down when it is expanded. A tap expands or collapses the group through the tree adapter. The
 * adapter then sends PAYLOAD_EXPAND back, so only the arrow is rotated, with animation, to match
 * the new state.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.FirstNode;

import java.util.List;

public class FileTitleExpandProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file_node_title;

    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item) {
        FirstNode s = (FirstNode) item;
        holder.setText(R.id.item_file_title_tv, s.getTitle());
        // The arrow rotation is set without animation on a full bind, since a recycled holder may
        // still carry the angle from another group.
        holder.setImageResource(R.id.item_file_title_iv, R.drawable.arrow_right);
        setExpandArrow(holder, item, false);

    }


    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item, @org.jetbrains.annotations.NotNull List<?> payloads) {
        // Non-Integer payloads and Integer values other than PAYLOAD_EXPAND are skipped.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == FileNodeMultiAdapter.PAYLOAD_EXPAND) {
                    setExpandArrow(holder, item, true);
                }
            }
        }
    }

    private void setExpandArrow(BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode item, boolean showAnim) {
        FirstNode s = (FirstNode) item;
        ImageView arrowImg = holder.getView(R.id.item_file_title_iv);
        // Expanded groups rotate the arrow to 90 degrees and collapsed ones back to 0; with
        // showAnim the turn lasts 200 ms and decelerates, otherwise the arrow jumps straight to
        // the angle.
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
    public void onClick(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
        // The arguments are position, animate, notify and the payload handed to the title row,
        // which triggers the animated arrow update in the payload convert.
        getAdapter().expandOrCollapse(position, true, true, FileNodeMultiAdapter.PAYLOAD_EXPAND);
    }
}
