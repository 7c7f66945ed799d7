/*
 * Wraps a JSON list of repair subtypes. subTypes stays null when absent.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MaintainSubclassTypeList(
        var subTypes: MutableList<MaintainSubclassType>? = null
)
