/*
 * Carries one agreement's type, link and name, and makes it Parcelable. writeToParcel flattens the
 * fields, and CREATOR rebuilds them through the Parcel constructor, which must read them in the
 * same order.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

class AgreementBean(
    val agreeType: Int?,
    val agreementLink: String?,
    val agreementName: String?
) : Parcelable {

    /**
     * A marker int comes first: 0 means agreeType was null; otherwise the next int is the value,
     * so a written 1,5 reads back as 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // For a non-null agreeType, the marker 1 is written here and flag holds the value, so
            // 7 is stored as 1 then 7, while null stores only 0.
            val flag = if (agreeType ==null) 0 else {
                writeInt(1)
                agreeType
            }
            writeInt(flag)
            writeString(agreementLink)
            writeString(agreementName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgreementBean> {
            override fun createFromParcel(parcel: Parcel): AgreementBean {
                return AgreementBean(parcel)
            }

            override fun newArray(size: Int): Array<AgreementBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
