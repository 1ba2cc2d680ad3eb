/*
 * Lets a screen with a TitleBar handle the bar's clicks as its OnTitleBarListener and edit the
 * bar's title, left part and right part. The implementer supplies getTitleBar, and every default
 * reads the bar through it on each call. Until it returns a bar, the setters do nothing and the
 * getters give empty text or null. Many defaults are aliases: the Title, Text and Res names reach
 * the same helper, and so do the Icon and Drawable names.
 */
package com.sk.weichat.common.app.base.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A screen with a TitleBar in its layout: finds the bar and sets its parts. Each default hands the
 * work to TitleBarHelper.
 */
public interface TitleBarHost extends OnTitleBarListener {

    /**
     * Read afresh by every default; a null result turns the setters into no-ops.
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * Returns the first TitleBar found under group and does not store it, so the implementer must
     * keep it for getTitleBar.
     */
    default TitleBar findTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    /**
     * Only searches, like findTitleBar; it neither creates a bar nor stores one.
     */
    default TitleBar createTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    /**
     * Also only the same search; nothing is set up or stored.
     */
    default TitleBar initTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    /**
     * Overriding this replaces the back press that TitleBarHelper performs for an Activity or
     * Fragment host.
     */
    @Override
    default void onLeftClick(View view) {
        TitleBarHelper.onLeftClick(this, view);
    }

    @Override
    default void onTitleClick(View view) {
        // TitleBarHelper does nothing for title or right clicks, so these defaults have no effect
        // unless overridden.
        TitleBarHelper.onTitleClick(this, view);
    }

    @Override
    default void onRightClick(View view) {
        TitleBarHelper.onRightClick(this, view);
    }

    default void setTitle(int id) {
        TitleBarHelper.setTitle(this, id);
    }

    default void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }

    default CharSequence getTitleText() {
        return TitleBarHelper.getTitleText(this);
    }

    /**
     * Alias of setTitle(CharSequence).
     */
    default void setTitleText(CharSequence text) {
        TitleBarHelper.setTitle(this, text);
    }

    /**
     * setTitleText(int) and setTitleRes are both aliases of setTitle(int).
     */
    default void setTitleText(int id) {
        TitleBarHelper.setTitle(this, id);
    }

    default void setTitleRes(int id) {
        TitleBarHelper.setTitle(this, id);
    }

    default void setTitleTextColor(int color) {
        TitleBarHelper.setTitleTextColor(this, color);
    }

    /**
     * Calling this again replaces the previous subtitle in the title text instead of adding a
     * second one.
     */
    default void setSubtitle(CharSequence subtitle) {
        TitleBarHelper.setSubtitle(this, subtitle);
    }

    /**
     * Each call adds another view to the bar.
     */
    default void setCustomTitleView(View view) {
        TitleBarHelper.setCustomTitleView(this, view);
    }

    @Nullable
    default Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    /**
     * Alias of getLeftIcon.
     */
    @Nullable
    default Drawable getLeftDrawable() {
        return TitleBarHelper.getLeftIcon(this);
    }

    default void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    /**
     * Alias of setLeftIcon(Drawable).
     */
    default void setLeftDrawable(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    default void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }

    /**
     * Each call adds another view; unlike setRightView, the previous one is not removed.
     */
    default void setLeftView(View view) {
        TitleBarHelper.setLeftView(this, view);
    }

    default CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    /**
     * Alias of getLeftTitle.
     */
    default CharSequence getLeftText() {
        return TitleBarHelper.getLeftTitle(this);
    }

    default void setLeftTitle(CharSequence text) {
        TitleBarHelper.setLeftTitle(this, text);
    }

    default void setLeftTitle(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    /**
     * Alias of setLeftTitle(int).
     */
    default void setLeftTextRes(int id) {
        TitleBarHelper.setLeftTitle(this, id);
    }

    @Nullable
    default Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    @Nullable
    default Drawable getRightDrawable() {
        // Alias of getRightIcon.
        return TitleBarHelper.getRightIcon(this);
    }

    default void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    /**
     * Alias of setRightIcon(Drawable); setRightIconRes is likewise the same as setRightIcon(int).
     */
    default void setRightDrawable(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    default void setRightIcon(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    default void setRightIconRes(int id) {
        TitleBarHelper.setRightIcon(this, id);
    }

    /**
     * Replaces the view set by the previous call, because TitleBarHelper keeps that view in the
     * bar's tag.
     */
    default void setRightView(View view) {
        TitleBarHelper.setRightView(this, view);
    }

    default CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    /**
     * getRightText, setRightText and setRightTextRes are aliases of the getRightTitle and
     * setRightTitle forms.
     */
    default CharSequence getRightText() {
        return TitleBarHelper.getRightTitle(this);
    }

    default void setRightTitle(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    default void setRightText(CharSequence text) {
        TitleBarHelper.setRightTitle(this, text);
    }

    default void setRightTitle(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }

    default void setRightTextRes(int id) {
        TitleBarHelper.setRightTitle(this, id);
    }
}
