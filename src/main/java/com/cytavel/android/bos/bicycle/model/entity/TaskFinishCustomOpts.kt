/*
 * Holds optional photo option strings read from JSON, ignoring unknown fields; an absent list
 * stays null.
 */
package com.cytavel.android.bos.bicycle.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TaskFinishCustomOpts(
        var takePhotoCustomOpts: List<String>? = null
)
