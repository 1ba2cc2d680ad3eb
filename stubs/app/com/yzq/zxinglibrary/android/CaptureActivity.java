// Stand-in for zxinglibrary's scanner screen (com.yzq.zxinglibrary), which no registry here
// serves. The camera is a device, so this plain screen takes the code's text as typed (or as read
// by a scanner that types it) and returns it, as the real screen returns a decoded code, in the
// result extra "codedContent". Back cancels.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("扫描内容");
        root.addView(code);
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            if (TextUtils.isEmpty(code.getText())) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code.getText().toString()));
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
