/*
 * Carries a bike's status text, a detail description and a showTension flag; it is Serializable,
 * and Jackson ignores unknown JSON properties when reading it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

// The no-arg constructor comes from the @Empty annotation.
@JsonIgnoreProperties(ignoreUnknown = true)
@Empty
class BikeInfoDetail(status: String, detailDesc: String, showTension: Boolean) : Serializable {

    var status: String
    var detailDesc: String
    var showTension: Boolean

    init {
        // The AppMethodBeat.i and AppMethodBeat.o calls use the same id and wrap the field
        // assignments, so they must stay paired.
        AppMethodBeat.i(113561);
        this.status = status
        this.detailDesc = detailDesc
        this.showTension = showTension
        AppMethodBeat.o(113561);
    }
}
