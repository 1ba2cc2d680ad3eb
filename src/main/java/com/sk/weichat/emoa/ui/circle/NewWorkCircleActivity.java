/*
 * Shows the current user's work-circle feed and lets them like, comment on, reply to and delete
 * posts, and change their header background. onResume resets pageNum to 1, clears circleList and
 * reloads both the post list and the unread-interaction count. Page 1 of the list is written to a
 * cache file, which is read back only when a load fails with nothing on screen. The circleList
 * shared with WorkCircleAdapter is always changed before the matching notify call. A background
 * change runs in order: popup, image picker (request 102), system crop (request 103, output at
 * cropOutputUri), Luban compression, multipart upload, then a fresh reload of the header image.
 */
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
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
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.app.common.AppConfig;
import com.sk.weichat.databinding.ActivityWorkCircleNewBinding;
import com.sk.weichat.databinding.PopupCircleCommentBinding;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.CircleBean;
import com.sk.weichat.emoa.data.entity.CirclePageInfo;
import com.sk.weichat.emoa.data.entity.CircleUnreadtBean;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.data.vo.CircleDetailResponse;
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
import com.sk.weichat.emoa.widget.WrapContentLinearLayoutManager;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.FileUtil2;
import com.sk.weichat.util.ImageSizeUtil;
import com.sk.weichat.util.NameUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ren.solid.library.view.XCollapsingToolbarLayout;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements OnScrimsListener so that onScrimsStateChanged can restyle the header when the
 * collapsing toolbar shows or hides its scrim.
 */
public class NewWorkCircleActivity extends AppCompatActivity implements XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Built in onCreate by httpCaller.createService. Every request in this activity goes through
     * httpCaller.request with one of these API calls.
     */
    HttpAPI httpApi;
    HttpClient httpCaller;
    WorkCircleAdapter adapter;
    ActivityWorkCircleNewBinding binding;
    /**
     * Inflated on the first showCommentDialog call and reused afterwards. showSoftKeyboard
     * dereferences it, so it may only run after the comment popup has been built.
     */
    PopupCircleCommentBinding commentBinding;
    /**
     * commentPopup is created lazily together with commentBinding. bgPopup is built once in
     * initBgPopup during onCreate.
     */
    PopupWindow commentPopup, bgPopup;
    View bgPopupView;
    private PopupWindow popupWindow;
    /**
     * Set by cropImage just before the crop activity starts, because the crop result intent is not
     * read for a path. It is read back when request 103 returns.
     */
    Uri cropOutputUri;
    /**
     * Set in onCreate to a file under the app directory. It holds the serialized first page of the
     * feed.
     */
    String cacheFilePath;
    /**
     * Replaced wholesale by the server list in loadUnreadList. The footer click passes whatever
     * list is current to the message list screen.
     */
    List<CircleUnreadtBean> unreadList = new ArrayList<>();

    /**
     * The same list instance is handed to the adapter through setCircleList. Structural changes
     * here must be followed by the matching adapter notify call so that row positions stay
     * aligned.
     */
    List<CircleBean> circleList = new ArrayList<>();
    /**
     * pageNum is 1-based and is sent along with a page size of 10. onResume and swipe-refresh
     * reset it to 1.
     */
    private int pageNum = 1, pageSize = 10;
    private boolean hasNextPage = false;

    /**
     * Requests page pageNum and appends the returned items to circleList, so callers clear the
     * list before loading page 1 to avoid duplicate rows. Example: with 10 rows shown and a page
     * of 10 returned, posStart is 10 and rows 10 to 19 are inserted.
     */
    private void loadCircleList() {
        httpCaller.request(httpApi.getCircleList(pageSize, pageNum),
                new LoadingHttpCallback<HttpResult<CircleListResponse>>(this, "正在加载...") {

                    @Override
                    public void onFailed(Throwable e) {
                        // The cache is used only when nothing is on screen. A failed load
                        // therefore never overwrites posts that are already displayed.
                        if (circleList == null || circleList.size() <= 0) {
                            File cacheFile = new File(cacheFilePath);
                            if (cacheFile.exists()) {
                                CirclePageInfo pageInfo = FileUtils.readCache(cacheFile);
                                if (pageInfo != null) {
                                    // Clearing first makes the cached page replace the list rather
                                    // than being added after it.
                                    circleList.clear();
                                    circleList.addAll(pageInfo.getList());
                                    adapter.setCircleList(circleList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Runs on the failure path as well, so that the placeholder shows when
                        // neither the network nor the cache produced any rows.
                        updateEmptyView();
                    }

                    @Override
                    public void onSucceed(HttpResult<CircleListResponse> result) {
                        // A non-zero code leaves the list untouched, but updateEmptyView below
                        // still runs.
                        if (result.getCode() == 0) {
                            CirclePageInfo pageInfo = result.getResult().getPageInfo();
                            // Only the first page is cached. The old file is deleted before
                            // writing, so the cache always holds the most recent page 1.
                            if (pageNum == 1) {
                                File cacheFile = new File(cacheFilePath);
                                if (cacheFile.exists()) {
                                    cacheFile.delete();
                                }
                                FileUtils.writeCache(cacheFilePath, pageInfo);
                            }
                            // Captured before addAll, so that it is the adapter index of the first
                            // new row.
                            int posStart = circleList.size();
                            hasNextPage =   pageInfo.isHasNextPage();
                            if (pageInfo.getList().size() > 0) {
                                circleList.addAll(pageInfo.getList());

                                adapter.setCircleList(circleList);
                                // On page 1 the list was just cleared, so a full refresh is
                                // needed. Later pages notify only the inserted range, so existing
                                // rows are not rebound.
                                if (pageNum == 1) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.notifyItemRangeInserted(posStart, pageInfo.getList().size());
                                }
                            }
                        }
                        updateEmptyView();
                    }
                });
    }

    /**
     * Fetches the interactions the user has not yet read. If the list is non-empty, the footer is
     * shown with the count (3 items show "3"); if it is empty, the footer is hidden. A non-zero
     * code changes nothing.
     */
    private void loadUnreadList() {
        httpCaller.request(httpApi.getCircleUnreadList(),
                new HttpCallback<HttpResult<CircleUnreadResponse>>() {

                    @Override
                    public void onSucceed(HttpResult<CircleUnreadResponse> result) {
                        if (result.getCode() == 0) {
                            unreadList.clear();
                            CircleUnreadResponse.IntetactList list = result.getResult().getList();
                            // The field now points at the server's list object, and this is the
                            // object the footer click passes on.
                            unreadList = list.getInteractList();
                            if (unreadList.size() != 0) {
                                binding.footerLayout.setVisibility(View.VISIBLE);
                                binding.timeText.setText(String.valueOf(unreadList.size()));
                            } else {
                                binding.footerLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Lets the layout extend under the status bar. On Lollipop and later it sets layout flags and
     * a transparent status bar colour; on KitKat it sets the translucent-status flag on the window
     * attributes instead. onCreate calls it before setContentView.
     */
    private void setImmersiveStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_FULLSCREEN draws content beneath the status bar. The header padding and
                // bottomImage height set in onCreate add the status bar height back to make room
                // for it.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
        }
    }

    /**
     * Toggles between the placeholder (contentLayout) and the list. The list is visible only when
     * circleList has at least one item; a null list counts as empty.
     */
    private void updateEmptyView() {
        if (circleList != null && circleList.size() > 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the focus and soft-input request 200 ms later on the current thread's Handler. This
     * gives the popup that was just shown time to attach, so the edit can take focus before the
     * keyboard is requested.
     */
    private void showSoftKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentBinding.contentEdit.setFocusable(true);
                commentBinding.contentEdit.setFocusableInTouchMode(true);
                commentBinding.contentEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) commentBinding.contentEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(commentBinding.contentEdit, 0);

            }

        }, 200);
    }

    /**
     * Downloads the header background from the server for the current user. The session cookie is
     * sent as a header so the request carries the login session. Disk and memory caching are both
     * off, so after an upload the new image is fetched instead of a stale copy being shown. On
     * failure a bundled default image is used.
     */
    private void loadTopBackground() {
        String url = AppConfig.apiBaseUrl + "znbg/friendsUser/downloads?id=" + AppGlobals.currentUser.getUserId() + "&dataField=LOGO_DATA&nameField=LOGO_FILE_NAME";
        GlideUrl circleTopBgUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build());
        Glide.with(this).load(circleTopBgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.mipmap.ic_circle_top_bg_png)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Also sets the default image directly. Both listener methods return
                        // false, so Glide still applies its own error and success handling.
                        binding.avatarImage.setImageResource(R.mipmap.ic_circle_top_bg_png);
                        LogUtils2.log("下载图片", "showTopBg.download.onException 下载失败！" + url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        LogUtils2.log("下载图片", "showTopBg.download.onResourceReady 下载成功！" + url);
                        return false;
                    }
                }).into(binding.avatarImage);
    }

    /**
     * Dims the activity window to 0.5 while the popup is open. The dismiss listener set in
     * initBgPopup restores it to 1.
     */
    private void showBgPopup() {
        bgPopup.showAtLocation(bgPopupView, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f, NewWorkCircleActivity.this);
    }

    /**
     * Builds the change-background popup. Both buttons dismiss it first, and the update button
     * then opens the image picker with request code 102, which onActivityResult handles.
     */
    private void initBgPopup() {
        bgPopupView = LayoutInflater.from(this).inflate(R.layout.popup_circle_change_bg, null);
        TextView cancelBtn = bgPopupView.findViewById(R.id.popup_circle_update_bg_cancel);
        cancelBtn.setOnClickListener(view -> {
            bgPopup.dismiss();
        });
        TextView updateBtn = bgPopupView.findViewById(R.id.popup_circle_update_bg_btn);
        updateBtn.setOnClickListener(view -> {
            bgPopup.dismiss();
            ImageUtils.pickImage(this, 1, 102);
        });
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        bgPopup = new PopupWindow(bgPopupView, -1, -2);
        bgPopup.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it, and that close triggers the alpha-restoring dismiss listener.
        bgPopup.setBackgroundDrawable(new BitmapDrawable());
        bgPopup.setOutsideTouchable(true);
        bgPopup.setTouchable(true);
        bgPopup.setAnimationStyle(R.style.myPopwindow_anim_style);//设置布局动画
        bgPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f, NewWorkCircleActivity.this);
            }
        });
    }

    /**
     * Loads the user's avatar into moreImage with no caching. If loading fails, the image is
     * hidden and nameText is shown instead, carrying the formatted name on a colour derived from
     * the name. The text is set right away, so the fallback is ready whichever way the load ends.
     */
    private void loadUserAvatar() {
        Glide.with(this).load(ImageLoadUtils.getPhotoGlideUrl(AppGlobals.currentUser.getUserId()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.moreImage.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        binding.moreImage.setVisibility(View.VISIBLE);
                        binding.nameText.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.moreImage);
        binding.nameText.setText(AppGlobals.currentUser == null ? "" : NameUtils.formatName(AppGlobals.currentUser.getPersonName()));
        binding.nameText.setBackgroundColor(ImageLoadUtils.getLetterColor(AppGlobals.currentUser.getPersonName()));
    }

    /**
     * Returns an explicit intent with no extras; this activity reads nothing from its launching
     * intent.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NewWorkCircleActivity.class);
        return intent;
    }

    /**
     * Looks up the framework's status_bar_height dimension by name. It returns 0 when the resource
     * id is not found, in which case no extra padding is added.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Handles the two steps of changing the background. Request 102 comes back from the picker
     * with paths under "selectItems", and only the first path is used. Request 103 comes back from
     * the crop, whose output file at cropOutputUri is compressed and then uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {

            if (resultCode == Activity.RESULT_OK) {
                // data and the list are used without a null check, so RESULT_OK is expected to
                // always carry the "selectItems" extra.
                ArrayList<String> selectList = data.getStringArrayListExtra("selectItems");
                Uri imgUri = ImageUtils.getUriForPath(this, selectList.get(0));
                if (imgUri != null) {
                    cropImage(imgUri);
                } else {
                    // When no Uri can be made for the picked path, the file is copied into the
                    // app's ecmoa_chat directory and a Uri is made for the copy. If the copy
                    // fails, the flow stops silently.
                    File imgFile = new File(selectList.get(0));
                    String tmpImgPath = MyApplication.getInstance().appDir + "/ecmoa_chat/" + imgFile.getName();
                    boolean copyResult = FileUtils.copyFile(imgFile.getPath(), tmpImgPath);
                    if (copyResult) {
                        imgUri = ImageUtils.getUriForPath(this, tmpImgPath);
                        cropImage(imgUri);
                    }
                }
            }
        } else if (requestCode == 103) {

            if (resultCode == Activity.RESULT_OK) {

                if (cropOutputUri != null) {
                    try {
                        // java.net.URI turns the file Uri back into a File. A URISyntaxException
                        // is only logged, and in that case no compression or upload starts.
                        File result = new File(new URI(cropOutputUri.toString()));

                        int[] imageSize = ImageSizeUtil.getImageSize(result.getPath());
                        LogUtils2.log("裁剪返回", "imageParamByIntsFile = " + imageSize[0] + " -- " + imageSize[1]);

                        // Luban compresses the cropped JPEG; files below the 200 KB ignoreBy
                        // threshold are passed through without compression. The upload starts only
                        // from onSuccess.
                        Luban.with(this)
                                .load(result.getAbsolutePath())
                                .ignoreBy(200)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        LogUtils2.log("压缩后大小", file.length() + "");
                                        uploadBackground(file);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LogUtils2.log("压缩失败", "onError");
                                        e.printStackTrace();
                                        DialogUtils.showMessage("图片裁剪失败，请重试！");
                                    }
                                })
                                .launch();

                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }

                }
            }

        }

    }


    /**
     * The order matters here. The status bar flags are set before setContentView. The cache path
     * and HTTP client are set before any request can run. The binding must exist before
     * loadTopBackground and loadUserAvatar write into its views. The list is not loaded here
     * because onResume does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar();
        cacheFilePath = MyApplication.getInstance().appDir + "/ecmoa_chat/circleData.txt";
        httpCaller = HttpClients.getHttpClient();
        httpApi = httpCaller.createService(HttpAPI.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_circle_new);
        binding.countText.setText(AppGlobals.currentUser.getPersonName());
        loadTopBackground();
        loadUserAvatar();
        initBgPopup();

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new WorkCircleAdapter(NewWorkCircleActivity.this, 2);
        adapter.setListener(new WorkCircleAdapter.CircleActionListener() {
            @Override
            public void onReply(String circleId, int interactType, boolean isReply, String replyName, String replyUserId) {
                if (interactType == 1) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("account", AppGlobals.currentUser.getPersonAccount());
                    params.put("checkStatus", 1);
                    params.put("dynamic", circleId);
                    params.put("name", AppGlobals.currentUser.getPersonName());
                    params.put("status", 1);
                    params.put("userId", AppGlobals.currentUser.getUserId());
                    params.put("interactType", interactType);
                    httpCaller.request(httpApi.circleActionPraise(ImageUtils.toJsonRequestBody(params)),
                            new HttpCallback<HttpResult<Map<String, Object>>>() {

                                @Override
                                public void onSucceed(HttpResult<Map<String, Object>> result) {
                                    if (result.getCode() == 0) {
                                        httpCaller.request(httpApi.getCircleDetail(circleId),
                                                new HttpCallback<HttpResult<CircleDetailResponse>>() {
                                                    @Override
                                                    public void onFailed(Throwable e) {
                                                        super.onFailed(e);
                                                    }

                                                    @Override
                                                    public void onSucceed(HttpResult<CircleDetailResponse> result) {
                                                        if (result.getCode() == 0) {
                                                            CircleBean circleBean = result.getResult().getVo();
                                                            // Matches by post id rather than by position, and
                                                            // stops at the first match. If the post is no longer
                                                            // in circleList, nothing is updated.
                                                            for (int i = 0; i < circleList.size(); i++) {
                                                                if (TextUtils.equals(circleList.get(i).getId(), circleBean.getId())) {
                                                                    circleList.set(i, circleBean);
                                                                    adapter.notifyItemChanged(i);
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            DialogUtils.showMessage(result.getMsg());
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                } else {
                    showCommentDialog(circleId, isReply, replyName, replyUserId);
                }
            }

            @Override
            public void onInteract(String circleId, int position) {
                String[] ids = new String[]{circleId};
                httpCaller.request(httpApi.deleteCircle(ids),
                        new HttpCallback<HttpResult<Map<String, Object>>>() {
                            @Override
                            public void onSucceed(HttpResult<Map<String, Object>> result) {
                                DialogUtils.showMessage(result.getMsg());
                                if (result.getCode() == 0) {
                                    circleList.remove(position);
                                    adapter.notifyItemRemoved(position);
                                }
                            }
                        });
            }

            @Override
            public void onExpandChanged(int position) {

            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.leftIcon.setOnClickListener(view -> {
            finish();
        });

        binding.rightIcon.setOnClickListener(view -> {
            startActivity(WorkCircleCreateActivity.getIntent(this));
        });

        binding.footerLayout.setOnClickListener(view -> {
            startActivity(WorkCircleMessageListActivity.createIntent(this, unreadList));
        });
        binding.avatarImage.setOnClickListener(view -> {
            showBgPopup();
        });

        // The header's top padding grows by the status bar height, because the window lays content
        // out beneath the status bar.
        binding.headerLayout.setPadding(
                binding.headerLayout.getPaddingLeft(),
                getStatusBarHeight() + binding.headerLayout.getPaddingTop(),
                binding.headerLayout.getPaddingRight(),
                binding.headerLayout.getPaddingBottom());

        // The swipe spinner is stopped at once, since LoadingHttpCallback shows its own loading
        // indicator. pageNum and the list are reset before loading so that page 1 replaces the old
        // rows, and notifyDataSetChanged empties the view while the request is in flight.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(false);
                pageNum = 1;
                circleList.clear();
                loadCircleList();
                adapter.notifyDataSetChanged();
            }
        });

        binding.cardView.setOnClickListener(view -> {
            startActivity(WorkCircleSelfActivity.newIntent(this, AppGlobals.currentUser.getUserId()));
        });

        // Sizes bottomImage to the status bar height, matching the space the header padding adds.
        ViewGroup.LayoutParams layoutParams = binding.bottomImage.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        binding.bottomImage.setLayoutParams(layoutParams);

        binding.collapsingToolbar.setOnScrimsListener(this);
    }


    /**
     * Back first closes an open comment popup and consumes the key. Otherwise it finishes the
     * activity. Every other key returns false, leaving it unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (commentPopup != null && commentPopup.isShowing()) {
                commentPopup.dismiss();
                return true;
            } else {
                finish();
            }
        }


        return false;
    }

    /**
     * Reloads on every resume, including the first start and any return from the create, message
     * or self screens. This lets new posts and new unread counts appear. The page is reset and the
     * list is cleared first so that page 1 is not appended to the old rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        circleList.clear();
        loadCircleList();
        loadUnreadList();
    }

    /**
     * Sends a multipart upload. Its "LOGO_DATA" and "LOGO_FILE_NAME" field names match the
     * dataField and nameField that loadTopBackground requests. On code 0 the header is reloaded,
     * and because caching is off there, the new image is shown.
     */
    private void uploadBackground(File file) {
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "LOGO_DATA");
        RequestBody idBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppGlobals.currentUser.getUserId());
        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), "LOGO_FILE_NAME");
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        httpCaller.request(httpApi.upLoadFileToService("znbg/friendsUser/uploads", typeBody, idBody, nameBody, body),
                new LoadingHttpCallback<HttpResult>(this, "正在上传...") {

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        LogUtils2.log("上传图片", "upLoadFileToService.onFailed 上传失败");
                    }

                    @Override
                    public void onSucceed(HttpResult httpResult) {
                        LogUtils2.log("上传图片", "upLoadFileToService.onSucceed 上传成功！ " + httpResult.getMsg());
                        DialogUtils.showMessage(httpResult.getMsg());
                        if (httpResult.getCode() == 0) {
                            loadTopBackground();
                        }
                    }
                });
    }

    // 设置窗口背景透明度
    public static void setWindowAlpha(float backgroundAlpha, Context mContext) {

        // The context must be an Activity, or the cast throws. An alpha of 0.5 dims the whole
        // window and 1 restores it.
        Activity scanActivity = (Activity) mContext;
        WindowManager.LayoutParams lp = scanActivity.getWindow().getAttributes();
        lp.alpha = backgroundAlpha;
        scanActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        scanActivity.getWindow().setAttributes(lp);
    }

    /**
     * Uses one comment popup for both comments and replies. The first call inflates the binding,
     * attaches a watcher that greys out and disables the send label while the edit is empty, and
     * builds the popup. Later calls reuse the popup and only update the hint. The send click
     * listener is reassigned on every call so that it captures the current circleId, isReply and
     * reply target.
     */
    @SuppressLint("WrongConstant")
    private void showCommentDialog(String circleId, boolean isReply, String replyName, String replyUserId) {
        if (commentPopup == null) {
            commentBinding = PopupCircleCommentBinding.inflate(LayoutInflater.from(NewWorkCircleActivity.this));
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

            // A reply hint is "回复" followed by the name being replied to; a new comment uses "评论".
            if (!isReply) {
                commentBinding.contentEdit.setHint("评论");
            } else {
                commentBinding.contentEdit.setHint("回复" + replyName);
            }


            commentPopup = new PopupWindow(commentBinding.getRoot(), -1, -2);
            commentPopup.setTouchable(true);
            commentPopup.setFocusable(true);
            commentPopup.setOutsideTouchable(true);//设置外部可点击
            commentPopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            commentPopup.showAtLocation(commentBinding.getRoot(), Gravity.BOTTOM, 0, 0);

            showSoftKeyboard();
        } else {
            if (!isReply) {
                commentBinding.contentEdit.setHint("评论");
            } else {
                commentBinding.contentEdit.setHint("回复" + replyName);
            }
            commentBinding.titleText.setVisibility(View.GONE);
            commentPopup.showAtLocation(commentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            showSoftKeyboard();
        }


        commentBinding.countText.setOnClickListener(view -> {
            // Input that is only whitespace counts as empty and shows a message, but the text that
            // is sent is not trimmed.
            if (TextUtils.isEmpty(commentBinding.contentEdit.getText().toString().trim())) {
                String messageStr = isReply ? "回复内容不能为空！" : "评论内容不能为空！";
                DialogUtils.showMessage(messageStr);
                return;
            }
            commentPopup.dismiss();
            Map<String, Object> params = new HashMap<>();
            params.put("account", AppGlobals.currentUser.getPersonAccount());
            params.put("checkStatus", 1);
            params.put("dynamic", circleId);
            params.put("name", AppGlobals.currentUser.getPersonName());
            params.put("status", 1);
            params.put("userId", AppGlobals.currentUser.getUserId());
            // interactType 2 marks a comment. For a reply, the parent user's id and name are
            // added.
            params.put("interactType", 2);
            params.put("comments", commentBinding.contentEdit.getText().toString());
            if (isReply) {
                params.put("parentUserId", replyUserId);
                params.put("parentName", replyName);
            }
            // The edit is cleared after the text has been read into params, so the next popup
            // opens empty.
            commentBinding.contentEdit.setText("");
            httpCaller.request(httpApi.circleActionPraise(ImageUtils.toJsonRequestBody(params)),
                    new CircleDetailCallback(this, this, "正在保存...", circleId));
        });


    }


    /**
     * Launches the system crop activity on the picked image with a 312:200 aspect ratio. The
     * result is written as a JPEG to cropOutputUri rather than returned as data. Request code 103
     * routes the result back to onActivityResult.
     */
    public void cropImage(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        intent.putExtra("aspectX", 312);
        intent.putExtra("aspectY", 200);

        intent.putExtra("return-data", false);
        cropOutputUri = Uri.parse("file:///" + FileUtil2.getCropFilePath());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        // 图片格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // From Android N onward, content Uris need an explicit read grant so the crop activity can
        // open the input image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, 103);
    }

    /**
     * When mutate is false, the header is transparent ("#00ffffff" has zero alpha), the icons are
     * white and the title is hidden. When mutate is true, the header is light grey, the icons are
     * dark and the title is visible.
     */
    @Override
    public void onScrimsStateChanged(XCollapsingToolbarLayout layout, boolean mutate) {
        if (!mutate) {
            binding.headerLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
            binding.leftIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
            binding.rightIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_create_white));
            binding.titleText.setVisibility(View.INVISIBLE);
        } else {
            binding.headerLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
            binding.leftIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_return));
            binding.rightIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_create_gray));
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }
}
