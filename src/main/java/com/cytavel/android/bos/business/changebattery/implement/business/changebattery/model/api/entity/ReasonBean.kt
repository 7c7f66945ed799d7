/*
 * Mutable, parcelable reason entry with an integer state, a description and a text value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TagPopupWindow
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import kotlinx.android.parcel.Parcelize

/**
 * Extending TagPopupWindow.TagItem and overriding its text makes each instance usable wherever a
 * TagItem is expected.
 */
@Empty
@Parcelize
data class ReasonBean(
    var state: Int = 0,         //类型
    var desc: String = "",      //描述
    override var text: String = ""   //名称    兼容弹窗
) : TagPopupWindow.TagItem(), Parcelable
