/*
 * Lists group members with an avatar, a name and a checkbox, for choosing who to remove. The owner
 * sets users, selectedUserIds and keyword, none of which notify the adapter, and then refreshes
 * it. Each bind loads the avatar from the network with caching off and shows the name text instead
 * if the load fails. Tapping a row flips its checkbox and reports that user to userClickListener.
 */
package com.sk.weichat.emoa.ui.main.contacts.group;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.databinding.ContactsGroupDeletePersonItemBinding;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.TextHighlighter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsGroupDeletePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taps do not change selectedUserIds. The listener's owner must track the choice and update
     * the set if the checkbox state should survive rebinding.
     */
    interface UserClickListener {
        void onUserSelected(ContactsUser user);
        void onUserDeselected(ContactsUser user);
    }

    Context context;

    UserClickListener userClickListener;


    public ContactsGroupDeletePersonAdapter(Context context) {
        this.context = context;
    }

    public void setUserClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    List<ContactsUser> users;
    /**
     * Starts empty. setSelectedUserIds replaces it with the caller's own set object, so later
     * changes to that set show on the next bind.
     */
    Set<String> selectedUserIds = new HashSet<>();
    /**
     * An empty keyword turns highlighting off. It must not be null, because bind calls isEmpty on
     * it.
     */
    String keyword = "";

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        UserViewHolder holder = (UserViewHolder) viewHolder;
        holder.bind(users.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row gets its own binding object, held by its view holder.
        ContactsGroupDeletePersonItemBinding binding = ContactsGroupDeletePersonItemBinding.inflate(LayoutInflater.from(context));
        return new UserViewHolder(binding);
    }

    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }

    public void setSelectedUserIds(Set<String> selectedUserIds) {
        this.selectedUserIds = selectedUserIds;
    }

    public void setUsers(List<ContactsUser> users) {
        this.users = users;
    }


    class UserViewHolder extends RecyclerView.ViewHolder {
        ContactsGroupDeletePersonItemBinding binding;

        public UserViewHolder(ContactsGroupDeletePersonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactsUser user) {
            binding.setContactsUser(user);
            // With DiskCacheStrategy.NONE and skipMemoryCache, every bind fetches the avatar from
            // the network again, including when a recycled row is rebound.
            Glide.with(context)
                    .load(ImageLoadUtils.getPhotoGlideUrl(user.getUserId()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // When the avatar fails to load, the image is hidden and the name text
                            // shown instead. Returning false leaves Glide's own failure handling
                            // in place.
                            binding.avatarImage.setVisibility(View.GONE);
                            binding.nameText.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target,
                                         boolean isFromMemoryCache, boolean isFirstResource) {
                            // A loaded avatar replaces the name text, reversing any earlier
                            // failure on this recycled row.
                            binding.avatarImage.setVisibility(View.VISIBLE);
                            binding.nameText.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.avatarImage);

            // With no keyword, the text colour is set to a fixed value rather than left as a
            // previous bind set it.
            if (!keyword.isEmpty()) {
                TextHighlighter.highlightKeyword(keyword, user.getName(), binding.subText);
            } else {
                binding.subText.setTextColor(Color.parseColor("#303133"));
            }

            // The checkbox is set from selectedUserIds on every bind, so a recycled row shows this
            // user's state, not the previous one.
            boolean selected = selectedUserIds.contains(user.getUserId());
            binding.selectCheckBox.setChecked(selected);

            // userClickListener must be set before any tap, since the click calls it without a
            // null check.
            binding.getRoot().setOnClickListener(view -> {
                if (!binding.selectCheckBox.isChecked()) {
                    binding.selectCheckBox.setChecked(true);
                    userClickListener.onUserDeselected(user);
                } else {
                    binding.selectCheckBox.setChecked(false);
                    userClickListener.onUserSelected(user);
                }
            });
        }
    }
}
