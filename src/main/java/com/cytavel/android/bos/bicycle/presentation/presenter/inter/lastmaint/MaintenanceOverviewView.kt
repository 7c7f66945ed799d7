/*
 * Declares the maintenance overview contract on presenter lifecycle callbacks, whose nested child
 * view adds no methods beyond activity, loading and message abilities.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.lastmaint

import android.content.Intent
import com.cytavel.android.bos.bicycle.model.entity.bikescan.BikeQualityCheckItem
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface MaintenanceOverviewView : PresenterLifecycleCallbacks {

    /**
     * Returns the items directly instead of pushing them to a view; the bike numbers string may be
     * null.
     */
    fun loadItems(qualityCheckBikeNos: String?, fromType: Int): List<BikeQualityCheckItem>

    fun restoreFromIntent(data: Intent?)

    fun markQualified(item: BikeQualityCheckItem)

    fun submit()

    interface MaintenanceOverviewChildView : ActivityView, LoadingView, MessageView
}
