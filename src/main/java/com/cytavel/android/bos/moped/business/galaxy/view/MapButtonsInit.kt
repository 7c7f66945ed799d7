package com.cytavel.android.bos.moped.business.galaxy.view

import android.widget.ImageButton
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.mopedmaintain.R

/**
 * Written as a function object so it can be passed wherever a () -> Unit is expected.
 */
class MapButtonsInit(private val activity: GalaxyMapActivity) : () -> Unit {

    override fun invoke() {
        (activity.generalMap.findCachedViewById(R.id.ivBack) as ImageButton).setGone()
        (activity.generalMap.findCachedViewById(R.id.mapRefresh) as ImageButton).setOnNoDoubleClickListener {
            activity.presenter.refresh(null, null)
        }
        (activity.generalMap.findCachedViewById(R.id.mapRefresh) as ImageButton).callOnClick()
    }
}
