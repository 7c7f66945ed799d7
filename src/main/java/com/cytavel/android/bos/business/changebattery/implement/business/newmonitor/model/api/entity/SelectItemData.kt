/*
 * Selectable list entry with display text, an untyped tag and a selected flag, built through one
 * of four constructors.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.tencent.matrix.trace.core.AppMethodBeat

class SelectItemData : Cloneable {

    var text:String? = null

    var tag:Any? = null

    var selected:Boolean = false

    private var showFaultTag:Boolean = false

    constructor(){

    }

    constructor(text:String?){
        this.text = text
    }

    constructor(text: String?, tag: Any?){
        this.text = text
        this.tag = tag
    }

    constructor(text: String?, tag: Any?, selected: Boolean){
        this.text = text
        this.selected = selected
        this.tag = tag
    }

    public override fun clone(): Any {
        AppMethodBeat.i(117092);
        // Object.clone makes a shallow copy, so the clone shares the same tag object and text
        // reference.
        val clone = super.clone()
        AppMethodBeat.o(117092);
        return clone
    }
}
