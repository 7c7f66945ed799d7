/*
 * Holds the header of a sign record: its guid, sign type name, creation time and the signing
 * user's guid and name.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON fields are ignored during mapping, and any field missing from the JSON stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SignRecordItem(
    var guid: String? = null,             // 签收单的guid
    var signTypeName: String?=null,       // 签收类型名称
    var createDate:Long?=null,           // 创建时间
    var signUserGuid:String?=null,        // 签收人guid
    var signUserName:String?=null        // 签收人的名字
)
