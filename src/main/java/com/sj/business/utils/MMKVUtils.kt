package com.sj.business.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 *
 * 使用MMKV方法类
 */
object MMKVUtils {
    /**
     * This is created on first access to MMKVUtils, so MMKV must be initialized before then.
     */
    private var mmkv: MMKV? = MMKV.defaultMMKV()


    /**
     * 保存数据的的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     * @param key
     * @param any 类型为任意类型
     */
    fun encode(key: String, any: Any?) {
        // Null or unlisted types store nothing and leave any existing value under the key
        // unchanged.
        when (any) {
            is String -> {
                mmkv?.encode(key, any)
            }
            is Float -> {
                mmkv?.encode(key, any)
            }
            is Boolean -> {
                mmkv?.encode(key, any)
            }
            is Int -> {
                mmkv?.encode(key, any)
            }
            is Long -> {
                mmkv?.encode(key, any)
            }
            is Double -> {
                mmkv?.encode(key, any)
            }
            is ByteArray -> {
                mmkv?.encode(key, any)
            }
            is Parcelable -> {
                mmkv?.encode(key, any)
            }
            else -> {
                return
            }

        }
    }

    /**
     * 保存Parcelable数据
     * @param key
     * @param value
     */
    fun <T : Parcelable> encode(key: String, value: T?) {
        // A null value is ignored and the previous value stays stored.
        if (value == null) {
            return
        }
        mmkv?.encode(key, value)
    }

    fun encode(key: String, value: Set<String?>?) {
        if (value == null) {
            return
        }
        mmkv?.encode(key, value)
    }

    /**
     * int类型的获取方法
     * @param key
     */
    fun decodeInt(key: String, default: Int = 0): Int? {
        // A missing key returns default (0 unless given). Null means only that mmkv is null.
        return mmkv?.decodeInt(key, default)
    }

    /**
     * double类型的获取方法
     * @param key
     */
    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    /**
     * long类型的获取方法
     * @param key
     */
    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    /**
     * Boolean类型的获取方法
     * @param key
     */
    fun decodeBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    /**
     * Float类型的获取方法
     * @param key
     */
    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    /**
     * byte[]类型的获取方法
     * @param key
     */
    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    /**
     * 获取保存的String数据
     * @param key
     */
    fun decodeString(key: String): String? {
        // A missing key yields "", not null.
        return mmkv?.decodeString(key, "")
    }

    /**
     * 获取Parcelable数据
     * @param key
     * @param tClass
     */
    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): MutableSet<String>? {
        return mmkv?.decodeStringSet(key)
    }

    /**
     * 移除某个key对
     * @param key
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 移除key-value
     * @param key
     */
    fun remove(key: String) {
        // This goes through the SharedPreferences.Editor interface MMKV implements. It has the
        // same target as removeKey.
        mmkv?.remove(key)?.commit()
    }

    /**
     * 清除所有key
     */
    fun clearAll() {
        // This wipes every key in the default instance, including the user info and token.
        mmkv?.clearAll()
    }
}
