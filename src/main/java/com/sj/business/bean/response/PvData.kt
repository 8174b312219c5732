/*
 * Parcelable holder of six nullable strings: a quota maximum plus company and contact details.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * quotaMax is in units of 10000.
 */
data class PvData(
    val quotaMax: String?,
    val companyName: String?,
    val companyInfo: String?,
    val contactInfo: String?,
    val contactName: String?,
    val corporationAddress: String?
) : Parcelable {

    /**
     * Positional reads must match the write order exactly; swapping two writes would silently
     * exchange, say, companyName and companyInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString takes null and readString returns it, so missing fields stay null after
        // unparceling.
        parcel.writeString(quotaMax)
        parcel.writeString(companyName)
        parcel.writeString(companyInfo)
        parcel.writeString(contactInfo)
        parcel.writeString(contactName)
        parcel.writeString(corporationAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PvData> {
            override fun createFromParcel(parcel: Parcel): PvData {
                return PvData(parcel)
            }

            override fun newArray(size: Int): Array<PvData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
