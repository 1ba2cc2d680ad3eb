/*
 * Turns the shared list of CircleBean posts into rows showing the post text, a day number and a
 * month label. Each row shows either no picture, one picture in avatarImage, or a nested
 * two-column grid driven by WorkCircleSelfListImageAdapter. A row's date colour and its padding
 * depend on isFirstOfDay, which scans the whole list on every bind. Tapping a row opens
 * WorkCircleDetailActivity for that post's id.
 */
package com.sk.weichat.emoa.ui.circle;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.databinding.ItemCircleSelfBinding;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.utils.ScreenUtils2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists a user's posts with a day and month column. Only the first post of each day in the list
 * shows the date, and shownDates holds the days already labelled.
 */
public class WorkCircleSelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Set by setCircleList, normally to the activity's own list object; while it is null the
     * adapter reports no items.
     */
    List<CircleBean> circleList;
    Set<String> shownDates;
    /**
     * 5 dp and 15 dp, converted to pixels once in the constructor.
     */
    private int smallPadding;
    private int largePadding;

    public WorkCircleSelfAdapter(Context context) {
        this.context = context;
        smallPadding = ScreenUtils2.dp2px(context, 5.0F);
        largePadding = ScreenUtils2.dp2px(context, 15.0F);
        shownDates = new HashSet<>();
    }

    @Override
    public int getItemCount() {
        return circleList == null ? 0 : circleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only CircleViewHolder is ever created, so the cast holds.
        CircleViewHolder circleViewHolder = (CircleViewHolder) holder;
        circleViewHolder.bind(circleList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCircleSelfBinding binding = ItemCircleSelfBinding.inflate(LayoutInflater.from(context));
        return new CircleViewHolder(binding);
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged afterwards.
     */
    public void setCircleList(List<CircleBean> circleList) {
        this.circleList = circleList;
        if (shownDates != null) {
            shownDates.clear();
        }
    }

    /**
     * Scans from the top for the first post whose first ten characters equal dateTime and reports
     * whether it is this very object, compared by reference. For example, with posts A and B on
     * one day and C on the next, A and C give true and B gives false. Returns true when no post
     * matches. Each createTime needs at least ten characters, or substring throws.
     */
    private boolean isFirstOfDay(CircleBean circleBean, String dateTime) {
        for (CircleBean bean : circleList) {
            if (bean.getCreateTime().substring(0, 10).equals(dateTime)) {
                return bean == circleBean;
            }
        }
        return true;
    }

    class CircleViewHolder extends RecyclerView.ViewHolder {
        ItemCircleSelfBinding binding;

        public CircleViewHolder(ItemCircleSelfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CircleBean circleBean) {
            // The listener is set on each bind, so a recycled row opens the post it currently
            // shows.
            binding.getRoot().setOnClickListener(v -> {
                context.startActivity(WorkCircleDetailActivity.createIntent(context, circleBean.getId()));
            });

            if (circleBean.getContent() != null && !TextUtils.isEmpty(circleBean.getContent())) {
                binding.nameText.setText(circleBean.getContent());
                binding.nameText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the text's space in the layout.
                binding.nameText.setVisibility(View.INVISIBLE);
            }
            // The first ten characters are read as a date, with characters 8–9 giving the day and
            // 5–6 the month. Integer.valueOf drops a leading zero, so a month of "04" is shown as
            // 4 followed by the month character.
            String dateTime = circleBean.getCreateTime().substring(0, 10);
            binding.timeText.setText(dateTime.substring(8, 10));
            binding.likeText.setText(Integer.valueOf(dateTime.substring(5, 7)) + "月");
            // For a post that is not the first of its day, the date text is drawn fully
            // transparent. It keeps its width, so the content column stays aligned.
            if (!isFirstOfDay(circleBean, dateTime)) {
                binding.timeText.setTextColor(Color.parseColor("#00303133"));
                binding.likeText.setTextColor(Color.parseColor("#00303133"));
                binding.getRoot().setPadding(binding.getRoot().getPaddingStart(), smallPadding, binding.getRoot().getPaddingEnd(), smallPadding);
            } else {
                shownDates.add(dateTime);
                binding.timeText.setTextColor(Color.parseColor("#303133"));
                binding.likeText.setTextColor(Color.parseColor("#303133"));
                // A lone post gets the large padding at top and bottom; otherwise the bottom stays
                // small, so the next row of the same day sits close.
                if (getItemCount() > 1) {
                    binding.getRoot().setPadding(binding.getRoot().getPaddingStart(), largePadding, binding.getRoot().getPaddingEnd(), smallPadding);
                } else {
                    binding.getRoot().setPadding(binding.getRoot().getPaddingStart(), largePadding, binding.getRoot().getPaddingEnd(), largePadding);
                }
            }

            // With no pictures, the text becomes a one-line grey block. If it was hidden for empty
            // content, it is made visible with empty text so the block still shows.
            if (circleBean.getImgBase64() == null || circleBean.getImgBase64().size() == 0) {
                binding.container.setVisibility(View.GONE);
                binding.commentLayout.setVisibility(View.GONE);
                binding.nameText.setMaxLines(1);
                binding.nameText.setBackgroundColor(Color.parseColor("#f4f4f5"));
                if (binding.nameText.getVisibility() != View.VISIBLE) {
                    binding.nameText.setText("");
                    binding.nameText.setVisibility(View.VISIBLE);
                }

            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.commentLayout.setVisibility(View.VISIBLE);
                binding.nameText.setMaxLines(2);
                binding.nameText.setBackgroundColor(Color.parseColor("#ffffff"));

                // contentText shows how many entries getImgPath() holds.
                binding.contentText.setText(String.valueOf(circleBean.getImgPath().size()));
                if (circleBean.getImgBase64().size() == 1) {
                    binding.avatarImage.setVisibility(View.VISIBLE);
                    binding.imageList.setVisibility(View.GONE);

                    // Entries of getImgBase64() are appended to apiBaseUrl and fetched with the
                    // session cookie, skipping both Glide caches.
                    String url = AppConfig.apiBaseUrl + circleBean.getImgBase64().get(0);
                    GlideUrl glideUrl = new GlideUrl(url,
                            new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build()
                    );
                    Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.avatarImage);
                } else {
                    binding.avatarImage.setVisibility(View.GONE);
                    binding.imageList.setVisibility(View.VISIBLE);

                    // A new grid manager and image adapter are created on every bind, so a
                    // recycled row's grid shows only the current post's images.
                    binding.imageList.setLayoutManager(new GridLayoutManager(context, 2));
                    WorkCircleSelfListImageAdapter listImageAdapter = new WorkCircleSelfListImageAdapter(context);
                    binding.imageList.setAdapter(listImageAdapter);
                    listImageAdapter.setImagePaths(circleBean.getImgBase64());
                    listImageAdapter.notifyDataSetChanged();

                }

            }
        }
    }
}
