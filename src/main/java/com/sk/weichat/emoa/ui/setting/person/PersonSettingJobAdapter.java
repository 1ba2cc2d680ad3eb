/*
 * Shows job entries, held as maps, in a RecyclerView with one row per map. Each row shows the last
 * "-" segment of "parentName", followed by "positionName" when present. setItems only swaps the
 * list reference and does not notify the adapter, so the caller must refresh the view. A null list
 * shows no rows.
 */
package com.sk.weichat.emoa.ui.setting.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemPersonSettingJobBinding;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;
import java.util.Map;

/**
 * 个人设置模块 - 职位信息列表适配器
 */
public class PersonSettingJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    public PersonSettingJobAdapter(Context context) {
        this.context = context;
    }

    List<Map<String, Object>> items;

    public void setItems(List<Map<String, Object>> list) {
        items = list;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates JobViewHolder, so this cast holds.
        JobViewHolder holder = (JobViewHolder) viewHolder;
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's layout parameters come from the RecyclerView's
        // defaults.
        ItemPersonSettingJobBinding b = ItemPersonSettingJobBinding.inflate(LayoutInflater.from(context));
        return new JobViewHolder(b);
    }

    class JobViewHolder extends RecyclerView.ViewHolder {

        ItemPersonSettingJobBinding binding;

        public JobViewHolder(ItemPersonSettingJobBinding b) {
            super(b.getRoot());
            binding = b;
        }

        /**
         * For example, parentName "A-B-C" with positionName "Lead" gives "C-Lead". A missing key
         * turns into the string "null" through String.valueOf, and the check below treats that as
         * absent, giving just "C". Only index 0 shows the description label.
         */
        public void bind(Map<String, Object> item, int index) {
            if (index == 0) {
                binding.jobDescText.setVisibility(View.VISIBLE);
            } else {
                binding.jobDescText.setVisibility(View.INVISIBLE);
            }
            String[] names = String.valueOf(item.get("parentName")).split("-");
            String orgName = names[names.length - 1];
            String posName = String.valueOf(item.get("positionName"));
            LogUtils2.debug("names", item.get("parentName") + "     " + item.get("positionName"));

            if (posName != null && !posName.isEmpty() && !posName.equals("null")) {
                binding.jobTitleText.setText(orgName + "-" + posName);
            } else {
                binding.jobTitleText.setText(orgName);
            }
        }
    }
}
