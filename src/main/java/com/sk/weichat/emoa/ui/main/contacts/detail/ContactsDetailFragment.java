package com.sk.weichat.emoa.ui.main.contacts.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.ContractsDetailBinding;
import com.sk.weichat.databinding.ItemContactDetailTelBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.entity.ListResponse;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.ContractsOftenResponse;
import com.sk.weichat.emoa.data.vo.UserInfo;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.ui.circle.WorkCircleSelfActivity;
import com.sk.weichat.emoa.utils.LogUtil;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows one contact's details. With no "orgFullId" argument it loads every record of the "userId"
 * argument. Otherwise it looks up one local ContactsUser by userId and orgFullId and loads that
 * record's detail by its id.
 */
public class ContactsDetailFragment extends BaseFragment implements StatusAction {

    ContractsDetailBinding binding;
    private HttpClient apiClient;
    private HttpAPI httpAPI;
    String contactId;
    List<ContactsUser> oftenContacts;
    Map<String, Object> detailMap;

    boolean isOftenContact = false;
    //当前选中联系人ID
    String friendId;

    ContactDetailJobAdapter jobAdapter;
    List<Map<String, Object>> staffList;
    Map<String, Object> userMap;
    ContactsUserDao contactsDao;
    List<Map<String, Object>> listData = new ArrayList<>();
    private ArrayList<String> jsonDatas = new ArrayList<>();
    private View popupView;
    private PopupWindow popupWindow;
    String userId;
    private boolean isSelf = false;
    private List<Map<String, Object>> sameOrgList = new ArrayList<>();
    List<String> phoneList;

    /**
     * Any failure shows the message and closes the host activity. On code 0, an empty list shows
     * the empty view and stops before anything reads detailMap.
     */
    private void loadContactDetailList(String userId) {
        apiClient.request(httpAPI.getContactDetailList(userId), new HttpCallback<HttpResult<ListResponse<Map<String, Object>>>>() {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                DialogUtils.showMessage(e.getMessage());
                getActivity().finish();
            }

            @Override
            public void onSucceed(HttpResult<ListResponse<Map<String, Object>>> result) {
                if (result.getCode() == 0) {
                    listData = result.getResult().getListdata();
                    if (listData.size() == 0) {
                        showEmptyView();
                        return;
                    }
                    for (Map<String, Object> map : listData) {
                        // A missing orgCode becomes the text "null" through String.valueOf, so
                        // such a record never matches appKey.
                        if (String.valueOf(map.get("orgCode")).equals(AppGlobals.appKey)) {
                            sameOrgList.add(map);
                        }
                        // Every record is kept as JSON, including those from other orgs, for the
                        // "more contacts" picker.
                        jsonDatas.add(JSON.toJSONString(map));
                    }
                    LogUtil.debug("listsize","listsize+++++"+sameOrgList.size());
                    LogUtil.debug("listsize","orgRootId+++++"+AppGlobals.tempPath);
                    // The displayed record is the first one in the app's own org (orgCode equal to
                    // appKey). If there is none, it is the first record overall.
                    if (sameOrgList.size()>0) {
                        detailMap = sameOrgList.get(0);
                        ContactsDetailFragment.this.userId = String.valueOf(detailMap.get("userId"));
                        userMap = (Map<String, Object>) detailMap.get("user");
                    }else {
                        detailMap = listData.get(0);
                        ContactsDetailFragment.this.userId = String.valueOf(detailMap.get("userId"));
                        userMap = (Map<String, Object>) detailMap.get("user");
                    }
                    // The userId match ignores case. For the user's own card, the footer and
                    // delete row are hidden and the often-contact list is never loaded, so the
                    // star toggle stays inert.
                    if (AppGlobals.currentUser!= null && AppGlobals.currentUser.getUserId().equalsIgnoreCase(detailMap.get("userId").toString())){
                        isSelf = true;
                    }
                        // fillContactInfo installs the click handler. initPhonePopup then builds
                        // the popup that the call button shows, so both must run before a call
                        // click.
                        fillContactInfo();
                    initPhonePopup();
                    if (!isSelf) {
                        loadOftenContacts();
                    }else {
                        binding.footerLayout.setVisibility(View.GONE);
                        binding.deleteRow.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * 获取常用联系人列表
     */
    private void loadOftenContacts() {
        apiClient.request(httpAPI.getOftenContactList(), new HttpCallback<HttpResult<ContractsOftenResponse>>() {
            @Override
            public void onSucceed(HttpResult<ContractsOftenResponse> result) {
                if (result.getCode() == 0) {
                    oftenContacts = result.getResult().getListdata();
                    //筛选出该用户在常用联系人列表中的记录
                    for (ContactsUser contactsUser : oftenContacts) {
                        if (contactsUser.getUserId().equals(userId)) {
                            friendId = contactsUser.getId();
                            binding.starCheckBox.setChecked(true);
                            break;
                        }
                    }
                    // Set after any successful load, whether or not the contact was found. The
                    // star click is ignored until then.
                    isOftenContact = true;
                }
            }
        });
    }

    /**
     * 加载联系人头像
     */
    private void saveContactHistory() {
        AvatarLoader.getInstance().displayAvatar((String) detailMap.get("userId"), binding.avatarImage,String.valueOf(detailMap.get("name")));
    }

    /**
     * 初始化联系人电话列表
     */
    private void initPhonePopup() {
        phoneList = new ArrayList<>();
        //拨打电话默认显示主电话
        phoneList.add(String.valueOf(detailMap.get("mobilePhone")));
        //如果有短号则插入列表
        if(!String.valueOf(detailMap.get("shortTel")).isEmpty()&& !String.valueOf(detailMap.get("shortTel")).equals("null")){
            if (String.valueOf(detailMap.get("shortTel")).contains(";")) {
                // Empty pieces are dropped: "111;;222;" adds "111" and "222".
                for (String str : String.valueOf(detailMap.get("shortTel")).split(";")) {
                    if (!str.isEmpty()) {
                        phoneList.add(str);
                    }
                }
            } else {
                phoneList.add(String.valueOf(detailMap.get("shortTel")));
            }
        }
        //popup
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.contact_detail_pop, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.contact_detail_pop_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ContactPhoneAdapter contactPhoneAdapter = new ContactPhoneAdapter(getContext());
        recyclerView.setAdapter(contactPhoneAdapter);
        contactPhoneAdapter.setData(phoneList);
        contactPhoneAdapter.notifyDataSetChanged();
        TextView cancel = popupView.findViewById(R.id.contact_detail_pop_cancel);
        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        //popup
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Older Android versions only dismiss a focusable popup on outside touch or Back when it
        // has a non-null background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.myPopwindow_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied in showPhonePopup.
                setWindowAlpha(1f, getContext());
            }
        });
    }

    /**
     * 显示电话列表
     */
    private void showPhonePopup() {
        // Dims the activity window while the popup is open. The dismiss listener restores it.
        popupWindow.showAtLocation(popupView,
                Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f, getContext());
    }

    /**
     * 将联系人信息填充进界面
     */
    private void fillContactInfo() {
        setClickListeners();
        saveContactHistory();
        //用户姓名
        binding.nameText.setText(String.valueOf(detailMap.get("name")));
        //用户部门
        binding.addressText.setText(String.valueOf(detailMap.get("orgName")));
        //用户主联系方式
        binding.titleText.setText(String.valueOf(detailMap.get("mobilePhone")));
        if(!String.valueOf(detailMap.get("shortTel")).isEmpty()&& !String.valueOf(detailMap.get("shortTel")).equals("null")){
            //用户短号
            binding.positionText.setText(String.valueOf(detailMap.get("shortTel")));
        }
        if(!String.valueOf(detailMap.get("email")).isEmpty()&& !String.valueOf(detailMap.get("email")).equals("null")){
            binding.phoneText.setText(String.valueOf(detailMap.get("email")));
        }

        // staffs is passed to the adapter as is. jobAdapter must already exist before any detail
        // callback reaches here.
        staffList = (List<Map<String, Object>>) detailMap.get("staffs");
        jobAdapter.setData(staffList);
        jobAdapter.notifyDataSetChanged();

        String orgCode = String.valueOf(detailMap.get("orgCode"));
        //查看当前联系人是否需要隐藏职务
        if (AppGlobals.currentUser.getOrganList() == null || AppGlobals.currentUser.getOrganList().size() == 0) {
        } else {
            // The job row is shown only if no org of the current user matching the contact's
            // orgCode or appKey has isEim false.
            for (UserInfo.OrgCompany orgCompany : AppGlobals.currentUser.getOrganList()) {
                if (!TextUtils.isEmpty(orgCompany.getCode()) &&
                        orgCompany.getCode().equals(orgCode)) {
                    if (!orgCompany.isEim()) {
                        // This early return also skips showContentView below.
                        return;
                    }
                }
                if (!TextUtils.isEmpty(orgCompany.getCode()) &&
                        orgCompany.getCode().equals(AppGlobals.appKey)) {
                    if (!orgCompany.isEim()) {
                        return;
                    }
                }
            }
            //显示隐藏职务
            binding.nameRow.setVisibility(View.VISIBLE);
        }
        //显示数据界面
        showContentView();
    }

    /**
     * 请求联系人详细信息
     */
    private void loadContactDetail() {
        apiClient.request(httpAPI.getContactDetail(contactId), new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                if (result.getCode() == 0) {
                    detailMap = (Map<String, Object>) result.getResult().get("vo");
                    userId = String.valueOf(detailMap.get("userId"));
                    userMap = (Map<String, Object>) detailMap.get("user");
                    if (AppGlobals.currentUser!= null &&AppGlobals.currentUser.getUserId().equalsIgnoreCase(detailMap.get("userId").toString())){
                        isSelf = true;
                    }
                    fillContactInfo();
                    initPhonePopup();
                    if (!isSelf) {
                        loadOftenContacts();
                    }else{
                        binding.footerLayout.setVisibility(View.GONE);
                        binding.deleteRow.setVisibility(View.GONE);
                    }

                }

            }
        });
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        // One handler for all buttons, dispatched by view id. Clicks before detailMap is set do
        // nothing.
        binding.setClickListener(v->{
            if (detailMap == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.contact_detail_call://电话
                    if(!TextUtils.isEmpty(String.valueOf(detailMap.get("mobilePhone")))){
                        // String.valueOf never yields null, so only an empty shortTel dials the
                        // main number directly. Any other value, including a missing one, opens
                        // the number picker.
                        if (String.valueOf(detailMap.get("shortTel")) == null || String.valueOf(detailMap.get("shortTel")).isEmpty()) {
                            Intent i = new Intent(Intent.ACTION_DIAL);
                            i.setData(Uri.parse("tel:" + detailMap.get("mobilePhone")));
                            startActivity(i);
                        } else {
                            showPhonePopup();
                        }
                    }
                    break;
                case R.id.contact_detail_chat://聊天
                    if(!isSelf){
                        if (userMap.get("webchat") == null) {
                            DialogUtils.showMessage("暂时无法发起聊天");
                        } else {
                            FriendHelper.startChat(getActivity(), apiClient, httpAPI, userMap.get("webchat").toString());
                        }
                    }else {
                        ToastUtil.showToast(getActivity(), "不能同本人发起聊天！");
                    }
                    break;
                case R.id.contact_detail_send_message://信息
                    if(!TextUtils.isEmpty(String.valueOf(detailMap.get("mobilePhone")))){
                        Uri smsToUri = Uri.parse("smsto:" + detailMap.get("mobilePhone"));
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        startActivity(intent);
                    }
                    break;
                case R.id.contact_detail_select://收藏
                    // Removal sends this user's userId in an array, while adding sends contactId.
                    // The two calls use different keys.
                    if(isOftenContact){
                        if(!binding.starCheckBox.isChecked()){
                            //移出常用列表，参数是该用户的ID
                            String[] clickMap = new String[]{userId};
                            apiClient.request(httpAPI.deleteOftenContact(clickMap), new ToggleCallback(ContactsDetailFragment.this));
                        }else {
                            //加入常用列表，参数是联系人ID
                            apiClient.request(httpAPI.insertOftenContact(contactId), new IdCallback(ContactsDetailFragment.this));
                        }
                    }
                    break;
                case R.id.contact_detail_circle://工作圈
                    startActivity(WorkCircleSelfActivity.newIntent(getContext(), userId));
                    break;
                case R.id.more_contacrs://更多联系方式
                    // The record picker is only offered when opened without orgFullId, the path
                    // that filled jsonDatas.
                    if (TextUtils.isEmpty(getArguments().getString("orgFullId"))) {
                        Intent intent = new Intent(getContext(), ContactSelectActivity.class);
                        intent.putStringArrayListExtra("datas", jsonDatas);
                        intent.putExtra("orgCode", String.valueOf(detailMap.get("orgCode")));
                        startActivityForResult(intent, 1000);
                    }
                    break;
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are both 1000. The picked record arrives as JSON in "userData"
        // and the whole card is rebuilt from it.
        if (requestCode == 1000 && resultCode == 1000) {

            detailMap = JSON.parseObject(data.getStringExtra("userData"));
            // isSelf is only ever set to true here, never cleared.
            if (AppGlobals.currentUser!= null &&AppGlobals.currentUser.getUserId().equalsIgnoreCase(detailMap.get("userId").toString())){
                isSelf = true;
            }
                fillContactInfo();
            initPhonePopup();
            if (!isSelf) {
                loadOftenContacts();
            }else {
                binding.footerLayout.setVisibility(View.GONE);
                binding.deleteRow.setVisibility(View.GONE);
            }
        }


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contracts_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first so the StatusAction methods used by later callbacks have a presenter.
        initPresenter();

        apiClient = HttpClients.getHttpClient();
        httpAPI = apiClient.createService(HttpAPI.class);
        // newInstance stores its contactsId under "orgFullId". An empty or absent value selects
        // the list path.
        String userid = getArguments().getString("userId");
        String lang = getArguments().getString("orgFullId");
        contactsDao = new ContactsUserDao();
        if(TextUtils.isEmpty(lang)){
            loadContactDetailList(userid);
        }else {
            // The QR icon is hidden only when opened with orgFullId.
            binding.qrIcon.setVisibility(View.GONE);
            ContactsUser user = contactsDao.findByUserIdAndOrgFullId(userid, lang);
            if (user == null) {
                LogUtil.debug("ContactsDetailFragment", "没有获取到对象时，不做其它处理 userId = " + userid);
                DialogUtils.showMessage("未获取到联系人具体信息");
                getActivity().finish();
                return;
            }
            // 获取到ContactsUser数据后请求联系人详情
            contactId = user.getId();
            loadContactDetail();
        }

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        jobAdapter = new ContactDetailJobAdapter(getContext());
        jobAdapter.setHeaderText("部门");
        jobAdapter.setShowAction(true);
        binding.recyclerList.setAdapter(jobAdapter);


        // Shown at once. A later empty result replaces it with the empty view.
        showContentView();
    }

    class ContactPhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<String> phoneData;
        Context context;

        public ContactPhoneAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<String> phoneData) {
            this.phoneData = phoneData;
        }

        @Override
        public int getItemCount() {
            // Returns zero until setData is called.
            return phoneData == null ? 0 : phoneData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhoneViewHolder phoneViewHolder = (PhoneViewHolder) holder;
            phoneViewHolder.bindPhone(phoneData.get(position));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemContactDetailTelBinding binding = ItemContactDetailTelBinding.inflate(LayoutInflater.from(context));
            return new PhoneViewHolder(binding);
        }

        class PhoneViewHolder extends RecyclerView.ViewHolder {
            ItemContactDetailTelBinding binding;

            public PhoneViewHolder(ItemContactDetailTelBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Each row dials its own number and closes the popup.
             */
            public void bindPhone(String phone) {
                binding.textView.setText(phone);
                binding.getRoot().setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                    popupWindow.dismiss();
                });
            }
        }


    }


    public static ContactsDetailFragment newInstance(String userId, String contactsId) {
        Bundle args = new Bundle();
        final ContactsDetailFragment fragment = new ContactsDetailFragment();
        args.putSerializable("userId", userId);
        args.putSerializable("orgFullId", contactsId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置透明样式
     */
    public static void setWindowAlpha(float alpha, Context context) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;//0.0-1.0
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    //-------StatusAction
    @Override
    public void initPresenter() {
        StatusActionHelper.initPresenter(this);
    }

    @Override
    public void showLoading(int tips) {
        StatusActionHelper.showLoading(this, tips);
    }

    @Override
    public void showAction(@DrawableRes int iconRes, @StringRes int tipsRes, View.OnClickListener listener) {
        StatusActionHelper.showAction(this, iconRes, tipsRes, listener);

    }

    @Override
    public void showStatusText(int iconRes, String tips) {
        StatusActionHelper.showStatusText(this, iconRes, tips);
    }

    @Override
    public void showTextAction(@DrawableRes int iconRes, String tips, View.OnClickListener listener) {
        StatusActionHelper.showTextAction(this, iconRes, tips, listener);
    }

    @Override
    public void showDrawableAction(Drawable actionDrawable, CharSequence actionMessage, View.OnClickListener listener) {
        StatusActionHelper.showDrawableAction(this, actionDrawable, actionMessage, listener);
    }

    @Override
    public void showRetryAction(View.OnClickListener listener) {
        StatusActionHelper.showRetryAction(this, listener);
    }

    @Override
    public void showContentView() {
        StatusActionHelper.showContentView(this);
    }

    @Override
    public void showRawStatus(@RawRes int rawRes) {
        StatusActionHelper.showRawStatus(this, rawRes);
    }

    @Override
    public void showEmptyView() {
        StatusActionHelper.showEmptyView(this);
    }
}
