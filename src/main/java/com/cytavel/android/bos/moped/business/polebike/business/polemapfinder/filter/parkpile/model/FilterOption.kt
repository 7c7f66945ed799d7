/*
 * Mutable holder that pairs a display name with an integer id, both set from the constructor.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.model

import com.tencent.matrix.trace.core.AppMethodBeat

class FilterOption(name: String, id: Int) {

  var name: String

  var id: Int

  init {
    AppMethodBeat.i(56000)
    this.name = name
    this.id = id
    AppMethodBeat.o(56000)
  }
}
