/*
 * Gives app-wide access to Android resources without passing a Context, reading them from the
 * Application that Utils.getApp() returns. Most lookups share one lazily fetched Resources object,
 * while colors go through ColorUtils and drawables through ContextCompat, so Utils must be
 * initialized before any call.
 */
package com.sj.ylw.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils

object ResourcesUtil {
    /**
     * Fetched on first use and kept, so every later lookup reuses the same Resources.
     */
    private val resources: Resources by lazy { Utils.getApp().resources }

    fun getColor(@ColorRes id: Int): Int {
        return ColorUtils.getColor(id)
    }

    fun getBitmap(@DrawableRes id: Int): Bitmap {
        return resources.run { BitmapFactory.decodeResource(this, id) }
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(Utils.getApp(), id)
    }

    fun getString(@StringRes id: Int): String {
        return resources.getString(id)
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return resources.getStringArray(id)
    }

    fun getDimension(@DimenRes id: Int): Float {
        return resources.getDimension(id)
    }

    /**
     * Truncates the converted value, so 1.6px gives 1.
     */
    fun getDimensionPixelOffset(@DimenRes id: Int): Int {
        return resources.getDimensionPixelOffset(id)
    }

    /**
     * Rounds and keeps any non-zero size at least one pixel, so 1.6px gives 2 and 0.3px gives 1.
     */
    fun getDimensionPixelSize(@DimenRes id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }

    fun getInteger(@IntegerRes id: Int): Int {
        return resources.getInteger(id)
    }
}
