/*
 * Bundles an optional PData and an optional PvData, and parcels each one behind an int flag. A
 * null nested value costs only one int, and the flag tells createFromParcel whether to hand off to
 * that type's CREATOR.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailsBean(
    val pData: PData?,
    val pvData: PvData?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetailsBean> {
            // Reads the pData flag and body before the pvData flag, matching writeToParcel. For
            // example, a null pData with a set pvData is read as 0, then 1, then pvData's own
            // fields.
            override fun createFromParcel(parcel: Parcel): ProductDetailsBean {
                // Each nested value is preceded by a presence flag (0 = null)
                return ProductDetailsBean(
                    if (parcel.readInt() == 0) null else PData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) PvData.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<ProductDetailsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields follow the flag directly, with nothing in between.
            pData.writeToParcel(parcel, flags)
        }
        if (pvData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pvData.writeToParcel(parcel, flags)
        }
    }

}
