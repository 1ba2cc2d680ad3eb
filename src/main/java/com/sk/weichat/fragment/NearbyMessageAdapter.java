/*
 * Holds its own list of Friend conversations. replaceData fills the whole list, upsertFriend
 * changes one row and re-sorts it, and replaceExistingFriend changes one row in place.
 * onBindViewHolder draws each row and forwards taps to the single OnNearbyActionListener, if one
 * is set. Rows are matched by user id together with the secret-chat flag, so a user's normal and
 * secret conversations are separate rows. Sorting puts the larger top time first, then the newer
 * send time.
 */
package com.sk.weichat.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.util.EmojiTextFormatter;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.view.HeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the message list: one conversation each, with avatar, name, last message, time,
 * unread count, the mute mark and the quick-reply button. Pinned conversations are tinted.
 */
public class NearbyMessageAdapter extends RecyclerView.Adapter<NearbyMessageAdapter.ViewHolder> {

    public interface OnNearbyActionListener {
        /** The row was tapped: open the conversation. */
        void onFriendTopClick(Friend friend);

        /** The avatar was tapped. */
        void onFriendAvatarClick(Friend friend);

        /** The quick-reply button was tapped (the shown name and the avatar URL). */
        void onFriendMessageClick(String nickName, String headUrl, Friend friend);
    }

    /**
     * Owned by the adapter; getData returns this same list, so changes made through it send no
     * change notification.
     */
    private final List<Friend> data = new ArrayList<>();
    /**
     * The click lambdas read this field when the tap happens, so a listener set after binding
     * still receives the taps.
     */
    private OnNearbyActionListener actionListener;

    public void setActionListener(OnNearbyActionListener listener) {
        actionListener = listener;
    }

    /**
     * Copies the given list, dropping null entries, then redraws everything; a null list leaves
     * the adapter empty.
     */
    public void replaceData(List<? extends Friend> friends) {
        data.clear();
        if (friends != null) {
            for (Friend friend : friends) {
                if (friend != null) {
                    data.add(friend);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<Friend> getData() {
        return data;
    }

    /**
     * Returns null instead of throwing for any index outside 0..size-1.
     */
    public Friend getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * Linear search on user id (compared null-safely by TextUtils.equals) and the secret-chat
     * flag; returns -1 when no row matches.
     */
    private int indexOf(Friend friend) {
        for (int i = 0; i < data.size(); i++) {
            Friend f = data.get(i);
            if (TextUtils.equals(f.getUserId(), friend.getUserId())
                    && f.isSecretChatFriend() == friend.isSecretChatFriend()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the newer state of a listed conversation in its place and moves it where its pin and
     * last message time put it; false when the conversation is not listed (or null).
     */
    public boolean upsertFriend(Friend friend) {
        if (friend == null) {
            return false;
        }
        int index = indexOf(friend);
        if (index < 0) {
            return false;
        }
        // The old row is taken out before the scan so it is never compared with its own new state.
        // The friend goes before the first row that does not sort ahead of it. Example: rows with
        // top times 5, 0, 0 and send times 900, 300, 100, and a friend with top time 0 and send
        // time 200: the scan passes row 0 (5 > 0) and row 1 (300 >= 200), then stops at row 2 (100
        // < 200), so the friend lands at index 2.
        data.remove(index);
        int target = 0;
        while (target < data.size() && before(data.get(target), friend)) {
            target++;
        }
        data.add(target, friend);
        notifyDataSetChanged();
        return true;
    }

    /**
     * True when a sorts ahead of b. Differing top times decide, larger first, so any pinned row
     * beats one with 0. Equal top times fall back to send time, and a tie counts as ahead, so a
     * moved row lands after rows that have the same time.
     */
    private static boolean before(Friend a, Friend b) {
        if (a.getTopTime() != b.getTopTime()) {
            return a.getTopTime() > b.getTopTime();
        }
        return a.getTimeSend() >= b.getTimeSend();
    }

    /**
     * Redraws a listed conversation with its newer state, in place.
     */
    public void replaceExistingFriend(Friend friend) {
        // Unlike upsertFriend, keeps the row's position even when its pin or time changed; a null
        // or unlisted conversation is ignored.
        int index = friend == null ? -1 : indexOf(friend);
        if (index >= 0) {
            data.set(index, friend);
            notifyItemChanged(index);
        }
    }

    @Override
    public long getItemId(int position) {
        Friend friend = data.get(position);
        // Built from the same key indexOf matches on: the user id plus a suffix for secret chats,
        // hashed to a long. A user's two kinds of conversation therefore get different strings.
        return (friend.getUserId() + (friend.isSecretChatFriend() ? "#secret" : "")).hashCode();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nearly_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Friend friend = data.get(position);
        String name = friend.getShowName();
        holder.nickName.setText(name);
        // A non-zero room flag marks a group, which shows its photo URL or its letters. For a
        // person, the office user id is used when present, else the messaging user id.
        if (friend.getRoomFlag() != 0) {
            AvatarLoader.getInstance().displayGroup(friend.getGroupPhotoUrl(), friend.getGroupType(),
                    holder.avatar.getHeadImage(), name);
        } else {
            AvatarLoader.getInstance().displayAvatar(
                    TextUtils.isEmpty(friend.getOaUserId()) ? friend.getUserId() : friend.getOaUserId(),
                    holder.avatar.getHeadImage(), name);
        }
        // Read-and-delete conversations hide their preview behind a fixed tip. Otherwise the last
        // message is reduced to a short text by its type, and its emoji are formatted.
        CharSequence content = friend.getReadDelete()
                ? holder.itemView.getContext().getString(R.string.tip_click_to_read)
                : EmojiTextFormatter.format(ChatMessage.getSimpleContent(holder.itemView.getContext(),
                friend.getType(), friend.getContent()), false);
        holder.content.setText(content);
        holder.time.setText(TimeUtils.formatTime(holder.itemView.getContext(), friend.getTimeSend()));
        int unread = friend.getUnReadNum();
        // The badge is hidden at 0 or below; counts above 99 show as "99+", for example 150 shows
        // "99+" and 42 shows "42".
        holder.num.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.num.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.notPush.setVisibility(friend.getOfflineNoPushMsg() == 1 ? View.VISIBLE : View.GONE);
        // Both branches set a background, so a recycled row never keeps a pinned tint from the
        // friend it showed before.
        holder.itemView.setBackgroundResource(friend.getTopTime() != 0 ? R.color.message_top_bg : android.R.color.white);
        // Listeners are set again on every bind and capture this row's friend, so a recycled view
        // never reports the conversation it showed earlier.
        holder.itemView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onFriendTopClick(friend);
            }
        });
        holder.avatar.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onFriendAvatarClick(friend);
            }
        });
        holder.reply.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onFriendMessageClick(name, AvatarLoader.getInstance().getAvatarUrl(friend.getUserId()), friend);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HeadView avatar;
        final TextView nickName;
        final TextView content;
        final TextView time;
        final TextView num;
        final ImageView notPush;
        final View reply;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_imgS);
            nickName = itemView.findViewById(R.id.nick_name_tv);
            content = itemView.findViewById(R.id.content_tv);
            time = itemView.findViewById(R.id.time_tv);
            num = itemView.findViewById(R.id.num_tv);
            notPush = itemView.findViewById(R.id.not_push_iv);
            reply = itemView.findViewById(R.id.replay_iv);
        }
    }
}
