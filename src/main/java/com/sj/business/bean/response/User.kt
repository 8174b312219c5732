/*
 * Parcelable user record: id and loanSub are nullable Ints, the other five fields nullable
 * strings.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * name, idCard and phone are overwritten locally from User2 and the step pages.
 */
data class User(
    val id: Int?,
    var name: String?,
    var idCard: String?,
    var phone: String?,
    val mobilePhone: String?,
    val channelId: String?,
    val loanSub: Int?
) : Parcelable {

    /**
     * Reads id, the five strings in declaration order, then loanSub, matching writeToParcel; a new
     * field must go at the same position on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and loanSub use writeValue so a null Int is kept; writeInt has no way to encode null.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(idCard)
        parcel.writeString(phone)
        parcel.writeString(mobilePhone)
        parcel.writeString(channelId)
        parcel.writeValue(loanSub)
    }

    /**
     * 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
