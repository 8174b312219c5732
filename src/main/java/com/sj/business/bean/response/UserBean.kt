/*
 * Holds three token strings and an optional User, and parcels the strings first, then the User
 * behind an int presence flag.
 */
package com.sj.business.bean.response

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    val access_token: String?,
    val scope: String?,
    val token_type: String?,
    val user: User?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBean> {
            // Reads access_token, scope and token_type in the order writeToParcel wrote them, and
            // only then the flag. Adding a string field therefore means changing both methods at
            // the same position.
            override fun createFromParcel(parcel: Parcel): UserBean {
                // The user is preceded by a presence flag (0 = null)
                return UserBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(scope)
        parcel.writeString(token_type)
        // Writing 1 before handing off to the User lets createFromParcel tell a present User from
        // a null one.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

}
