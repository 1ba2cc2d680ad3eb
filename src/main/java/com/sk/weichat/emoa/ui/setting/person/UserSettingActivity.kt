/*
 * Lets the signed-in user view and edit their own profile: mobile number, avatar, job list and
 * email, all read from and written back to AppGlobals.currentUser. The email is validated and
 * saved through updatePersonInfo whenever KeyboardWatcher fires onKeyboardShow. A new avatar comes
 * either straight from the album picker or from a camera shot or album pick that is cropped first.
 * Every route ends in uploadFile, which compresses the image, posts it as multipart data, then
 * reloads the avatar with caching off. initView must run first, because it creates mHttpClient and
 * httpAPI, which later calls use with !!.
 */
package com.sk.weichat.emoa.ui.setting.person

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sk.weichat.MyApplication
import com.sk.weichat.R
import com.sk.weichat.bean.event.MessageChangeAvatar
import com.sk.weichat.bean.event.MessageFinishSelectImage
import com.sk.weichat.emoa.base.common.activity.AppActivity
import com.sk.weichat.emoa.data.HttpClients
import com.sk.weichat.emoa.data.entity.HttpResult
import com.sk.weichat.emoa.net.api.HttpAPI
import com.sk.weichat.emoa.net.http.HttpClient
import com.sk.weichat.emoa.net.http.LoadingHttpCallback
import com.sk.weichat.emoa.ui.picture.CameraActivity
import com.sk.weichat.emoa.ui.picture.ImageSelectActivity
import com.sk.weichat.emoa.utils.ConfirmDialog
import com.sk.weichat.emoa.utils.FileUtils
import com.sk.weichat.emoa.utils.ImageLoadUtils
import com.sk.weichat.emoa.utils.ImageUtils
import com.sk.weichat.emoa.utils.KeyboardWatcher
import com.sk.weichat.emoa.utils.LogUtils2
import com.sk.weichat.emoa.utils.StringUtils
import com.sk.weichat.emoa.utils.XXPermissionsUtil
import com.sk.weichat.emoa.widget.dialog.DialogUtils
import com.sk.weichat.databinding.PopupSelectPictureBinding
import com.sk.weichat.databinding.UserSettingBinding
import com.sk.weichat.app.common.AppGlobals
import com.sk.weichat.app.common.AppConfig
import com.sk.weichat.luo.camfilter.utils.ImageCropUtils
import com.sk.weichat.util.NameUtils
import com.sk.weichat.util.ToastUtil
import de.greenrobot.event.EventBus
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.sk.weichat.emoa.ui.ucrop.UCropHelper

@Route(path = "/mine/userSetting")
class UserSettingActivity : AppActivity<UserSettingBinding>() {


    /**
     * Created in initView; uploadFile dereferences this with !!, so an upload before initView
     * would throw.
     */
    private var mHttpClient: HttpClient? = null
    /**
     * Retrofit-style service built from mHttpClient in initView; it supplies the updatePersonInfo
     * and upload calls.
     */
    private var httpAPI: HttpAPI? = null
    /**
     * Crop destination created just before a crop is launched; the 10011 branch of
     * onActivityResult reads it back, so it must survive until that result arrives. Each new
     * capture or pick replaces it.
     */
    private var imageCropFile: File? = null
    /**
     * Built lazily on the first selectPhoto call and reused afterwards, so the popup binding and
     * its click listener are created only once.
     */
    private var selectPictureDialog: Dialog? = null


    /**
     * Registers a keyboard watcher that doubles as the email save trigger. In onKeyboardShow the
     * field loses focus, its trimmed text is validated, and a changed address is sent to the
     * server. The cached personMail is updated only after the server reports success.
     */
    private fun onKeyBoardListener() {
        KeyboardWatcher.watch(this, object : KeyboardWatcher.KeyboardListener {
            override fun onKeyboardShow(keyboardHeight: Int) {
                // Clearing focus makes the focus listener set in initView show the email icon
                // again.
                binding.settingPersonEmail.clearFocus()
                Log.e("软键盘", "键盘隐藏 高度" + keyboardHeight)

                val mail = binding.settingPersonEmail.text.toString().trim()
                if (StringUtils.isValidEmail(mail)) {
                    if (mail.equals(AppGlobals.currentUser.personMail, true)) return

                    // The request identifies the user by account, userId and personId taken from
                    // the cached current user, plus the new address.
                    val map = HashMap<String, Any>()
                    map["account"] = AppGlobals.currentUser.personAccount
                    map["userId"] = AppGlobals.currentUser.userId
                    map["id"] = AppGlobals.currentUser.personId
                    map["email"] = binding.settingPersonEmail.text.toString()

                    mHttpClient?.request(
                        httpAPI!!.changePersonData(
                            "base/user/updatePersonInfo", ImageUtils.toJsonRequestBody(map)
                        ), object :
                            LoadingHttpCallback<HttpResult<Map<String, Any>>>(
                                this@UserSettingActivity, "正在修改..."
                            ) {
                            override fun onSucceed(data: HttpResult<Map<String, Any>>) {
                                // 更改个人信息
                                DialogUtils.showMessage(data.msg)
                                // The server message is shown in every case, but the cache changes
                                // only when code is 0. After a failure the field and the cache can
                                // therefore differ until the next successful save.
                                if (data.code == 0) {
                                    AppGlobals.currentUser.personMail =
                                        binding.settingPersonEmail.text.toString()
                                }
                            }
                        })
                } else {
                    // An empty field gives neither a request nor an error message; only non-empty
                    // invalid text is reported.
                    if (!StringUtils.isEmpty(binding.settingPersonEmail.text.toString())) {
                        DialogUtils.showMessage("邮箱地址不符合规则！")
                    }

                }
            }

            override fun onKeyboardHide(keyboardHeight: Int) {
                Log.e("软键盘", "键盘显示 高度" + keyboardHeight)
            }
        })
    }


    /**
     * Shows the bottom sheet with album and camera choices. Any tap on the sheet dismisses it
     * before the tapped id is checked.
     */
    private fun selectPhoto() {
        if (selectPictureDialog == null) {
            val popupBinding = PopupSelectPictureBinding.inflate(LayoutInflater.from(this))
            popupBinding.setClickListener(View.OnClickListener { v ->
                selectPictureDialog!!.dismiss()
                when (v.id) {
                    R.id.album -> {
                        // The picker opens only when requestReadAndWrite returns true; otherwise
                        // the tap does nothing and the user must choose again.
                        if (XXPermissionsUtil.requestReadAndWrite(this@UserSettingActivity)
                        ) ImageSelectActivity.openPicker(
                            this@UserSettingActivity, false,
                            object : ImageSelectActivity.ImageSelectCallback {
                                // Album images from this picker skip cropping. The file is decoded
                                // for an immediate preview and then uploaded as it is.
                                override fun onImageSelected(imagePath: String) {
                                    LogUtils2.d("ucropresult", "$imagePath    setting");
                                    val b =
                                        BitmapFactory.decodeFile(imagePath)
                                    binding.settingPersonPhoto.setImageBitmap(
                                        b
                                    )
                                    uploadFile(File(imagePath))
                                }
                            })
                    }

                    R.id.camera ->                         // start camera
                        if (XXPermissionsUtil.requestCamera(this@UserSettingActivity)) {
                            CameraActivity.start(
                                this@UserSettingActivity,
                                object : CameraActivity.CameraCallback {
                                    override fun onImageCaptured(file: File) {

                                        // A content URI for the captured file is preferred as the
                                        // crop source. If none can be made, the file is first
                                        // copied into the app directory.
                                        val uri: Uri? =
                                            ImageUtils.getUriForFile(this@UserSettingActivity, file)
                                        // If no crop target can be created, the capture is dropped
                                        // silently.
                                        imageCropFile =
                                            FileUtils.createImageFile(this@UserSettingActivity, true)
                                        if (imageCropFile == null) {
                                            return
                                        }
                                        if (uri != null) {
                                            // Square crop capped at 500 by 400 pixels. The result
                                            // comes back to onActivityResult under
                                            // UCropHelper.REQUEST_CROP.
                                            UCropHelper.of(
                                                uri, Uri.fromFile(
                                                    imageCropFile
                                                )
                                            )
                                                .withAspectRatio(1f, 1f)
                                                .withMaxResultSize(500, 400)
                                                .start(this@UserSettingActivity)
                                        } else {
                                            // Copies the photo to appDir/ecmoa_chat/<same name>.
                                            // If the copy fails, nothing further happens.
                                            if (FileUtils.copyFile(
                                                    file.path, MyApplication.getInstance()
                                                        .appDir + "/ecmoa_chat/" + File(
                                                        file.path
                                                    ).name
                                                )
                                            ) {
                                                val path =
                                                    (MyApplication.getInstance()
                                                        .appDir + "/ecmoa_chat/" +
                                                            File(file.path).name)
                                                // On this branch the copy is both crop source and
                                                // crop destination, so the crop overwrites the copy
                                                // instead of writing into imageCropFile.
                                                UCropHelper.of(
                                                    ImageUtils.getUriForPath(
                                                        this@UserSettingActivity, path
                                                    ), Uri.fromFile(File(path))
                                                )
                                                    .withAspectRatio(1f, 1f)
                                                    .withMaxResultSize(500, 400)
                                                    .start(this@UserSettingActivity)
                                            }
                                        }


                                    }
                                })
                        }

                }
            })
            // The popup binding's root view becomes the content of a bottom-anchored dialog.
            selectPictureDialog = ConfirmDialog.createBottomDialog(this, popupBinding.root)
        }
        selectPictureDialog!!.show()
    }

    /**
     * Loads the avatar from the server with both disk and memory caching disabled, so a fresh
     * upload is visible at once. On failure it shows a coloured initials badge instead of the
     * image.
     */
    private fun showPhoto() {

        // The logged URL shows the download reading fields photoData and photoName, the same names
        // uploadFile sends.
        LogUtils2.d(
            "avatar",
            "${AppConfig.apiBaseUrl}base/user/download?id=${AppGlobals.currentUser.userId}&dataField=photoData&nameField=photoName&disabledDefault=1"
        )
        Glide.with(this)
            .load(ImageLoadUtils.getPhotoGlideUrl(AppGlobals.currentUser.userId))
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .listener(object : RequestListener<GlideUrl, GlideDrawable> {
                override fun onException(
                    e: Exception,
                    model: GlideUrl?,
                    target: Target<GlideDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load hides the image view and shows a text badge holding the short
                    // form of personName, on a background colour derived from that name.
                    binding.settingPersonPhoto.visibility = View.GONE
                    binding.settingPersonCardTv.visibility = View.VISIBLE
                    binding.settingPersonCardTv.text = if (AppGlobals.currentUser == null) {
                        ""
                    } else {
                        NameUtils.getShortName(AppGlobals.currentUser.personName)
                    }
                    binding.settingPersonCardTv.setBackgroundColor(
                        ImageLoadUtils.getLetterColor(
                            AppGlobals.currentUser.personName
                        )
                    )
                    // Returning false lets Glide continue its own failure handling on the target
                    // after this listener runs.
                    return false
                }

                override fun onResourceReady(
                    resource: GlideDrawable?,
                    model: GlideUrl?,
                    target: Target<GlideDrawable>,
                    isFromMemoryCache: Boolean,
                    isFirstResource: Boolean
                ): Boolean {
                    // A successful load undoes any badge shown by an earlier failure, so both
                    // views are set each time.
                    binding.settingPersonPhoto.visibility = View.VISIBLE
                    binding.settingPersonCardTv.visibility = View.GONE
                    return false
                }
            })
            .into(binding.settingPersonPhoto)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_setting_activity
    }

    /**
     * Nothing is loaded here; all setup runs in initView.
     */
    override fun initData() {

    }


    /**
     * Order matters here: the HTTP client and service are created before the keyboard listener and
     * any upload can use them.
     */
    override fun initView() {
        mHttpClient = HttpClients.getHttpClient()
        httpAPI = mHttpClient?.createService(HttpAPI::class.java)

        binding.settingPersonMobile.text = AppGlobals.currentUser.personMobile
        showPhoto()
        // The job list is filled only when staffList is non-null and non-empty; otherwise the
        // RecyclerView gets no adapter. Each staff entry becomes one row, so two staff entries
        // give two rows of organisation name and position.
        if (AppGlobals.currentUser.staffList != null && 0 != AppGlobals.currentUser.staffList.size) {
            val data = ArrayList<Map<String, String>>()
            for (i in 0 until AppGlobals.currentUser.staffList.size) {
                val staff = AppGlobals.currentUser.staffList[i]
                val map = HashMap<String, String>()
                map["parentName"] = staff.orgFullName
                map["positionName"] = staff.positionName
                data.add(map)
            }
            binding.settingPersonJobListNew.layoutManager = LinearLayoutManager(this)
            val adapter = PersonJobAdapter()
            binding.settingPersonJobListNew.adapter = adapter
            adapter.setList(data)
        }
        binding.settingPersonEmail.setText(AppGlobals.currentUser.personMail)
        // While the email field has focus its edit icon is hidden but keeps its space (INVISIBLE);
        // the icon reappears when focus leaves.
        binding.settingPersonEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.settingPersonEmailImg.visibility = View.INVISIBLE
                } else {
                    binding.settingPersonEmailImg.visibility = View.VISIBLE
                }
            }

        // One listener serves every clickable row. The first when handles mobile and password; the
        // second sends the photo row to selectPhoto and ignores all other ids.
        binding.setClickListener(View.OnClickListener { v ->
            when (v.id) {
                R.id.setting_person_mobile_layout -> {
                    val intent = ChangeMobileActivity.getIntent(this@UserSettingActivity)
                    // Request code 10020 is handled in onActivityResult, which reloads the mobile
                    // number from AppGlobals.currentUser.
                    startActivityForResult(intent, 10020)
                }

                // Password changes need no result, so a plain startActivity is used.
                R.id.setting_person_password_layout -> {
                    val i = ChangePasswordActivity.getIntent(this@UserSettingActivity)
                    startActivity(i)
                }
            }
            when (v.id) {
                R.id.setting_person_photo_layout -> selectPhoto()
                else -> {}
            }
        })

        onKeyBoardListener()


    }

    /**
     * Request codes handled here: 10010 album pick, 10011 system crop, 10020 mobile change,
     * UCropHelper.REQUEST_CROP; UCropHelper.RESULT_ERROR is matched for any request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("wwww", "requestCode${requestCode}    resultCode${resultCode}")
        // The album result carries paths in "selectItems". Only the first entry is used, and the
        // list must contain at least one.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            val list = data!!.getStringArrayListExtra("selectItems")!!
            val uri: Uri? = ImageUtils.getUriForPath(this, list[0])
            // A fresh crop target is created for every pick. The 10011 branch later reads this
            // same field.
            imageCropFile = FileUtils.createImageFile(this, true)
            if (imageCropFile == null) {
                return
            }
            if (uri != null) {
                // 切图
                ImageCropUtils.startCrop(this, imageCropFile, uri, 10011)
            } else {
                // Without a URI for the path, the image is copied into appDir/ecmoa_chat first,
                // and the copy's URI is cropped instead. A failed copy ends the flow.
                val path = list[0]
                val file = File(path)
                if (FileUtils.copyFile(
                        file.path,
                        MyApplication.getInstance()
                            .appDir + "/ecmoa_chat/" + file.getName()
                    )
                ) {
                    ImageCropUtils.startCrop(
                        this, imageCropFile, ImageUtils.getUriForPath(
                            this, MyApplication.getInstance()
                                .appDir + "/ecmoa_chat/" + file.getName()
                        ), 10011
                    )
                }
            }
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {
            //从系统集成拍照截图回来的
            LogUtils2.d("takephoto", "照相剪切图片")
            // The finish event is posted before the null check, so listeners receive it even when
            // nothing is uploaded.
            val messageFinishSelectImage = MessageFinishSelectImage()
            EventBus.getDefault().post(messageFinishSelectImage)
            // With no crop target recorded, the result has nothing to show or upload.
            if (imageCropFile == null) {
                return
            }
            // On API 30 and above the cropped image is read from FileUtils.cropOutputUri rather than
            // imageCropFile; below that, imageCropFile holds the crop output directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A null cropOutputUri skips both preview and upload. Otherwise its path is
                // decoded for the preview, and getFileFromUri provides the file to upload.
                val u: Uri? = FileUtils.cropOutputUri
                if (u != null) {
                    val b = BitmapFactory.decodeFile(
                        u.path
                    )
                    binding.settingPersonPhoto.setImageBitmap(b)
                    var file1 = FileUtils.getFileFromUri(this, FileUtils.cropOutputUri)
                    uploadFile(file1)
                }

            } else {

                // Below API 30 the crop target file itself holds the output, so it is previewed
                // and uploaded directly.
                val b = BitmapFactory.decodeFile(
                    imageCropFile!!.absolutePath
                )
                binding.settingPersonPhoto.setImageBitmap(b)
                uploadFile(File(imageCropFile!!.absolutePath))
            }

        } else if (requestCode == 10020) {
            binding.settingPersonMobile.text = AppGlobals.currentUser.personMobile
        } else if (resultCode == RESULT_OK && requestCode == UCropHelper.REQUEST_CROP) {
            val resultUri = UCropHelper.getOutput(data!!)
            LogUtils2.d("ucropresult", "拍照          " + resultUri)
            val uri: String = resultUri.toString()
            val b = BitmapFactory.decodeFile(
                uri.substring(7, uri.length)
            )
            binding.settingPersonPhoto.setImageBitmap(
                b
            )
            uploadFile(File(uri.substring(7, uri.length)))
        } else if (resultCode == UCropHelper.RESULT_ERROR) {
            // On a crop error only a log line is written; the avatar and the server stay
            // unchanged.
            UCropHelper.getError(data!!)
            LogUtils2.d("ucropresult", "失败")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the mobile number on every resume, including returns from
        // ChangeMobileActivity. The guards cover a resume before the binding or the cached user
        // exists.
        if (binding != null && AppGlobals.currentUser != null) {
            binding.settingPersonMobile.text = AppGlobals.currentUser.personMobile
        }


    }

    /**
     * Compresses the image with Luban, then uploads the compressed file as multipart form data.
     * Nothing is uploaded until compression succeeds, and a compression failure ends with a toast.
     */
    fun uploadFile(file: File) {
        //压缩
        Luban.with(this).load(file.absolutePath) //传入要压缩的图片路径
            .ignoreBy(60) //忽略不压缩图片的大小  60kb
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {

                    // The text parts send the field names photoData and photoName, which match the
                    // dataField and nameField that showPhoto's download reads. The userId part
                    // tells the server which user's photo this is.
                    val path = RequestBody.create(
                        MediaType.parse("multipart/form-data"), "photoData"
                    )
                    val userId =
                        RequestBody.create(MediaType.parse("multipart/form-data"), AppGlobals.currentUser.userId)
                    val photoName = RequestBody.create(
                        MediaType.parse("multipart/form-data"), "photoName"
                    )
                    val profileRequestBody = RequestBody.create(
                        MediaType.parse("application/octet-stream"), file
                    )
                    // The binary image goes in a part named "file", carrying the compressed file's
                    // own name.
                    val body = MultipartBody.Part.createFormData(
                        "file", file.name, profileRequestBody
                    )
                    mHttpClient!!.request(
                        httpAPI!!.upLoadFileToService("base/user/upload", path, userId, photoName, body),
                        object : LoadingHttpCallback<HttpResult<*>>(
                            this@UserSettingActivity, "正在上传..."
                        ) {
                            override fun onSucceed(data: HttpResult<*>) {
                                // 上传文件
                                DialogUtils.showMessage(data.msg)
                                // Only code 0 broadcasts MessageChangeAvatar so other screens can
                                // refresh, then reloads this screen's avatar from the server.
                                if (data.code == 0) {
                                    val messageChangeAvatar = MessageChangeAvatar()
                                    EventBus.getDefault().post(
                                        messageChangeAvatar
                                    )
                                    showPhoto()
                                }
                            }
                        })
                }

                // Covers compression failure only; an upload failure is left to
                // LoadingHttpCallback.
                override fun onError(e: Throwable) {
                    LogUtils2.d("压缩失败", "onError")
                    e.printStackTrace()
                    ToastUtil.showToast(this@UserSettingActivity, "图片裁剪失败，请重试！")
                }


            }).launch()

    }
}
