/*
 * Lists a contact's job entries, each built from a map with "parentName" and "positionName" keys.
 * Only the first row carries the header text and the optional icon, and the last row hides its
 * divider. setData, setHeaderText and setShowAction only store values, so callers must notify the
 * adapter for rows to be redrawn.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemContactDetailJobBinding;

import java.util.List;
import java.util.Map;

public class ContactDetailJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * May be null until setData is called, and getItemCount then reports zero rows.
     */
    List<Map<String, Object>> data;
    String headerText;
    boolean showAction = false;  //是否显示图标
    public ContactDetailJobAdapter(Context context) {
        this.context = context;
    }
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((JobViewHolder) holder).bind(data.get(position), position, position == data.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactDetailJobBinding binding = ItemContactDetailJobBinding.inflate(LayoutInflater.from(context));
        JobViewHolder holder = new JobViewHolder(binding);
        return holder;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
    public void setData(List<Map<String, Object>> jobList) {
        this.data = jobList;
    }

    class JobViewHolder extends RecyclerView.ViewHolder {
        ItemContactDetailJobBinding binding;
        public JobViewHolder(ItemContactDetailJobBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(Map<String, Object> map, int position, boolean isLast) {
            // INVISIBLE rather than GONE keeps the divider's space on the last row, so its height
            // matches the others.
            if (isLast) {
                this.binding.divider.setVisibility(View.INVISIBLE);
            }else {
                this.binding.divider.setVisibility(View.VISIBLE);
            }

            // Later rows use INVISIBLE instead of GONE, so their title text stays aligned under
            // the header row.
            if (position == 0) {
                this.binding.contentText.setVisibility(View.VISIBLE);
                this.binding.contentText.setText(headerText);
                if (showAction) {
                    this.binding.iconView.setVisibility(View.VISIBLE);
                }else {
                    this.binding.iconView.setVisibility(View.GONE);
                }
            }else  {
                this.binding.contentText.setVisibility(View.INVISIBLE);
                this.binding.iconView.setVisibility(View.INVISIBLE);
            }

            // Only the part after the last dash is shown: "Group-Branch-Office" gives "Office". A
            // name without a dash is used whole.
            String[] split = String.valueOf(map.get("parentName")).split("-");
            String gongsi = split[split.length - 1];
            String zhiwei = String.valueOf(map.get("positionName"));
            // String.valueOf turns a missing position into the text "null", which this check
            // catches, so the row shows only the organisation part. Otherwise the row reads, for
            // example, "Office-Manager".
            if (zhiwei == null || zhiwei.isEmpty() || "null".equals(zhiwei)) {
                binding.titleText.setText(gongsi);
            }else {
                binding.titleText.setText(gongsi + "-" + zhiwei);
            }
        }
    }

}
