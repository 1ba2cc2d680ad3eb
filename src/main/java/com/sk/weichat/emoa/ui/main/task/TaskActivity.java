/*
 * Hosts the task list fragment in a single-fragment activity and acts as its presenter through the
 * TaskContracts interface. showLoading opens task creation, hideLoading opens task search, and
 * both showRetry and showToast open a bottom filter dialog; the title bar's right image also opens
 * it. Choosing a filter highlights that option and forwards an index and a code to the object
 * registered with setPresenter.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.databinding.PopupTaskFilterOptionBinding;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.utils.ConfirmDialog;

public class TaskActivity extends SingleFragmentActivity implements TaskContracts.TaskLoadPresenter {
    /**
     * Set through setPresenter. The filter callback uses it, so it is null until setPresenter has run.
     */
    private TaskContracts.TaskItemView presenter;
    private Dialog filterDialog;
    private TextView filterTextView;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskActivity.class);
        return intent;
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("任务");
        // The fragment receives this activity as its presenter.
        return TaskFragment.newInstance(this);
    }

    @Override
    public void showLoading() {
        startActivity(TaskCreateActivity.getIntent(this));
    }

    @Override
    public void hideLoading() {
        startActivity(TaskSearchActivity.getIntent(this));
    }

    @Override
    public void showRetry() {
        // The dialog and its binding are created once and reused, so the highlighted option
        // persists between showings.
        if (filterDialog == null) {
            PopupTaskFilterOptionBinding binding = PopupTaskFilterOptionBinding.inflate(LayoutInflater.from(this));
            filterTextView = binding.secondOption;
            binding.setClickListener(v -> {
                // Un-highlights the previously chosen option before the switch picks the new one;
                // the first time, this is the second option.
                filterTextView.setTextColor(getResources().getColor(R.color.text_black));
                filterDialog.dismiss();
                // latest_create maps to (1, "3") on the second option, latest_close to (0, "1") on
                // the first, and only_show_incomplete to (2, "0") on the third; any other id
                // re-highlights the previous option.
                switch (v.getId()) {
                    case R.id.latest_create:
                        //最近创建
                        filterTextView = binding.secondOption;
                        presenter.onItemChanged(1,"3");
                        break;
                    case R.id.latest_close:
                        //最近截至
                        filterTextView = binding.firstOption;
                        presenter.onItemChanged(0,"1");
                        break;
                    case R.id.only_show_incomplete:
                        //只看未完成

                        filterTextView = binding.thirdOption;
                        presenter.onItemChanged(2,"0");
                        break;
                }
                filterTextView.setTextColor(getResources().getColor(R.color.text_blue_53A8FF));
            });
            filterDialog = ConfirmDialog.createBottomDialog(mContext,binding.getRoot());
        }
        filterDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRightImage(true, R.drawable.ic_screen,v->{
            showRetry();
        });
    }


    @Override
    public void showToast(String msg) {
        showRetry();
    }


    @Override
    protected void setUpPresenters() {

    }

    @Override
    public void setPresenter(TaskContracts.TaskItemView presenter) {
        this.presenter=presenter;
    }
}
