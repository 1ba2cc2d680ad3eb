/*
 * Renders matching people in search results. Each row shows the org full name in nameText, the
 * person's name highlighted in statusText and the mobile number highlighted in deptText. The
 * avatar is loaded through AvatarLoader by user id. Tapping a row opens ContactsDetailActivity for
 * that user within that org. The context is held only through a WeakReference, so the adapter does
 * not keep the screen alive. The list and keyword are set from outside and do not refresh the list
 * on their own.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ItemLvContactsChildBinding;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;
import com.sk.weichat.emoa.utils.TextHighlighter;
import com.sk.weichat.helper.AvatarLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchContactsUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This reference does not stop the context from being collected. get() returns the context
     * only while it is still alive.
     */
    WeakReference<Context> contextRef;

    List<ContactsUser> users;

    String keyWord = "";

    public SearchContactsUserAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setUsers(List<ContactsUser> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        // The count is zero until setUsers gives a non-null list.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UserViewHolder) holder).bind(users.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false. Its layout params then
        // resolve against the RecyclerView, and the RecyclerView attaches the view itself.
        ItemLvContactsChildBinding binding = ItemLvContactsChildBinding.inflate(LayoutInflater.from(contextRef.get()), parent, false);
        return new UserViewHolder(binding);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        ItemLvContactsChildBinding binding;

        public UserViewHolder(ItemLvContactsChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactsUser contactsUser) {
            binding.setContactsUser(contactsUser);
            // The view names do not match what they display: nameText receives the org path,
            // statusText the person's name and deptText the mobile number.
            binding.nameText.setText(contactsUser.getOrgFullName());
            // Highlighting is applied only when the value is non-null.
            if (contactsUser.getName() != null) {
                TextHighlighter.highlightKeyword(keyWord, contactsUser.getName(), binding.statusText);
            }
            if (contactsUser.getMobile() != null) {
                TextHighlighter.highlightKeyword(keyWord, contactsUser.getMobile(), binding.deptText);
            }

            String url = AvatarLoader.getInstance().getAvatarUrl("");
            new GlideUrl(url, new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build());
            String preUrl = (String) binding.headView.getTag(R.id.item_contact_child_iv);
            // The avatar is looked up by user id, and the name is passed along with it.
            AvatarLoader.getInstance().displayAvatar(contactsUser.getUserId(), binding.headView.getHeadImage(), contactsUser.getName());
            binding.getRoot().setOnClickListener(v -> {
                // The detail screen gets both the user id and the org full id, so the user is
                // shown within this org.
                contextRef.get().startActivity(ContactsDetailActivity.createIntentWithOrg(contextRef.get(), contactsUser.getUserId(), contactsUser.getOrgFullId()));
            });
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

}
