/*
 * Lets the user filter a list of web apps by name and open a result. The list comes from the
 * constructor or, after recreation, from the "apps" argument. setUpListeners wires a collapsed
 * empty layout that expands into a search field, and the search key runs a substring filter on a
 * background thread whose result replaces the adapter's data. Tapping a result routes by its url
 * to the /task/home route, the work-circle screen or a web page.
 */
package com.sk.weichat.emoa.ui.main.webApps;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sk.weichat.R;
import com.sk.weichat.databinding.SearchResultFragmentBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.circle.WorkCircleActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.utils.ProgressUtil;
import com.sk.weichat.util.KeyboardUtils;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.List;

public class AppSearchFragment extends BaseFragment implements OnItemClickListener {
    private SearchResultFragmentBinding binding;
    private SearchWebAppsAdapter adapter;
    /**
     * Full list that searches run against; results never replace it, only the adapter's data.
     */
    private List<WebAppsBean> apps;

    public AppSearchFragment() {
    }

    /**
     * Sets the list directly; newInstance also stores it in arguments, so onViewCreated can
     * restore it when the fragment is rebuilt through the no-argument constructor.
     */
    public AppSearchFragment(List<WebAppsBean> apps) {
        this.apps = apps;
    }

    /**
     * Expands the search area, hides the empty layout, and focuses the field with the keyboard; it
     * is the inverse of the focus-loss branch in setUpListeners.
     */
    private void showSearchInput() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(binding.searchEdit, getActivity());
    }

    public static AppSearchFragment newInstance(List<WebAppsBean> allApps) {
        AppSearchFragment fragment = new AppSearchFragment(allApps);
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so any List is copied into one; a null list
        // is stored as null.
        args.putParcelableArrayList("apps", allApps == null ? null : new ArrayList<>(allApps));
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpListeners() {
        binding.resultText.setOnClickListener((view) -> {
            // Tapping the result text closes the whole host activity, not just the search.
            getActivity().finish();
        });
        binding.emptyLayout.setOnClickListener((view) -> {
            showSearchInput();
        });

        binding.contentLayout.setFocusable(true);
        binding.contentLayout.setFocusableInTouchMode(true);
        // Opens the input automatically 500 ms after the listeners are set, so the screen starts
        // with the keyboard up without a tap.
        binding.contentLayout.postDelayed(() -> {
            showSearchInput();
        }, 500);

        // Losing focus collapses back to the empty layout; tapping that layout calls
        // showSearchInput again.
        binding.searchEdit.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.clearImage.setOnClickListener((view) -> {
            binding.searchEdit.setText("");
            // Clearing empties the adapter's list in place and redraws, which relies on the
            // adapter having been created in onViewCreated before this listener was set.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action even when the field is empty, so
                // nothing else handles it; other actions return false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = binding.searchEdit.getText().toString();
                    if (TextUtils.isEmpty(keywords)) {
                        return true;
                    }
                    ProgressUtil.hideSoftKeyboard(getActivity());
                    binding.searchBar.loadingView.startLoading();
                    binding.searchBar.loadingView.setVisibility(View.VISIBLE);
                    // filter the apps by name off the main thread
                    AsyncTaskRunner.execute(new AsyncCallback<List<WebAppsBean>>() {
                        @Override
                        public List<WebAppsBean> doInBackground() {
                            ArrayList<WebAppsBean> arrayList = new ArrayList<>();
                            for (WebAppsBean app : apps) {
                                // Matching is a case-sensitive substring test: keyword "Mail"
                                // keeps "Mailbox" and "Web Mail" but drops "mail".
                                if (app.getName().contains(keywords)) {
                                    arrayList.add(app);
                                }
                            }
                            return arrayList;
                        }

                        @Override
                        public void onSuccess(List<WebAppsBean> apps) {
                            binding.searchBar.loadingView.setVisibility(View.GONE);
                            if (apps.size() == 0) {
                                binding.searchBar.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.searchBar.emptyView.setVisibility(View.GONE);
                            }
                            adapter.setList(apps);
                        }

                        @Override
                        public void onError(Throwable th) {
                            super.onError(th);
                            // On failure the spinner hides and the empty view shows, but the
                            // previous results stay in the adapter.
                            binding.searchBar.loadingView.setVisibility(View.GONE);
                            binding.searchBar.emptyView.setVisibility(View.VISIBLE);
                        }
                    });

                    return true;
                }
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.app_search_result_fragment, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (apps == null && getArguments() != null) {
            apps = getArguments().getParcelableArrayList("apps");
        }
        adapter = new SearchWebAppsAdapter();
        binding.searchBar.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchBar.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Listeners are wired after the adapter exists because the clear button and the search
        // callbacks use it.
        setUpListeners();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WebAppsBean data = this.adapter.getData().get(position);
        if (data.getUrl() != null) {
            if (data.getUrl().equals("app:task")) {
                ARouter.getInstance()
                        .build("/task/home")
                        .navigation();
            } else if (data.getUrl().contains("app:")) {
                getActivity().startActivity(WorkCircleActivity.getIntent(getActivity()));
            } else {
                getActivity().startActivity(WebActivity.createIntent(getActivity(),
                        WebAppsFragment.buildWebUrl(data.getResId(), data.getUrl()),
                        data.getName()));
            }
        }
    }
}
