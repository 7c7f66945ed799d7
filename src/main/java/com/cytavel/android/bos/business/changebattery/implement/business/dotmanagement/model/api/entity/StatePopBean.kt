/*
 * Pairs a text label with an optional integer state so it can serve as a TagPopupWindow.TagItem,
 * giving it value equality, hashing and a text form over both fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TagPopupWindow
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * text overrides the TagItem member, and equality compares both text and state.
 */
data class StatePopBean(
    override var text:String,
    var state:Int?
):TagPopupWindow.TagItem(){
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(115961);
        val areEqual = if (this === other) true else(other is StatePopBean  && this.text == other.text  && this.state == other.state );
        AppMethodBeat.o(115961);
        return areEqual;
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(115960);
        // A null state adds 0, so it hashes like state 0 while equals still tells them apart; a
        // text hash of 5 gives 155 for both.
        val hashCode = this.text.hashCode() * 31 + (this.state?.hashCode()?: 0);
        AppMethodBeat.o(115960);
        return hashCode;
    }

    override fun toString(): String {
        AppMethodBeat.i(115959);
        val result = "StatePopBean(text=$text, state=$state)";
        AppMethodBeat.o(115959);
        return result
    }
}
