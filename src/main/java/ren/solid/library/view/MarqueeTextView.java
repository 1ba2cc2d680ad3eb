package ren.solid.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls and steps through a list of items (a notice ticker); a tap
 * reports the item on show.
 */
public class MarqueeTextView extends AppCompatTextView {

    private static final long STEP_MS = 4000;

    public interface OnItemClickListener {
        void onItemClick(int position);

        /** The items to show, in order. */
        String[] getItems();
    }

    private OnItemClickListener listener;
    private int position;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            showNext();
            postDelayed(this, STEP_MS);
        }
    };

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setOnClickListener(v -> {
            String[] items = items();
            if (listener != null && items.length > 0) {
                listener.onItemClick(position % items.length);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        position = -1;
        showNext();
    }

    /** Starts stepping through the items. */
    public void startScroll() {
        if (running) {
            return;
        }
        running = true;
        setSelected(true);
        postDelayed(step, STEP_MS);
    }

    /** Stops stepping; the current item stays. */
    public void stopScroll() {
        running = false;
        setSelected(false);
        removeCallbacks(step);
    }

    private String[] items() {
        String[] items = listener == null ? null : listener.getItems();
        return items == null ? new String[0] : items;
    }

    private void showNext() {
        String[] items = items();
        if (items.length == 0) {
            setText("");
            return;
        }
        position = (position + 1) % items.length;
        setText(items[position]);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(step);
    }
}
