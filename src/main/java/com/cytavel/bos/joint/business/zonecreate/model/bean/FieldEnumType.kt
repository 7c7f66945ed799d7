/*
 * Defines integer codes for three field enum kinds, numbered one to three.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

object FieldEnumType {

    /**运维类型*/
    const val ENUM_OPERATE_TYPE = 1

    /**业务单元*/
    const val ENUM_OPERATE_UNIT = 2

    /**业务种类*/
    const val ENUM_OPERATE_BUSINESS = 3

}
