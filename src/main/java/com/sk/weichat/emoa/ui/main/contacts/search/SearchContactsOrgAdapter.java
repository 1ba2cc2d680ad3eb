/*
 * Shows organization search results as a RecyclerView list. The caller supplies rows with setOrgs
 * and the search term with setKeyWord. Each row highlights the term in the org name and shows a
 * path taken from the org's full name. Tapping a row opens ContactUserActivity for that org.
 * Neither setter refreshes the list, so the caller must notify the adapter after changing either
 * one.
 */
package com.sk.weichat.emoa.ui.main.contacts.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemSearchContactsOrgListBinding;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.ui.main.contacts.org.ContactUserActivity;
import com.sk.weichat.emoa.utils.TextHighlighter;

import java.util.List;

public class SearchContactsOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    List<ContactsOrg> orgs;

    /**
     * Every row shares this term. Changing it affects only rows that are bound afterwards.
     */
    String keyWord = "";

    public SearchContactsOrgAdapter(Context context) {
        this.context = context;
    }

    public void setOrgs(List<ContactsOrg> orgs) {
        this.orgs = orgs;
    }

    @Override
    public int getItemCount() {
        // The count is zero until setOrgs gives a non-null list, so onBindViewHolder never reads a
        // null list.
        return orgs == null ? 0 : orgs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrgViewHolder) holder).bind(orgs.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchContactsOrgListBinding binding = ItemSearchContactsOrgListBinding.inflate(LayoutInflater.from(context));
        return new OrgViewHolder(binding);
    }

    class OrgViewHolder extends RecyclerView.ViewHolder {
        ItemSearchContactsOrgListBinding binding;

        public OrgViewHolder(ItemSearchContactsOrgListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactsOrg contactsOrg) {
            binding.setOrg(contactsOrg);
            TextHighlighter.highlightKeyword(keyWord, contactsOrg.getName(), binding.mTitleText);
            String mText = "";
            // The full name is split on "-". A single segment is shown as is. Otherwise all
            // segments except the last are joined with no separator, so "A-B-C" becomes "AB".
            String[] mStr = contactsOrg.getOrgFullName().split("-");
            if (mStr.length == 1) {
                mText = mStr[0];
            } else {
                for (int i = 0; i < mStr.length - 1; i++) {
                    mText = mText + mStr[i];
                }
            }
            binding.mCountText.setText(mText);
            // The listener is replaced on every bind, so a recycled row opens the org it currently
            // shows.
            binding.getRoot().setOnClickListener(v -> {
                context.startActivity(ContactUserActivity.createIntent(context, contactsOrg, contactsOrg.getName()));
            });
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

}
