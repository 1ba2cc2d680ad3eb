/*
 * Lets the user search a supplied list of files by name and pick up to maxSelect of them.
 * Arguments are read in onCreateView, the adapter and listeners are set up in onViewCreated, and
 * the search box opens by itself half a second later. A search filters the in-memory list through
 * AsyncTaskRunner and shows the matches. Tapping a row toggles it in selectedFiles and updates the
 * count and total size, and tapping a child view opens a preview. Confirming posts the picked
 * files as an EventFileSelectSure on EventBus and closes the activity.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileSelectSure;
import com.sk.weichat.databinding.FileSearchResultFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.file.adapter.UpFileSearchAdapter;
import com.sk.weichat.emoa.utils.ProgressUtil;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;
import com.sk.weichat.util.KeyboardUtils;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.sk.weichat.video.ChatVideoPreviewActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileSearchFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener {

    private final String tag = FileSearchFragment.class.getSimpleName();

    private FileSearchResultFragmentBinding binding;

    /**
     * The full candidate list that every search filters; it is replaced by the "files" argument in
     * onCreateView.
     */
    private ArrayList<UpFileBean> files = new ArrayList<>();
    private UpFileSearchAdapter adapter;
    /**
     * Selected items keyed by absolute path; LinkedHashMap keeps the order they were picked in,
     * which becomes the order of the confirmed list.
     */
    private Map<String, UpFileBean> selectedFiles = new LinkedHashMap<>();
    /**
     * Sum in bytes of the selected files' lengths, raised on select and lowered on deselect.
     */
    private long selectedSize = 0;

    private int maxSelect;
    /**
     * The framework recreates fragments through the no-argument constructor and restores the
     * argument Bundle set by the other constructor.
     */
    public FileSearchFragment() {
    }

    public FileSearchFragment(ArrayList<UpFileBean> files, int maxSelect) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("files", files);
        args.putInt("maxSelect", maxSelect);
        setArguments(args);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Reading the arguments here, before the view exists, sets files and maxSelect before any
        // listener can use them.
        files = getArguments().getParcelableArrayList("files");
        maxSelect = getArguments().getInt("maxSelect");
        binding = DataBindingUtil.inflate(inflater, R.layout.file_search_result_fragment, container, false);

        return binding.getRoot();
    }

    /**
     * Swaps the title for the search box, focuses the input and opens the keyboard; losing focus
     * swaps them back.
     */
    private void showSearchInput() {
        binding.searchResultList.searchLayout.setVisibility(View.VISIBLE);
        binding.searchResultList.titleText.setVisibility(View.GONE);
        binding.searchResultList.searchInput.requestFocus();
        KeyboardUtils.showSoftInput(binding.searchResultList.searchInput, getActivity());
    }

    private void setUpListeners() {
        binding.searchResultList.cancelText.setOnClickListener(v -> getActivity().finish());

        binding.searchResultList.titleText.setOnClickListener(v -> showSearchInput());

        binding.searchResultList.searchLayout.setFocusable(true);
        binding.searchResultList.searchLayout.setFocusableInTouchMode(true);
        // Opens the search box 500 ms after setup so the user can type right away.
        binding.searchResultList.searchLayout.postDelayed(() -> showSearchInput(), 500);
        binding.searchResultList.searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.searchResultList.searchLayout.setVisibility(View.GONE);
                binding.searchResultList.titleText.setVisibility(View.VISIBLE);
            }
        });

        // Clearing empties both the input and the shown results, so the next search starts from a
        // blank list.
        binding.searchResultList.clearIcon.setOnClickListener(v -> {
            binding.searchResultList.searchInput.setText("");
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            binding.resultContainer.setVisibility(View.GONE);
        });
        binding.searchResultList.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.searchResultList.searchInput.getText().toString();
                    // An empty keyword starts no search, but the search action is still reported
                    // as handled below.
                    if (!TextUtils.isEmpty(keyword)) {
                        ProgressUtil.hideSoftKeyboard(getActivity());
                        binding.searchHeader.loadingView.startLoading();
                        binding.searchHeader.loadingView.setVisibility(View.VISIBLE);
                        AsyncTaskRunner.run(new AsyncCallback<List<UpFileBean>>() {

                            @Override
                            public List<UpFileBean> doInBackground() {
                                List<UpFileBean> result = new ArrayList<>();
                                for (int i = 0; i < files.size(); i++) {
                                    UpFileBean file = files.get(i);
                                    // The match is a case-sensitive substring test on the file
                                    // name only, e.g. keyword "Rep" matches "Report.pdf" but not
                                    // "report.pdf".
                                    if (file.file.getName().contains(keyword)) {
                                        result.add(file);
                                    }
                                }
                                return result;
                            }

                            @Override
                            public void onSuccess(List<UpFileBean> message) {
                                binding.searchHeader.loadingView.setVisibility(View.GONE);
                                // With no matches only the empty view is shown, and the adapter
                                // keeps whatever list it had.
                                if (message.size() == 0) {
                                    binding.searchHeader.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.searchHeader.emptyView.setVisibility(View.GONE);
                                    adapter.setList(message);
                                    binding.resultContainer.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                binding.searchHeader.loadingView.setVisibility(View.GONE);
                                binding.searchHeader.emptyView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // Returning true marks the search action as handled; other actions return
                    // false and go to default handling.
                    return true;
                }
                return false;
            }
        });

        binding.setClickListener(v -> {
            if (v.getId() == R.id.muc_file_select_btn) {
                ArrayList<UpFileBean> result = new ArrayList<>();
                // Checks the limit again at confirm time; onItemClick normally keeps the count
                // within it.
                if (selectedFiles.size() > maxSelect) {
                    DialogUtils.showMessage("不能大于" + maxSelect + "个文件");
                    return;
                }
                for (String path : selectedFiles.keySet()) {
                    result.add(selectedFiles.get(path));
                }
                // An EventBus subscriber such as FileSelectActivity receives the list, and then
                // this screen closes.
                EventBus.getDefault().post(new EventFileSelectSure(result));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new UpFileSearchAdapter();
        binding.searchHeader.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchHeader.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        setUpListeners();
    }

    public static FileSearchFragment newInstance(int maxSelect, ArrayList<UpFileBean> files){
        return new FileSearchFragment(files, maxSelect);
    }


    @Override
    public void onItemClick(@NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @org.jetbrains.annotations.NotNull View view, int position) {
        // The item comes from the adapter, which holds the current search results, not from files.
        UpFileBean item = this.adapter.getData().get(position);
        if (!item.selected) {
            // A new selection is refused once maxSelect items are picked, e.g. with maxSelect 3
            // and three selected, 3 > 2 shows the limit message; deselecting is always allowed.
            if (selectedFiles.size() > maxSelect - 1) {
                DialogUtils.showMessage(getString(R.string.select_file_count_place_holder, maxSelect));
                return;
            }
        }
        if (!item.selected) {
            // item.selected still holds the old state here and flips only after the counts and
            // labels are updated.
            selectedSize += item.file.length();
            selectedFiles.put(item.file.getAbsolutePath(), item);
        } else {
            selectedSize -= item.file.length();
            selectedFiles.remove(item.file.getAbsolutePath());
        }
        // The confirm button is enabled only while at least one file is selected, and its label
        // shows the count.
        if (selectedFiles.size() > 0) {
            binding.searchButton.setEnabled(true);
        } else {
            binding.searchButton.setEnabled(false);
        }
        binding.searchButton.setText("确定(" + selectedFiles.size() + ")");
        binding.statusText.setText(getContext().getString(R.string.selected) + FileSizeFormatter.format(selectedSize));
        item.selected = !item.selected;
        // The toggled item is written back, and only this row is refreshed, with a payload instead
        // of a full rebind.
        this.adapter.getData().set(position, item);
        this.adapter.notifyItemChanged(position, 901);
    }

    @Override
    public void onItemChildClick(@NonNull @org.jetbrains.annotations.NotNull BaseQuickAdapter adapter, @NonNull @org.jetbrains.annotations.NotNull View view, int position) {
        UpFileBean item = this.adapter.getData().get(position);
        // typeId 2 and 3 open the video preview with the path and type; every other type opens
        // FileLookActivity.
        if (item.typeId == 2 || item.typeId == 3){
            final Intent intent = new Intent(getActivity(),ChatVideoPreviewActivity.class);
            intent.putExtra("video_file_path", item.file.getPath());
            intent.putExtra("type", item.typeId);
            getActivity().startActivity(intent);
        }else {
            getActivity().startActivity(FileLookActivity.createIntent(getContext(), item.file, item.typeId));
        }
    }
}
