/*
 * Hosts the reminder-setting fragment and returns the chosen reminder to the caller. The launch
 * extras go to PlanRemindSettingFragment, with this activity as its view. saveAndFinish reads the
 * current values from the presenter passed in through setPresenter, so a presenter must be set
 * before the user leaves. Back and toolbar navigation both go through saveAndFinish.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import me.jessyan.autosize.internal.CancelAdapt;

public class PlanRemindSettingActivity extends SingleFragmentActivity implements PlanRemindContract.PlanRemindView, CancelAdapt {
    public static final String TASK_TYPE="TASK";
    private PlanRemindContract.PlanRemindPresenter presenter;

    /**
     * The result uses the same "remind" and "remindType" keys as the launch intent, plus
     * "remindText", the reminder type's text. It is always RESULT_OK, so leaving by back counts
     * as saving.
     */
    private void saveAndFinish(){
        Intent intent=new Intent();
        intent.putExtra("remind",presenter.getRemind());
        intent.putExtra("remindType",presenter.getRemindType());
        intent.putExtra("remindText",presenter.getRemindTypeText());
        setResult(Activity.RESULT_OK,intent);
finish();
    }
    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mToolbar comes from the base activity; its navigation button returns the same result as
        // the back key.
        mToolbar.setNavigationOnClickListener(v -> {
            saveAndFinish();
        });
    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("提醒");
        // This activity is passed to the fragment as the view, which gives it showToast and
        // setPresenter.
        return PlanRemindSettingFragment.newInstance(getIntent().getExtras(),this);
    }

    @Override
    public void showToast(String message) {
        DialogUtils.showToast(message);
    }

    /**
     * Sets the same "remind" and "remindType" keys that saveAndFinish writes back; this version
     * omits businessType.
     */
    public static Intent createIntent(Context context,String key,int selectValue){
        Intent intent=new Intent();
        intent.putExtra("remind",key);
        intent.putExtra("remindType",selectValue);
        intent.setClass(context,PlanRemindSettingActivity.class);
        return intent;
    }
    /**
     * Adds "businessType" to the same extras as the shorter version, for callers that need the
     * fragment to know the business type.
     */
    public static Intent createIntent(Context context,String key,int selectValue,String businessType){
        Intent intent=new Intent();
        intent.putExtra("remind",key);
        intent.putExtra("businessType",businessType);
        intent.putExtra("remindType",selectValue);
        intent.setClass(context,PlanRemindSettingActivity.class);
        return intent;
    }
    @Override
    public void setPresenter(PlanRemindContract.PlanRemindPresenter planRemindPresenter) {
        this.presenter=planRemindPresenter;
    }

    @Override
    protected void setUpPresenters() {

    }

}
