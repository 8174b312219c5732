/*
 * Immutable data holder of eight nullable string fields, so each one needs a null check before
 * use.
 */
package com.sj.business.bean.response

data class VersionUpdateBean(

    val downloadUrl :String?,

    val id :String?,

    val isDefault :String?,

    val isForce :String?,

    val type :String?,

    val updateDoc :String?,

    val version :String?,

    val versionName : String?

)
