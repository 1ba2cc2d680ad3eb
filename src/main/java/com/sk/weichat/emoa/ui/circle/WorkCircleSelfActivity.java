/*
 * Shows one user's work-circle page: a top background image, the user's avatar or letter badge,
 * and a paged list of their posts handed to WorkCircleSelfAdapter. Posts come from
 * httpApi.getSelfCircle in pages of pageSize, and each successful page is appended to circleList,
 * which is the same list object the adapter reads. pageNum and hasNextPage are shared by the swipe
 * refresh, onResume and the scroll listener, and together they decide which page loads next. When
 * viewers own the page, tapping the background starts an image picker, then the system crop
 * screen, and the cropped file is uploaded and the background reloaded.
 */
package com.sk.weichat.emoa.ui.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.bean.event.MessageChangeCircleTopBg;
import com.sk.weichat.databinding.ActivityWorkCircleSelfBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.CirclePageInfo;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.CircleListResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.NameUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkCircleSelfActivity extends Activity {

    /**
     * Built once in onCreate; httpApi is the service created from it, and both list loads and
     * uploads go through requestHelper.request.
     */
    HttpClient requestHelper;
    HttpAPI httpApi;

    /**
     * Whose posts are shown; read from the "userId" extra that newIntent sets, and compared with
     * AppGlobals.currentUser to decide whether owner-only controls appear.
     */
    String userId;
    ContactsUser contactUser;
    ActivityWorkCircleSelfBinding binding;
    PopupWindow popupWindow;
    View popupView;
    Uri imageUri;

    /**
     * 1-based page of the last request; the scroll listener increments it before loading, failure
     * paths step it back, and refreshes reset it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Taken from the last successful page's info; false until then, so scrolling cannot request
     * more before the first page arrives.
     */
    private boolean hasNextPage = false;
    /**
     * Accumulates every loaded page in order; the adapter receives this same list object, so
     * clearing it here also empties what the adapter reads.
     */
    List<CircleBean> circleList = new ArrayList<>();
    WorkCircleSelfAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is set to draw behind the status bar; further down, the root layout's top
        // padding is raised by the bar height to keep content below it.
        setStatusBarTransparent();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_circle_self);
        requestHelper = HttpClients.getHttpClient();
        httpApi = requestHelper.createService(HttpAPI.class);

        userId = getIntent().getStringExtra("userId");
        // Owners get the info layout, which opens WorkCircleCreateActivity, while other viewers
        // get headerLayout instead; AppGlobals.currentUser must be set before this screen opens.
        if (AppGlobals.currentUser.getUserId().equals(userId)) {
            binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        binding.infoLayout.setOnClickListener(v -> {
            Intent intent = WorkCircleCreateActivity.getIntent(this);
            startActivity(intent);
        });
        binding.backImage.setOnClickListener(v -> {
            finish();
        });

        ContactsUserDao contactsUserDao = new ContactsUserDao();
        // The contact must be looked up before showUserHeader, which builds the letter badge from
        // its name; when it is null only a log line is written and the name text keeps its layout
        // default.
        contactUser = contactsUserDao.getByUserId(userId);
        if (contactUser != null) {
            binding.countText.setText(contactUser.getName());
        } else {
            LogUtils2.log("WorkCircleSelfActivity onCreate", "获取人员信息失败 user == null userId = " + userId);
        }

        loadTopBg();
        showUserHeader();
        initBgPopup();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkCircleSelfAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Only the owner can change the background; for anyone else the tap does nothing.
        binding.picImage.setOnClickListener(v -> {
            if (TextUtils.equals(userId, AppGlobals.currentUser.getUserId())) {
                showBgPopup();
            }
        });

        // Adds the status bar height to the existing top padding, because setStatusBarTransparent
        // lets the layout extend under the bar.
        binding.rootLayout.setPadding(binding.rootLayout.getPaddingLeft(), binding.rootLayout.getPaddingTop() + getStatusBarHeight(), binding.rootLayout.getPaddingRight(), binding.rootLayout.getPaddingBottom());
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once and the list emptied before page 1 is requested
                // again, so the first page is not appended on top of the old items.
                binding.refreshLayout.setRefreshing(false);
                pageNum = 1;
                circleList.clear();
                loadCircleList();
            }
        });

        initScrollListener();
    }

    /**
     * Fetches the user's background from the downloads endpoint with the session cookie as a
     * header. Both Glide caches are skipped, so the call made after a successful upload pulls the
     * new image rather than a cached one. On failure the listener sets the default mipmap and
     * returns false, which lets Glide also apply its error drawable.
     */
    private void loadTopBg() {
        // The dataField and nameField values match the field names uploadTopBg sends, so download
        // and upload address the same stored image.
        String downUrl = AppConfig.apiBaseUrl + "znbg/friendsUser/downloads?id=" + userId + "&dataField=LOGO_DATA&nameField=LOGO_FILE_NAME";
        GlideUrl glideUrl = new GlideUrl(downUrl,
                new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build());
        Glide.with(this).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.mipmap.ic_circle_top_bg_png)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.picImage.setImageResource(R.mipmap.ic_circle_top_bg_png);
                        LogUtils2.log("下载图片", "showTopBg.download.onException 下载失败！");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        LogUtils2.log("下载图片", "showTopBg.download.onResourceReady 下载成功！");
                        return false;
                    }
                })
                .into(binding.picImage);
    }

    /**
     * Builds the background popup once for showBgPopup to reuse. Cancel only dismisses, while the
     * confirm button dismisses and starts ImageUtils.pickImage with request code 102, whose result
     * onActivityResult handles.
     */
    private void initBgPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_circle_change_bg, null);
        TextView cancelText = popupView.findViewById(R.id.popup_circle_update_bg_cancel);
        TextView okText = popupView.findViewById(R.id.popup_circle_update_bg_btn);

        cancelText.setOnClickListener(v -> popupWindow.dismiss());
        okText.setOnClickListener(v -> {
            popupWindow.dismiss();
            ImageUtils.pickImage(WorkCircleSelfActivity.this, 1, 102);
        });

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // The popup needs a background drawable for touches outside it to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.myPopwindow_anim_style);
        // Every dismissal, by button or outside tap, puts the window alpha back to 1 after
        // showBgPopup dimmed it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f, WorkCircleSelfActivity.this);
            }
        });
    }

    private void showBgPopup() {
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // Dims the activity to half opacity while the popup is open; the dismiss listener restores
        // it.
        setWindowAlpha(0.5f, this);
    }

    /**
     * Crop output file created by cropImage and read by onActivityResult for request 103, so it
     * stays null until a crop has been started.
     */
    private File cameraImageFile;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picker result: only the first selected path is used. If no Uri can be made for it, the
        // file is copied into the "ecmoa_chat/" folder under the app directory and a Uri is made
        // for the copy; if the copy fails, nothing further happens.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            List<String> imagePaths = intent.getStringArrayListExtra("selectItems");
            Uri uri = ImageUtils.getUriForPath(this, imagePaths.get(0));
            if (uri != null) {
                cropImage(uri);
            } else {
                File originFile = new File(imagePaths.get(0));
                String dir = MyApplication.getInstance().appDir + File.separator + "ecmoa_chat/";
                String newFile = dir + originFile.getName();
                if (FileUtils.copyFile(originFile.getPath(), newFile)) {
                    uri = ImageUtils.getUriForPath(this, newFile);
                    cropImage(uri);
                }
            }

        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // Crop result. Uploading needs the cameraImageFile set by cropImage and a non-null
            // FileUtils.cropOutputUri on every version. Below Android R the uploaded file is
            // cameraImageFile, which cropImage gave the crop screen as its output. From R on it is
            // the file resolved from cropOutputUri, matching where cropImage told the crop screen
            // to write.
            if (cameraImageFile == null || cameraImageFile.getAbsolutePath() == null) {
                return;
            }
            if (FileUtils.cropOutputUri != null) {
                File tempFile = FileUtils.getFileFromUri(this, FileUtils.cropOutputUri);
                File uploadFile;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    uploadFile = new File(cameraImageFile.getAbsolutePath());
                } else {
                    uploadFile = tempFile;
                }
                uploadTopBg(uploadFile);
            }
        }
    }

    /**
     * Loads the avatar into emptyImage without caching. The listener makes exactly one of
     * emptyImage and signText visible: the image on success, the letter badge on failure. The
     * badge text and colour come from the contact's name and are set only when contactUser has a
     * non-empty name.
     */
    private void showUserHeader() {
        GlideUrl glideUrl = ImageLoadUtils.getPhotoGlideUrl(userId);
        Glide.with(this).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.emptyImage.setVisibility(View.GONE);
                        binding.signText.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        binding.emptyImage.setVisibility(View.VISIBLE);
                        binding.signText.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.emptyImage);
        if (contactUser != null && contactUser.getName() != null && !TextUtils.isEmpty(contactUser.getName())) {
            binding.signText.setText(NameUtils.getAvatarText(contactUser.getName()));
            binding.signText.setBackgroundColor(ImageLoadUtils.getLetterColor(contactUser.getName()));
        }
    }

    /**
     * The listener is attached only from Android M up; below that the title bar never changes and
     * scrolling does not load further pages.
     */
    private void initScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // While any part of the background image is on screen, the bar is transparent
                    // with a white back icon and a hidden title. Once the image has scrolled fully
                    // away, the bar gets a solid colour, a dark back icon and the title.
                    Rect scrollBounds = new Rect();
                    binding.scrollView.getHitRect(scrollBounds);
                    if (binding.picImage.getLocalVisibleRect(scrollBounds)) {
                        binding.rootLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
                        binding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
                        binding.titleText.setVisibility(View.INVISIBLE);
                    } else {
                        binding.rootLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
                        binding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_return));
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height; for example, a 3000 px child in an 1800 px view hits it at
                    // scrollY 1200. The next page loads only if the last response reported one.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        if (hasNextPage) {
                            pageNum++;
                            loadCircleList();
                        }

                    }
                }
            });
        }
    }

    /**
     * Callers start this screen through here so that the "userId" extra read by onCreate is
     * present.
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.setClass(context, WorkCircleSelfActivity.class);
        return intent;
    }

    /**
     * The context must be an Activity, or the cast throws. Setting params.alpha below 1 fades the
     * whole window, which is how the backdrop is dimmed while the popup is open.
     */
    public static void setWindowAlpha(float alpha, Context context) {
        // 改变画面的透明度
        Activity activity = (Activity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshIfNeeded();
    }

    /**
     * && binds tighter than ||, so the test is (list non-null and empty) or own page. Returning to
     * one's own page therefore always reloads from page 1, which picks up posts created in the
     * meantime.
     */
    private void refreshIfNeeded() {
        // 如果列表长度为0或正在查看自己的朋友圈，则刷新列表
        if (circleList != null && circleList.size() == 0
                || AppGlobals.currentUser.getUserId().equals(userId)) {
            binding.refreshLayout.setRefreshing(false);
            pageNum = 1;
            circleList.clear();
            loadCircleList();
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when that resource
     * is not found.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * From Lollipop on, the layout extends under the status bar and the bar is painted
     * transparent. On KitKat, only the translucent-status flag is set on the window attributes,
     * and below KitKat nothing changes.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                /**
                 *    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 表示全屏，这样application 便占据了status Bar,application 中
                 *    的界面上上移
                 *    View.SYSTEM_UI_FLAG_LAYOUT_STABLE : The user interface is laid out as though the window is NOT fullscreen.
                 *    改变StatusBar的颜色值可通过window.setStatusBarColor修改。
                 */
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
        }
    }

    /**
     * Requests page pageNum of pageSize posts for userId. On code 0 the page's items are appended
     * to circleList, hasNextPage is updated and the adapter redrawn, while any other code steps
     * pageNum back as a failure does. On every success, headerLayout is shown only while the list
     * is empty.
     */
    private void loadCircleList() {
        requestHelper.request(httpApi.getSelfCircle(userId, pageSize, pageNum),
                new LoadingHttpCallback<HttpResult<CircleListResponse>>(this, "正在加载...") {
                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // Step back so the same page is requested again on the next scroll.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onSucceed(HttpResult<CircleListResponse> result) {
                        if (result.getCode() == 0) {
                            CirclePageInfo pageInfo = result.getResult().getPageInfo();
                            hasNextPage = pageInfo.isHasNextPage();
                            circleList.addAll(pageInfo.getList());

                            // Handing the list over again also clears the adapter's shownDates
                            // before the full redraw.
                            adapter.setCircleList(circleList);
                            adapter.notifyDataSetChanged();
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                        if (circleList == null || circleList.size() <= 0) {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.headerLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends a multipart form: three text parts naming the data field, the record id (userId) and
     * the file-name field, plus the file as octet-stream under "file". The server message is shown
     * whatever the code. Only code 0 reloads the background and posts MessageChangeCircleTopBg on
     * EventBus, so that subscribers elsewhere can refresh theirs.
     */
    private void uploadTopBg(File file) {
        RequestBody fieldBody = RequestBody.create(MediaType.parse("multipart/form-data"), "LOGO_DATA");
        RequestBody idBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), "LOGO_FILE_NAME");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        this.requestHelper.request(this.httpApi.upLoadFileToService("znbg/friendsUser/uploads", fieldBody, idBody, fileNameBody, part), new LoadingHttpCallback<HttpResult>(this, "正在上传...") {

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                LogUtils2.log("上传图片", "upLoadFileToService.onFailed 上传失败");
            }

            @Override
            public void onSucceed(HttpResult result) {
                LogUtils2.log("上传图片", "upLoadFileToService.onSucceed 上传成功！ " + result.getMsg());
                DialogUtils.showMessage(result.getMsg());
                if (result.getCode() == 0) {
                    loadTopBg();
                    EventBus.getDefault().post(new MessageChangeCircleTopBg());
                }
            }
        });
    }

    /**
     * Opens the system crop screen on uri with a 1:1 aspect and 256×256 JPEG output. Because
     * return-data is false, the result arrives as a file at the EXTRA_OUTPUT Uri rather than
     * inside the intent, and onActivityResult picks it up under request code 103. If the output
     * file cannot be created, nothing is launched.
     */
    public void cropImage(Uri uri) {
        //设置裁剪之后的图片路径文件
        cameraImageFile = FileUtils.createImageFile(this, true);
        if (cameraImageFile == null) {
            return;
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // 允许裁剪程序读取图片
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.setDataAndType(uri, "image/*");

        // From Android R the output goes to FileUtils.cropOutputUri instead of a file Uri;
        // onActivityResult follows the same split when choosing which file to upload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.cropOutputUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
        }
        startActivityForResult(intent, 103);
    }
}
