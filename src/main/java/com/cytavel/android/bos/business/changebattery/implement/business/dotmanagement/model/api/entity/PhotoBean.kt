/*
 * Holds one photo URL as a value, with equality, hashing and text form all derived from photoUrl
 * alone, each body enclosed by a matching AppMethodBeat.i/o pair.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.tencent.matrix.trace.core.AppMethodBeat

data class PhotoBean(
    var photoUrl:String
){
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(115931);
        // Two beans holding the same URL string are equal even as separate objects, so duplicates
        // match in sets and list lookups.
        val areEqual = if (this === other) true else(other is PhotoBean  && this.photoUrl == other.photoUrl );
        AppMethodBeat.o(115931);
        return areEqual;
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(115930);
        val hashCode = photoUrl.hashCode();
        AppMethodBeat.o(115930);
        return hashCode;
    }

    override fun toString(): String {
        AppMethodBeat.i(115929);
        val result = "PhotoBean(photoUrl=$photoUrl)";
        AppMethodBeat.o(115929);
        return result
    }
}
