/*
 * Shows the details of one battery cabinet that arrives as a serialized CabinetInfo extra. start()
 * puts the info under "cabinet_info", and init() reads it back under the same key. init() then
 * fills cabinet_detail_view straight from that info and asks the presenter for the full detail and
 * the recent operation. The presenter answers through showCabinetDetail and showRecentOperation,
 * which add those results to the same view. When no info arrives, nothing is requested, filled or
 * wired.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.BatteryCabinetDetailsDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.MapCabinetDetailView
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.CabinetMapDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.CabinetMapDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_cabinet_map_detail.*

class CabinetMapDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), CabinetMapDetailContract.CabinetMapDetailContractView {

    // Built on first use inside init(), after super.init(). The activity is passed for all three
    // constructor parameters.
    private val presenter by lazy { CabinetMapDetailPresenterImpl(this, this, this) }
    private var cabinetInfo: CabinetInfo? = null

    companion object CabinetMapDetailLauncher {
        fun start(context: Context, info: CabinetInfo?) {
            AppMethodBeat.i(117220);
            val intent = Intent(context, CabinetMapDetailActivity::class.java)
            // A null info is allowed here. init() then skips all loading.
            intent.putExtra("cabinet_info", info)
            context.startActivity(intent)
            AppMethodBeat.o(117220);
        }
    }

    override fun getContentView() = R.layout.business_changebattery_activity_cabinet_map_detail

    override fun init() {
        AppMethodBeat.i(117228);
        super.init()
        intent?.let {
            // Casting to the nullable type turns a missing extra into null instead of throwing. An
            // extra of another type would still throw ClassCastException.
            cabinetInfo = it.getSerializableExtra("cabinet_info") as CabinetInfo?
        }
        cabinetInfo?.let {
            // Both requests start before the view is filled from local data. Their results arrive
            // later through the contract callbacks below.
            presenter.loadCabinetDetail(it.cabinetNo)
            presenter.loadRecentOperation(it.cabinetNo)
            cabinet_detail_view.setLocation(it.lat, it.lng)
            cabinet_detail_view.setCabinetIdAndNetDot(it.cabinetNo.orEmpty(), it.dotName.orEmpty())
            cabinet_detail_view.setOutDoor(it.outdoor)
            // Each count is passed as text, so values 3, 10, 8, 12 become "3", "10", "8", "12" in
            // that order.
            cabinet_detail_view.setUsageCounts(
                it.exchangeBatteryCount.toString(),
                it.batteryCount.toString(),
                it.enableGridCount.toString(),
                it.gridCount.toString())
            cabinet_detail_view.setTag(it)
            // Both view callbacks are handed to the presenter. The map callback forwards the
            // coordinates the view supplies, not the ones set above.
            cabinet_detail_view.setMapCabinetClickListener(object : MapCabinetDetailView.MapCabinetClickListener {
                override fun openMap(getLat: Double, getLng: Double) {
                    AppMethodBeat.i(117222);
                    presenter.openNavigation(getLat, getLng)
                    AppMethodBeat.o(117222);
                }

                override fun openScanActivity() {
                    AppMethodBeat.i(117221);
                    presenter.launchBatchSwitch()
                    AppMethodBeat.o(117221);
                }
            })
        }
        AppMethodBeat.o(117228);
    }

    override fun showCabinetDetail(it: CabinetDetailBean?) {
        AppMethodBeat.i(117229);
        // The view is made visible even when the bean is null, and the null is passed on as is.
        cabinet_detail_view.showView()
        cabinet_detail_view.setCabinetDetailBean(it)
        // The click handler on tv_cabinet_detail is set only when both the bean and its grid list
        // are non-null. Otherwise any handler set by an earlier call stays in place.
        it?.let { bean ->
            bean.gridDTOS?.let { gridDTOS ->
                tv_cabinet_detail.setOnClickListener { view ->
                    AppMethodBeat.i(117225);
                    ClickTracker.trackClick(view)
                    // The dialog receives the grid list captured by this call. A later successful
                    // call replaces the handler with a newer list.
                    BatteryCabinetDetailsDialogFragment.show(this@CabinetMapDetailActivity, gridDTOS)
                    AppMethodBeat.o(117225);
                }
            }
        }
        AppMethodBeat.o(117229);
    }

    override fun showRecentOperation(it: RecentCabinetOperationBean?) {
        AppMethodBeat.i(117230);
        // The bean is forwarded even if null, so the view decides how to show a missing result.
        cabinet_detail_view.setRecentCabinetOperationBean(it)
        AppMethodBeat.o(117230);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the platform handling has run.
        AppMethodBeat.at(this, hasFocus)
    }
}
