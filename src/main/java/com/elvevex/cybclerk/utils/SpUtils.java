/*
 * Reads and writes simple values in one private SharedPreferences file, opened through the
 * application instance. get chooses the typed getter from the class of the default value. put
 * chooses the typed setter from the value's class and saves through EditorCompat, and remove
 * deletes a key the same way.
 */
package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.elvevex.cybclerk.SysApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @description SharedPreferences 帮助类
 */
public class SpUtils {
    /**
     * Every method opens this same file in private mode, so keys from all callers share one
     * namespace.
     */
    private final static String FILE_NAME = "che_you_bao";

    /**
     * SP 中读取值
     *
     * @param key 键
     * @return 对应键的值
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = SysApplication.getInstance().getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        // A null default, or a default of another type such as Double, returns null. A key stored
        // under a different type than the default makes the typed getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        return null;
    }

    /**
     * SP 中写入键值对
     *
     * @param key
     * @param object
     */
    public static void put(String key, Object object) {
        // A null value is ignored, so it cannot clear a key; use remove.
        if (object == null) {
            return;
        }
        SharedPreferences sp = SysApplication.getInstance().getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // Other types are stored as their toString text: put("k", 1.5d) saves "1.5", which
            // get("k", "") returns as a String.
            editor.putString(key, object.toString());
        }

        EditorCompat.applyOrCommit(editor);
    }

    /**
     * 清除SP中指定键的值
     */
    public static void remove(String key) {
        SharedPreferences sp = SysApplication.getInstance().getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.remove(key);
        EditorCompat.applyOrCommit(editor);
    }

    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used, and null when the method cannot be
         * found.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    // apply writes to disk asynchronously. If invoking it fails, or it was not
                    // found, the synchronous commit below runs instead.
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }
    }
}
