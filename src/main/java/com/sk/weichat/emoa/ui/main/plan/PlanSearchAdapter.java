/*
 * Lists plan search results. Each row shows the plan title, a time range and a horizontal,
 * non-scrolling row of participant avatars, and tapping a row opens the plan detail. The
 * constructor works out from screen width how many avatar thumbnails fit on one line and passes
 * that count to each row's AvatarAdapter. bind expects start and end times as yyyy-MM-dd HH:mm:ss
 * strings.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.PlanSearchBinding2;
import com.sk.weichat.emoa.data.entity.PlanDetailVoBean;
import com.sk.weichat.emoa.ui.main.task.AvatarAdapter;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PlanSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setItems; a null list counts as empty in getItemCount.
     */
    List<PlanDetailVoBean> items = new ArrayList<>();
    Context context;
    private int spanCount;
    private String keyword;

    public PlanSearchAdapter(Context context) {
        this.context = context;
        //图片列表最大计算
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        int horizontalPadding = ScreenUtils2.dp2px(context, 40);
        int thumbnailWidth = ScreenUtils2.dp2px(context, 36);
        int avaliableWidth = screenWidth - horizontalPadding;
        // Thumbnails per line. For example, a 1080px screen at 3px per dp gives 1080 − 120 = 960
        // available and a 108px thumbnail: 960/108 = 8, and since the remainder 0.89 exceeds 0.8,
        // the count becomes 9.
        spanCount = avaliableWidth / thumbnailWidth;
        if (avaliableWidth / (thumbnailWidth + 0.0f) - spanCount > 0.8) {
            spanCount += 1;
        }
        // The count is capped at 15, and a count of zero or less also becomes 15.
        if (spanCount > 0) {
            if (spanCount > 15) {
                spanCount = 15;
            }
        } else {
            spanCount = 15;
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchItemViewHolder viewHolder = (SearchItemViewHolder) holder;
        PlanDetailVoBean model = items.get(position);
        viewHolder.bind(model);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlanSearchBinding2 binding = PlanSearchBinding2.inflate(LayoutInflater.from(context));
        return new SearchItemViewHolder(binding);
    }

    /**
     * Does not notify the adapter; callers refresh it after setting items.
     */
    public void setItems(List<PlanDetailVoBean> items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    class SearchItemViewHolder extends RecyclerView.ViewHolder {

        private PlanSearchBinding2 binding;

        public SearchItemViewHolder(PlanSearchBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindUsers(PlanDetailVoBean dataItem) {
            List<String> userList;
            // userId is a comma-separated list of ids; an empty value gives no avatars.
            if (TextUtils.isEmpty(dataItem.getUserId())) {
                userList = new ArrayList<>();
            } else {
                userList = Arrays.asList(dataItem.getUserId().split(","));
            }
            AvatarAdapter adapter = new AvatarAdapter(context, spanCount);
            adapter.setAvatars(userList);
            // Horizontal scrolling is disabled, so only the avatars that fit are visible.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.resultList.setLayoutManager(layoutManager);
            binding.resultList.setAdapter(adapter);
        }

        public void bind(PlanDetailVoBean dataItem) {
            Calendar calendar = DateUtils2.parseCalendar(dataItem.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            String startDate = DateUtils2.formatDate(calendar) + " ";
            binding.typeText.setText(dataItem.getTitle());

            // For a same-day plan the date is shown once, followed by HH:mm-HH:mm; substring(11,
            // 16) takes HH:mm from yyyy-MM-dd HH:mm:ss.
            if (dataItem.getEndDate().equals(dataItem.getStartDate())) {
                binding.statusText.setText(startDate +
                        dataItem.getStartTime().substring(11, 16) +
                        "-" + dataItem.getEndTime().substring(11, 16));
            } else {
                // For a plan spanning days, each end of the range gets its own date.
                Calendar endModel = DateUtils2.parseCalendar(dataItem.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                String startString = DateUtils2.formatDate(calendar) + " "
                        + dataItem.getStartTime().substring(11, 16);
                String endString = DateUtils2.formatDate(endModel) + " " +
                        dataItem.getEndTime().substring(11, 16);
                binding.statusText.setText(startString + "-" + endString);
            }
            bindUsers(dataItem);
            binding.getRoot().setOnClickListener((v) -> {
                // The last argument says whether the current user created the plan.
                context.startActivity(PlanDetailActivity
                        .newIntentWithDate(context, dataItem.getId(),
                                dataItem.getStartDate(),
                                dataItem.getCreator().equals(AppGlobals.currentUser.getUserId())));
            });
        }
    }
}
