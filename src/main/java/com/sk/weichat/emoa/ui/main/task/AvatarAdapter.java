/*
 * Shows a row of user avatars capped at maxCount slots, where a row with more avatars than slots
 * ends in a "more" icon. setAvatars only stores the list, so callers must notify the adapter
 * themselves. getItemCount caps the count and getItemViewType marks the overflow slot. Each holder
 * then picks its image from its type and the form of the string, and looks up a name in the
 * contacts DAO when the string is a bare user id.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.databinding.ItemTaskPersonIconBinding;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.helper.AvatarLoader;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final ContactsUserDao userCache;
  private Context context;
  private List<String> avatars;
  private int maxCount;

  public AvatarAdapter(Context context, int maxCount) {
    this.context = context;
    this.maxCount = maxCount;
    userCache = new ContactsUserDao();
  }

  public List<String> getAvatars() {
    return avatars;
  }

  @Override
  public int getItemCount() {
    if (avatars == null) {
      return 0;
    }
    // With maxCount 5 and eight avatars, five slots are bound and the remaining three are left
    // out.
    return avatars.size() > maxCount ? maxCount : avatars.size();
  }

  // The last visible slot (type 0) shows the "more" icon
  @Override
  public int getItemViewType(int position) {
    // With maxCount 5, position 4 is type 0 only when more than five avatars are set.
    return position + 1 >= maxCount && avatars.size() > maxCount ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    AvatarViewHolder viewHolder = (AvatarViewHolder) holder;
    // A type 0 holder ignores the string passed here, so the avatar at the overflow position is
    // never drawn.
    viewHolder.bind(avatars.get(position));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemTaskPersonIconBinding binding = ItemTaskPersonIconBinding.inflate(
        LayoutInflater.from(context));
    // The view type is fixed into the holder here, so RecyclerView only reuses a holder for slots
    // of the same type.
    return new AvatarViewHolder(binding, viewType);
  }

  public void setAvatars(List<String> avatars) {
    this.avatars = avatars;
  }

  class AvatarViewHolder extends RecyclerView.ViewHolder {

    ItemTaskPersonIconBinding binding;
    private final int type;

    public AvatarViewHolder(ItemTaskPersonIconBinding binding, int type) {
      super(binding.getRoot());
      this.binding = binding;
      this.type = type;
    }

    public void bind(String avatar) {
      if (type == 0) {
        binding.iconView.setImageResource(R.drawable.more_person);
      } else if (!TextUtils.isEmpty(avatar) && avatar.contains("-")) {
        // Entry holds "userId-name"
        String[] items = avatar.split("\\-", 2);
        // split cuts at the first hyphen only, so items[1] holds the whole name, possibly empty.
        AvatarLoader.getInstance().displayAvatar(items[0], binding.iconView, items[1]);
      } else if (!TextUtils.isEmpty(avatar)) {
        // A bare id gets its display name from the local contacts cache, and an unknown id passes
        // an empty name.
        ContactsUser user = userCache.getByUserId(avatar);
        AvatarLoader.getInstance().displayAvatar(avatar, binding.iconView,
            user != null ? user.getName() : "");
      } else {
        binding.iconView.setImageResource(R.drawable.avatar_normal);
      }
    }
  }

}
