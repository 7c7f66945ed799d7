package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

/**
 * The template configuration the verify screen asks for (AreaVerificationApi.getTemplateConfig):
 * the bicycle and moped delivery-area template types, and the forbidden-delivery verification
 * each of them leads to.
 */
@NoArgNoFinal
data class TemplateConfigBean(
        var deliveryTemplateType: Int? = null,
        var evDeliveryTemplateType: Int? = null,
        var forbidDeliveryTemplate: AreaVerificationItem? = null,
        var evForbidDeliveryTemplate: AreaVerificationItem? = null
)
