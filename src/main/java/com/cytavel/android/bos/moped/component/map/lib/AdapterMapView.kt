package com.cytavel.android.bos.moped.component.map.lib

import android.content.Context
import android.util.AttributeSet
import com.amap.api.maps.MapView
import com.cytavel.android.bos.moped.component.map.base.CoverAdapter

/**
 * A map view whose covers come from a CoverAdapter.
 */
class AdapterMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MapView(context, attrs) {
    var adapter: CoverAdapter? = null
        private set

    fun setAdapter(adapter: CoverAdapter) {
        this.adapter = adapter
        adapter.attach(map)
    }
}
