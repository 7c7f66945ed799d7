/*
 * Holds a nullable user name alongside a required, non-null user guid.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class UserItemBean (
        var userName: String?,
        var userGuid: String
)
