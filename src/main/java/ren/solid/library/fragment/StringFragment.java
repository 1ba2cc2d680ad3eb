/*
 * Shows the "text" string from the fragment arguments in one TextView, with a fixed placeholder
 * when that string is empty.
 */
package ren.solid.library.fragment;

import android.widget.TextView;

import ren.solid.library.R;
import ren.solid.library.fragment.base.BaseFragment;

public class StringFragment extends BaseFragment {
    private String text;
    private TextView textView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_string;
    }

    @Override
    protected void initViews() {
        text = getArguments().getString("text");

        textView = (TextView) getContentView().findViewById(R.id.tv_text);
        // Only an exactly empty string gets the placeholder; whitespace-only text is shown as it
        // is.
        if (!text.equals("")) {
            textView.setText(text);
        } else {
            textView.setText("暂无信息");
        }
    }
}
