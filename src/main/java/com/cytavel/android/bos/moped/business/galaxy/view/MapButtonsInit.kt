/*
 * Wires the map's own buttons for the put-in screen. The back button is hidden, and the refresh
 * button requests allowed types with a null adCode and citycode. Clicking it once here makes the
 * first load happen as soon as init calls this.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import android.widget.ImageButton
import com.cytavel.android.bos.moped.business.galaxy.model.response.OperationArea
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.mopedmaintain.R

class MapButtonsInit(private val activity: GalaxyMapActivity) : () -> Unit {

    override fun invoke() {
        (activity.generalMap.findView(R.id.ivBack) as ImageButton).setGone()
        (activity.generalMap.findView(R.id.mapRefresh) as ImageButton).setOnNoDoubleClickListener {
            activity.presenter.requestAllowType<OperationArea>(null, null)
        }
        (activity.generalMap.findView(R.id.mapRefresh) as ImageButton).callOnClick()
    }
}
