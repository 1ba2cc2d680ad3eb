/*
 * Holds typed references to the views of one screen layout (help and speaker images, a recycler
 * view, several text views, a wave image and the root constraint layout). It creates instances
 * either by inflating that layout or by binding a view already inflated from it. Every overload
 * ends in one of two base-class calls, ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * always with the same layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.sk.weichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class BaiduAiAudioRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView helpButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView speakerButton;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final TextView welcomeLayout;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final AppCompatImageView voiceWaveView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The view arguments are positional and several share a type, so swapping two of them still
     * compiles but leaves a field pointing at the wrong view; each field is final, so the binding
     * keeps those views for its whole life.
     */
    protected BaiduAiAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView helpButton, RecyclerView recyclerView, AppCompatImageView speakerButton,
        TextView answerText, TextView resultTitle, TextView welcomeLayout, TextView moreButton,
        AppCompatImageView voiceWaveView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.recyclerView = recyclerView;
        this.speakerButton = speakerButton;
        this.answerText = answerText;
        this.resultTitle = resultTitle;
        this.welcomeLayout = welcomeLayout;
        this.moreButton = moreButton;
        this.voiceWaveView = voiceWaveView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BaiduAiAudioRecordBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered through
        // DataBindingUtil.setDefaultComponent, and null if nothing was.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaiduAiAudioRecordBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing this binding class; any other layout would
        // fail here with ClassCastException.
        return (BaiduAiAudioRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baidu_ai_audio_record, root, attachToRoot, component);
    }

    @NonNull
    public static BaiduAiAudioRecordBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaiduAiAudioRecordBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false leaves the inflated view without a parent, so the caller
        // must add getRoot() to a view hierarchy itself.
        return (BaiduAiAudioRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baidu_ai_audio_record, null, false, component);
    }

    public static BaiduAiAudioRecordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaiduAiAudioRecordBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout, because the layout id tells the base class
        // which binding to build for it.
        return (BaiduAiAudioRecordBinding)bind(component, view, R.layout.fragment_baidu_ai_audio_record);
    }
}
