/*
 * Shows each liker's avatar in an item_person_icon cell and opens that user's contact detail page
 * on tap. The avatar is loaded by user id, with the name passed alongside. The caller supplies the
 * list and the layout manager; CircleListAdapter uses a grid in self mode.
 */
package com.sk.weichat.emoa.ui.circle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sk.weichat.R;
import com.sk.weichat.databinding.PersonIconBinding;
import com.sk.weichat.emoa.data.entity.CircleInteractsBean;
import com.sk.weichat.emoa.ui.main.contacts.detail.ContactsDetailActivity;
import com.sk.weichat.helper.AvatarLoader;

import org.jetbrains.annotations.NotNull;

public class CircleLikeAdapter extends BaseQuickAdapter<CircleInteractsBean, BaseDataBindingHolder<PersonIconBinding>> {

    public CircleLikeAdapter() {
        super(R.layout.item_person_icon);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<PersonIconBinding> holder, CircleInteractsBean item) {
        PersonIconBinding binding = holder.getDataBinding();
        AvatarLoader.getInstance().load(item.getUserId(), binding.iconImage,
                item.getName());
        binding.getRoot().setOnClickListener(v -> {
            getContext().startActivity(ContactsDetailActivity.createIntent(getContext(), item.getUserId()));
        });
    }
}
