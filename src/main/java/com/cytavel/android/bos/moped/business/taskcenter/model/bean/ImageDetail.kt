/*
 * Pairs thumbnail and original image strings, both null by default.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

data class ImageDetail(var thumbnail: String? = null,
                       var original: String? = null)
