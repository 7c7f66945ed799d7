/*
 * Holds one field's metadata (type, status, identifiers, value selection and display options, sort
 * indexes, a required flag and nested sub-items) as a serializable data class whose mutable,
 * defaulted properties let an instance be built empty and filled in later.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import java.io.Serializable

/**
 * Every property except showType is nullable, so readers must handle null; fieldSubItems defaults
 * to null, not an empty list.
 */
@NoArgNoFinal
data class FieldInfoBean(
    var positionInParent: Int?=null,
    var fieldType: Int?=null,//字段类型
    var fieldStatus: Int?=null,//字段状态
    var fieldGuid: String?="",//字段guid
    var fieldName: String?="",//字段名称
    var valueType: Int?=null,//值类型
    var valueSelectType: Int?=null,//值选择类型
    var valueShowType: Boolean?=false,
    var relationForm: Boolean?=false,//是否关联其他表单
    var remark: String?="",//备注
    var templateFieldStatus: Int?=null,//模板字段状态
    var widgetId: String?="",//字段组件所在表单
    var showType:Boolean=false,//展示方式
    var configSortIndex:Int?=null,//自定义排序
    var frontSortIndex:Int?=null,//自定义排序字段
    var businessEnumType:Int?=null,//业务枚举类型
    var notNull:Boolean?=false,//是否默认必填字段
    var fieldSubItems: List<FieldSubBean>?=null,
):Serializable
