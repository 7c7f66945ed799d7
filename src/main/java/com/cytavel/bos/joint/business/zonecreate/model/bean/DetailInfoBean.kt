/*
 * Carries one template's details as a mutable Serializable data class: identity, fault-tolerance
 * settings, graphics types, included and excluded areas, display styling and its field
 * definitions.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import java.io.Serializable

/**
 * Every property is nullable and has a default, so an instance can be built with no arguments and
 * filled in later.
 */
@NoArgNoFinal
data class DetailInfoBean(
    var guid: String? = "",
    var templateType: Int? = null,
    var faultToleranceType: Int? = null,
    var faultToleranceRange: Int? = null,
    var templateName: String? = "",
    var templateDesc: String? = "",
    var graphicsType: List<Int>? = null,
    var suggestGraphicsType: Int? = null,
    var multipleCity: Boolean? = false,
    var inArea: List<String>? = null,
    var excludeArea: List<String>? = null,
    var iconImages: String? = "",
    var iconName: String? = "",
    var filledAreaColor: String? = "",
    var borderColor: String? = "",
    var remark: String? = "",
    var fieldInfos: List<FieldInfoBean>? = null
) : Serializable
