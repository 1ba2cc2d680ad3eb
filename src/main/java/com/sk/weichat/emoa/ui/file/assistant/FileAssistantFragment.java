/*
 * Builds the file assistant's tabbed screen for one chat. The chat id is stored in the fragment
 * arguments, read back in onCreateView, and passed to every tab when setupTabs runs from
 * onViewCreated. The tabs are one all-files list, three type-numbered other lists and a photo
 * grid, all held by a pager adapter that the tab strip follows. setupTabs needs onCreateView to
 * have run first, because it uses both the binding and the chat id.
 */
package com.sk.weichat.emoa.ui.file.assistant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.databinding.FileAssistantFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.file.TabPagerAdapter;

public class FileAssistantFragment extends BaseFragment {
    private FileAssistantFragmentBinding binding;
    private TabPagerAdapter<BaseFragment> tabAdapter;
    private String chatObjectId;

    public FileAssistantFragment() {
    }

    /**
     * The id goes into the arguments bundle, not a field, because the system restores arguments
     * when it recreates the fragment through the empty constructor.
     */
    public FileAssistantFragment(String chatObjectId){
        Bundle args = new Bundle();
        args.putString("chatObjectId", chatObjectId);
        setArguments(args);
    }
    public static FileAssistantFragment newInstance(String chatObjectId) {
        return new FileAssistantFragment(chatObjectId);
    }

    private void setupTabs() {
        tabAdapter = new TabPagerAdapter<>(this);

        // The all list gets type 0 and the other lists get 1, 3 and 4; the photo tab takes no
        // type. The order of these calls is the order of the tabs on screen.
        tabAdapter.addFragmentWithTitle(FileAssistantListFragment.newInstance(0,chatObjectId), getString(R.string.all));
        tabAdapter.addFragmentWithTitle(FileAssistantOtherListFragment.newInstance(1,chatObjectId), getString(R.string.file));
        tabAdapter.addFragmentWithTitle(FileAssistantPhotoFragment.newInstance(chatObjectId), getString(R.string.album));
        tabAdapter.addFragmentWithTitle(FileAssistantOtherListFragment.newInstance(3,chatObjectId), getString(R.string.video_audio));
        tabAdapter.addFragmentWithTitle(FileAssistantOtherListFragment.newInstance(4,chatObjectId), getString(R.string.other));
        binding.viewPager.setAdapter(tabAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        chatObjectId = getArguments().getString("chatObjectId");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_assistant_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }

}
