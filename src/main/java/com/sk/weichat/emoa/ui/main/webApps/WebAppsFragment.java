/*
 * Drives the work-dashboard tab: when the view is created it finds the views, asks the presenter
 * for all apps and the pending counts, and binds the click handlers. Each resume then refreshes
 * the org header, the attendance card, the notice marquee and the counts. The presenter answers
 * through the show* callbacks. showAllApps splits the app list into a pinned grid, an apply list
 * and a grouped remainder, then requests the sub apps, which showSubApps merges into the pinned
 * grid. Clocking in runs through checkLocationAndClock, which needs the attendanceInfo stored by
 * showAttendance and ends in submitAttendance.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hjq.permissions.XXPermissions;
import com.sk.weichat.LocationHelper;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.LayoutChangeMsg;
import com.sk.weichat.databinding.PopupWebApplyAppsBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.data.vo.Staff;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.SolvimexService;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.login.CodeBean;
import com.sk.weichat.emoa.ui.login.LoginContract;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.setting.syslist.SysListActivity;
import com.sk.weichat.emoa.ui.web.WebActivity;
import com.sk.weichat.emoa.utils.ConfirmDialog;
import com.sk.weichat.emoa.utils.DateUtils;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.GeoUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.PreferenceStore;
import com.sk.weichat.emoa.utils.PushUtil;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.utils.StringUtils;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.util.EventBusHelper;
import com.sk.weichat.util.PermissionHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ren.solid.library.view.MarqueeTextView;

/**
 * Serves as the view for the home presenter and the login contract, and as a permission callback.
 * Of the login callbacks only onConfigLoaded does any work, and of the permission callbacks only
 * onPermissionsGranted does.
 */
public class WebAppsFragment extends BaseFragment implements WebAppsHomeContract.WebAppsHomeView,
        LoginContract.LoginView, PermissionHelper.PermissionCallback {

    /**
     * Request code used by openAllApps for WebAppsMoreActivity; onActivityResult reloads the sub
     * apps only when that activity returns result code 100.
     */
    public static final int REFRESH_REQUEST_CODE = 11;
    /**
     * Request code for the QR scanner; its result is read from the "codedContent" extra in
     * onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 10;

    private TextView orgText;
    private TextView nameText;
    private RecyclerView appRecyclerView;
    private RecyclerView workRecyclerView;
    private MarqueeTextView noticeText;
    private View noticeHide;
    private View emptyView;
    private View nestedScrollView;
    private View noticeLayout;
    private WebAppsGridAdapter workAdapter;
    private WebAppsHomeContract.WebAppsHomePresenter presenter;
    private WebAppsMaxAdapter appAdapter;
    /**
     * Whole list from the last showAllApps call, with nothing removed, and handed as is to
     * AppSearchActivity.
     */
    public ArrayList<WebAppsBean> allApps = new ArrayList<>();
    /**
     * Home copy of the list with the sortNo 1 and sortNo 2 apps removed, then sorted; null until
     * showAllApps runs, which is why openAllApps checks it.
     */
    public ArrayList<WebAppsBean> apps;
    /**
     * Up to four apps taken from the end of apps before sorting; created on the first showAllApps
     * and cleared and refilled on later ones.
     */
    public ArrayList<WebAppsBean> quickApps = null;
    /**
     * Apps with sortNo 1 plus the sub apps matched in showSubApps, minus the three shortcut app
     * codes; this is what the work grid shows.
     */
    private ArrayList<WebAppsBean> pinnedApps = new ArrayList<>();
    /**
     * Apps with sortNo 2, passed to the work adapter as sub apps and to the list adapter of the
     * bottom apply dialog.
     */
    private ArrayList<WebAppsBean> moreApps = new ArrayList<>();
    /**
     * Group keys in the order they are first seen; entries are only ever added, so keys from
     * earlier loads keep their place in later sorts.
     */
    private ArrayList<String> orderKeys = new ArrayList<>();
    /**
     * Sub apps that the last showSubApps added to pinnedApps, kept so that the next call can take
     * exactly those out again before adding new matches.
     */
    private ArrayList<WebAppsBean> matchedApps = new ArrayList<>();
    private View workLayout;
    private View appLayout;
    /**
     * App whose code equals "kqgl", ignoring case; the attendance card opens it, and it stays null
     * when no loaded app has that code.
     */
    private WebAppsBean attendanceApp;
    private LoadingDialog loadingDialog;
    private boolean clockEnabled;
    private Staff staff;
    private JSONArray noticeList;
    /**
     * Set when the user closes the notice bar; while true, onResume neither reloads nor shows
     * notices for the rest of this fragment's life.
     */
    private boolean noticeDismissed = false;
    /**
     * Per-mobile preference read in onResume, default true, that decides whether notices are
     * loaded at all.
     */
    private boolean hasNotice;
    private WebAppsListAdapter moreAppsAdapter;
    private TextView attStateText;
    private TextView clockText;
    private LinearLayout signLayout;
    private String tag = WebAppsFragment.class.getSimpleName();
    /**
     * Last attendance JSON from showAttendance; submitAttendance and the location callback read
     * personSchId, timeInterval and addressList from it.
     */
    private JSONObject attendanceInfo;
    private AppCompatImageView attTipImage; // 考勤图标
    private AppCompatTextView timeText;
    private AppCompatTextView waitWorkCountText;// 待办条数
    private AppCompatTextView waitSeeCountText;// 待阅条数
    private AppCompatTextView myCreatedCountText;// 我的申请条数
    private LinearLayoutCompat myTodoLayout;// 我的待办
    private LinearLayoutCompat myToReadLayout;// 我的待阅
    private LinearLayoutCompat myCreatedLayout;// 我的申请
    private AppCompatTextView micClick;
    private WebAppsBean myTodoApp;
    private WebAppsBean myToReadApp;
    private WebAppsBean myCreatedApp;

    private HttpClient retrofit;
    private HttpAPI httpApi;
    private String mobile;

    /**
     * 获取考勤状态
     */
    private String getAttendanceStatusText(int state) {

        // Any code other than 1 to 5, including 0, keeps this label; for example state 3 returns
        // "早退" and state 9 returns "未打卡".
        String stateStr = "未打卡";

        switch (state) {
            case 1:
                stateStr = "正常";
                break;
            case 2:
                stateStr = "迟到";
                break;
            case 3:
                stateStr = "早退";
                break;
            case 4:
                stateStr = "缺卡";
                break;
            case 5:
                stateStr = "加班";
                break;


            default:

        }

        return stateStr;
    }

    /**
     * Builds the clock-in request and hands it to presenter.saveAttendance, whose success comes
     * back in onAttendanceSaved. It reads attendanceInfo, so it must only run after showAttendance
     * has stored an object that holds personSchId and timeInterval.id; checkLocationAndClock calls
     * it only once the device is within an allowed address's range.
     */
    private void submitAttendance(String address) {
        final Map<String, Object> params = new HashMap<>();
        params.put("account", AppGlobals.currentUser.getPersonAccount());
        if (staff!=null){
            // Both paths are dash-separated, and only the last segment is sent; for example an id
            // path "10-20-35" sends "35". Without a staff entry both department keys are left out
            // of the request.
            String departid[]=staff.getOrgFullId().split("-");
            String departname[]=staff.getOrgFullName().split("-");
            params.put("departmentId", departid[departid.length-1]); //公司层级最后一级，部门分类字符串
            params.put("departmentName", departname[departname.length-1]); //公司层级最后一级，部门名字字符串
        }
        params.put("name", AppGlobals.currentUser.getPersonName());
        // occureDate is the device's current local time, formatted when the request is built
        // rather than when the location was fixed.
        params.put("occureDate", DateUtils2.format(Calendar.getInstance(), DateUtils2.FORMAT_DATE_TIME));
        params.put("orgCode", AppGlobals.currentUser.getOrgCode());
        params.put("orgName", AppGlobals.currentUser.getOrgName());
        params.put("personSchId", attendanceInfo.getString("personSchId"));
        params.put("timeId", attendanceInfo.getJSONObject("timeInterval").getString("id"));
        params.put("unitAddress", address); // 当前打卡地址
        presenter.saveAttendance(params);
    }

    /**
     * Attaches every tap handler. It must run after initViews, because it dereferences the views
     * and fields that method assigns.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindClickListeners(View view) {
        if (AppGlobals.currentUser.getOrganList()!=null&&AppGlobals.currentUser.getOrganList().size()<=1) {
            orgText.setClickable(false);
        }
        orgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils2.debug("textsize",orgText.getTextSize()+"点击大小后");
                // Org names are collected in the user's org-list order and sent with the current
                // name to SysListActivity; its result returns under request code 101 in
                // onActivityResult.
                List<String> mData=new ArrayList<>();
                if (AppGlobals.currentUser.getOrganList()!=null) {
                    for (UserInfo.OrgCompany orgCompany: AppGlobals.currentUser.getOrganList()) {
                        mData.add(orgCompany.getName());
                    }
                }

                startActivityForResult(SysListActivity.createIntent(
                        getContext(),orgText.getText().toString(),mData),101);

            }
        });
        AppCompatImageView search = view.findViewById(R.id.web_app_search);
        search.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Search gets allApps, not apps, so apps pinned or moved to the apply list can still
            // be found.
            intent.putParcelableArrayListExtra("apps", allApps);
            intent.setClass(getActivity(), AppSearchActivity.class);
            getActivity().startActivity(intent);
        });
        AppCompatImageView scan = view.findViewById(R.id.web_app_scan);
        scan.setOnClickListener(new View.OnClickListener() {
            //扫二维码
            @Override
            public void onClick(View v) {
                // The scanner only opens when requestCamera returns true; otherwise this tap does
                // nothing further.
                if (XXPermissionsUtil.INSTANCE.requestCamera(getActivity())){
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent, SCAN_REQUEST_CODE);
                }
            }
        });
        clockText.setOnClickListener(v -> {
            // showAttendance sets exactly this label when clocking is not allowed, so matching on
            // the text turns the tap into a message instead of a location request.
            if (clockText.getText().toString().equals("不可打卡")){
                DialogUtils.showMessage(getString(R.string.time_can_not_sign));
                return;
            }
            checkLocationAndClock(getActivity());
        });
        signLayout.setOnClickListener(v -> {
            // attendanceApp is null when the last showAllApps had no app with code "kqgl".
            if (attendanceApp != null) {
                startActivity(WebActivity.createIntent(getActivity(), buildWebUrl(attendanceApp.getResId(), attendanceApp.getUrl()), attendanceApp.getName()));
            } else {
                LogUtils2.debug(tag, "没有考勤模块");
                showToast("没有考勤模块");
            }

        });
        // Closing the bar also stops the marquee and sets noticeDismissed, so onResume stops
        // bringing the bar back.
        noticeHide.setOnClickListener(v -> {
            noticeLayout.setVisibility(View.GONE);
            noticeDismissed = true;
            if (noticeText != null) {
                noticeText.stopScroll();
            }
        });
        // The three shortcut targets are found by appCode in showAllApps and are null until a
        // matching app arrives.
        myTodoLayout.setOnClickListener(v -> {

            if (myTodoApp == null) {
                DialogUtils.showMessage("未找到此应用");
                return;
            }
            openApp(myTodoApp);
        });
        myToReadLayout.setOnClickListener(v -> {
            if (myToReadApp == null) {
                DialogUtils.showMessage("未找到此应用");
                return;
            }
            openApp(myToReadApp);
        });
        myCreatedLayout.setOnClickListener(v -> {
            if (myCreatedApp == null) {
                DialogUtils.showMessage("未找到此应用");
                return;
            }
            openApp(myCreatedApp);
        });
        // Asks for all four permissions in one XXPermissions request; the outcome goes to
        // WebAppsPermissionCallback, which is given this fragment.
        micClick.setOnClickListener(v -> {
            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SYSTEM_ALERT_WINDOW
            };
            XXPermissions.with(getActivity()).permission(permissions)
                    .request(new WebAppsPermissionCallback(this));

        });

    }

    /**
     * Creates the presenter and binds every view field. The grid column count comes from a
     * preference keyed by mobile, so mobile has to be set before this runs, as onViewCreated does.
     */
    private void initViews(View view) {
        presenter = new WebAppsHomePresenterImpl(this);
        orgText = view.findViewById(R.id.web_app_org);
        nameText = view.findViewById(R.id.web_app_name);
        workRecyclerView = view.findViewById(R.id.web_app_recycler_view_work);
        workLayout = view.findViewById(R.id.web_app_work_layout);
        appRecyclerView = view.findViewById(R.id.web_app_recycler_view_app);
        appLayout = view.findViewById(R.id.web_app_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appRecyclerView.setLayoutManager(linearLayoutManager);
        appAdapter = new WebAppsMaxAdapter(getContext());
        appRecyclerView.setAdapter(appAdapter);
        // Columns per row come from the per-mobile preference and default to 4; onLayoutChanged
        // and openApplyPage read the same key.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), PreferenceStore.getInt2(PreferenceStore.appCountOfLineKey + mobile,
                4));
        workRecyclerView.setLayoutManager(gridLayoutManager);
        workAdapter = new WebAppsGridAdapter(getContext(), this);
        workRecyclerView.setAdapter(workAdapter);
        emptyView = view.findViewById(R.id.empty_content_image_layout);
        noticeLayout = view.findViewById(R.id.notice_layout);
        noticeText = view.findViewById(R.id.notice_text);
        noticeHide = view.findViewById(R.id.notice_hide);
        attTipImage = view.findViewById(R.id.work_att_tip_image);
        attStateText = view.findViewById(R.id.work_att_state_tv);
        clockText = view.findViewById(R.id.work_att_clock_tv);
        nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        timeText = view.findViewById(R.id.web_app_time);
        signLayout = view.findViewById(R.id.web_app_sign_bg);
        waitWorkCountText = view.findViewById(R.id.tv_wait_work);
        waitSeeCountText = view.findViewById(R.id.tv_wait_see);
        myCreatedCountText = view.findViewById(R.id.tv_my_creat);
        myTodoLayout = view.findViewById(R.id.mytodo);
        myToReadLayout = view.findViewById(R.id.my_to_read);
        myCreatedLayout = view.findViewById(R.id.my_creat);
        micClick = view.findViewById(R.id.mic_click);
        ConstraintLayout layout = view.findViewById(R.id.web_app_org_bg);
        // The header's top padding is the status bar height plus 15 px; for example a 72 px status
        // bar gives 87 px, which keeps the header below the bar.
        int paddingTopBottom = 15;
        layout.setPadding(0, ScreenUtils2.getStatusBarHeight(getContext()) + paddingTopBottom, 0, 0);
    }

    /**
     * Shows the notice bar exactly when hasNotice is true; onResume calls it only on the branch
     * where hasNotice is false.
     */
    private void updateNoticeVisibility() {
        if (!hasNotice) {
            noticeLayout.setVisibility(View.GONE);
        }else{
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing without a logged-in user. Otherwise it refreshes mobile and starts two
     * independent loads: all apps, answered by showAllApps, and the pending counts, answered by
     * showWaitNum.
     */
    private void loadUserData() {
        UserInfo user = AppGlobals.currentUser;
        if (user != null) {
            mobile = user.getPersonMobile();
            presenter.loadAllApps();
            presenter.loadWaitNum(AppGlobals.currentUser.getSysCode());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code the org-name tap passes to SysListActivity. The returned intent
        // is reused as a broadcast with the change-company action, so whatever receives it
        // performs the switch.
        if (requestCode==101&&resultCode==Activity.RESULT_OK){
            LogUtils2.debug("changecompany","MyBroadcastReceiver onReceive 切换公司 工作台界面");
            data.setAction("com.solvimex.ecyapp.test.action.CHANGE_COMPANY");
            getActivity().sendBroadcast(data);
        }else if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //返回的文本内容
                String content = data.getStringExtra("codedContent");
                LogUtils2.debug("scan", content);
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                String url;
                // Any content containing "http" opens directly as a web page. Other content is
                // treated as a login code: its last "/" segment is sent to qrCodeLogin, so
                // "a/b/XYZ" sends "XYZ" and content without a slash is sent whole.
                if (content.contains("http")) {
                    getActivity().startActivity(WebActivity.createIntent(getActivity(), content, ""));
                }else{
                    String[] m= content.split("/");
                    url = m[m.length - 1];
                    HttpClient retrofit = HttpClients.getHttpClient();
                    SolvimexService mService = retrofit.createService(SolvimexService.class);
                    retrofit.request(mService.qrCodeLogin(url), new HttpCallback<HttpResult>() {
                        @Override
                        public void onSucceed(HttpResult data) {

                            // Only the success callback is overridden here, so the user sees the
                            // server message only when the request succeeds.
                            Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        } else if (requestCode == REFRESH_REQUEST_CODE && resultCode == 100) {
            // Reloads only the sub apps; the full list and the other sections stay as they were.
            presenter.loadSubApps(); //刷新界面
        } else if (requestCode == 9019) {
            // On return from this request the clock-in is retried only if location services are
            // now enabled; otherwise nothing happens.
            if (LocationHelper.isLocationEnabled(getContext())) {
                checkLocationAndClock(getContext());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_app, container, false);
    }

    /**
     * Stops the marquee and dismisses the loading dialog so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noticeText != null) {
            noticeText.stopScroll();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils2.debug(tag,"onHiddenChanged hidden = " +hidden);
    }

    /**
     * Restores the org title to 17 (sp, the default unit of setTextSize) when leaving the screen;
     * onResume applies the same size again.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (null != orgText) {
            orgText.setTextSize(17);//字体大小
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.debug(tag,"onResume");
        // Recreates the presenter if it is missing, so the load calls below always have a target.
        if(presenter==null){
            presenter = new WebAppsHomePresenterImpl(this);
        }

        if (AppGlobals.currentUser!=null&&orgText!=null){
            orgText.setText(AppGlobals.currentUser.getOrgName());
            nameText.setText("您好，" + AppGlobals.currentUser.getPersonName() + "!");
        }
        if (null != orgText) {
            orgText.setTextSize(17);//字体大小
        }
        // The attendance card is driven only when the product codes contain "ecykq"; the first
        // staff entry is kept for the department fields in submitAttendance. If the product codes
        // are null, the card is left untouched.
        if (AppGlobals.currentUser!=null&&AppGlobals.currentUser.getProductCodes() != null) {
            if (AppGlobals.currentUser.getProductCodes().contains("ecykq")){
                List<Staff> mstaffList = AppGlobals.currentUser.getStaffList();
                if (mstaffList != null && mstaffList.size() > 0) {
                    staff = mstaffList.get(0);
                }
                // The per-mobile clock preference defaults to true. When it is on, today's
                // attendance is loaded, with empty strings in place of null values.
                clockEnabled = PreferenceStore.getBoolean2(PreferenceStore.showEcykqKey + mobile, true);
                if (clockEnabled) {
                    presenter.loadAttendance(nullToEmpty(AppGlobals.currentUser.getPersonAccount()),
                            nullToEmpty(DateUtils2.format(Calendar.getInstance(), DateUtils2.FORMAT_DATE)),
                            nullToEmpty(AppGlobals.currentUser.getOrgCode()));
                } else {
                    if (signLayout!= null && timeText != null) {
                        signLayout.setVisibility(View.INVISIBLE);
                        timeText.setVisibility(View.VISIBLE);
                        // Shows the weekday name, three spaces and the month and day instead of
                        // the clock-in card.
                        StringBuffer mInstance = new StringBuffer();
                        mInstance.append(DateUtils.getWeekdayName(DateUtils.getElapsedMillis()));
                        mInstance.append("   ");
                        mInstance.append(DateUtils.formatNow("MM月dd日"));
                        timeText.setText(mInstance.toString());
                    }


                }
            }else {
                if (signLayout!= null &&timeText != null) {
                    // Without the attendance product, clocking is turned off and the same weekday
                    // and date line replaces the card.
                    clockEnabled = false;
                    signLayout.setVisibility(View.INVISIBLE);
                    timeText.setVisibility(View.VISIBLE);
                    StringBuffer mInstance = new StringBuffer();
                    mInstance.append(DateUtils.getWeekdayName(DateUtils.getElapsedMillis()));
                    mInstance.append("   ");
                    mInstance.append(DateUtils.formatNow("MM月dd日"));
                    timeText.setText(mInstance.toString());
                }
            }
        }

        if (!noticeDismissed) {
            // The notice preference is read again on each resume, so changes made on a settings
            // screen take effect without recreating the fragment.
            hasNotice = PreferenceStore.getBoolean2(PreferenceStore.showNoticeKey + mobile, true);
            if (hasNotice) {
                // The marquee restarts only if an earlier showNotices already made the bar
                // visible; loadNotices then fetches fresh items either way.
                if (noticeLayout!=null&&noticeLayout.getVisibility()== View.VISIBLE) {
                    noticeText.startScroll();
                }
                presenter.loadNotices();
            } else {
                updateNoticeVisibility();
            }
        }

        // The apply dialog is hidden on return, for example after an app was opened from it.
        if (moreAppsDialog!=null&&moreAppsDialog.isShowing()){
            moreAppsDialog.hide();
        }
        if (AppGlobals.currentUser!=null&&presenter!=null){
            // Pending counts are refreshed on every resume, so they catch up after the user
            // handles items in a web page.
            presenter.loadWaitNum(AppGlobals.currentUser.getSysCode());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The marquee is stopped only when the bar is showing, matching the condition under which
        // onResume restarts it.
        if (noticeLayout!=null&& noticeLayout.getVisibility()== View.VISIBLE) {
            noticeText.stopScroll();
        }
    }

    /**
     * Order matters: mobile is read before initViews and loadUserData, because both use it in
     * preference keys, and initViews runs before bindClickListeners. Registering with EventBus is
     * what lets onLayoutChanged receive LayoutChangeMsg.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        retrofit = HttpClients.getHttpClient();
        httpApi = retrofit.createService(HttpAPI.class);
        EventBusHelper.register(this);
        if (AppGlobals.currentUser != null) {
            mobile = AppGlobals.currentUser.getPersonMobile();
        }

        initViews(view);
        loadUserData();
        bindClickListeners(view);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list, boolean b) {
        // Only a result for request code 9018 with the flag true retries the clock-in; any other
        // grant is ignored.
        if (requestCode == 9018 && b){
            checkLocationAndClock(getContext());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list, boolean b) {

    }

    /**
     * Restarts MainActivity with its own launch intent plus page=2. The push login is reset and
     * MainActivity's data cleared first, then the activity finishes before the same intent starts
     * it again.
     */
    @Override
    public void onConfigLoaded() {
        PushUtil.LoginHelper.reset(getContext());
        Intent mainIntent = getActivity().getIntent();
        mainIntent.putExtra("page", 2);
        ((MainActivity) getActivity()).clearMainActivityData();
        getActivity().finish();
        startActivity(mainIntent);
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter loginPresenter) {

    }

    @Override
    public void showLoginHistory(LoginHistory h) {

    }

    @Override
    public void onSmsLoginSucceed(CodeBean newUser) {

    }

    /**
     * Hides the loading dialog that checkLocationAndClock left open and reloads today's
     * attendance, so the card shows the new record.
     */
    @Override
    public void onAttendanceSaved() {
        showToast("打卡成功");
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
        presenter.loadAttendance(AppGlobals.currentUser.getPersonAccount(), DateUtils2.format(Calendar.getInstance(), DateUtils2.FORMAT_DATE),
                AppGlobals.currentUser.getOrgCode());
    }

    @Override
    public void openAllApps() {
        // Opens only when there is at least one home app; the result is handled under
        // REFRESH_REQUEST_CODE.
        if (apps != null && apps.size() > 0) {
            startActivityForResult(WebAppsMoreActivity.newIntent(getContext(), apps), REFRESH_REQUEST_CODE);
        }
    }

    @Override
    public void showAllApps(ArrayList<WebAppsBean> data) {
        allApps = data;
        // For each shortcut code the last matching app wins. A code missing from a later load
        // leaves the earlier reference in place, since these fields are never reset here.
        for (WebAppsBean appsBean : data){
            String appCode = StringUtils.nonNull(appsBean.getAppCode()).toUpperCase();
            if (appCode.equals("MYTODO")){
               myTodoApp = appsBean;
            }else if (appCode.equals("MYTOREAD")){
                myToReadApp = appsBean;
            }else if (appCode.equals("MYCREATED")){
                myCreatedApp = appsBean;
            }
        }
        // The home keeps its own copy: the pinned and sortNo-2 apps are taken out of it below,
        // while allApps stays whole for app search and getAppUrl.
        apps = new ArrayList<>(data);
        // Both lists are cleared before refilling so a repeated load does not add the same apps
        // twice.
        moreApps.clear();
        pinnedApps.clear();
        for (WebAppsBean bean : data) {
            if (bean.getSortNo() == 1) {
                pinnedApps.add(bean);
            } else if (bean.getSortNo() == 2) {
                moreApps.add(bean);
            }
            if("kqgl".equalsIgnoreCase(bean.getAppCode()))
            {
                attendanceApp = bean;
            }
        }
        apps.removeAll(pinnedApps);
        apps.removeAll(moreApps);

        if (quickApps==null){
            quickApps = new ArrayList<>();
        }else {
            quickApps.clear();
        }

        // The quick apps are taken before sorting, so they are the last four in server order, last
        // one first: apps [a,b,c,d,e] give [e,d,c,b]. With fewer than four, all are copied in
        // their original order.
        if (apps.size() >= 4) {
            quickApps.add(apps.get(apps.size() - 1));
            quickApps.add(apps.get(apps.size() - 2));
            quickApps.add(apps.get(apps.size() - 3));
            quickApps.add(apps.get(apps.size() - 4));
        }else {
            quickApps.addAll(apps);
        }
        // Orders by sortNo ascending. Collections.sort is stable, so apps with equal sortNo keep
        // their server order.
        Collections.sort(apps, (o1, o2) -> {
            if (o1.getSortNo()>o2.getSortNo()){
                return 1;
            }
            if (o1.getSortNo() == o2.getSortNo()){
                return 0;
            }
            return -1;
        });

        // Records each group key in the order it first appears in the sortNo-sorted list,
        // appending after any keys kept from earlier loads.
        for (int index=0;index<apps.size();index++){
            if (!orderKeys.contains(apps.get(index).getGroupKey())){
                orderKeys.add(apps.get(index).getGroupKey());
            }
        }

        // A stable sort by the position of each group key, so groups follow orderKeys and each
        // group stays sorted by sortNo; keys [B,A,B] after the first sort give orderKeys [B,A] and
        // the order B,B,A.
        Collections.sort(apps, (o1, o2) -> {
            int index1 = orderKeys.lastIndexOf(o1.getGroupKey());
            int index2 = orderKeys.lastIndexOf(o2.getGroupKey());
            if (index1>index2){
                return 1;
            }
            if (index1 == index2){
                return 0;
            }
            return -1;
        });

        workAdapter.setWebApps(pinnedApps);
        workAdapter.setSubApps(moreApps);
        workAdapter.notifyDataSetChanged();
        workAdapter.setPinnedApps(quickApps);

        // The sub-app request goes out after apps is rebuilt, because showSubApps matches the
        // result against apps.
        presenter.loadSubApps(); //获取工作台应用列表

        appAdapter.setData(apps);
    }

    /**
     * Runs on the main thread when a LayoutChangeMsg is posted. It rebuilds the grid with the
     * column count now stored for this mobile and redraws both lists.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLayoutChanged(LayoutChangeMsg msg) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                PreferenceStore.getInt2(PreferenceStore.appCountOfLineKey + mobile, 4));
        workRecyclerView.setLayoutManager(gridLayoutManager);
        workAdapter.notifyDataSetChanged();
        appAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String msg) {
        DialogUtils.showMessage(msg);
    }

    /**
     * Built on the first openApplyPage and reused afterwards; onResume hides it if it is showing.
     */
    private Dialog moreAppsDialog;

    /**
     * The first call inflates the popup, sets the grid column count and wraps it in a bottom
     * dialog; later calls only show the same dialog, so the column count stays as it was when the
     * dialog was built.
     */
    @Override
    public void openApplyPage() {
        if (moreAppsDialog == null) {
            PopupWebApplyAppsBinding binding = PopupWebApplyAppsBinding.inflate(LayoutInflater.from(getActivity()));

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                    PreferenceStore.getInt2(PreferenceStore.appCountOfLineKey + mobile, 4));
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            moreAppsAdapter = new WebAppsListAdapter(getContext(), moreApps);
            moreAppsDialog = ConfirmDialog.createBottomDialog(getContext(), binding.getRoot());
            binding.recyclerView.setAdapter(moreAppsAdapter);
        }
        moreAppsDialog.show();
    }

    /**
     * Apps with sortNo 2 open at currentLanguage followed by their raw url. All others go through
     * buildWebUrl, which keeps absolute http urls and otherwise keeps only the query of the url.
     */
    private void openApp(WebAppsBean bean) {
        if (bean.getSortNo() == 2) {
            getActivity().startActivity(WebActivity.createIntent(getActivity(),AppGlobals.currentLanguage+bean.getUrl(),bean.getName()));
        } else {
            getActivity().startActivity(WebActivity.createIntent(getActivity(), buildWebUrl(bean.getResId(), bean.getUrl()), bean.getName()));
        }
    }

    /**
     * Returns at once unless requestLocation reports permission; then shows the loading dialog and
     * asks LocationHelper for a fix. The dialog is hidden here on cancel or when out of range, but
     * on success it stays open until onAttendanceSaved hides it.
     */
    private void checkLocationAndClock(Context context) {
        if (!XXPermissionsUtil.INSTANCE.requestLocation(getActivity())){
            return;
        }
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
        LocationHelper.requestLocation(context, this, new LocationHelper.LocationCallback() {
            @Override
            public void onUpdate() {
                MyApplication myApp = (MyApplication) context.getApplicationContext();
                LocationHelper helper = myApp.getLocationHelper();
                helper.stopLocation();
                helper.clearCallback();
                // Each allowed address is checked in order and the first one in range ends the
                // loop; an empty addressList means the device is never in range.
                JSONArray arrays = attendanceInfo.getJSONArray("addressList");
                String address;
                boolean isInRange = false;
                for (int idx = 0; idx < arrays.size(); idx++) {
                    JSONObject object = arrays.getJSONObject(idx);
                    address = object.getString("gpsXy");
                    Double range = object.getDouble("gpsScope");

                    LogUtils2.debug(tag, "原始坐标 高德 gpsXy = " + address + " 打卡范围 gpsScope = " + range);
                    // gpsXy is read as "longitude,latitude": for "116.40,39.90" the point becomes
                    // LatLng(39.90, 116.40) before GeoUtils converts it for DistanceUtil.
                    String[] lonLat = address.split(",");
                    LatLng gpsLoc = GeoUtils.convertToBaiduCoord(
                            new LatLng(Double.valueOf(lonLat[1]), Double.valueOf(lonLat[0])));
                    LogUtils2.debug(tag, "高德地图坐标转百度地图坐标 converter = " + gpsLoc.latitude + "-" + gpsLoc.longitude);

                    double distance = DistanceUtil.getDistance(helper.getLatLng(), gpsLoc);
                    LogUtils2.debug(tag, "获取两个坐标的距离 distance = " + distance);
                    // The distance is compared directly with gpsScope using "<=", so a device
                    // exactly on the boundary counts as in range.
                    if (distance <= range) {
                        isInRange = true;
                        break;
                    }
                }

                //考勤范围内
                if (isInRange){
                    submitAttendance(helper.getAddress());
                }else {
                    showToast("不在考勤范围内！");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.hide();
                    }
                }
            }

            @Override
            public void onCancel() {
                LogUtils2.debug(tag, "getLocation onCancel！");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.hide();
                }
            }
        });

    }

    @Override
    public void showSubApps(ArrayList<WebAppsBean> data) {
        // The previous call's matches are taken out of pinnedApps first, so repeated calls replace
        // them instead of piling up.
        pinnedApps.removeAll(matchedApps);
        matchedApps.clear();
        List<WebAppsBean> temp = new ArrayList<>();

        // Each home app is matched to sub-app entries by resId. A match copies the home app's
        // name, url, group and sortNo onto the sub entry, and the home app takes the sub entry's
        // code. Home apps without a match get checked 0, and sub entries with no home app are
        // dropped.
        for (WebAppsBean bean : apps) {
            boolean checked = false;
            for (WebAppsBean webAppsBean : data) {
                if (bean.getResId().equals(webAppsBean.getResId())) {
                    webAppsBean.setName(bean.getName());
                    webAppsBean.setUrl(bean.getUrl());
                    webAppsBean.setGroupKey(bean.getGroupKey());
                    webAppsBean.setSortNo(bean.getSortNo());
                    webAppsBean.setChecked(1);
                    temp.add(webAppsBean);
                    bean.setCode(webAppsBean.getCode());
                    bean.setChecked(1);
                    checked = true;
                }
            }
            if (!checked) {
                bean.setChecked(0);
            }
        }
        matchedApps.addAll(temp);
        pinnedApps.addAll(matchedApps);

        // Strips the three shortcut codes, since they have their own counters. i is stepped back
        // after each removal so the element that shifts into place is still checked; for
        // [X,MYTODO,MYTOREAD,Y] the loop leaves [X,Y].
        for (int i = 0; i < pinnedApps.size(); i++) {
            WebAppsBean webAppsBean = pinnedApps.get(i);
            String appCode = StringUtils.nonNull(webAppsBean.getAppCode()).toUpperCase();
            if (appCode.equals("MYTODO") || appCode.equals("MYTOREAD") || appCode.equals("MYCREATED")){
                pinnedApps.remove(i);
                i--;
            }
        }
        workAdapter.setWebApps(pinnedApps);
        workAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNotices(JSONArray json) {
        // The listener below reads noticeList at tap and scroll time, so it always uses the latest
        // list, not the one it was created with.
        noticeList = json;
        if (json != null && json.size() > 0) {
            noticeLayout.setVisibility(View.VISIBLE);

            noticeText.setOnItemClickListener(new MarqueeTextView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // buildWebUrl keeps only the text from the last "?", so the doubled "??"
                    // leaves a single "?" and the page becomes currentLanguage + "#/viewcontent?"
                    // + the parameters carrying the notice id.
                    String notice= buildWebUrl("viewcontent", "#/wflow??wfEngineUrl=ecoa%2Fdzgg&busiDataId=" + noticeList.getJSONObject(position).getString("id") + "&viewContent=1");
                    startActivity(WebActivity.createIntent(getActivity(), notice, "电子公告"));
                }

                @Override
                public String[] getItems() {
                    // The marquee shows the flSubject of each notice in list order, so a tapped
                    // position maps back to the same index in noticeList.
                    String[] strings = new String[noticeList.size()];
                    for (int i=0;i<noticeList.size();i++){
                        strings[i] = noticeList.getJSONObject(i).getString("flSubject");
                    }
                    return strings;
                }
            });

            noticeText.startScroll();
        } else {
            // A null or empty list hides the bar and stops the marquee.
            noticeLayout.setVisibility(View.GONE);
            noticeText.stopScroll();
        }

    }

    @Override
    public void showWaitNum(JSONObject json) {
        //待办条数
        if (json.getInteger("todoCount") != null){
            waitWorkCountText.setText(String.valueOf(json.getInteger("todoCount")));
        }else {
            waitWorkCountText.setText("0");
        }
        //我的申请数
        if (json.getInteger("myCreatedCount") != null){
            myCreatedCountText.setText(String.valueOf(json.getInteger("myCreatedCount")));
        }else {
            myCreatedCountText.setText("0");
        }

        //待阅数
        if (json.getInteger("toReadCount") != null){
            waitSeeCountText.setText(String.valueOf(json.getInteger("toReadCount")));
        }else {
            waitSeeCountText.setText("0");
        }

    }

    /**
     * Stores the JSON for clock-in and sets the card to one of three states: not allowed, not
     * clocked yet, or already clocked.
     */
    @Override
    public void showAttendance(JSONObject json) {
        attendanceInfo = json;
        String dakaType = json == null ? null : json.getString("dakaType");
        // Clocking is not allowed when there is no data, mobileSign or dakaType is "0", or
        // timeInterval is empty. The card then shows the current time and the "不可打卡" label that
        // the clock tap checks for.
        if (json == null||json.size()==0||"0".equalsIgnoreCase(json.getString("mobileSign"))||"0".equalsIgnoreCase(dakaType)||json.getJSONObject("timeInterval").size()==0) {
           attTipImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_tip_yellow));
            String date = DateUtils2.format(Calendar.getInstance(), DateUtils2.FORMAT_TIME);
            attStateText.setText(date);
            clockText.setText("不可打卡");

        } else {
            String oclogoffTime = json.getJSONObject("timeInterval").getString("logoffTime");
            String oclogonTime = json.getJSONObject("timeInterval").getString("logonTime");

            // dakaType "1" and "2" show a not-yet-clocked card with the on-duty or off-duty button
            // and return early, so no record time is shown.
            if ("1".equalsIgnoreCase(dakaType)) {
                attTipImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_work_attendance_off));
                attStateText.setText("未打卡");
                clockText.setText("上班打卡");
                return;
            }
            if ("2".equalsIgnoreCase(dakaType)) {
                attTipImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_work_attendance_off));
                attStateText.setText("未打卡");
                clockText.setText("下班打卡");
                return;
            }

            int recorTime  = 0 ;
            // Once compareTime of the current time against logonEnd is zero or more, the off-duty
            // record time is shown; before that, the on-duty record time is shown.
            if (DateUtils2.compareTime(DateUtils2.format(Calendar.getInstance(),DateUtils2.FORMAT_TIME),json.getJSONObject("timeInterval").getString("logonEnd")) >=0) {
                recorTime = json.getJSONObject("timeInterval").getIntValue("logoffRecordStatus");
                attStateText.setText(json.getJSONObject("timeInterval").getString("logoffRecordTime"));
            } else {
                recorTime = json.getJSONObject("timeInterval").getIntValue("logonRecordStatus");
                attStateText.setText(json.getJSONObject("timeInterval").getString("logonRecordTime"));
            }

            attTipImage.setImageDrawable(getResources().getDrawable(R.drawable.sign_xz));
            clockText.setVisibility(View.VISIBLE);
            attStateText.setVisibility(View.VISIBLE);
            clockText.setText("更新打卡");
        }
    }

    /**
     * Null becomes "", so the attendance request never sends null values.
     */
    private String nullToEmpty(String customerNo) {
        return customerNo == null ? "" : customerNo;
    }

    /**
     * Urls starting with "http", which also covers "https", are returned unchanged. Otherwise the
     * path is replaced by appCode and only the text from the last "?" is kept: ("abc",
     * "pages/list?id=5") gives currentLanguage + "#/abc?id=5", and a null, empty or query-less url
     * gives currentLanguage + "#/abc".
     */
    public static String buildWebUrl(String appCode, String url) {
        String queryPath = "";
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                return url;
            } else {
                int index = url.lastIndexOf("?");
                if (index >= 0) {
                    queryPath = url.substring(index);
                }
            }
        }
        return AppGlobals.currentLanguage+"#/" + appCode + queryPath;
    }
}
