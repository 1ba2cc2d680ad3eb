/*
 * Shows one conversation file that arrives as a serializable extra under "data". Its name becomes
 * the screen title, the sender's nickname and formatted size become text lines, and a row opens
 * the file. The open action checks whether the url names an existing local path. If it does, the
 * file goes to FileOpener; anything else is handed to the system as a view intent.
 */
package com.sk.weichat.ui.mucfile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.file.FileOpener;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.ui.mucfile.bean.MucFileBean;

import java.io.File;

/**
 * A chat file's details (extra data, a MucFileBean): name, sender, size, and opening it.
 */
public class MucFileDetails extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra, or one of any other type, closes the screen at once, since every later
        // step needs the bean.
        Object extra = getIntent().getSerializableExtra("data");
        if (!(extra instanceof MucFileBean)) {
            finish();
            return;
        }
        MucFileBean file = (MucFileBean) extra;
        LinearLayout column = SimpleScreen.setUp(this, file.getName());
        SimpleScreen.addText(column, file.getNickname());
        SimpleScreen.addText(column, FileSizeFormatter.format(file.getSize()));
        SimpleScreen.addRow(column, getString(R.string.open_file), v -> {
            String url = file.getUrl();
            // A file with no url does nothing when tapped.
            if (url == null) {
                return;
            }
            try {
                // a local file goes out through the app's FileProvider (FileOpener)
                if (new File(url).exists()) {
                    FileOpener.openFile(this, new File(url));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } catch (RuntimeException e) {
                // A RuntimeException from either branch, such as no app handling the view intent,
                // becomes a toast instead of a crash.
                com.sk.weichat.util.ToastUtil.showToast(this, R.string.tip_no_app_to_open);
            }
        });
    }
}
