/*
 * Carries three nullable Int values (id, platformType, dtType) across Android components as a
 * Parcelable.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

data class PData(
    val id: Int?,
    val platformType: Int?,
    val dtType: Int?
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; swapping any two would swap values. readValue keeps
     * nulls, and as? Int turns a non-Int into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue instead of writeInt, so a null Int survives the round trip.
        parcel.writeValue(id)
        parcel.writeValue(platformType)
        parcel.writeValue(dtType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PData> {
            override fun createFromParcel(parcel: Parcel): PData {
                return PData(parcel)
            }

            override fun newArray(size: Int): Array<PData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
