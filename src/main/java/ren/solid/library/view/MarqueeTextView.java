package ren.solid.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line that shows a list of items in turn (a notice bar), each for a few seconds and
 * scrolling when it is too long; a tap reports the item shown.
 */
public class MarqueeTextView extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(int position);

        /**
         * The items to show, in order.
         */
        String[] getItems();
    }

    private static final long INTERVAL_MS = 4000;
    private OnItemClickListener listener;
    private int position;
    private boolean running;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showItem(position + 1);
            postDelayed(this, INTERVAL_MS);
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
            if (listener != null && items().length > 0) {
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the items from the first one on, changing every few seconds.
     */
    public void startScroll() {
        stopScroll();
        running = true;
        showItem(0);
        postDelayed(next, INTERVAL_MS);
    }

    public void stopScroll() {
        running = false;
        removeCallbacks(next);
    }

    private String[] items() {
        String[] items = listener == null ? null : listener.getItems();
        return items == null ? new String[0] : items;
    }

    private void showItem(int index) {
        String[] items = items();
        position = items.length == 0 ? 0 : index % items.length;
        setText(items.length == 0 ? "" : items[position]);
        setSelected(running);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
