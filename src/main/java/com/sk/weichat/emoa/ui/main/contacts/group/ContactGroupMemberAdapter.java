/*
 * Shows the members chosen for a new group, followed by two fixed tiles, add and delete. A list of
 * n users therefore has n+2 items, with add at position n and delete at n+1. Tapping add opens
 * ContactSelectMultiActivity with the current member ids, using request code 10029. Tapping delete
 * opens ContactGroupDeletePersonActivity with those ids, using request code 10030. Both results
 * come back to the Activity passed to the constructor through its onActivityResult.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemContactGroupCreateBinding;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.helper.AvatarLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type, stored in each holder, decides what a tile draws; position is only used to
     * pick the type.
     */
    private final static int TYPE_MEMBER = 0;
    private final static int TYPE_ADD = 1;
    private final static int TYPE_DELETE = 2;

    Context context;
    Activity activity;

    public ContactGroupMemberAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    List<ContactsUser> users;
    List<String> userIds;

    /**
     * Keeps the list as given and rebuilds userIds from it. Null leaves users null and userIds
     * empty, which getItemCount treats as zero members. Nothing is notified here, so the caller
     * must refresh the adapter afterwards.
     */
    public void setUsers(List<ContactsUser> users) {
        this.users = users;
        userIds = new ArrayList<>();
        if (users != null) {
            for (ContactsUser user : users) {
                userIds.add(user.getUserId());
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no users set, the add and delete tiles are still shown.
        if (users == null) {
            return 2;
        }
        return users.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The last two positions are the action tiles. For example, with 3 users the count is 5,
        // so position 4 is delete, 3 is add, and 0 to 2 are members.
        if (position == getItemCount() - 1) {
            return TYPE_DELETE;
        } else if (position == getItemCount() - 2) {
            return TYPE_ADD;
        } else {
            return TYPE_MEMBER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates MemberViewHolder.
        MemberViewHolder holder = (MemberViewHolder) viewHolder;
        if (holder.viewType == TYPE_MEMBER) {
            // Members come first, so the adapter position is also the index into users.
            holder.bind(users.get(i));
        } else {
            holder.bind(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type uses the same item layout; only the viewType stored in the holder
        // changes how bind fills it.
        ItemContactGroupCreateBinding binding = ItemContactGroupCreateBinding.inflate(LayoutInflater.from(context));
        switch (viewType) {
            case TYPE_ADD:
                return new MemberViewHolder(binding, TYPE_ADD);
            case TYPE_DELETE:
                return new MemberViewHolder(binding, TYPE_DELETE);
            case TYPE_MEMBER:
            default:
                return new MemberViewHolder(binding, TYPE_MEMBER);
        }
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        ItemContactGroupCreateBinding binding;
        int viewType;

        public MemberViewHolder(ItemContactGroupCreateBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewType = viewType;
        }

        public void bind(ContactsUser user) {
            switch (viewType) {
                case TYPE_ADD: {
                    binding.headView.getHeadImage().setImageResource(R.mipmap.ic_circle_add);
                    binding.getRoot().setOnClickListener(view -> {
                        // 群成员列表
                        if (ContactGroupMemberAdapter.this.userIds == null) {
                            ContactGroupMemberAdapter.this.userIds = new ArrayList<>();
                        }
                        // The ids go in a new HashSet, so the selection screen gets its own copy
                        // and duplicate ids collapse. The result is delivered to the activity
                        // under request code 10029.
                        activity.startActivityForResult(
                                ContactSelectMultiActivity.createIntent(
                                        context,
                                        new HashSet<>(ContactGroupMemberAdapter.this.userIds),
                                        "", "群成员", "群成员",
                                        10029,
                                        4
                                ), 10029);
                    });
                    break;
                }
                case TYPE_DELETE: {
                    binding.headView.getHeadImage().setImageResource(R.mipmap.ic_circle_delete);
                    binding.getRoot().setOnClickListener(view -> {
                        // 群成员列表
                        Set<String> selectedUserIds = new HashSet<>();
                        // An empty list here still leaves getItemCount at 2, so the row count does
                        // not change.
                        if (users == null) {
                            users = new ArrayList<>();
                        }
                        for (ContactsUser user1 : users) {
                            selectedUserIds.add(user1.getUserId());
                        }
                        activity.startActivityForResult(
                                ContactGroupDeletePersonActivity.createIntent(context, selectedUserIds),
                                10030
                        );
                    });
                    break;
                }
                case TYPE_MEMBER:
                default: {
                    // Only member positions reach this case, and they always pass a non-null user
                    // from users.
                    binding.nameText.setText(user.getName());
                    AvatarLoader.getInstance().displayAvatar(user.getUserId(), binding.headView.getHeadImage(),
                            user.getName());
                }
            }

        }
    }
}
