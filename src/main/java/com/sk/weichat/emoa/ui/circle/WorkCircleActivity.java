package com.sk.weichat.emoa.ui.circle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageChangeCircleTopBg;
import com.sk.weichat.databinding.ActivityWorkCircleBinding;
import com.sk.weichat.databinding.PopupCircleCommentBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.CirclePageInfo;
import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.CircleListResponse;
import com.sk.weichat.emoa.data.vo.CircleUnreadResponse;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;
import com.sk.weichat.emoa.widget.WrapContentLinearLayoutManager;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.util.EventBusHelper;
import com.sk.weichat.util.NameUtils;
import com.sk.weichat.util.PictureUtils;
import com.sk.weichat.emoa.utils.ScreenUtils2;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Work circle feed screen. A header with the cover image, avatar and unread-interaction badge sits
 * above a paged list of posts. Pages are appended to circleList, and the first page is cached to a
 * file as an offline fallback.
 */
public class WorkCircleActivity extends AppCompatActivity {
    private ImageView topBgImage;
    private LinearLayout newMessageLayout;
    private TextView newMessageNum;
    private ImageView userPhoto;
    private TextView cardText;
    private RelativeLayout headerBg;
    private int headerHeight;

    List<CircleUnreadtBean> unreadInteracts = new ArrayList<>();

    ActivityWorkCircleBinding binding;
    HttpAPI api;
    HttpClient requestManager;
    CircleListAdapter adapter;
    PopupWindow bgPopup;
    PopupWindow commentPopup;
    String cacheFilePath;

    /**
     * Set when scrollToItem had to bring a target from below the screen into view first. The
     * scroll listener clears it once the list goes idle and retries with pendingScrollPosition.
     */
    private boolean pendingScroll;

    private WrapContentLinearLayoutManager layoutManager;
    /**
     * 记录需要滑动到目标item的索引
     */
    private int pendingScrollPosition;

    /**
     * Holds every loaded page in order. It is cleared before reloading from page 1 in onResume and
     * on pull to refresh.
     */
    List<CircleBean> circleList = new ArrayList<>();
    /**
     * Page numbers start at 1. Only a successful page 1 overwrites the cache file.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    /**
     * Taken from the last page response. The load-more listener only advances pageNumber while
     * this is true.
     */
    private boolean hasNextPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so onTopBgChanged can reload the cover when it is changed elsewhere.
        EventBusHelper.register(this);
        makeStatusBarTransparent();
        final MyApplication context = MyApplication.getInstance();
        // The first page of results is written here, and read back when a load fails while the
        // list is still empty.
        cacheFilePath = context.appDir + "/ecmoa_chat/circleData.txt";

        requestManager = HttpClients.getHttpClient();
        api = requestManager.createService(HttpAPI.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_circle);
        layoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CircleListAdapter(this, 2);
        adapter.setListener(new CircleItemListener(this));
        // Inflated against the list's parent for layout params but not attached. The adapter owns
        // it as a header in the first adapter slot.
        View headerView = getLayoutInflater().inflate(R.layout.circle_header, (ViewGroup) binding.recyclerView.getParent(), false);
        newMessageLayout = headerView.findViewById(R.id.work_circle_top_new_message_layout);
        topBgImage = headerView.findViewById(R.id.work_circle_top_iv);
        newMessageNum = headerView.findViewById(R.id.work_circle_top_new_message_num);
        userPhoto = headerView.findViewById(R.id.work_circle_top_photo);
        cardText = headerView.findViewById(R.id.work_circle_card_tv);
        TextView topName = headerView.findViewById(R.id.work_circle_top_name);
        CardView topViewCard = headerView.findViewById(R.id.work_circle_top_card);
        ImageView shadowView=headerView.findViewById(R.id.shadow_top_iv);
        headerBg=headerView.findViewById(R.id.header_bg);
        // Measured up front because the header has not been laid out yet. onScrolled compares
        // against this height.
        headerHeight=ScreenUtils2.measureView(headerBg)[1];
        adapter.addHeaderView(headerView);
        loadTopBg();
        loadAvatar();
        initBgPopup();
        topName.setText(AppGlobals.currentUser.getPersonName());
        newMessageLayout.setOnClickListener((v) -> {
            startActivity(WorkCircleMessageListActivity.createIntent(this, this.unreadInteracts));
        });

        topBgImage.setOnClickListener((v) -> {
            // The picker popup only opens once read/write storage permission is granted.
            if (XXPermissionsUtil.instance.requestReadAndWrite(this)) {
                showBgPopup();
            }
        });

        topViewCard.setOnClickListener((v) -> {
            startActivity(WorkCircleSelfActivity.newIntent(this, AppGlobals.currentUser.getUserId()));
        });
        // The shadow strip is exactly the status bar height, because the window draws under the
        // transparent status bar.
        ViewGroup.LayoutParams layoutParams=shadowView.getLayoutParams();
        layoutParams.height=getStatusBarHeight();
        shadowView.setLayoutParams(layoutParams);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 第一次滚动停止后，再滚动到 pendingScrollPosition 对应的item
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    scrollToItem(recyclerView, pendingScrollPosition);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener((v -> {
            finish();
        }));
        binding.coverImage.setOnClickListener((v -> {
            startActivity(WorkCircleCreateActivity.getIntent(this));
        }));
        // Content is laid out under the status bar (see makeStatusBarTransparent), so the title
        // bar is pushed down by the status bar height on top of its own padding.
        binding.rootLayout.setPadding(binding.rootLayout.getPaddingLeft(), getStatusBarHeight() + binding.rootLayout.getPaddingTop(), binding.rootLayout.getPaddingRight(), binding.rootLayout.getPaddingBottom());

        bindScrollListener();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; loadCircles shows its own loading dialog.
                binding.swipeRefresh.setRefreshing(false);
                pageNumber = 1;
                circleList.clear();
                loadCircles();
                loadUnreadList();
                adapter.notifyItemRangeChanged(0, circleList.size());
            }
        });
    }

    /**
     * Smooth scroller that aligns the target item with the start edge. The horizontal -1 is the
     * value of SNAP_TO_START, so both axes snap to start.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {


        TopSmoothScroller(Context context) {
            super(context);
        }


        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return -1;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open comment popup and consumes the key. Only when no popup is
        // showing does it finish the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (commentPopup != null && commentPopup.isShowing()) {
                commentPopup.dismiss();
                return true;
            }
            finish();
        }
        return false;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform dimen by name. If the resource is absent the result stays 0 and no
        // offset is applied.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void showBgPopup() {
        // Showing the popup dims the activity window to half alpha. The popup's dismiss listener
        // restores it to 1.
        bgPopup.showAtLocation(this.popupView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f, this);
    }

    View popupView;

    private void initBgPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_circle_change_bg, null);
        // 取消按钮
        TextView cancelBtn = popupView.findViewById(R.id.popup_circle_update_bg_cancel);
        // 设置按钮监听
        cancelBtn.setOnClickListener((v) -> {
            bgPopup.dismiss();
        });
        // 更改按钮
        TextView okBtn = popupView.findViewById(R.id.popup_circle_update_bg_btn);
        okBtn.setOnClickListener((v) -> {
            bgPopup.dismiss();
            // The picked image comes back in onActivityResult under request code 102.
            ImageUtils.pickImage(this, 1, 102);
        });
        bgPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bgPopup.setFocusable(true);
        // A background drawable is required so that outside touches and back dismiss the popup on
        // older platform versions.
        bgPopup.setBackgroundDrawable(new BitmapDrawable());
        bgPopup.setOutsideTouchable(true);
        bgPopup.setTouchable(true);
        bgPopup.setAnimationStyle(R.style.myPopwindow_anim_style);
        bgPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f, WorkCircleActivity.this);
            }
        });
    }

    private File cropFile;

    /**
     * Launches the system crop action for a square 256x256 JPEG, with the result under request
     * code 103. Nothing happens if the crop file cannot be created.
     */
    public void cropImage(Uri uri) {
        // 创建存储裁剪之后的图片文件
        cropFile = FileUtils.createImageFile(this, true);
        if (cropFile != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            intent.putExtra("scale", true);
            //如果 return-data ； true 会返回bitmap
            //false 返回 uri
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.setDataAndType(uri, "image/*");
            // From Android 11 the cropper writes to FileUtils.cropOutputUri; earlier versions get a
            // file Uri for cropFile. onActivityResult reads back from the same place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.cropOutputUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
            }
            startActivityForResult(intent, 103);
        }
    }

    Uri cropOutputUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // The picker returns paths under "selectItems"; only the first is used.
            ArrayList<String> pathList = data.getStringArrayListExtra("selectItems");
            Uri uri = ImageUtils.getUriForPath(this, pathList.get(0));
            if (uri != null) {
                cropImage(uri);
            } else {
                File file = new File(pathList.get(0));
                if (FileUtils.copyFile(file.getPath(), MyApplication.getInstance().appDir + "/ecmoa_chat/" + file.getName())) {
                    cropImage(ImageUtils.getUriForPath(this, MyApplication.getInstance().appDir + "/ecmoa_chat/" + file.getName()));
                }
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            if (cropFile != null && cropFile.getAbsolutePath() != null) {
                if (FileUtils.cropOutputUri != null) {
                    File file = FileUtils.getFileFromUri(this, FileUtils.cropOutputUri);
                    // Below Android 11 the crop output is cropFile itself; from Android 11 it is
                    // resolved from cropImageUri.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        file = new File(cropFile.getAbsolutePath());
                    }
                    PictureUtils.handlePicture(file.getPath());
                    // Images under the 200 KB threshold pass through uncompressed. The resulting
                    // file, compressed or not, is uploaded.
                    Luban.with(this).load(file.getAbsolutePath())
                            .ignoreBy(200)
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    LogUtils2.log("压缩后大小", file.length() + "");
                                    uploadCropImage(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils2.log("压缩失败", "onError");
                                    e.printStackTrace();
                                    DialogUtils.showToast("图片裁剪失败，请重试！");
                                }
                            }).launch();

                }
            }
        }
    }

    /**
     * Uploads the cover as multipart. The column-name parts name the fields that store the bytes
     * and file name, matching the dataField and nameField in loadTopBg's download URL. Code 0
     * means success, and the cover is then reloaded.
     */
    private void uploadCropImage(File file) {
        final RequestBody logoColumnCode = RequestBody.create(MediaType.parse("multipart/form-data"), "LOGO_DATA");
        final RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), AppGlobals.currentUser.getUserId());
        final RequestBody logoColumnName = RequestBody.create(MediaType.parse("multipart/form-data"), "LOGO_FILE_NAME");
        final RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        requestManager.request(api.upLoadFileToService("znbg/friendsUser/uploads", logoColumnCode, userId, logoColumnName, body), new LoadingHttpCallback<HttpResult>(this, "正在上传...") {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                LogUtils2.log("上传图片", "upLoadFileToService.onFailed 上传失败");
            }

            @Override
            public void onSucceed(HttpResult result) {
                LogUtils2.log("上传图片", "upLoadFileToService.onSucceed 上传成功！ " + result.getMsg());
                DialogUtils.showToast(result.getMsg());
                if (result.getCode() == 0) {
                    loadTopBg();
                }
            }
        });
    }

    /**
     * Fetches page pageNumber. On code 0, page 1 replaces the cache file and any non-empty page is
     * appended. Page 1 gets a full refresh; later pages get a range insert at the previous size.
     * Example: with 10 loaded and 10 new items, the call is notifyItemRangeInserted(10, 10).
     */
    private void loadCircles() {
        requestManager.request(api.getCircleList(pageSize, pageNumber), new LoadingHttpCallback<HttpResult<CircleListResponse>>(this, "正在加载...") {
            @Override
            public void onSucceed(HttpResult<CircleListResponse> data) {
                if (data.getCode() == 0) {
                    CirclePageInfo circlePageInfo = data.getResult().getPageInfo();
                    if (pageNumber == 1) {
                        //先把缓存删除
                        File imgFile2 = new File(cacheFilePath);
                        if (imgFile2.exists()) {
                            imgFile2.delete();
                        }
                        //写入缓存
                        FileUtils.writeCache(cacheFilePath, circlePageInfo);
                    }

                    // Captured before the append so it marks where the new items start.
                    int preSize = circleList.size();
                    hasNextPage = circlePageInfo.isHasNextPage();
                    if (circlePageInfo.getList().size() > 0) {
                        circleList.addAll(circlePageInfo.getList());
                        adapter.replaceData(circleList);
                        if (pageNumber == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(preSize, circlePageInfo.getList().size());
                        }
                    }

                } else if (pageNumber > 1) {
                    pageNumber--;
                }
                // Runs whatever the response code, so a failed page 1 with nothing loaded shows
                // the empty layout.
                updateEmptyView();
            }

            @Override
            public void onFailed(Throwable e) {
                // Step back so the same page is requested again on the next scroll.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // The cached first page is used only if nothing is loaded yet, so a failed later
                // page never replaces what is on screen.
                if ((circleList == null || circleList.size() <= 0)) {
                    File imgFile2 = new File(cacheFilePath);
                    if (imgFile2.exists()) {
                        CirclePageInfo circlePageInfo = FileUtils.readCache(imgFile2);
                        if (circlePageInfo != null) {
                            circleList.clear();
                            circleList.addAll(circlePageInfo.getList());
                            adapter.replaceData(circleList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                updateEmptyView();
            }
        });
    }

    private void loadUnreadList() {
        requestManager.request(api.getCircleUnreadList(), new HttpCallback<HttpResult<CircleUnreadResponse>>() {
            @Override
            public void onSucceed(HttpResult<CircleUnreadResponse> data) {
                if (data.getCode() == 0) {
                    unreadInteracts.clear();
                    CircleUnreadResponse.IntetactList list = data.getResult().getList();
                    // The field is replaced by the server's list, so the clear above only empties
                    // the previous list. The message screen gets whichever list is current at
                    // click time.
                    unreadInteracts = list.getInteractList();
                    if (unreadInteracts.size() != 0) {
                        newMessageLayout.setVisibility(View.VISIBLE);
                        newMessageNum.setText(String.valueOf(unreadInteracts.size()));
                    } else {
                        newMessageLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Two jobs. It loads the next page when the base listener signals the end, but only while
     * hasNextPage holds. It also switches the title bar between transparent with white icons and
     * opaque with dark icons by scroll offset.
     */
    private void bindScrollListener() {
        binding.recyclerView.addOnScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void refresh() {
                super.refresh();
                if (hasNextPage) {
                    pageNumber += 1;
                    loadCircles();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // alpha = scrollY / 600 * 255 and is compared with headerHeight in pixels.
                // Example: with a 500 px header the bar turns opaque once scrollY passes about
                // 1176 px (500 * 600 / 255).
                float alpha = (scrollY / 600f) * 255;
                if (alpha <= headerHeight) {
                    binding.rootLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
                    binding.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
                    binding.coverImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_create_white));
                    binding.titleText.setVisibility(View.INVISIBLE);
                } else {
                    binding.rootLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
                    binding.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_return));
                    binding.coverImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_create_gray));
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * An empty circleList hides the whole RecyclerView, header included, and shows the empty
     * layout instead.
     */
    private void updateEmptyView() {
        if (circleList != null && circleList.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * From Lollipop, content is drawn under a fully transparent status bar; on KitKat the
     * translucent-status flag is used. Below KitKat nothing changes.
     */
    private void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
            }
        }
    }

    /**
     * The cover is fetched with the session cookie and cached neither on disk nor in memory, so a
     * new upload at the same URL shows on the next load. A failure falls back to the bundled
     * default image.
     */
    private void loadTopBg() {
        final String bgUrl = AppConfig.apiBaseUrl + "znbg/friendsUser/downloads?id=" + AppGlobals.currentUser.getUserId()
                + "&dataField=LOGO_DATA&nameField=LOGO_FILE_NAME";
        GlideUrl geturl = new GlideUrl(bgUrl, new LazyHeaders.Builder()
                .addHeader("Cookie", AppGlobals.sessionCookie)
                .build());
        Glide.with(this).load(geturl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.mipmap.ic_circle_top_bg_png).listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        topBgImage.setImageResource(R.mipmap.ic_circle_top_bg_png);
                        LogUtils2.log("下载图片", "showTopBg.download.onException 下载失败！" + bgUrl);
                        // Returning false lets Glide go on with its normal error and target
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        LogUtils2.log("下载图片", "showTopBg.download.onResourceReady 下载成功！" + bgUrl);
                        return false;
                    }
                })
                .into(topBgImage);
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WorkCircleActivity.class);
        return intent;
    }

    /**
     * Every return to the screen reloads from page 1 and refreshes the unread badge, so posts
     * created or changed elsewhere show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNumber = 1;
        circleList.clear();
        loadCircles();
        loadUnreadList();
    }

    /**
     * Shows the photo if it loads. On failure the photo is hidden and a coloured text badge with
     * the short name is shown instead.
     */
    private void loadAvatar() {
        Glide.with(this).load(ImageLoadUtils.getPhotoGlideUrl(AppGlobals.currentUser.getUserId()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).listener(new RequestListener<GlideUrl, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                userPhoto.setVisibility(View.GONE);
                cardText.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                userPhoto.setVisibility(View.VISIBLE);
                cardText.setVisibility(View.GONE);
                return false;
            }
        }).into(userPhoto);
        cardText.setText(AppGlobals.currentUser == null ? "" : NameUtils.getShortName(AppGlobals.currentUser.getPersonName()));
        cardText.setBackgroundColor(ImageLoadUtils.getLetterColor(AppGlobals.currentUser.getPersonName()));
    }

    public void jumpToPosition(int position) {
        try {
            layoutManager.scrollToPositionWithOffset(position, 0);
            layoutManager.setStackFromEnd(true);
        } catch (Exception e) {

        }
    }

    /**
     * Delivered on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onTopBgChanged(MessageChangeCircleTopBg message) {
        loadTopBg();
    }

    /**
     * 滑动到指定位置item
     *
     * @param mRecyclerView
     * @param position
     */
    void scrollToItem(RecyclerView mRecyclerView, int position) {
        // Positions here are layout positions of the adapter, so the header counts as position 0.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // movePosition indexes the attached child views; the bounds check keeps getChildAt
            // from being asked for a child that is not attached.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // Scrolling by the child's top offset brings that child to the top edge.
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            //再通过onScrollStateChanged控制再次调用当前方法，从而执行上面的else分支
            mRecyclerView.smoothScrollToPosition(position);
            pendingScrollPosition = position;
            pendingScroll = true;
        }
    }

    /**
     * mContext must be an Activity or the cast fails. Alpha 0.5 dims the window and 1 restores it.
     */
    public static void setWindowAlpha(float alpha, Context mContext) {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    PopupCircleCommentBinding commentBinding;

    @SuppressLint("WrongConstant")
    final void showCommentInput(String circleId, boolean isReply, String name, String parentUserId) {
        if (commentPopup == null) {
            commentBinding = PopupCircleCommentBinding.inflate(LayoutInflater.from(this));
            commentBinding.contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        commentBinding.countText.setBackground(getResources().getDrawable(R.drawable.edit_layout_bg));
                        commentBinding.countText.setTextColor(Color.parseColor("#606266"));
                        commentBinding.countText.setEnabled(false);
                        commentBinding.countText.setClickable(false);
                    } else {
                        commentBinding.countText.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_2));
                        commentBinding.countText.setTextColor(Color.WHITE);
                        commentBinding.countText.setEnabled(true);
                        commentBinding.countText.setClickable(true);
                    }
                }
            });
            if (!isReply) {
                commentBinding.contentEdit.setHint("评论");
            } else {
                commentBinding.contentEdit.setHint("回复" + name);
            }
            commentPopup = new PopupWindow(commentBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            commentPopup.setTouchable(true);
            commentPopup.setFocusable(true);
            commentPopup.setOutsideTouchable(true);
            commentPopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            commentPopup.showAtLocation(commentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            showKeyboardDelayed();
        } else {
            if (!isReply) {
                commentBinding.contentEdit.setHint("评论");
            } else {
                commentBinding.contentEdit.setHint("回复" + name);
            }
            commentBinding.titleText.setVisibility(View.GONE);
            commentPopup.showAtLocation(commentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            showKeyboardDelayed();
        }
        // Reassigned on every show so the handler captures this call's circleId, reply flag and
        // target user.
        commentBinding.countText.setOnClickListener((v) -> {
            if (TextUtils.isEmpty(commentBinding.contentEdit.getText().toString().trim())) {
                DialogUtils.showToast(!isReply ? "评论内容不能为空！" : "回复内容不能为空！");
                return;
            }
            commentPopup.dismiss();
            Map<String, Object> map = new HashMap<>();
            map.put("account", AppGlobals.currentUser.getPersonAccount());
            map.put("checkStatus", 1);
            map.put("dynamic", circleId);
            map.put("name", AppGlobals.currentUser.getPersonName());
            map.put("status", 1);
            map.put("userId", AppGlobals.currentUser.getUserId());
            // Type 2 is a comment; CircleItemListener sends type 1 for a like.
            map.put("interactType", 2);
            map.put("comments", commentBinding.contentEdit.getText().toString());
            if (isReply) {
                map.put("parentUserId", parentUserId);
                map.put("parentName", name);
            }
            // Cleared before the request so the reused popup opens empty next time.
            commentBinding.contentEdit.setText("");
            requestManager.request(api.circleActionPraise(ImageUtils.toJsonRequestBody(map)), new CircleUpdateCallback(this, this, "正在保存...", circleId));
        });
    }

    /**
     * The 200 ms delay gives the popup window time to be shown before focus and the soft keyboard
     * are requested.
     */
    private void showKeyboardDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentBinding.contentEdit.setFocusable(true);
                commentBinding.contentEdit.setFocusableInTouchMode(true);
                commentBinding.contentEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) commentBinding.contentEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentBinding.contentEdit, 0);
            }
        }, 200);
    }
}
