package com.cytavel.android.bos.bicycle.model.entity.sitemanage

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * labelName : string 标签名称
 */
@Parcelize
data class SiteTag(
    val labelName: String? = null,
    val labelGuid: String? = null,
    val areaType: Int? = null,
    val areaName: String? = null,
    val cityNames: List<String>? = null,
    val createUserGuid: String? = null,
    val createUserName: String? = null,
    val updateUserGuid: String? = null,
    val updateUserName: String? = null,
    val createDate: Long? = null,
    val updateDate: Long? = null
) : Parcelable
