/*
 * Lets a nullable agreement list travel in a Parcel as a presence flag, a count, then each
 * agreement.
 */
package com.sj.business.bean.local

import android.os.Parcel
import android.os.Parcelable
import com.sj.business.bean.response.AgreementBean

data class AgreementCacheBean(
    val agreements: List<AgreementBean>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AgreementCacheBean> {
        override fun createFromParcel(parcel: Parcel): AgreementCacheBean {
            // Must mirror the order writeToParcel writes in: flag 0 restores null; otherwise the
            // count follows, and a count of 0 gives the empty range 1..0, so an empty list.
            val agreements = if (parcel.readInt() == 0) null else (1..parcel.readInt()).map {
                AgreementBean.CREATOR.createFromParcel(parcel)
            }
            return AgreementCacheBean(agreements)
        }

        override fun newArray(size: Int): Array<AgreementCacheBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 1 marks a present list, even an empty one.
        agreements?.let {
            parcel.writeInt(1)
            parcel.writeInt(agreements.size)
            agreements.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }
}
