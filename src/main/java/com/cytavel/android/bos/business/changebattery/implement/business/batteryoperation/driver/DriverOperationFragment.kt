package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The driver tab of DriverActivity. DriverActivity shows it by class with the activity's extras;
 * it uses no member of it.
 */
class DriverOperationFragment : Fragment() {

    // An empty view of its own, so that FragmentManagementUtil can hide and reuse the tab.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
