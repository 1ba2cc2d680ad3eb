/*
 * Binds contact group search results into `RecyclerView` rows and opens a group when a row is
 * tapped. The owning fragment sets the keyword and group list, then calls `notifyDataSetChanged`.
 * Each row sets the group on its data binding and picks its icons by group type. It highlights the
 * keyword in the name and routes taps either to an optional listener or to the group detail
 * screen.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.ui.main.contacts.group.ContactGroupDetailActivity;
import com.sk.weichat.emoa.utils.TextHighlighter;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.databinding.SearchContactGroupBinding;

import java.util.List;

class SearchContactsGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until `setGroups` is called; `getItemCount` treats that as zero rows.
     */
    List<ContactsGroup> groups;
    Context context;
    String keyWord;
    /**
     * When set, taps report the group id here instead of opening the detail screen.
     */
    private ContactSearchActivity.KeyWordListener clickListener;

    public SearchContactsGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GroupViewHolder) holder).bind(groups.get(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchContactGroupBinding binding = SearchContactGroupBinding.inflate(LayoutInflater.from(context));
        return new GroupViewHolder(binding);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Keeps the caller's list reference, so the caller must call `notifyDataSetChanged` after
     * setting it.
     */
    public void setGroups(List<ContactsGroup> groups) {
        this.groups = groups;
    }

    public void setOnGroupClickListener(ContactSearchActivity.KeyWordListener listener) {
        this.clickListener = listener;
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        SearchContactGroupBinding binding;

        public GroupViewHolder(SearchContactGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Types 1 and 2 get a fixed subtitle icon and avatar; every other type clears the icon and
         * loads the avatar through `AvatarLoader`.
         */
        public void bind(ContactsGroup group) {
            binding.setContactsGroup(group);
            if (group.getGroupType() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_contact_group_company);
                // Bounds are set by hand because `setCompoundDrawables` uses the drawable's bounds
                // as they are, and a drawable without bounds does not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.subtitleText.setCompoundDrawables(null, null, drawable, null);
                binding.avatarImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_company_svg));
            } else if (group.getGroupType() == 2) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_contact_group_org);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.subtitleText.setCompoundDrawables(null, null, drawable, null);
                binding.avatarImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_org_svg));
            } else {
                // Clears the icon explicitly because holders are recycled, and a row may still
                // carry the icon from an earlier type 1 or 2 group.
                binding.subtitleText.setCompoundDrawables(null, null, null, null);
            }
            if (group.getName() != null) {
                // Writes the name into `subtitleText` with the current keyword highlighted; with a
                // null name this step is skipped.
                TextHighlighter.highlightKeyword(keyWord, group.getName(), binding.subtitleText);
            }
            // Skipped for types 1 and 2 so the fixed avatar set above is not overwritten.
            if (group.getGroupType() != 1 && group.getGroupType() != 2) {
                AvatarLoader.getInstance().displayGroupAvatar(group.getGroupPhotoUrl(), group.getGroupType(), binding.avatarImage, group.getName());
            }
            // The listener is read when the row is clicked, not when it is bound, so a listener
            // set later still applies to rows already on screen.
            binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onKeyWordSelected(group.getId());
                } else {
                    context.startActivity(ContactGroupDetailActivity.createIntent(context, group));
                }

            });
        }
    }


}
