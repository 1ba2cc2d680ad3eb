/*
 * Shows one plan's detail screen. The hosted PlanDetailFragment loads the plan and hands back a
 * presenter through setPresenter; it then shows the toolbar menu icon through setLoading. The
 * toolbar menu branches to editing, deleting, the plan log or sharing, and it reads the latest
 * response from that presenter on every tap. Plans with a non-zero dupConfig first ask, in a
 * bottom dialog, whether to keep the series linked ("0") or change only this occurrence ("1");
 * other plans go straight on with "2". The intent extras "id", "startDate" and "show" feed both
 * the fragment and the requests sent from here.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.PopupPlanDeleteOptionBinding;
import com.sk.weichat.databinding.PopupPlanDetailBinding;
import com.sk.weichat.databinding.PopupPlanEditOptionBinding;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.PlanDetailResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.ui.main.contacts.select.ContactSelectMultiActivity;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.AlertDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 日程管理
 *
 */
public class PlanDetailActivity extends SingleFragmentActivity implements PlanDetailContract.PlanDetailView {
    /**
     * 详情更多菜单
     */
    PopupWindow moreMenu;
    /**
     * 更新日程重复选择
     */
    Dialog updateDialog;
    /**
     * 删除日程重复选择
     */
    Dialog deleteDialog;

    /**
     * Made with the screen, so deletePlan has a client whenever the menu can be used, also on a
     * screen the system re-creates with its fragment (which skips onCreateFragment).
     */
    HttpClient httpRequester = HttpClients.getHttpClient();
    /**
     * Service built from the same client at construction, so deletePlan needs no setup step.
     */
    HttpAPI api = httpRequester.createService(HttpAPI.class);
    /**
     * Set by the fragment from its onViewCreated; showMoreMenu calls it without a null check, so
     * it must be set before the menu icon can be tapped.
     */
    private PlanDetailContract.PlanDetailPresenter presenter;
    /**
     * Last plan read from the presenter when a menu row was tapped; the update and delete paths
     * read it afterwards, so they act on the state at click time.
     */
    private PlanDetailResponse planResponse;

    /**
     * Opens the log screen for the "id" extra, not for the id inside the loaded response.
     */
    private void openLogger() {
        String planId = getIntent().getStringExtra("id");
        startActivity(PlanLoggerActivity.createIntent(PlanDetailActivity.this, planId, 0));
    }

    /**
     * The picker starts with an empty preselection, and 10029 goes both into its intent and in as
     * the request code that onActivityResult matches.
     */
    private void openShareSelector() {
        Set<String> selectList = new HashSet<>();
        startActivityForResult(
                ContactSelectMultiActivity.createIntent(PlanDetailActivity.this, selectList, "", "分享人员", "日程分享人员", 10029),
                10029
        );
    }

    /**
     * Builds the popup once and toggles it afterwards: the first tap inflates the layout, wires
     * the row listener and shows it, and later taps dismiss it if showing or show it again at the
     * same offset of -16dp and -10dp from the toolbar's end.
     */
    private void showMoreMenu() {
        if (moreMenu == null) {
            PopupPlanDetailBinding morePlanBinding = PopupPlanDetailBinding.inflate(LayoutInflater.from(PlanDetailActivity.this));
            // Each row click closes the menu first and re-reads the plan, so a reload after an
            // edit is seen; with no loaded plan yet the click does nothing.
            morePlanBinding.setClickListener(v -> {
                moreMenu.dismiss();
                planResponse = presenter.getPlanDetail();
                if (planResponse == null) return;
                // A non-zero dupConfig sends update and delete through the linked/current chooser;
                // zero skips it and uses status "2".
                boolean isAcrossDay = planResponse.getVo().getDupConfig() != 0;
                switch (v.getId()) {
                    case R.id.window_plan_detail_update:
                        if (isAcrossDay) {
                            showUpdateChoiceDialog();
                        } else {
                            /*
                             * planStatus:
                             * 0继续关联
                             * 1仅修改本次
                             * 2非重复日程
                             * */
                            showPlanDetail(planResponse, "2", planResponse.getAcrossDayNum());
                        }
                        break;
                    case R.id.window_plan_delete:
                        if (isAcrossDay) {
                            showDeleteChoiceDialog();
                        } else {
                            showDeleteConfirm();
                        }
                        break;
                    // The log and share rows depend on neither dupConfig nor ownership.
                    case R.id.window_plan_detail_logger:
                        openLogger();
                        break;
                    case R.id.window_plan_shear:
                        openShareSelector();
                        break;
                }
            });
            // A non-owner gets neither the first nor the third row, from the first time the menu
            // shows (the menu icon appears once the detail has loaded).
            planResponse = presenter.getPlanDetail();
            if (planResponse != null && !planResponse.getVo().getOwnerUserId().equals(AppGlobals.currentUser.getUserId())) {
                morePlanBinding.layoutFirst.setVisibility(View.GONE);
                morePlanBinding.layoutThird.setVisibility(View.GONE);
            }
            // Focusable with outside touch enabled, so a tap elsewhere closes the menu; the next
            // icon tap then finds it not showing and reopens it.
            moreMenu = new PopupWindow(morePlanBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreMenu.setTouchable(true);
            moreMenu.setFocusable(true);
            moreMenu.setOutsideTouchable(true);
            moreMenu.setAnimationStyle(R.style.topPopwindow_anim_style);
            moreMenu.showAsDropDown(mToolbar, -ScreenUtils2.dpToPx(this, 16.0F), -ScreenUtils2.dpToPx(this, 10.0F), Gravity.END);
        } else {
            if (moreMenu.isShowing()) {
                moreMenu.dismiss();
            } else {
                moreMenu.showAsDropDown(mToolbar, -ScreenUtils2.dpToPx(this, 16.0F), -ScreenUtils2.dpToPx(this, 10.0F), Gravity.END);
            }
        }
    }

    /**
     * Plans with a zero dupConfig are deleted only after this confirmation, with status "2";
     * cancelling does nothing.
     */
    private void showDeleteConfirm() {
        new AlertDialog(this).builder().setTitle("移除提示").setMsg("确定移除该内容？").setPositiveButton("确定", view -> {
            /*
             * planStatus:
             * 0继续关联
             * 1仅修改本次
             * 2非重复日程
             * */
            deletePlan("2");
        }).setNegativeButton("取消", view -> {}).setCancelable(true).show();
    }

    /**
     * Built on first use with its row listener and afterwards only shown or hidden, so "continue"
     * maps to "0" and "current only" to "1".
     */
    private void showDeleteChoiceDialog() {
        if (deleteDialog == null) {
            PopupPlanDeleteOptionBinding morePlanBinding = PopupPlanDeleteOptionBinding.inflate(LayoutInflater.from(PlanDetailActivity.this));
            morePlanBinding.setClickListener(v -> {
                deleteDialog.dismiss();
                switch (v.getId()) {
                    case R.id.plan_edit_continue:
                        /*
                         * planStatus:
                         * 0继续关联
                         * 1仅修改本次
                         * 2非重复日程
                         * */
                        deletePlan("0");
                        break;
                    case R.id.plan_edit_current:
                        deletePlan("1");
                        break;
                }
            });
            deleteDialog = ConfirmDialog.createBottomDialog(mContext, morePlanBinding.getRoot());
            deleteDialog.show();
        } else {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            } else {
                deleteDialog.show();
            }
        }
    }

    /**
     * Mirrors the delete chooser but opens the editor; it reads planResponse at click time, which
     * the menu listener has already refreshed and checked for null.
     */
    private void showUpdateChoiceDialog() {
        if (updateDialog == null) {
            PopupPlanEditOptionBinding morePlanBinding = PopupPlanEditOptionBinding.inflate(LayoutInflater.from(PlanDetailActivity.this));
            morePlanBinding.setClickListener(v -> {
                updateDialog.dismiss();
                switch (v.getId()) {
                    case R.id.plan_edit_continue:
                        /*
                         * planStatus:
                         * 0继续关联
                         * 1仅修改本次
                         * 2非重复日程
                         * */
                        showPlanDetail(planResponse, "0", planResponse.getAcrossDayNum());
                        break;
                    case R.id.plan_edit_current:
                        showPlanDetail(planResponse, "1", planResponse.getAcrossDayNum());
                        break;
                }
            });
            updateDialog = ConfirmDialog.createBottomDialog(mContext, morePlanBinding.getRoot());
            updateDialog.show();
        } else {
            if (updateDialog.isShowing()) {
                updateDialog.dismiss();
            } else {
                updateDialog.show();
            }
        }
    }

    // 删除日程
    private void deletePlan(String planStatus) {
        // One-element array, so only the loaded plan is deleted, with its own acrossDayNum and the
        // "startDate" extra (null when the screen was opened through newIntent).
        String[] ids = {planResponse.getVo().getId()};
        httpRequester.request(api.deletePlan(ids, planStatus, planResponse.getAcrossDayNum(), getIntent().getStringExtra("startDate")), new LoadingHttpCallback<HttpResult<Map<String, Object>>>((Context) this, "正在删除日程...") {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> response) {
                // The server message is shown for every answer, but the screen closes only on code
                // 0, so a refused delete leaves it open.
                PlanDetailActivity.this.showToast(response.getMsg());
                if (response.getCode() == 0) {
                    PlanDetailActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // The fragment calls this with true after a successful load; that shows the settings icon,
        // and tapping the icon runs showMoreMenu.
        setRightImage(loading, R.mipmap.set_icon, v -> showMoreMenu());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10029 with RESULT_OK is handled; the picker's "selectList" extra holds the
        // chosen user ids, which are looked up and their count logged.
        switch (requestCode) {
            case 10029:
                if (resultCode == RESULT_OK) {
                    Set<String> userIds = (Set<String>) data.getSerializableExtra("selectList");
                    ContactsUserDao userDao = new ContactsUserDao();
                    userDao.findDistinctByUserIds(userIds);
                    LogUtils2.logInfo(TAG, "获取分享人员列表成功 userList.size = " + userIds.size());
                    return;
                }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment onCreateFragment() {
        // Passes this activity as the fragment's host along with the three extras; "show" defaults
        // to false when absent.
        setTextTitle("日程详情");
        return PlanDetailFragment.newInstance(
                this,
                getIntent().getStringExtra("id"),
                getIntent().getStringExtra("startDate"),
                getIntent().getBooleanExtra("show", false)
        );
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    public void showToast(String info) {
        DialogUtils.showToast(info);
    }

    /**
     * Builds an intent without "startDate", so the fragment, the detail request and deletePlan
     * receive null for it.
     */
    public static Intent newIntent(Context context, String id, boolean show) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("show", show);
        intent.setClass(context, PlanDetailActivity.class);
        return intent;
    }

    /**
     * Same as newIntent but adds "startDate", which is forwarded to the detail, editor and delete
     * requests.
     */
    public static Intent newIntentWithDate(Context context, String id, String startDate, boolean show) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("show", show);
        intent.putExtra("startDate", startDate);
        intent.setClass(context, PlanDetailActivity.class);
        return intent;
    }

    @Override
    public void showPlanDetail(PlanDetailResponse response, String planStatus, int acrossDayNum) {
        // Opens the editor with the given response, status and acrossDayNum, plus the "startDate"
        // extra; the status "0", "1" or "2" comes from the menu and chooser paths above.
        startActivity(CreatePlanActivity.createDetailIntent(PlanDetailActivity.this, response, planStatus, acrossDayNum, getIntent().getStringExtra("startDate")));
    }

    @Override
    public void setPresenter(PlanDetailContract.PlanDetailPresenter presenter) {
        // Called by the fragment; the presenter returns the fragment's current fields, so each
        // getPlanDetail reflects its latest successful load.
        this.presenter = presenter;
    }
}
