/*
 * Renders the child orgs of the current org as checkable rows and reports taps on them to a
 * listener. The selection itself lives in selectedIds, a set the host hands in and then changes.
 * Each row's users come from usersAt, which queries the user DAO once per position and caches the
 * result until setOrgs replaces the orgs. bind works out a row's checkbox from that user list and
 * selectedIds. Tapping the row passes the whole list to onUsersSelected or onUsersUnselected, so
 * the host can update the set. setSelectedIds and setOrgs have to be called before the first bind
 * or isAllChecked, because both read these fields directly.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemContactsSelectOrgBinding;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.utils.TextHighlighter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists the child orgs, one row each with a checkbox. A row is checked when the org has no users,
 * or when every user from searchByOrgFullId is in selectedIds. checkedKeys records which rows are
 * checked.
 */
public class ContactSelectOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<ContactsOrg> orgs;
    Set<String> selectedIds; // 已选择的 user_id 字符串集合
    /**
     * Maps a row position to that org's users, and is filled on first use by usersAt, both from
     * bind and from isAllChecked.
     */
    Map<Integer, List<ContactsUser>> usersCache;

    /**
     * Empty means no highlighting. bind calls isEmpty on it, so it is expected to be non-null.
     */
    String keyWord = "";
    ContactsUserDao userRepository = new ContactsUserDao();
    OrgSelectListener listener;

    /**
     * Keys are row positions as strings, for example "3". markChecked and unmarkChecked keep it in
     * step with the checkbox states that bind sets.
     */
    Set<String> checkedKeys; // 当前页面已选中的item字符串集合

    public ContactSelectOrgAdapter(Context context) {
        this.context = context;
        usersCache = new HashMap<>();
        checkedKeys =  new HashSet<>();
    }

    /**
     * Recreates the set if it is null, then drops the key. A missing key is a no-op.
     */
    private void unmarkChecked(String orgIndex) {
        if (checkedKeys == null) {
            checkedKeys = new HashSet<>();
        }
        if (checkedKeys.contains(orgIndex)) {
            checkedKeys.remove(orgIndex);
        }
    }

    private void markChecked(String orgIndex) {
        if (checkedKeys == null) {
            checkedKeys = new HashSet<>();
        }
        if (!checkedKeys.contains(orgIndex)) {
            checkedKeys.add(orgIndex);
        }
    }

    @Override
    public int getItemCount() {
        return orgs == null ? 0 : orgs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds OrgViewHolder, so this
        // cast holds.
        OrgViewHolder viewHolder = ((OrgViewHolder) holder);
        viewHolder.bind(orgs.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactsSelectOrgBinding binding = ItemContactsSelectOrgBinding.inflate(LayoutInflater.from(context));
        return new OrgViewHolder(binding);
    }

    public void setListener(OrgSelectListener listener) {
        this.listener = listener;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * A null or empty org list counts as all checked, so select-all then depends only on the
     * person list. Otherwise every user of every org must be in selectedIds, whether or not its
     * row has been bound.
     */
    public boolean isAllChecked() {
        if (orgs == null || orgs.size() == 0) {
            return true;
        }
        for (int i = 0; i < orgs.size(); i++) {
            for (ContactsUser user : usersAt(i)) {
                if (!selectedIds.contains(user.getUserId())) {
                    return false;
                }
            }
        }
        return true;
    }

    class OrgViewHolder extends RecyclerView.ViewHolder {
        ItemContactsSelectOrgBinding binding;
        int position;
        /**
         * position and users are overwritten on every bind. The click lambda reads users when it
         * is tapped, so it sees the list for this holder's latest binding.
         */
        List<ContactsUser> users;

        public OrgViewHolder(ItemContactsSelectOrgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(ContactsOrg contactsOrg, int position) {
            this.position = position;
            binding.setContactsOrg(contactsOrg);
            // With a keyword, TextHighlighter sets the name text. Without one, the plain name and
            // default color are restored, which matters because a holder may be reused after a
            // highlighted bind.
            if (!keyWord.isEmpty()) {
                TextHighlighter.highlightKeyword(keyWord, contactsOrg.getName(), binding.nameText);
            } else {
                binding.nameText.setText(contactsOrg.getName());
                binding.nameText.setTextColor(Color.parseColor("#303133"));
            }
            users = usersAt(position);
            List<Boolean> checks = new ArrayList<>();
            for (int i = 0; i < users.size(); i++) {
                ContactsUser contactsUser = users.get(i);
                checks.add(selectedIds.contains(contactsUser.getUserId()));
            }
            // Example: three users with two of them in selectedIds gives checks [true, true,
            // false], so the row is unmarked. An org with no users counts as checked.
            if (users.size() == 0 || (checks.size() > 0 && !checks.contains(false))) {
                markChecked(position + "");
            } else {
                unmarkChecked(position + "");
            }
            binding.checkBox.setChecked(users.size() == 0 || (checks.size() > 0 && !checks.contains(false)));
            // Tapping itemLayout flips the box from its current state and hands the row's entire
            // user list to the listener, which adds or removes those ids in the shared set.
            binding.itemLayout.setOnClickListener(v -> {
                if (binding.checkBox.isChecked()) {
                    unmarkChecked(position + "");
                    binding.checkBox.setChecked(false);
                    listener.onUsersUnselected(users);
                } else {
                    markChecked(position + "");
                    binding.checkBox.setChecked(true);
                    listener.onUsersSelected(users);
                }
            });
            // Taps that reach the root view, not itemLayout, open the org through onOrgClicked.
            binding.getRoot().setOnClickListener(v -> {
                listener.onOrgClicked(contactsOrg);
            });
        }
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setOrgs(List<ContactsOrg> orgs) {
        this.orgs = orgs;
        // the cache is keyed by position, so it is only valid for the list it was filled from
        usersCache.clear();
    }

    /** The org's users at this position. Saves repeating the DAO query for a position. */
    private List<ContactsUser> usersAt(int position) {
        // Only a null entry triggers the query, so an empty result is kept and not requested
        // again. A null result from the DAO is queried again on the next call.
        List<ContactsUser> users = usersCache.get(position);
        if (users == null) {
            users = userRepository.searchByOrgFullId(orgs.get(position).getOrgFullId());
            usersCache.put(position, users);
        }
        return users;
    }

    /**
     * The two selection callbacks get the row's full user list, including users already in or
     * already out of the set.
     */
    interface OrgSelectListener {
        void onUsersSelected(List<ContactsUser> users);
        void onUsersUnselected(List<ContactsUser> users);
        void onOrgClicked(ContactsOrg contactsOrg);
    }
}
