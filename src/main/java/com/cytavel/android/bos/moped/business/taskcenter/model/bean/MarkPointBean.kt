/*
 * Holds a point's type, creation date text and guid, each nullable.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

class MarkPointBean(
        var pointType: Int? = null,
        var createDateStr: String? = null,
        var guid: String? = null
)
