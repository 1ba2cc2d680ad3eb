/*
 * Displays a list of contact users in a RecyclerView, one data-bound row per user. The caller
 * supplies the list through setUsers and must refresh the adapter itself. Each row shows the
 * avatar, a subtitle built from the user's position and, when enabled, the last segment of the org
 * full name. A divider is drawn on each row, with the last row's divider optional. Tapping a row
 * opens the contact detail screen.
 */
package com.sk.weichat.emoa.ui.main.contacts.org;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.databinding.ItemLvContactsChildBinding;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.app.common.AppConfig;

import java.util.List;

public class ContactsOrgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Off by default; enableOrgName turns it on, and nothing in this adapter turns it off again.
     */
    private boolean showOrgName = false;

    /**
     * When false, the indicator on the final row is hidden so the list ends without a trailing
     * divider.
     */
    private boolean showLastDivider = true;

    // 1 opens the detail by user id only, otherwise the org full id is passed as well
    private int mode;

    Context context;
    List<ContactsUser> users;

    public ContactsOrgAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void enableOrgName(){
        showOrgName = true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setUsers is
        // called.
        return users == null ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContactsUserHolder)holder).bind(users.get(position), users.size()-1 == position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLvContactsChildBinding binding =
                ItemLvContactsChildBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ContactsUserHolder(binding);
    }

    /**
     * Stores the list reference only and does not notify, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setUsers(List<ContactsUser> users) {
        this.users = users;
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    class ContactsUserHolder extends RecyclerView.ViewHolder{

        ItemLvContactsChildBinding binding;

        public ContactsUserHolder(ItemLvContactsChildBinding b){
            super(b.getRoot());
            this.binding = b;
        }

        public void bind(ContactsUser user, boolean isLast){
            binding.setContactsUser(user);

            if (showOrgName) {
                String orgName = user.getOrgFullName();
                if (!TextUtils.isEmpty(orgName)) {
                    // Only the last dash-separated segment is shown, e.g. "HQ-Sales-East" with
                    // position "Manager" becomes "East-Manager", or just "East" without a
                    // position.
                    String[] orgArr = orgName.split("-");
                    if (TextUtils.isEmpty(user.getPositionName())) {
                        binding.nameText.setText(orgArr[orgArr.length-1]);
                    } else {
                        binding.nameText.setText(orgArr[orgArr.length-1] + "-" + user.getPositionName());
                    }
                } else {
                    // With no org name, only the position is shown, which may itself be empty.
                    binding.nameText.setText(user.getPositionName());
                }
            } else {
                binding.nameText.setText(user.getPositionName());
            }

            // Both branches set visibility because holders are recycled, and a row that was last
            // before could otherwise keep a hidden indicator.
            if (isLast && !showLastDivider) {
                binding.indicator.setVisibility(View.GONE);
            } else {
                binding.indicator.setVisibility(View.VISIBLE);
            }
            AvatarLoader.getInstance().displayAvatar(user.getUserId(), binding.headView.getHeadImage(), user.getName());
            // The listener is replaced on every bind, so a recycled row always opens the user it
            // currently shows.
            binding.getRoot().setOnClickListener(v -> {
                if (mode == 1) {
                    context.startActivity(ContactsDetailActivity.createIntent(context, user.getUserId()));
                } else {
                    context.startActivity(
                            ContactsDetailActivity.createIntentWithOrg(context,user.getUserId(),user.getOrgFullId())
                    );
                }
            });
        }

    }

    /**
     * Builds a download address from the configured API base, e.g. id "42" gives apiBaseUrl +
     * "base/user/download?id=42&dataField=photoData&nameField=photoName&disabledDefault=1".
     */
    public String getPhotoUrl(String id){
        return AppConfig.apiBaseUrl +
                "base/user/download?id=" + id +
                "&dataField=photoData&nameField=photoName" +
                "&disabledDefault=1" ;
    }


    @Override
    public long getItemId(int position) {
        // The item id is simply the row position.
        return position;
    }

}
