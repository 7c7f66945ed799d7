/*
 * Names the integer status codes a field can have: 1 and -1.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

object FieldStatusType {
    //运营中
    const val FIELD_STATUS_START = 1
    //禁停区禁用的
    const val FIELD_STATUS_FORBID = -1
}
