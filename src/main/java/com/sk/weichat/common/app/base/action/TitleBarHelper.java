/*
 * Static helpers behind TitleBarHost's defaults. Each takes the host, asks it for its bar through
 * getTitleBar, and when there is no bar does nothing (setters) or returns empty text or null
 * (getters). Two tags carry state between calls: the title view's tag holds the suffix that
 * setSubtitle last appended, and the bar's own tag holds the view that setRightView last added. A
 * later call uses these tags to strip or replace the earlier addition. Code that changes these
 * tags or the title text elsewhere affects that bookkeeping.
 */
package com.sk.weichat.common.app.base.action;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

/**
 * What a TitleBarHost does with its bar: finds it (the first TitleBar in a view tree) and sets its
 * title, icons and texts. A left click closes the host's activity, as the back key does.
 */
public class TitleBarHelper {

    private TitleBarHelper() {
    }

    /**
     * Searches depth-first in child order, so a TitleBar nested inside an earlier child wins over
     * a later direct child. host is not used. A null group gives null.
     */
    public static TitleBar findTitleBar(TitleBarHost host, ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar bar = findTitleBar(host, (ViewGroup) view);
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    public static void onLeftClick(TitleBarHost host, View view) {
        // Only an Activity host, or a Fragment host attached to an activity, reacts. Any other
        // host, or a detached fragment whose getActivity is null, makes the click do nothing.
        Activity activity = host instanceof Activity ? (Activity) host
                : host instanceof Fragment ? ((Fragment) host).getActivity() : null;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Has no action of its own; a host that wants one overrides onTitleClick.
     */
    public static void onTitleClick(TitleBarHost host, View view) {
    }

    /**
     * Also has no action of its own; a host overrides onRightClick to react.
     */
    public static void onRightClick(TitleBarHost host, View view) {
    }

    public static void setTitle(TitleBarHost host, CharSequence title) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public static void setTitle(TitleBarHost host, int id) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            // The resource id is resolved with the bar's own context.
            bar.setTitle(bar.getContext().getString(id));
        }
    }

    public static CharSequence getTitleText(TitleBarHost host) {
        TitleBar bar = host.getTitleBar();
        // Returns empty text rather than null when there is no bar.
        return bar != null ? bar.getTitle() : "";
    }

    public static void setTitleTextColor(TitleBarHost host, int color) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.getTitleView().setTextColor(color);
        }
    }

    /**
     * Appends " " + subtitle to the current title and stores that suffix as the title view's tag,
     * so the next call removes it first. Example: title "Chat" with setSubtitle("(3)") gives "Chat
     * (3)" and tag " (3)". Then setSubtitle("(4)") strips " (3)" and gives "Chat (4)". A null
     * subtitle appends " null".
     */
    public static void setSubtitle(TitleBarHost host, CharSequence subtitle) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            CharSequence title = bar.getTitle();
            Object last = bar.getTitleView().getTag();
            String base = title == null ? "" : title.toString();
            // Strips only while the text still ends with the stored suffix. If setTitle has since
            // set "Home", the new suffix is simply appended to "Home".
            if (last instanceof String && base.endsWith((String) last)) {
                base = base.substring(0, base.length() - ((String) last).length());
            }
            String suffix = " " + subtitle;
            bar.getTitleView().setTag(suffix);
            bar.setTitle(base + suffix);
        }
    }

    /**
     * Each call adds one more child to the bar; earlier custom views stay in place.
     */
    public static void setCustomTitleView(TitleBarHost host, View view) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.addView(view);
        }
    }

    public static Drawable getLeftIcon(TitleBarHost host) {
        TitleBar bar = host.getTitleBar();
        // Returns null when there is no bar.
        return bar != null ? bar.getLeftIcon() : null;
    }

    public static void setLeftIcon(TitleBarHost host, Drawable drawable) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setLeftIcon(drawable);
        }
    }

    public static void setLeftIcon(TitleBarHost host, int id) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            // The drawable is loaded with the bar's context, so that context's theme applies.
            bar.setLeftIcon(ContextCompat.getDrawable(bar.getContext(), id));
        }
    }

    /**
     * Like setCustomTitleView, each call adds a new child; nothing removes the one added before.
     */
    public static void setLeftView(TitleBarHost host, View view) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.addView(view);
        }
    }

    public static CharSequence getLeftTitle(TitleBarHost host) {
        TitleBar bar = host.getTitleBar();
        return bar != null ? bar.getLeftTitle() : "";
    }

    public static void setLeftTitle(TitleBarHost host, CharSequence text) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setLeftTitle(text);
        }
    }

    public static void setLeftTitle(TitleBarHost host, int id) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setLeftTitle(bar.getContext().getString(id));
        }
    }

    public static Drawable getRightIcon(TitleBarHost host) {
        TitleBar bar = host.getTitleBar();
        return bar != null ? bar.getRightIcon() : null;
    }

    public static void setRightIcon(TitleBarHost host, Drawable drawable) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setRightIcon(drawable);
        }
    }

    public static void setRightIcon(TitleBarHost host, int id) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setRightIcon(ContextCompat.getDrawable(bar.getContext(), id));
        }
    }

    /**
     * Replaces rather than stacks. The previous view is removed, and the new one is added at the
     * end edge, vertically centered, with wrap width and full height.
     */
    public static void setRightView(TitleBarHost host, View view) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            // The bar's tag is reserved for this view. A View that other code puts in the tag
            // would also be removed from the bar here.
            Object old = bar.getTag();
            if (old instanceof View) {
                bar.removeView((View) old);
            }
            bar.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
            // Remembering the view here is what lets the next call remove it.
            bar.setTag(view);
        }
    }

    public static CharSequence getRightTitle(TitleBarHost host) {
        TitleBar bar = host.getTitleBar();
        return bar != null ? bar.getRightTitle() : "";
    }

    public static void setRightTitle(TitleBarHost host, CharSequence text) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setRightTitle(text);
        }
    }

    public static void setRightTitle(TitleBarHost host, int id) {
        TitleBar bar = host.getTitleBar();
        if (bar != null) {
            bar.setRightTitle(bar.getContext().getString(id));
        }
    }
}
