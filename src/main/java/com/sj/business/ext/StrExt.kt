/*
 * Helpers that turn nullable strings and ints into non-null values, parse numeric text to Int,
 * take a string's first letter, and parse generic JSON with Gson.
 */
package com.sj.business.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sj.business.utils.FirstLetterUtil
import java.math.BigDecimal

fun String?.mToString(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else this.toString()

}


fun String?.toSafeInt(): Int {
    if (this.isNullOrEmpty()) {
        return 0
    }
    var amount = 0
    // BigDecimal accepts decimal text and toInt drops the fraction, so "12.9" gives 12; text that
    // cannot be parsed is swallowed and gives 0.
    try {
        this?.let {
            amount = BigDecimal(this).toInt()
        }
    } catch (e: Exception) {
    }
    return  amount
}


fun Int?.mToString(): String {

    return if (this!=null ){  this.toString()}else {""}

}


fun String?.firstLetter(): String {
    return  FirstLetterUtil.first(this)
}


inline fun <reified T> Gson.fromJson2Bean(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type)
}
