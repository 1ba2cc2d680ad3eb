// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker), which no registry here serves:
// the picker screen. It lists the device's images (and videos when asked) from MediaStore, newest
// first, lets the user tick up to the maximum, or take a photo with the camera app, and returns
// the paths as the string list extra "selectItems".
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_CAMERA = "showCamera";
    public static final String EXTRA_SHOW_IMAGE = "showImage";
    public static final String EXTRA_SHOW_VIDEO = "showVideo";
    public static final String EXTRA_MAX_COUNT = "maxCount";
    private static final int REQUEST_CAMERA = 1;

    private final List<String> paths = new ArrayList<>();
    private ArrayList<String> chosen;
    private int maxCount;
    private Button confirm;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_COUNT, 1));
        chosen = intent.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (chosen == null) {
            chosen = new ArrayList<>();
        }
        if (intent.getBooleanExtra(EXTRA_SHOW_IMAGE, true)) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (intent.getBooleanExtra(EXTRA_SHOW_VIDEO, false)) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(EXTRA_TITLE));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);
        if (intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            root.addView(camera);
        }
        // This plain ticked list replaces the library's thumbnail grid with folder choice and
        // full-size preview, so the loader's loadPreImage is never called here.
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new Adapter());
        for (int i = 0; i < paths.size(); i++) {
            list.setItemChecked(i, chosen.contains(paths.get(i)));
        }
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            String path = paths.get(position);
            if (list.isItemChecked(position) && chosen.size() >= maxCount) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            } else if (list.isItemChecked(position)) {
                chosen.add(path);
            } else {
                chosen.remove(path);
            }
            updateConfirm();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> finishWith(chosen));
        root.addView(confirm);
        updateConfirm();
        setContentView(root);
    }

    private void query(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        }
    }

    private void updateConfirm() {
        confirm.setText("确定(" + chosen.size() + "/" + maxCount + ")");
        confirm.setEnabled(!chosen.isEmpty());
    }

    private void takePhoto() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null && photo.isFile()) {
            ArrayList<String> taken = new ArrayList<>();
            taken.add(photo.getPath());
            finishWith(taken);
        }
    }

    private void finishWith(ArrayList<String> result) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, result));
        finish();
    }

    /** One row per file: its thumbnail (through the app's ImageLoader) and its name, ticked. */
    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row();
            String path = paths.get(position);
            row.name.setText(new File(path).getName());
            ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            if (loader != null) {
                loader.loadImage(row.thumb, path);
            }
            return row;
        }
    }

    /** A checkable row, so that the ListView's ticks show on its text. */
    private class Row extends LinearLayout implements android.widget.Checkable {
        final ImageView thumb = new ImageView(ImagePickerActivity.this);
        final CheckedTextView name = new CheckedTextView(ImagePickerActivity.this);

        Row() {
            super(ImagePickerActivity.this);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                    getResources().getDisplayMetrics());
            addView(thumb, new LayoutParams(size, size));
            name.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
            addView(name, new LayoutParams(0, size, 1));
        }

        @Override
        public void setChecked(boolean checked) {
            name.setChecked(checked);
            name.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background);
        }

        @Override
        public boolean isChecked() {
            return name.isChecked();
        }

        @Override
        public void toggle() {
            setChecked(!isChecked());
        }
    }
}
