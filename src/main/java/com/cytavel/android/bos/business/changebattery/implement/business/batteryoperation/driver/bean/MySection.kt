/*
 * Section entity over EmptySectionData. One constructor wraps a data item as a normal row. The
 * other builds a header row from a flag and a text, both passed straight to SectionEntity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class MySection : SectionEntity<EmptySectionData> {
    constructor(data: EmptySectionData) : super(data) {
        AppMethodBeat.i(110272);
        AppMethodBeat.o(110272);
    }

    constructor(header: Boolean, isMre: String) : super(header, isMre) {
        AppMethodBeat.i(110273);
        AppMethodBeat.o(110273);
    }
}
