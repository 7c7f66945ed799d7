/*
 * Holds nullable unit and group values. UserAreaHandler fills them from a controller's styleRes
 * and layoutRes, so either one may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class UserAreaBean(
        /**
         * 当前用户的所属单位
         */
        var operateUnit: Int?,
        /**
         * 当前用户的所属分组
         */
        var operateType: Int?)
