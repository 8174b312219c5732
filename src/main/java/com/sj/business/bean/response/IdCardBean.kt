/*
 * Holds a mutable name and card number, and moves them through a Parcel as two strings, with name
 * first.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

data class IdCardBean(var name:String?,var cardNum:String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdCardBean> {
            // The order must mirror writeToParcel: the first string becomes name and the second
            // becomes cardNum. A string written as null reads back as null.
            override fun createFromParcel(parcel: Parcel): IdCardBean {
                return IdCardBean(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<IdCardBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cardNum)
    }

}
