/*
 * Data class wrapping takePhotoCustomOpts, a nullable string list; equality compares that list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

data class TaskFinishExtraInfoEntity(
        var takePhotoCustomOpts: List<String>? = null
)
