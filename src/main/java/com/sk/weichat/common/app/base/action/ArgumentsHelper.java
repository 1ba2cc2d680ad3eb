/*
 * Wraps each Bundle getter so callers pass an ArgumentsProvider and a key. Every read goes through
 * bundle(), which puts Bundle.EMPTY in place of a null bundle. The numeric and boolean forms
 * without a default pass 0 or false on. Reads of Strings, lists, Serializable and Parcelable
 * values have no default and return null when the key is absent.
 */
package com.sk.weichat.common.app.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reads an ArgumentsProvider's bundle; with no bundle every read gives the default.
 */
public class ArgumentsHelper {

    private ArgumentsHelper() {
    }

    /**
     * Calls provider.getBundle() on every read, so a changed bundle is seen fresh each time; a
     * null provider throws NullPointerException here.
     */
    private static Bundle bundle(ArgumentsProvider provider) {
        Bundle bundle = provider.getBundle();
        return bundle != null ? bundle : Bundle.EMPTY;
    }

    public static int getInt(ArgumentsProvider provider, String name) {
        return getInt(provider, name, 0);
    }

    public static int getInt(ArgumentsProvider provider, String name, int defaultValue) {
        return bundle(provider).getInt(name, defaultValue);
    }

    public static long getLong(ArgumentsProvider provider, String name) {
        return getLong(provider, name, 0);
    }

    /**
     * defaultValue is an int widened to long, so a call passing a long default does not compile
     * against this overload.
     */
    public static long getLong(ArgumentsProvider provider, String name, int defaultValue) {
        return bundle(provider).getLong(name, defaultValue);
    }

    public static float getFloat(ArgumentsProvider provider, String name) {
        return getFloat(provider, name, 0);
    }

    /**
     * The int default is widened to float, which rounds large values: 16777217 becomes 16777216.0.
     */
    public static float getFloat(ArgumentsProvider provider, String name, int defaultValue) {
        return bundle(provider).getFloat(name, defaultValue);
    }

    public static double getDouble(ArgumentsProvider provider, String name) {
        return getDouble(provider, name, 0);
    }

    public static double getDouble(ArgumentsProvider provider, String name, int defaultValue) {
        return bundle(provider).getDouble(name, defaultValue);
    }

    public static boolean getBoolean(ArgumentsProvider provider, String name) {
        return getBoolean(provider, name, false);
    }

    public static boolean getBoolean(ArgumentsProvider provider, String name, boolean defaultValue) {
        return bundle(provider).getBoolean(name, defaultValue);
    }

    public static String getString(ArgumentsProvider provider, String name) {
        return bundle(provider).getString(name);
    }

    public static ArrayList<Integer> getIntegerArrayList(ArgumentsProvider provider, String name) {
        return bundle(provider).getIntegerArrayList(name);
    }

    public static ArrayList<String> getStringArrayList(ArgumentsProvider provider, String name) {
        return bundle(provider).getStringArrayList(name);
    }

    /**
     * The cast is unchecked: a stored value of another type passes here and fails with
     * ClassCastException where the caller uses it as S.
     */
    @SuppressWarnings("unchecked")
    public static <S extends Serializable> S getSerializable(ArgumentsProvider provider, String name) {
        return (S) bundle(provider).getSerializable(name);
    }

    public static <P extends Parcelable> P getParcelable(ArgumentsProvider provider, String name) {
        return bundle(provider).getParcelable(name);
    }
}
