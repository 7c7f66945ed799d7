package com.cytavel.android.bos.moped.component.map.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.android.bos.moped.component.map.lib.AdapterMapView
import com.cytavel.mopedmaintain.R

/**
 * The plain map fragment: the adapter map (id map) with its back and refresh buttons, which the
 * screen hosting it wires.
 */
class GeneraMapFragment : BaseMapFragment() {

    override fun createMapView(): AdapterMapView = view!!.findViewById(R.id.map)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.business_moped_fragment_general_map, container, false)
}
