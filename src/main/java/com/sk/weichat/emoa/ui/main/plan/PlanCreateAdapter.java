/*
 * Shows one row per ContactsUser with that user's name, using a single view type. A null list
 * counts as empty, and setUsers only swaps the list reference.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.databinding.ItemPlanCreatePersonBinding;

import java.util.List;

public class PlanCreateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<ContactsUser> users;

    public PlanCreateAdapter(Context context) {
        this.context = context;
    }

    /**
     * No change notification is sent here, so the caller must refresh the adapter.
     */
    public void setUsers(List<ContactsUser> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserViewHolder viewHolder = (UserViewHolder)holder;
        // Null entries still count as rows but are not bound, so such a row keeps whatever name
        // its view last showed.
        if (users.get(position) != null) {
            viewHolder.bind(users.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the row's root gets no layout params from the
        // RecyclerView at this point.
        ItemPlanCreatePersonBinding binding = ItemPlanCreatePersonBinding.inflate(LayoutInflater.from(context));
        return new UserViewHolder(binding);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        ItemPlanCreatePersonBinding binding;

        public UserViewHolder(ItemPlanCreatePersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public  void bind(ContactsUser user) {
            binding.nameText.setText(user.getName());
        }
    }
}
