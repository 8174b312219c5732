/*
 * Static wrappers for reading and writing string, boolean, int and long values, and for clearing,
 * in the SharedPreferences that SharedPreferencesHelper.getInstance(context) provides. Writes go
 * through SharedPreferencesCompat.apply, which calls Editor.apply by reflection when that method
 * was found and otherwise calls commit. The put and get methods skip the store when the context is
 * null and catch any exception, printing and logging it instead of throwing. The getters then
 * return the caller's default, so a failed read looks the same as a missing key.
 */
package com.chuanglan.sdk.face.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class SpTool {
    /**
     * A null context or a failed write gives the caller no signal; nothing is returned or thrown.
     */
    public static void putString(Context context, String key, String value) {
        try {
            if (context != null) {
                // Apply updates the in-memory values at once and writes to disk in the background.
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putString(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putString--Exception-->",key,"value",value,"e",e);
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        try {
            if (context != null) {
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putBoolean(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putBoolean--Exception-->",key,"value",value,"e",e);
        }
    }

    public static void putInt(Context context, String key, int value) {
        try {
            if (context != null) {
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putInt(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putInt--Exception-->",key,"value",value,"e",e);
        }
    }

    public static void putLong(Context context, String key, long value) {
        try {
            if (context != null) {
                SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putLong(key, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "putLong--Exception-->",key,"value",value,"e",e);
        }
    }


    /**
     * Returns defaultValue when the context is null, the key is absent, or the read throws;
     * reading a key stored by putBoolean throws ClassCastException, which is caught here, so the
     * default comes back.
     */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            if (context != null) {
                return SharedPreferencesHelper.getInstance(context).getSharedPreferences().getString(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getString--Exception__key-->",key,"defaultValue",defaultValue,"e",e);
        }
        return defaultValue;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            if (context != null) {
                return SharedPreferencesHelper.getInstance(context).getSharedPreferences().getBoolean(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getBoolean--Exception__key-->",key,"defaultValue",defaultValue,"e",e);
        }
        return defaultValue;
    }


    /**
     * A key written with putLong and then read here throws ClassCastException inside the try, so
     * defaultValue is returned, not a narrowed long.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        try {
            if (context != null) {
                return SharedPreferencesHelper.getInstance(context).getSharedPreferences().getInt(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getInt--Exception__key-->",key,"defaultValue",defaultValue,"e",e);
        }
        return defaultValue;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        try {
            if (context != null) {
                return SharedPreferencesHelper.getInstance(context).getSharedPreferences().getLong(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "getLong--Exception__key-->",key,"defaultValue",defaultValue,"e",e);
        }
        return defaultValue;
    }

    /**
     * Holds the result of a single reflective lookup of Editor.apply, shared by every write in
     * SpTool.
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is initialised; null if the lookup failed.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // getMethod finds the public no-argument apply; if it is absent, the exception is
                // caught and null is returned.
                return clz.getMethod("apply");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // The return after a successful invoke stops the commit below from writing the
                    // same edits a second time.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when applyMethod is null or invoke threw; commit writes synchronously, and
            // its boolean result is ignored.
            editor.commit();
        }
    }

    public static void clear(Context context) {
        try {
            // Removes every key in the helper's preferences; an exception is logged and not
            // rethrown.
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().clear());
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "clear--Exception-->",e);
        }
    }
}
