/*
 * Lets the user write a text post, attach picked images and publish it through a chain of
 * requests. Picked paths arrive through the CircleView's showImages, which resets the selection,
 * refreshes the three-column grid and starts compressing each image in the background into
 * compressedFiles. Submitting calls showEmpty, which fetches organization data, then createCircle
 * posts the text with the current user's account, name and id. If images were picked, uploadImages
 * sends them against the id of the new post. The host activity must implement CirclePresenter: it
 * receives the CircleView in registerCallbacks and is asked to reload the list or delete a post.
 */
package com.sk.weichat.emoa.ui.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.databinding.FragmentWorkCircleCreateBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.net.http.LoadingHttpCallback;
import com.sk.weichat.emoa.utils.ImageUtils;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;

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

public class WorkCircleCreateFragment extends BaseFragment {
    /**
     * Request code handed to the image picker so its result can be told apart.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10010;
    FragmentWorkCircleCreateBinding binding;
    WorkCircleCreateAdapter adapter;
    /**
     * Paths of the picked images in display order; showImages and onDeleteClick keep the adapter
     * and compressedFiles in step with it.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * 压缩后的文件
     */
    /** The compressed file of each picked image, by its path (the original until Luban is done). */
    Map<String, File> compressedFiles = new HashMap<>();

    /**
     * The host activity, cast in onViewCreated; the cast fails if the activity does not implement
     * CirclePresenter.
     */
    CircleContract.CirclePresenter callback;
    /**
     * Built in registerCallbacks and handed to the presenter; the submit button also calls it
     * directly.
     */
    private CircleContract.CircleView publishListener;
    HttpClient requestHelper;
    HttpAPI httpApi;

    /**
     * Sends every compressed image in one multipart request that is tied to the post by circleId.
     * An image whose compression has not finished yet is sent as picked.
     */
    private void uploadImages(String circleId) {
        // The post id travels as its own text part beside the files.
        RequestBody fridensId = RequestBody.create(MediaType.parse("multipart/form-data"), circleId);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < selectedPaths.size(); i++) {
            String path = selectedPaths.get(i);
            File file = compressedFiles.containsKey(path) ? compressedFiles.get(path) : new File(path);
            RequestBody fileRqBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // Every image goes under the same field name "file", and the name sent is that of the
            // file actually uploaded, which for a compressed image differs from the picked one.
            builder.addFormDataPart("file", file.getName(), fileRqBody);
        }

        // The FORM builder only serves to produce parts with form-data headers; the parts alone
        // are passed to the API.
        List<MultipartBody.Part> parts = builder.build().parts();

        requestHelper.request(httpApi.upLoadCircleImage("znbg/fridensDynamic/upload", fridensId, parts), new LoadingHttpCallback<HttpResult>(getContext(), "正在上传图片...") {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // The post already exists at this point without its images, so the presenter
                // deletes it.
                callback.deleteCircle(circleId);
            }

            @Override
            public void onSucceed(HttpResult result) {
                // A non-zero code shows the server message and, as on failure, the post without
                // its images is deleted. Otherwise the list is reloaded.
                if (result.getCode() != 0) {
                    showToast(result.getMsg());
                    callback.deleteCircle(circleId);
                } else {
                    callback.loadCircles();
                }
            }
        });
    }

    /**
     * Posts the text with user and organization fields as a JSON body, where orgMap is the "vo"
     * map from getCreateCircleId. On code 0 the new post's id is read from the result's "vo" map
     * and the images are uploaded, or the list is reloaded when none were picked; any other code
     * only shows the server message.
     */
    private void createCircle(Map<String, Object> orgMap) {
        Map<String, Object> params = new HashMap<>();
        //用户账号
        params.put("account", AppGlobals.currentUser.getPersonAccount());
        //内容
        params.put("content", binding.inputEdit.getText().toString());
        //用户姓名
        params.put("name", AppGlobals.currentUser.getPersonName());
        //公司组织编号
        params.put("orgCode", String.valueOf(orgMap.get("orgCode")));
        //组织名称
        params.put("orgName", String.valueOf(orgMap.get("orgName")));
        //发布状态
        params.put("status", 1);
        //用户id
        params.put("userId", AppGlobals.currentUser.getUserId());


        // This local is also named callback and hides the presenter field inside the class body
        // below.
        HttpCallback<HttpResult<Map<String, Object>>> callback = new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在创建...") {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }

            @Override
            public void onSucceed(HttpResult<Map<String, Object>> result) {
                if (result.getCode() == 0) {
                    Map<String, Object> data = (Map<String, Object>) result.getResult().get("vo");
                    if (selectedPaths.size() != 0) {
                        uploadImages(String.valueOf(data.get("id")));
                    } else {
                        // The outer instance is named because the local HttpCallback called
                        // callback hides the presenter field.
                        WorkCircleCreateFragment.this.callback.loadCircles();
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        };

        // The params map is turned into a JSON request body before sending.
        requestHelper.request(httpApi.createCircle(ImageUtils.toJsonRequestBody(params)), callback);
    }

    public static WorkCircleCreateFragment newInstance() {
        return new WorkCircleCreateFragment();
    }

    /**
     * Builds the CircleView this fragment exposes and hands it to the presenter; it has to run
     * after callback is set in onViewCreated, or setPresenter is called on null.
     */
    private void registerCallbacks() {
        publishListener = new CircleContract.CircleView() {
            @Override
            public void showImages(List<String> paths) {
                // Both collections are cleared before refilling, so images no longer picked leave
                // no compressed entry behind.
                selectedPaths.clear();
                compressedFiles.clear();
                selectedPaths.addAll(paths);
                // The adapter gets the passed list, while the fragment keeps its own copy in
                // selectedPaths.
                adapter.setItems(paths);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < paths.size(); i++) {
                    // Captured per iteration so each asynchronous result is stored under the path
                    // it belongs to.
                    File original = new File(paths.get(i));
                    Log.e("压缩前大小", original.length() + "");
                    // Compression runs asynchronously; each result is kept under the path it comes
                    // from. Luban leaves files under 100 KB uncompressed.
                    Luban.with(getContext()).load(paths.get(i)).ignoreBy(100).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.e("压缩后大小", file.length() + "");
                            compressedFiles.put(original.getPath(), file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("压缩失败", "");
                            e.printStackTrace();
                            // On failure the uncompressed original is kept.
                            compressedFiles.put(original.getPath(), original);
                        }
                    }).launch();
                }
            }

            @Override
            public void showEmpty() {
                //点击发布后
                if (TextUtils.isEmpty(binding.inputEdit.getText()) && selectedPaths.size() == 0) {
                    return;
                } else if (selectedPaths.size() > 0 || !TextUtils.isEmpty(binding.inputEdit.getText().toString().trim())) {
                    requestHelper.request(httpApi.getCreateCircleId(), new LoadingHttpCallback<HttpResult<Map<String, Object>>>(getContext(), "正在创建...") {

                        @Override
                        public void onSucceed(HttpResult<Map<String, Object>> result) {
                            if (result.getCode() == 0) {
                                // The "vo" map supplies orgCode and orgName for the post body.
                                Map<String, Object> orgMap = (Map<String, Object>) result.getResult().get("vo");
                                createCircle(orgMap);
                            }
                        }
                    });
                } else {
                    showToast("不能发布纯空格");
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDestroy() {

            }
        };

        callback.setPresenter(publishListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_circle_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback = (CircleContract.CirclePresenter) getActivity();
        requestHelper = HttpClients.getHttpClient();
        httpApi = requestHelper.createService(HttpAPI.class);
        // The title acts as a back button and finishes the host activity.
        binding.titleText.setOnClickListener(v -> getActivity().finish());
        binding.submitText.setOnClickListener(v -> publishListener.showEmpty());

        // Three images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.imageList.setLayoutManager(layoutManager);

        adapter = new WorkCircleCreateAdapter(getContext());
        binding.imageList.setAdapter(adapter);

        adapter.setCallback(new WorkCircleCreateAdapter.OnItemActionListener() {
            @Override
            public void onAddClick() {
                if (XXPermissionsUtil.instance.requestReadAndWrite(getActivity())) {
                    // Picking starts only when read and write access is reported granted; the
                    // current selection goes along to the picker and its result comes back under
                    // REQUEST_CODE_PICK_IMAGE.
                    ImageUtils.pickImageList(getActivity(), selectedPaths, 9, REQUEST_CODE_PICK_IMAGE);
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // remove(int) returns the removed path, which is then used as the key to drop its
                // compressed file, so a later upload leaves that image out.
                compressedFiles.remove(selectedPaths.remove(position));
                adapter.setItems(selectedPaths);
                adapter.notifyDataSetChanged();
            }
        });

        registerCallbacks();
    }
}
