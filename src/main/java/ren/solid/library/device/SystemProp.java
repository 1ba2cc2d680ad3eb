package ren.solid.library.device;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 通过反射调用 android.os.SystemProperties 获取系统属性。
 */
public class SystemProp {

    /**
     * Looked up once when the class loads. If the class or its get(String) method cannot be found,
     * the field stays null and every getter returns its fallback.
     */
    private static final Method getPropertyMethod = findGetMethod(findClass("android.os.SystemProperties"));

    private static Method findGetMethod(final Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        final Method method;
        try {
            method = clazz.getMethod("get", String.class);
        } catch (final Exception ignored) {
            return null;
        }
        return method;
    }

    /**
     * Tries Class.forName first, then the system class loader. Returns null when neither finds the
     * class.
     */
    private static Class<?> findClass(final String className) {
        try {
            final Class<?> classInstance = Class.forName(className);
            if (classInstance == null) {
                throw new ClassNotFoundException();
            }
            return classInstance;
        } catch (final ClassNotFoundException ignored) {
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (final ClassNotFoundException ignoredAgain) {
                return null;
            }
        }
    }

    /**
     * Trim the string if not null.
     *
     * @param str the string may need to be trimmed.
     * @return the string or null if the original string is null.
     */
    private static String trimOrNull(final String str) {
        return str == null ? null : str.trim();
    }

    /**
     * Trim the string if not null.
     *
     * @param str the string may need to be trimmed.
     * @return the string or default string if the original string is null;
     */
    private static String trimOrEmpty(final String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * Trim the string if not null and return null if the
     * trimmed string is empty.
     *
     * @param str the string may need to be trimmed.
     * @return the string or null if the string is empty or null.
     */
    private static String trimToNull(final String str) {
        final String ts = trimOrNull(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }

    /**
     * Never returns null. A missing method, a null result or any invocation failure all give "".
     * Otherwise the value comes back trimmed.
     */
    public static String getProperty(final String key) {
        if (getPropertyMethod != null) {
            try {
                final Object value = getPropertyMethod.invoke(null, key);
                if (value == null) {
                    return "";
                }
                return trimOrEmpty(value.toString());
            } catch (final Exception ignored) {
                return "";
            }
        }
        return "";
    }

    /**
     * Unlike getProperty, a value that is blank after trimming also yields defValue, so "  "
     * returns defValue.
     */
    public static String getPropertyOrDefault(final String key, final String defValue) {
        if (getPropertyMethod != null) {
            try {
                final String value = (String) getPropertyMethod.invoke(null, key);
                return defaultIfNull(trimToNull(value), defValue);
            } catch (final Exception ignored) {
                return defValue;
            }
        }
        return defValue;
    }

    private static String defaultIfNull(final String source, final String dest) {
        return source == null ? dest : source;
    }
}
