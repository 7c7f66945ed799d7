/*
 * One operating area row: value feeds the filter's guid list, name is displayed, isSelect holds
 * its check state.
 */
package com.cytavel.android.bos.moped.business.selectarea.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
open class MopedOptAreaBean {
    var value: String = ""
    var name: String = ""
    var isSelect = false
}
