/*
 * Shows a flat list of users, each with a checkbox, for picking people. A row is checked when its
 * user id is in selectedIds, a set the caller passes in and the adapter only reads. Clicking a row
 * flips the checkbox and reports the user to PersonSelectListener, which is left to update that
 * set. Alongside this, selectedPositions records positions as strings as rows are bound or
 * clicked, and the setters replace references without notifying, so the caller refreshes the list.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.utils.TextHighlighter;
import com.sk.weichat.databinding.ItemContactsSelectPersonBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsSelectPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<ContactsUser> users;
    /**
     * Positions stored as decimal strings, e.g. row 4 is "4"; the set reflects only rows bound or
     * clicked so far, not the whole list.
     */
    Set<String> selectedPositions;
    PersonSelectListener listener;
    Set<String> selectedIds = new HashSet<>();

    /**
     * Starts empty rather than null because bind calls isEmpty on it, so setKeyWord must not be
     * given null.
     */
    String keyword = "";

    /**
     * A missing or empty list counts as all selected. Otherwise every user's id must be in
     * selectedIds, whether or not its row has been bound.
     */
    public boolean isAllSelected() {
        if (users == null || users.size() == 0) {
            return true;
        }

        for (ContactsUser user : users) {
            if (!selectedIds.contains(user.getUserId())) {
                return false;
            }
        }
        return true;
    }

    public ContactsSelectPersonAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new HashSet<>();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonViewHolder personViewHolder = (PersonViewHolder) holder;
        // The last row is flagged so its divider can be hidden.
        personViewHolder.bind(users.get(position), position, position == users.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactsSelectPersonBinding binding = ItemContactsSelectPersonBinding.inflate(LayoutInflater.from(context));
        return new PersonViewHolder(binding);
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    private void deselectPosition(String position) {
        if (this.selectedPositions == null) {
            this.selectedPositions = new HashSet<>();
        }
        if (this.selectedPositions.contains(position)) {
            this.selectedPositions.remove(position);
        }
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setListener(PersonSelectListener listener) {
        this.listener = listener;
    }

    private void selectPosition(String position) {
        if (this.selectedPositions == null) {
            this.selectedPositions = new HashSet<>();
        }
        if (!this.selectedPositions.contains(position)) {
            this.selectedPositions.add(position);
        }
    }

    public void setUsers(List<ContactsUser> users) {
        this.users = users;
    }

    interface PersonSelectListener {
        void onUserSelected(ContactsUser contactsUser);

        void onUserDeselected(ContactsUser contactsUser);
    }

    class PersonViewHolder extends RecyclerView.ViewHolder {

        ItemContactsSelectPersonBinding binding;

        public PersonViewHolder(ItemContactsSelectPersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactsUser item, int position, boolean isLast) {
            binding.setContacts(item);
            if (isLast) {
                // INVISIBLE rather than GONE keeps the last row's layout space the same as the
                // other rows.
                binding.divider.setVisibility(View.INVISIBLE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }

            if (!keyword.isEmpty()) {
                TextHighlighter.highlightKeyword(keyword, item.getName(), binding.nameText);
            } else {
                binding.nameText.setText(item.getName());
                binding.nameText.setTextColor(Color.parseColor("#303133"));
            }
            // Checked state comes from selectedIds on every bind because recycled views keep their
            // previous checkbox state; the position set is brought in line at the same time.
            if (selectedIds.contains(item.getUserId())) {
                selectPosition(position + "");
                binding.selectCheckBox.setChecked(true);
            } else {
                deselectPosition(position + "");
                binding.selectCheckBox.setChecked(false);
            }

            // The handler captures this bind's position and user and reads the checkbox rather
            // than selectedIds, so it acts on what the row currently shows; listener is called
            // directly, so it must be set before any click.
            binding.getRoot().setOnClickListener(v -> {
                if (binding.selectCheckBox.isChecked()) {
                    deselectPosition(position + "");
                    binding.selectCheckBox.setChecked(false);
                    listener.onUserDeselected(item);
                } else {
                    selectPosition(position + "");
                    binding.selectCheckBox.setChecked(true);
                    listener.onUserSelected(item);
                }
            });
        }
    }
}
