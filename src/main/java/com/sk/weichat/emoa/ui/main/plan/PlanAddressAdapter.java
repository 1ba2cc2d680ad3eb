/*
 * Lists POI search results as rows in which at most one is checked. The adapter remembers the
 * chosen PoiInfo and the CheckBox currently showing it. bind rebuilds each row's checked state
 * from selectedInfo so recycled rows stay correct. A row click moves the check and reports the
 * place's name and coordinates to the listener.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sk.weichat.databinding.ItemPlanAddressBinding;

import java.util.List;

public class PlanAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<PoiInfo> poiList;
    OnAddressSelectedListener selectionListener;
    /**
     * The checkbox now showing selectedInfo; it becomes null once that view is rebound to another
     * item.
     */
    CheckBox selectedBox;
    /**
     * Matched by reference, so a new list with equal but distinct objects shows nothing checked.
     */
    PoiInfo selectedInfo;

    public PlanAddressAdapter(Context context) {
        this.context = context;
    }

    public void setSelectionListener(OnAddressSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return poiList == null ? 0 : poiList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AddressViewHolder) holder).bind(poiList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanAddressBinding binding = ItemPlanAddressBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AddressViewHolder(binding);
    }

    /**
     * Only replaces the reference; no change notification is sent here.
     */
    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder{
        ItemPlanAddressBinding binding;

        public AddressViewHolder(ItemPlanAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PoiInfo info) {
            binding.addressText.setText(info.name);
            binding.titleText.setText(info.address);
            // A recycled view may still be checked from its last item, so the state is reset on
            // every bind. If this holder was the remembered box but now shows another item, the
            // reference is dropped.
            boolean selected = info == selectedInfo;
            binding.checkBox.setChecked(selected);
            if (selected) {
                selectedBox = binding.checkBox;
            } else if (selectedBox == binding.checkBox) {
                selectedBox = null;
            }
            binding.getRoot().setOnClickListener(view -> {
                //clear previous check
                if (selectedBox != null ) {
                    if (selectedBox != binding.checkBox) {
                        selectedBox.setChecked(false);
                        binding.checkBox.setChecked(true);
                        selectedBox = binding.checkBox;
                    }
                }else {
                    selectedBox = binding.checkBox;
                    binding.checkBox.setChecked(true);
                }

                // Recording the PoiInfo, not just the box, lets bind restore the check after the
                // row scrolls away and back.
                selectedInfo = info;

                // selectionListener must be set before any click, and info.location must be
                // non-null. The location is sent as latitude then longitude, for example
                // "39.9,116.4".
                selectionListener.onAddressSelected(info.name, info.location.latitude + "," + info.location.longitude);
            });
        }
    }

    interface OnAddressSelectedListener{

         void onAddressSelected(String addressName, String addressLocation);
    }
}
