/*
 * Binds ContactsGroup rows into a RecyclerView, choosing a badge and avatar by group type. A row
 * tap either goes to an injected listener or, if none is set, opens ContactGroupDetailActivity for
 * that group. The caller supplies data through setGroups and then has to notify the adapter
 * itself, because setGroups only stores the list reference.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemContactGroupBinding;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.helper.AvatarLoader;

import java.util.List;

public class ContactGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * A null list counts as zero items in getItemCount, so the adapter can be attached before any
     * data arrives.
     */
    List<ContactsGroup> groups;
    /**
     * When non-null, a row tap only reports the group id to this listener and does not open the
     * detail screen.
     */
    private ContactGroupFragment.GroupRoomClickListener itemClickListener;

    class GroupViewHolder extends RecyclerView.ViewHolder {
        ItemContactGroupBinding binding;

        public GroupViewHolder(ItemContactGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Group types 1 and 2 get a fixed right-hand badge and a local avatar drawable. Any other
         * type has its badge cleared and its avatar loaded through AvatarLoader from the photo
         * URL.
         */
        public void bind(ContactsGroup group) {
            binding.setContactsGroup(group);
            if (group.getGroupType() == 1) {
                Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.ic_contact_group_company);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set here to the drawable's minimum size.
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.nameText.setCompoundDrawables(null, null, rightDrawable, null);
                binding.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_company_svg));
            } else if (group.getGroupType() == 2) {
                Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.ic_contact_group_org);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.nameText.setCompoundDrawables(null, null, rightDrawable, null);
                binding.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_org_svg));
            } else {
                // View holders are reused, so a row that showed a type 1 or 2 group would keep its
                // badge unless it is cleared here.
                binding.nameText.setCompoundDrawables(null, null, null, null);
            }

            // This is true for exactly the types that fell into the else branch above, so only
            // those rows fetch a remote avatar.
            if (!(group.getGroupType() == 1 || group.getGroupType() == 2)) {
                AvatarLoader.getInstance().displayGroupAvatar(group.getGroupPhotoUrl(), group.getGroupType(), binding.avatar, group.getName());
            }

            binding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onRoomSelected(binding.getContactsGroup().getId());
                } else {
                    context.startActivity(ContactGroupDetailActivity.createIntent(context, group));
                }
            });
        }
    }

    public ContactGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactsGroup item = groups.get(position);
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.bind(item);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated without a parent, so the item's root layout params come from the
        // item layout alone and not from the RecyclerView.
        ItemContactGroupBinding binding = ItemContactGroupBinding.inflate(layoutInflater);
        return new GroupViewHolder(binding);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ContactGroupFragment.GroupRoomClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the reference only; the caller has to call notifyDataSetChanged before the list
     * redraws.
     */
    public void setGroups(List<ContactsGroup> groups) {
        this.groups = groups;
    }
}
