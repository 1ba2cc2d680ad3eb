/*
 * Renders Friend entries as group-chat rows with a group avatar, a latest-message preview and the
 * send time. The binding first receives the Friend for its declared fields, and then the preview
 * text is set by hand. Type 1 entries may carry a draft marker in their content. Two fixed user
 * ids pass their own id as the message type. All other entries are formatted by their own type,
 * and every preview goes through the emoji formatter.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.databinding.SameGroupItemBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.util.EmojiTextFormatter;
import com.sk.weichat.util.TimeUtils;

import org.jetbrains.annotations.NotNull;

public class SameGroupAdapter extends BaseQuickAdapter<Friend, BaseDataBindingHolder<SameGroupItemBinding>> {

    public SameGroupAdapter() {
        super(R.layout.same_group_item);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<SameGroupItemBinding> holder, Friend friend) {
        SameGroupItemBinding binding = holder.getDataBinding();
        binding.setFriend(friend);
        // Applies the bound values at once, before the manual text updates below run.
        binding.executePendingBindings();
        if (friend.getType() == 1) {
            String content = friend.getContent();
            if (content == null) {
                content = "";
            }
            CharSequence draft = "";
            // Only the first occurrence of the marker is removed, and the localized draft label is
            // placed in front. For example, content "&8824hello" is shown as the draft label
            // followed by hello. The preview view is made visible only in this case.
            if (content.contains("&8824")) {
                content = content.replaceFirst("&8824", "");
                draft = getContext().getString(R.string.draft);
                binding.nameText.setVisibility(View.VISIBLE);
            }
            // 对最新消息类型进行处理
            // 将最新消息中的表情符号转换显示
            CharSequence charSequence = EmojiTextFormatter.format(ChatMessage.getSimpleContent(getContext(), friend.getType(), content), false);
            binding.nameText.setText(TextUtils.concat(draft, charSequence));
        } else if ("100001".equals(friend.getUserId())) {
            // For this id and the next, the id itself is used as the message type for
            // getSimpleContent instead of friend.getType().
            CharSequence charSequence = EmojiTextFormatter.format(ChatMessage.getSimpleContent(getContext(), 100001, friend.getContent()), false);
            binding.nameText.setText(charSequence);
        } else if ("100002".equals(friend.getUserId())) {
            CharSequence charSequence = EmojiTextFormatter.format(ChatMessage.getSimpleContent(getContext(), 100002, friend.getContent()), false);
            binding.nameText.setText(charSequence);
        } else {
            // 将最新消息中的表情符号转换显示
            CharSequence content = EmojiTextFormatter.format(ChatMessage.getSimpleContent(getContext(), friend.getType(), friend.getContent()), false);
            binding.nameText.setText(content);
        }
        // The time text comes from the entry's send time, formatted by TimeUtils.
        binding.remarkText.setText(TimeUtils.formatTime(getContext(), friend.getTimeSend()));
        // Uses the remark name when one is set and falls back to the nickname otherwise. The name
        // is passed along with the group photo URL and the group type.
        AvatarLoader.getInstance().displayGroupAvatar(friend.getGroupPhotoUrl(), friend.getGroupType(), binding.avatarImage, !TextUtils.isEmpty(friend.getRemarkName()) ? friend.getRemarkName()
                : friend.getNickName());
    }
}
