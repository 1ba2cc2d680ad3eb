/*
 * Hosts the task creation and editing screen as a single fragment, and acts as the RepeatPresenter
 * side of the repeat contract. The fragment gets the launch intent's extras, so the static
 * factories decide whether the screen starts blank, from a calendar day, from a parent task or
 * from an existing detail. Picker screens return through onActivityResult, which turns each
 * request code's result extras into one call on the RepeatView held in presenter. onRepeatChanged
 * shows a bottom sheet with four options and reports the chosen one back with setRepeatType.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.databinding.TaskPriorityOptionBinding;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.entity.TaskDetailVoBean;
import com.sk.weichat.emoa.data.vo.TaskDetailResponse;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

public class TaskCreateActivity extends SingleFragmentActivity implements RepeatContracts.RepeatPresenter {

    /**
     * No extras are added, so the fragment's getExtras() argument is null when the screen is
     * started this way.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TaskCreateActivity.class);
        return intent;
    }


    /**
     * Filled in by setPresenter; every result branch and the option sheet call through it, so it
     * must be set before those run.
     */
    private RepeatContracts.RepeatView presenter;

    @Override
    protected void setUpPresenters() {


    }


    @Override
    public void onRepeatChanged(int repeatType) {
        // Any value outside 1 to 4 falls back to 3, so the priorityIds index below always stays in
        // range.
        if (repeatType < 1 || repeatType > 4) {
            repeatType = 3;
        }
        // The sheet is built once; later calls reuse it, so the repeatType passed on later calls
        // does not change which option is highlighted.
        if (priorityDialog == null) {
            TaskPriorityOptionBinding viewDataBinding = TaskPriorityOptionBinding.inflate(LayoutInflater.from(this));
            priorityIds = new int[]{R.id.priority_type_1, R.id.priority_type_2, R.id.priority_type_3, R.id.priority_type_4};
            // Highlights the option for the incoming type: repeatType 2 picks priorityIds[1],
            // which is R.id.priority_type_2.
            priorityView = viewDataBinding.getRoot().findViewById(priorityIds[repeatType - 1]);
            viewDataBinding.setListener((View v) -> {
                // Clears the old highlight before the dialog closes and the new choice is made, so
                // only one option stays blue.
                priorityView.setTextColor(getResources().getColor(R.color.text_black));
                priorityDialog.dismiss();
                switch (v.getId()) {
                    case R.id.priority_type_1:
                        priorityView = viewDataBinding.priorityMedium;
                        presenter.setRepeatType(1);
                        break;
                    case R.id.priority_type_2:
                        priorityView = viewDataBinding.priorityLow;
                        presenter.setRepeatType(2);
                        break;
                    case R.id.priority_type_3:
                        priorityView = viewDataBinding.priorityNone;
                        presenter.setRepeatType(3);
                        break;
                    case R.id.priority_type_4:
                        priorityView = viewDataBinding.priorityCancel;
                        presenter.setRepeatType(4);
                        break;
                    // An unknown id leaves priorityView unchanged, so the line below highlights
                    // the previous choice again and setRepeatType is not called.
                    default:
                        break;
                }
                priorityView.setTextColor(getResources().getColor(R.color.text_blue_53A8FF));


            });


            priorityDialog = ConfirmDialog.createBottomDialog(mContext, viewDataBinding.getRoot());
        }

        priorityDialog.show();
    }

    Dialog priorityDialog;
    int[] priorityIds;
    TextView priorityView;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both its request code and RESULT_OK; a cancelled picker or an unknown
        // code does nothing.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> pickResults = new ArrayList<>();

            // A multi-select returns ClipData with one URI per item; a single pick returns only
            // getData.
            if (data.getClipData() != null) {
                int size = data.getClipData().getItemCount();
                for (int i = 0; i < size; ++i) {
                    pickResults.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                pickResults.add(data.getData());
            }
            // When neither ClipData nor a data URI is present, an empty list is still passed on.
            presenter.showAttachments(pickResults);


        } else if (requestCode == 10029 && resultCode == Activity.RESULT_OK) {
            // The picker is expected to put a serialized Set of user IDs under "selectList"; 10029
            // and 10030 differ only in which presenter method receives it.
            Set<String> userIds = (Set<String>) data.getSerializableExtra("selectList");
            presenter.showSelectedMembers(userIds);

        } else if (requestCode == 10030 && resultCode == Activity.RESULT_OK) {
            Set<String> userIds = (Set<String>) data.getSerializableExtra("selectList");
            presenter.showOtherMembers(userIds);

        } else if (requestCode == 10050 && resultCode == Activity.RESULT_OK) {

            // remindType defaults to 0 when the extra is missing.
            presenter.showSelectedUser(data.getStringExtra("remind"), data.getIntExtra("remindType", 0), data.getStringExtra("remindText"));


        } else if (requestCode == 10051 && resultCode == Activity.RESULT_OK) {

            RepeatSettingBean serializableExtra =
                    (RepeatSettingBean) data.getSerializableExtra("repeat");
            presenter.showRepeatSetting(serializableExtra);
        }

    }

    @Override
    protected Fragment onCreateFragment() {

        setTextTitle("任务");
        // The no-argument getIntent() is the activity's own launch intent, not the static factory
        // above; its extras carry whichever keys the chosen factory put in.
        return TaskCreateFragment.newInstance(this, getIntent().getExtras());
    }

    @Override
    public void showToast(String message) {
        DialogUtils.showToast(message);
    }

    /**
     * Passes the Calendar as a serializable extra under "calendar".
     */
    public static Intent newIntentForCalendar(Context context, Calendar calendar) {
        Intent intent = new Intent();
        intent.setClass(context, TaskCreateActivity.class);
        intent.putExtra("calendar", calendar);
        return intent;
    }

    /**
     * Copies the given task's id as "parentId", along with its level, full id and full creator
     * name, so the new task is built from it.
     */
    public static Intent newIntentFromTask(Context context, TaskDetailVoBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, TaskCreateActivity.class);
        intent.putExtra("parentId", bean.getId());
        intent.putExtra("tLevel", bean.gettLevel());
        intent.putExtra("taskFullId", bean.getTaskFullId());
        intent.putExtra("fullCreateName", bean.getFullCreateName());
        return intent;
    }

    public static Intent newIntentFromDetail(Context context, TaskDetailResponse detail, String isCurrent) {
        // The detail response goes under "detail" and isCurrent is passed as given;
        // TaskDetailActivity sends "1" or "0".
        Intent intent = new Intent();
        intent.putExtra("detail", detail);
        intent.putExtra("isCurrent", isCurrent);
        intent.setClass(context, TaskCreateActivity.class);
        return intent;
    }

    public static Intent newIntentFromDetailStatus(Context context, TaskDetailResponse detail, String isCurrent, String status, int type) {
        // Same as newIntentFromDetail, plus the "status" and "type" values that TaskDetailActivity
        // received at launch.
        Intent intent = new Intent();
        intent.putExtra("detail", detail);
        intent.putExtra("isCurrent", isCurrent);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.setClass(context, TaskCreateActivity.class);
        return intent;
    }

    @Override
    public void setPresenter(RepeatContracts.RepeatView presenter) {
        this.presenter = presenter;
    }
}
