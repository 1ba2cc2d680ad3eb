/*
 * Gives a screen typed reads of its argument Bundle. An implementer supplies only getBundle. Each
 * default read passes this provider and the key to ArgumentsHelper, which does the lookup against
 * that bundle. The same key can be read through any of the typed methods; the caller picks the
 * type it expects.
 */
package com.sk.weichat.common.app.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed reads of a screen's arguments; a missing bundle or key gives the default.
 */
public interface ArgumentsProvider {

    /**
     * May be null. It is the only source the defaults below read from, through ArgumentsHelper.
     */
    @Nullable
    Bundle getBundle();

    default int getInt(String name) {
        return ArgumentsHelper.getInt(this, name);
    }

    default int getInt(String name, int defaultValue) {
        return ArgumentsHelper.getInt(this, name, defaultValue);
    }

    default long getLong(String name) {
        return ArgumentsHelper.getLong(this, name);
    }

    /**
     * The default is declared as an int and widened to long, so a default outside the int range
     * can't be given through this overload.
     */
    default long getLong(String name, int defaultValue) {
        return ArgumentsHelper.getLong(this, name, defaultValue);
    }

    default float getFloat(String name) {
        return ArgumentsHelper.getFloat(this, name);
    }

    /**
     * The default is an int widened to float, so a fractional default such as 0.5 can't be passed
     * here.
     */
    default float getFloat(String name, int defaultValue) {
        return ArgumentsHelper.getFloat(this, name, defaultValue);
    }

    default double getDouble(String name) {
        return ArgumentsHelper.getDouble(this, name);
    }

    /**
     * Like getFloat, the default is an int widened to double; a fractional default can't be
     * passed.
     */
    default double getDouble(String name, int defaultValue) {
        return ArgumentsHelper.getDouble(this, name, defaultValue);
    }

    default boolean getBoolean(String name) {
        return ArgumentsHelper.getBoolean(this, name);
    }

    default boolean getBoolean(String name, boolean defaultValue) {
        return ArgumentsHelper.getBoolean(this, name, defaultValue);
    }

    default String getString(String name) {
        return ArgumentsHelper.getString(this, name);
    }

    default ArrayList<Integer> getIntegerArrayList(String name) {
        return ArgumentsHelper.getIntegerArrayList(this, name);
    }

    default ArrayList<String> getStringArrayList(String name) {
        return ArgumentsHelper.getStringArrayList(this, name);
    }

    /**
     * The caller's target type chooses S, so one key can be read as whatever Serializable type the
     * call site assigns it to.
     */
    default <S extends Serializable> S getSerializable(String name) {
        return ArgumentsHelper.getSerializable(this, name);
    }

    /**
     * P is chosen by the caller's target type, as with getSerializable.
     */
    default <P extends Parcelable> P getParcelable(String name) {
        return ArgumentsHelper.getParcelable(this, name);
    }
}
