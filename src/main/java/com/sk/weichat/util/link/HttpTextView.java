/*
 * A text view that turns the web addresses in text set through setUrlText into tappable links.
 */
package com.sk.weichat.util.link;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose web addresses open when tapped.
 */
public class HttpTextView extends AppCompatTextView {

    public HttpTextView(Context context) {
        super(context);
    }

    public HttpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrlText(CharSequence text) {
        // Null text becomes empty, since SpannableString cannot wrap null.
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (Linkify.addLinks(ss, Linkify.WEB_URLS)) {
            // The link movement method is installed only when a link was found; text with no links
            // keeps whatever movement method the view had before.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(ss);
    }
}
