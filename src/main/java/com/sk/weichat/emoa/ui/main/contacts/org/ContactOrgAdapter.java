/*
 * Lists organisations and, on a tap, opens ContactUserActivity for that organisation with the
 * shared title. It uses startActivityForResult so the opened screen can report back how many
 * levels of nested screens to close.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemLvContactsOrgListBinding;
import com.sk.weichat.emoa.data.entity.ContactsOrg;

import java.util.List;

public class ContactOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ContactsOrg>  orgs;

    Context  context;

    Activity activity;

    private String title;

    public ContactOrgAdapter(Context context, String title) {
        this.context = context;
        // The context must be an Activity, since it is cast here so rows can start activities for
        // a result.
        this.activity = (Activity) context;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // Shows nothing until setOrgs is called; setOrgs does not refresh, so callers call
        // notifyDataSetChanged afterwards.
        return orgs == null ? 0 : orgs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContactOrgViewHolder) holder).bind(orgs.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLvContactsOrgListBinding binding = ItemLvContactsOrgListBinding.inflate(LayoutInflater.from(context));
        return new ContactOrgViewHolder(binding);
    }

    public void setOrgs(List<ContactsOrg> orgs) {
       this.orgs = orgs;
    }

    class ContactOrgViewHolder extends RecyclerView.ViewHolder {

        ItemLvContactsOrgListBinding binding;
        public ContactOrgViewHolder(ItemLvContactsOrgListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
        public void bind(ContactsOrg org) {
            binding.setContactsOrg(org);
            binding.getRoot().setOnClickListener((v) -> {
                // Request code 10111 is the one ContactUserActivity.onActivityResult checks when
                // passing the breadcrumb close count down the stack.
                activity.startActivityForResult(ContactUserActivity.createIntent(context, org, title), 10111);
            });
        }
    }

}
