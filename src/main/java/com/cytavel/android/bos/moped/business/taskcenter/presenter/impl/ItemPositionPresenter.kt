/*
 * Listens on the default EventBus for QueryParams events between onCreate and onDestroy. It keeps
 * the latest event whose status equals TaskCenterConstants.typeSecond and hands it to the view to
 * show. A later call to loadItemMap uses the kept event's orderBy to open NewBikeDetailActivity,
 * so such an event must arrive before loadItemMap does anything.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ItemBikeMapPresenter
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ItemPositionPresenter(context: Context?, view: ItemBikeMapPresenter.ItemBikeMapView) : BaseLoginPresenter(context, view), ItemBikeMapPresenter {

    private val view: ItemBikeMapPresenter.ItemBikeMapView

    init {
        AppMethodBeat.i(56992)
        this.view = view
        AppMethodBeat.o(56992)
    }


    /**
     * Null until a matching event arrives, and each matching event replaces the previous one, so
     * loadItemMap acts on the most recent.
     */
    private var selectedEvent: QueryParams? = null

    override fun loadItemMap() {
        AppMethodBeat.i(56987)
        if (selectedEvent != null) {
            NewBikeDetailActivity.start(context, selectedEvent!!.orderBy, false)
        }
        AppMethodBeat.o(56987)
    }

    override fun onCreate() {
        AppMethodBeat.i(56989)
        super.onCreate()
        // Registering here and unregistering in onDestroy bound the window in which
        // showItemPositionDetail receives events, so events posted outside it are not delivered to
        // this presenter.
        EventBus.getDefault().register(this)
        AppMethodBeat.o(56989)
    }

    override fun onResume() {
        AppMethodBeat.i(56990)
        super.onResume()
        AppMethodBeat.o(56990)
    }

    override fun onDestroy() {
        AppMethodBeat.i(56991)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(56991)
    }

    @Subscribe
    fun showItemPositionDetail(event: QueryParams) {
        AppMethodBeat.i(56988)
        // Only events of this task type are shown on the map
        if (event.status == TaskCenterConstants.typeSecond) {
            this.selectedEvent = event
            view.showItemBikeMap(event)
        }
        AppMethodBeat.o(56988)
    }
}
