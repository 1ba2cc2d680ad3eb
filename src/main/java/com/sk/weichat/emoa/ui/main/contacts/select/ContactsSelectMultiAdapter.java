/*
 * Renders one mixed RecyclerView list of company, org and user rows for multi-selecting contacts.
 * The caller fills it through the setters (items, mode, selected ids, keyword, listener, full-name
 * flag) and must then refresh the list itself, since none of the setters notify. onBindViewHolder
 * looks at each row's neighbours to choose spacers and dividers, then hands the row to
 * MultiViewHolder, whose bind methods fill the views and route clicks to MultiSelectListener. When
 * mode is nonzero or full names are shown, company and org rows start a background count through
 * ContactsUserDao over the shared selectedIds set, and the resulting label is written back through
 * task.dispatch.
 */
package com.sk.weichat.emoa.ui.main.contacts.select;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.emoa.data.entity.ContactsCompany;
import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.TextHighlighter;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.databinding.ContactsSelectMultiBinding;
import com.sk.weichat.databinding.ItemContactsSelectMultiPersonBinding;
import com.sk.weichat.util.ActivityRunner;
import com.sk.weichat.util.NameUtils;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactsSelectMultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int companyType = 0;
    private final int orgType = 1;
    private final int userType = 2;
    /**
     * Rows in display order, each a ContactsCompany, ContactsOrg or ContactsUser; setItems stores
     * the caller's list reference as it is.
     */
    private List<Object> items;
    /**
     * Zero selects the compact display: org subtitles drop everything up to the first dash and no
     * selection count is shown, unless showFullOrgName is set.
     */
    private int mode;
    /**
     * setSelectedIds replaces this with the caller's set, which the count query then reads on a
     * background task, so the caller and the adapter share one set.
     */
    private Set<String> selectedIds = new HashSet<>();
    private String keyword;
    private MultiSelectListener listener;
    private boolean showFullOrgName = false;
    private boolean secretChatMode = false;

    /**
     * Held softly, so get() can return null once the context is gone; the inflater and the async
     * runner both receive whatever get() returns.
     */
    private SoftReference<Context> contextRef;
    private ContactsUserDao selectionHelper;

    public ContactsSelectMultiAdapter(Context context) {
        contextRef = new SoftReference<>(context);
        selectionHelper = new ContactsUserDao();
    }

    public ContactsSelectMultiAdapter(Context context, boolean secretChatMode) {
        contextRef = new SoftReference<>(context);
        selectionHelper = new ContactsUserDao();
        this.secretChatMode = secretChatMode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof ContactsCompany) {
            return companyType;
        } else if (item instanceof ContactsOrg) {
            return orgType;
        } else if (item instanceof ContactsUser) {
            return userType;
        } else {
            return position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MultiViewHolder.
        MultiViewHolder multiViewHolder = (MultiViewHolder) holder;
        int type = getItemViewType(position);
        if (type == userType) {
            // A user row hides its divider (INVISIBLE, so it still takes space) when the next row
            // is an org; the last row always shows it.
            if (position < getItemCount() - 1 && (orgType == getItemViewType(position + 1))) {
                multiViewHolder.bindUser((ContactsUser) items.get(position), false);
            } else {
                multiViewHolder.bindUser((ContactsUser) items.get(position), true);
            }
        } else if (getItemViewType(position) == orgType) {
            // In non-compact display every org row keeps its bottom divider and adds a spacer only
            // right after a user row; in compact display the divider is dropped when a company row
            // follows.
            if (mode != 0 || showFullOrgName) {
                if (position > 0 && (userType == getItemViewType(position - 1))) {
                    multiViewHolder.bindOrg((ContactsOrg) items.get(position), true, true);
                } else {
                    multiViewHolder.bindOrg((ContactsOrg) items.get(position), true, false);
                }
            } else {
                if (position < getItemCount() - 1 && (getItemViewType(position + 1) == companyType)) {
                    multiViewHolder.bindOrg((ContactsOrg) items.get(position), false, false);
                } else {
                    multiViewHolder.bindOrg((ContactsOrg) items.get(position), true, false);
                }
            }
        } else {
            // Company rows: position 0 hides the spacer; a following org shows the top divider, a
            // following company hides both dividers, and a company that is last or followed by a
            // user shows only the bottom divider. E.g. [company, org] binds row 0 with (true,
            // true, false).
            if (position < getItemCount() - 1 && (orgType == getItemViewType(position + 1))) {
                multiViewHolder.bindCompany((ContactsCompany) items.get(position), position == 0, true, false);
            } else if (position < getItemCount() - 1 && (getItemViewType(position + 1) == companyType)) {
                multiViewHolder.bindCompany((ContactsCompany) items.get(position), position == 0, true, true);
            } else {
                multiViewHolder.bindCompany((ContactsCompany) items.get(position), position == 0, false, false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Company and org rows share one layout; every other view type gets the person layout.
        if (viewType == companyType || viewType == orgType) {
            ContactsSelectMultiBinding binding = ContactsSelectMultiBinding.inflate(LayoutInflater.from(contextRef.get()));
            return new MultiViewHolder(binding);
        } else {
            ItemContactsSelectMultiPersonBinding binding = ItemContactsSelectMultiPersonBinding.inflate(LayoutInflater.from(contextRef.get()));
            return new MultiViewHolder(binding);
        }

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setListener(MultiSelectListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    /**
     * 刷新选择状态
     */
    private void updateSelectCount(String orgId, TextView tv) {
        // A fresh token per call marks the newest request for this TextView; when the view is
        // recycled and rebound it gets a new token or a null tag, so an older result that finishes
        // late fails the identity check and is dropped.
        Object token = new Object();
        tv.setTag(token);
        ActivityRunner.runAsync(contextRef.get(), task -> {
            // Both counts run off the main thread against the org id and the selected set as it is
            // at that moment.
            int selectedCount = selectionHelper.countByOrgFullIdAndUserIds(orgId, selectedIds);
            int unSelectedCount = selectionHelper.countByOrgFullIdAndUserIdsNotIn(orgId, selectedIds);
            String text = "";
            // Nothing selected gives an empty label; e.g. 3 selected and 0 unselected gives
            // "全选(3)", while 3 selected and 2 unselected gives "已选(3)".
            if (selectedCount > 0) {
                text = (unSelectedCount == 0 ? "全选" : "已选") + "(" + selectedCount + ")";
            }
            String finalText = text;
            task.dispatch(context -> {
                if (tv.getTag() == token) {
                    tv.setText(finalText);
                }
            });
        });
    }

    public void setShowFullOrgName(boolean showFullOrgName) {
        this.showFullOrgName = showFullOrgName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    interface MultiSelectListener {
        void onUserSelected(ContactsUser contactsUser);

        void onUserDeselected(ContactsUser contactsUser);

        void onOrgSelected(String orgFullId, String orgName);

        void onOpenSecretChat(ContactsUser contactsUser);
    }

    /**
     * Holds one of the two bindings, chosen by the constructor; bindUser needs userBinding and the
     * company and org binds need orgBinding, which matches the layouts chosen in
     * onCreateViewHolder.
     */
    class MultiViewHolder extends RecyclerView.ViewHolder {

        ContactsSelectMultiBinding orgBinding;
        ItemContactsSelectMultiPersonBinding userBinding;

        public MultiViewHolder(ContactsSelectMultiBinding binding) {
            super(binding.getRoot());
            orgBinding = binding;
        }

        public MultiViewHolder(ItemContactsSelectMultiPersonBinding binding) {
            super(binding.getRoot());
            userBinding = binding;
        }

        public void bindUser(ContactsUser item, boolean showDivider) {
            if (showDivider) {
                userBinding.mDividerView.setVisibility(View.VISIBLE);
            } else {
                userBinding.mDividerView.setVisibility(View.INVISIBLE);
            }
            if (secretChatMode) {//如果是打开密聊窗口则隐藏多选框
                userBinding.mCheckbox.setVisibility(View.GONE);
            } else {
                userBinding.mCheckbox.setVisibility(View.VISIBLE);
            }
            // Checked state is re-derived from selectedIds on each bind, since a recycled view
            // keeps the previous row's checkbox.
            userBinding.mCheckbox.setChecked(selectedIds.contains(item.getUserId()));
            // Keyword highlighting applies only in full-name mode, where the org full name is also
            // shown underneath.
            if (showFullOrgName) {
                if (TextUtils.isEmpty(keyword)) {
                    userBinding.mContentText.setText(item.getName());
                } else {
                    TextHighlighter.highlightKeyword(keyword, item.getName(), userBinding.mContentText);
                }
                userBinding.mDesc.setVisibility(View.VISIBLE);
                userBinding.mDesc.setText(item.getOrgFullName());
            } else {
                userBinding.mContentText.setText(item.getName());
                userBinding.mDesc.setVisibility(View.GONE);
            }
            AvatarLoader.getInstance().displayAvatar(item.getUserId(), userBinding.mIcon, item.getName());
            // listener is called directly, so setListener must run before any row can be clicked.
            userBinding.getRoot().setOnClickListener(v -> {
                if (secretChatMode) {
                    LogUtils2.log("open", "打开密聊2");
                    listener.onOpenSecretChat(item);
                } else {
                    LogUtils2.log("open", "选择人员");
                    // The checkbox is toggled first and its new state picks the callback; the
                    // adapter never edits selectedIds itself, so the listener must update that set
                    // for later binds to agree.
                    userBinding.mCheckbox.toggle();
                    if (userBinding.mCheckbox.isChecked()) {
                        listener.onUserSelected(item);
                    } else {
                        listener.onUserDeselected(item);
                    }
                }
            });
        }

        /**
         * 绑定数据
         *
         * @param item            数据
         * @param showBottomPadds 为 true 时隐藏间隔
         * @param showTopDivider  是否显示顶部分割线
         * @param hideAll         是否隐藏所有分隔线
         */
        public void bindCompany(ContactsCompany item, boolean showBottomPadds, boolean showTopDivider, boolean hideAll) {
            // Only row 0 passes true here, so it alone hides the spacer.
            if (showBottomPadds) {
                orgBinding.spacer.setVisibility(View.GONE);
            } else {
                orgBinding.spacer.setVisibility(View.VISIBLE);
            }
            if (hideAll) {//需要隐藏所有分隔线
                orgBinding.bottomDivider.setVisibility(View.GONE);
                orgBinding.topDivider.setVisibility(View.GONE);
            } else if (showTopDivider) {//显示顶部分隔线
                orgBinding.bottomDivider.setVisibility(View.GONE);
                orgBinding.topDivider.setVisibility(View.VISIBLE);
            } else {//只显示底部分隔线
                orgBinding.bottomDivider.setVisibility(View.VISIBLE);
                orgBinding.topDivider.setVisibility(View.GONE);
            }
            orgBinding.subtitleText.setText(item.getName());
            orgBinding.countText.setVisibility(View.GONE);
            orgBinding.avatarImage.setVisibility(View.VISIBLE);
            // Company clicks report the root org id with the company name, the same id used for
            // its selection count.
            orgBinding.getRoot().setOnClickListener(v -> {
                listener.onOrgSelected(item.getRootOrgId(), item.getName());
            });

            if (mode != 0 || showFullOrgName) {
                updateSelectCount(item.getRootOrgId(), orgBinding.titleText);
            } else {
                // Clearing the tag makes any count still running for this recycled view fail its
                // token check, so it cannot fill the blanked label.
                orgBinding.titleText.setTag(null);
                orgBinding.titleText.setText("");
            }
        }

        public void bindOrg(ContactsOrg item, boolean showBottomDivider, boolean showTopPadds) {
            // Org rows never show a top divider.
            orgBinding.topDivider.setVisibility(View.GONE);
            if (showTopPadds) {
                orgBinding.spacer.setVisibility(View.VISIBLE);
            } else {
                orgBinding.spacer.setVisibility(View.GONE);
            }
            if (showBottomDivider) {
                orgBinding.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                orgBinding.bottomDivider.setVisibility(View.GONE);
            }

            if (mode != 0 || showFullOrgName) {
                orgBinding.subtitleText.setText(item.getName());
            } else {
                // Compact display drops everything up to the first dash: "A-B-C" gives index 1 and
                // the subtitle "B-C"; with no dash the index is -1 and the whole name is kept.
                int index = item.getOrgFullName().indexOf("-");
                orgBinding.subtitleText.setText(item.getOrgFullName().substring(index < 0 ? 0 : index + 1));
            }

            orgBinding.countText.setText(item.getName());
            orgBinding.countText.setVisibility(View.VISIBLE);
            orgBinding.avatarImage.setVisibility(View.GONE);
            orgBinding.getRoot().setOnClickListener(v -> {
                // Org clicks report the org's full id, matching the id used for its count.
                listener.onOrgSelected(item.getOrgFullId(), item.getName());
            });

            if (mode != 0 || showFullOrgName) {
                updateSelectCount(item.getOrgFullId(), orgBinding.titleText);
            } else {
                orgBinding.titleText.setTag(null);
                orgBinding.titleText.setText("");
            }

            // This replaces the full name set on countText above with the short form, on a
            // background colour computed from the name.
            orgBinding.countText.setText(NameUtils.getShortName(item.getName()));
            orgBinding.countText.setBackgroundColor(ImageLoadUtils.getLetterColor(item.getName()));
        }
    }
}
