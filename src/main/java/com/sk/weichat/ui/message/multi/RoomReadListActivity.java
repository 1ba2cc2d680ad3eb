/*
 * Lists who has read one room message, a page at a time, from ChatMessageDao. initView reads
 * packetId and roomId from the intent and takes userId from the logged-in user. All three are the
 * keys of every getReadList query, so they must be set before the first page loads. Each row
 * reuses the row_nearly_message layout with three of its views hidden. It shows the reader's
 * avatar and name, the read time prefixed by a label, and a friendly relative time.
 */
package com.sk.weichat.ui.message.multi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.db.dao.ChatMessageDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseListActivity;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.view.HeadView;

import java.util.ArrayList;
import java.util.List;

public class RoomReadListActivity extends BaseListActivity<RoomReadListActivity.ReadViewHolder> {
    String packetId;
    private String roomId;
    private List<ChatMessage> readMessages;
    private String userId;

    @Override
    public void loadPage(int page) {
        // Page 0 starts the list again; later pages are added to it, so bindItem's position
        // indexes every loaded row.
        List<ChatMessage> pageRows = ChatMessageDao.getInstance()
                .getReadList(userId, roomId, packetId, page);
        // The null check also covers a first call that arrives with a page above 0, so addAll
        // never runs on a null list.
        if (page == 0 || readMessages == null) {
            readMessages = new ArrayList<>();
        }
        readMessages.addAll(pageRows);
        showData(readMessages);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.read_list);
        packetId = getIntent().getStringExtra("packetId");
        roomId = getIntent().getStringExtra("roomId");
        // userId is the viewer, not a reader; it only scopes the DAO query.
        userId = coreManager.getSelf().getUserId();
    }

    @Override
    public void bindItem(ReadViewHolder holder, int position) {
        // Position comes straight from the accumulated list, so it must stay in step with what
        // showData was last given.
        ChatMessage readMessage = readMessages.get(position);
        // 头像
        AvatarLoader.getInstance().displayAvatar(readMessage.getFromUserId(), holder.avatarView);
        // 昵称
        holder.nickNameView.setText(readMessage.getFromUserName());
        // formatTime is given milliseconds, so the stored value is multiplied by 1000 (1234
        // becomes 1234000), while formatFriendlyTime below receives the raw stored value.
        String dateString = TimeUtils.formatTime(readMessage.getTimeSend() * 1000L);
        holder.contentView.setText(this.getString(R.string.prefix_read_time) + dateString);
        holder.contentView.setText(this.getString(R.string.prefix_read_time) + dateString);
        holder.timeView.setText(TimeUtils.formatFriendlyTime(this, readMessage.getTimeSend()));
    }

    @Override
    public ReadViewHolder createViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.row_nearly_message, parent, false);
        return new ReadViewHolder(view);
    }

    public class ReadViewHolder extends RecyclerView.ViewHolder {
        public HeadView avatarView;
        public TextView nickNameView, contentView, timeView;

        public ReadViewHolder(View itemView) {
            super(itemView);
            // num_tv, not_push_iv and replay_iv are hidden for every row, and the avatar is forced
            // visible; the four remaining views are cached for bindItem.
            itemView.findViewById(R.id.num_tv).setVisibility(View.GONE);
            itemView.findViewById(R.id.not_push_iv).setVisibility(View.GONE);
            itemView.findViewById(R.id.replay_iv).setVisibility(View.GONE);
            avatarView = itemView.findViewById(R.id.avatar_imgS);
            nickNameView = itemView.findViewById(R.id.nick_name_tv);
            contentView = itemView.findViewById(R.id.content_tv);
            timeView = itemView.findViewById(R.id.time_tv);
            avatarView.setVisibility(View.VISIBLE);
        }
    }
}
