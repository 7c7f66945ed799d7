/*
 * Holds one operator's loading record: who, when, three picture lists and a remark, with every
 * field nullable and defaulting to null.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt

data class LoadInfo(
        var operatorId: String? = null,
        var operatorName: String? = null,
        var operatorGender: String? = null,
        @get:Decrypt
        var operatorPhone: String? = null,
        var operatingTime: String? = null,
        var bikePics: List<String>? = null,
        var positionPics: List<String>? = null,
        var completedPics: List<String>? = null,
        var remark: String? = null
)
