/*
 * Wraps one nullable guide string; unknown JSON properties are ignored.
 */
package com.cytavel.android.bos.bicycle.model.api.response

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GuideResponse(
    val guide: String? = null
)
