/*
 * Carries content and two Long times, and flattens them to a Parcel in a fixed order: content,
 * then timestamp, then auditTime.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

data class FaceABean(
    val content: String?,
    val timestamp: Long,
    val auditTime: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaceABean> {
            // Reads the fields back in the same order that writeToParcel wrote them. If the two
            // readLong calls were swapped, timestamp and auditTime would be exchanged without any
            // error.
            override fun createFromParcel(parcel: Parcel): FaceABean {
                return FaceABean(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<FaceABean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(timestamp)
        parcel.writeLong(auditTime)
    }

}
