/*
 * Crops an image for UCropHelper's request. initView wires the crop button; initData reads the
 * input Uri and aspect ratio, decodes the image at a size capped by MAX_DECODE_SIZE and gives it
 * to the crop view. crop asks the view for the framed part within the requested maximum size,
 * writes it as a JPEG at quality 90 to the output Uri and returns RESULT_OK with that Uri. Every
 * failure goes through finishWithError, which returns RESULT_ERROR with the exception.
 */
package com.sk.weichat.emoa.ui.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.sk.weichat.R;
import com.sk.weichat.databinding.UcropActivityPhotoboxBinding;
import com.sk.weichat.emoa.base.common.activity.AppActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪图片: shows the image of {@link UCropHelper}'s request under a crop frame of the requested
 * ratio; the user moves and zooms it, and the button writes what lies in the frame as a JPEG to
 * the output Uri.
 */
public class UCropActivity extends AppActivity<UcropActivityPhotoboxBinding> {

    /**
     * Large images are decoded at a reduced size, at most this many pixels on the longer side.
     */
    private static final int MAX_DECODE_SIZE = 2048;

    @Override
    protected int getLayoutId() {
        return R.layout.ucrop_activity_photobox;
    }

    @Override
    protected void initView() {
        binding.cropButton.setOnClickListener(v -> crop());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing ratio extra reads as 0; any non-positive part sends a ratio of 0 to the view,
        // while 16 and 9 give 16 / 9 ≈ 1.78.
        float x = intent.getFloatExtra(UCropHelper.EXTRA_ASPECT_RATIO_X, 0);
        float y = intent.getFloatExtra(UCropHelper.EXTRA_ASPECT_RATIO_Y, 0);
        try {
            Bitmap bitmap = decode(intent.getParcelableExtra(UCropHelper.EXTRA_INPUT_URI));
            binding.cropView.getCropImageView().setImageBitmap(bitmap);
            binding.cropView.getCropImageView().setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        } catch (IOException e) {
            // A decode failure closes the screen before the user can crop anything.
            finishWithError(e);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's width and height; the stream is opened again
        // because this pass uses it up.
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // The sample size doubles until the longer side divided by it is at most 2048: for 5000 by
        // 3000, 5000 and 2500 are too large, so it stops at 4 and decodes about 1250 by 750. If
        // the bounds could not be read, they are -1, so the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A null bitmap means the data could not be decoded; it becomes an IOException, which
        // initData reports as an error.
        if (bitmap == null) {
            throw new IOException("无法读取图片：" + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        if (uri == null) {
            throw new FileNotFoundException("没有图片");
        }
        // file Uris are opened directly by path; others go through the ContentResolver, which can
        // return null.
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    private void crop() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCropHelper.EXTRA_OUTPUT_URI);
        Bitmap cropped = binding.cropView.getCropImageView().cropBitmap(
                intent.getIntExtra(UCropHelper.EXTRA_MAX_SIZE_X, 0),
                intent.getIntExtra(UCropHelper.EXTRA_MAX_SIZE_Y, 0));
        // A missing crop or output Uri is reported like any other failure, so the caller never
        // gets RESULT_OK without a file written.
        if (cropped == null || output == null) {
            finishWithError(new IOException("裁剪失败"));
            return;
        }
        // try-with-resources closes the stream even if compressing fails; the ContentResolver may
        // return null, which is turned into an exception here.
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(new File(output.getPath()))
                : getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new FileNotFoundException(output.toString());
            }
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        // The output Uri is sent back so the caller can read it with UCropHelper.getOutput.
        setResult(RESULT_OK, new Intent().putExtra(UCropHelper.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void finishWithError(Throwable error) {
        // The exception travels as a Serializable extra, which UCropHelper.getError reads back.
        setResult(UCropHelper.RESULT_ERROR, new Intent().putExtra(UCropHelper.EXTRA_ERROR, error));
        finish();
    }
}
