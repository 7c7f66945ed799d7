/*
 * Response root of the area query; the fragment reads only children, a possibly null list of area
 * rows.
 */
package com.cytavel.android.bos.moped.business.selectarea.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
open class MopedOptAreaResponesBean {
    var value: String = ""
    var name: String = ""
    var children: List<MopedOptAreaBean>? = null
}
