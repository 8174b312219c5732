package com.sj.ylw.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps the combined length of the existing text and the inserted text at maxLength.
 */
class LengthFilterUtil(max: Int) : InputFilter {
    private var maxLength: Int = max

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var count = 0
        var i = 0
        // The count stops at maxLength + 1, so count > maxLength means the existing text alone,
        // less the replaced range, is already over the limit.
        while (count <= maxLength && i < dest.length - (dend - dstart)) {
            count++
            i++
        }
        if (count > maxLength) {
            return ""
        }
        var j = 0
        while (count <= maxLength && j < source.length) {
            count++
            j++
        }
        // For example, with max 5, a 3-character dest and source "abcd", j stops at 3 with count
        // 6, so "ab" is kept.
        return source.subSequence(0, if (count > maxLength) j - 1 else j)
    }
}
