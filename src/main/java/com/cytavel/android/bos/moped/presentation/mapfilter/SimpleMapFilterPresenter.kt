/*
 * Replaces the server's filter response with a fixed definition parsed from the bundled asset
 * simple_map_filter.json. From the server response it keeps only the group titled 人工标签, whose
 * filters are re-keyed to simpleMapFilterManualLabels for SimpleEBikeMonitorFilter to read. The
 * merged result is handed to the parent parser.
 */
package com.cytavel.android.bos.moped.presentation.mapfilter

import android.content.Context
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse
import com.cytavel.android.bos.moped.presentation.presenter.contract.FilterContract.FilterView
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

class SimpleMapFilterPresenter(context: Context, selectType: Int, defaultSelectConditions: Map<String, Any>, view: FilterView) : PoleBikeFilterPresenter(context, selectType, defaultSelectConditions, view) {
    override fun parseResponse(response: PoleBikeFilterResponse?) {
        val simpleFilterResponse: PoleBikeFilterResponse = JacksonUtils.fromJsonStream(context.assets.open("simple_map_filter.json"),
                PoleBikeFilterResponse::class.java)
        // The group is found by exact title. If the response or its data is null, or no title
        // matches, only the asset filters are used.
        val manualLabelFilter = response?.data?.find {
            it.title == "人工标签"
        }?.apply {
            this.filters?.forEach { it.key = "simpleMapFilterManualLabels" }
        }
        // The server group is appended after the asset groups. Nothing is added if the asset's
        // data list is null.
        manualLabelFilter?.let { simpleFilterResponse.data?.add(it) }
        super.parseResponse(simpleFilterResponse)
    }
}
