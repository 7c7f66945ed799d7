/*
 * Shows one work order's detail screen: a map on top and a sliding panel below with base info,
 * step progress and the creating user. Callers start it through openActivity, which puts the order
 * type, sub-type, guid and work-type name into the Intent. onCreate reads those extras back, sets
 * up the map view and panel, shows a base-info view built with no data, then asks the presenter to
 * load the detail. The data arrives through assertData, the contract's view callback, which fills
 * the map and the panel views. The activity's own lifecycle methods forward each lifecycle call to
 * the map view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.cytavel.android.bos.business.changebattery.implement.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory.WorkOrderDetailViewFactory
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.EBikeDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.ChangeBatteryWorkOrderDetailPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_work_order_detail_layout.*

class ChangeBatteryWorkOrderDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), EBikeDetailContract.View {
    // Read from the Intent in onCreate and passed to the presenter with !!, so starting the screen
    // without the guid extra throws there.
    private var guid: String? = null
    // Created in onCreate; assertMapData uses it, so detail data must not be bound before onCreate
    // has run.
    private lateinit var mapManager: MapController
    // Records which of topBar or iv_back is showing, so the slide callback toggles them only when
    // the offset crosses 0.7, not on every slide event.
    private var isMapHide = false
    // Built on first use, which is the load call at the end of onCreate; the activity is passed
    // for all three constructor arguments.
    private val presenter: ChangeBatteryWorkOrderDetailPresenterImpl by lazy { ChangeBatteryWorkOrderDetailPresenterImpl(this, this, this) }
    // Overwritten in onCreate with the extra, or -1 if the extra is missing.
    private var orderType: Int = 0
    private var orderSmallType: Int = 0
    private var workTypeName = ""
    // Builds the base-info view and binds the map, choosing the variant from orderType and
    // orderSmallType.
    private val viewFactory by lazy { WorkOrderDetailViewFactory() }

    companion object {
        private const val PARAMS_GUID_K = "params_guid_k"
        private const val PARAMS_ORDER_TYPE_K = "params_order_type_k"
        private const val PARAMS_ORDER_SMALL_TYPE_K = "params_order_small_type_k"
        private const val PARAMS_WORK_TYPE_NAME_K = "params_work_type_name_k"

        /**
         * Sends -1 as the sub-type, the same value onCreate falls back to when that extra is
         * absent.
         */
        fun openActivity(context: Context, orderType: Int, guid: String) {
            openActivity(context, orderType, -1, guid)
        }

        /**
         * Sends an empty work-type name.
         */
        fun openActivity(context: Context, orderType: Int, orderSmallType: Int, guid: String) {
            openActivity(context, orderType, orderSmallType, guid, "")
        }

        /**
         * Every overload ends here; all four extras are always written.
         */
        fun openActivity(context: Context, orderType: Int, orderSmallType: Int, guid: String, workTypeName: String) {
            val intent = Intent(context, ChangeBatteryWorkOrderDetailActivity::class.java)
            intent.putExtra(PARAMS_ORDER_TYPE_K, orderType)
            intent.putExtra(PARAMS_ORDER_SMALL_TYPE_K, orderSmallType)
            intent.putExtra(PARAMS_GUID_K, guid)
            intent.putExtra(PARAMS_WORK_TYPE_NAME_K, workTypeName)
            context.startActivity(intent)
        }
    }

    // Clears the container first, so the placeholder built in onCreate is replaced rather than
    // stacked when real data arrives.
    private fun assertBaseView(detailBean: EBikeNewWorkOrderDetailBean?) {
        val contentView = viewFactory.createBaseInfoView(this, orderType, orderSmallType, workTypeName, detailBean)
        base_info_fl.removeAllViews()
        base_info_fl.addView(contentView)
    }

    // Relies on mapManager, which onCreate has already initialised.
    private fun assertMapData(detailBean: EBikeNewWorkOrderDetailBean) {
        viewFactory.bindDetailMap(this, orderType, orderSmallType, mapManager, detailBean)
    }

    // A null detail changes nothing, so the placeholder stays. If workUser is null, the three user
    // fields get null text. The creation date is shown with the pattern yyyy.MM.dd HH:mm.
    override fun assertData(detailBean: EBikeNewWorkOrderDetailBean?) {
        if (detailBean != null) {
            assertMapData(detailBean)
            assertBaseView(detailBean)
            event_info.setSteps(detailBean.stepNameLists)
            userName_tv.setText(detailBean.workUser?.userName)
            officeName_tv.setText(detailBean.workUser?.officeName)
            date_tv.setText(detailBean.workUser?.let { DateTimeUtils.formatDate(it.workOrderCreateDate, "yyyy.MM.dd HH:mm") })
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_work_order_detail_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        guid = intent.getStringExtra(PARAMS_GUID_K)
        orderType = intent.getIntExtra(PARAMS_ORDER_TYPE_K, -1)
        orderSmallType = intent.getIntExtra(PARAMS_ORDER_SMALL_TYPE_K, -1)
        workTypeName = intent.getStringExtra(PARAMS_WORK_TYPE_NAME_K)

        // The map view must receive onCreate with the saved state before its map is used in the
        // next lines.
        top_mapview.onCreate(savedInstanceState)

        mapManager = MapController(this, top_mapview.map, false)
        // Turns off the map's own-location layer for this screen.
        top_mapview.map.isMyLocationEnabled = false

        iv_back.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                ClickTracker.trackViewClick(view)
                finish()
            }
        })

        slidingPaneLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                // Once the panel covers most of the map, swap the floating back button for the top bar
                if (slideOffset >= 0.7f) {
                    if (!isMapHide) {
                        topBar.showView()
                        iv_back.goneView()
                        isMapHide = true
                    }
                } else {
                    if (isMapHide) {
                        iv_back.showView()
                        topBar.goneView()
                        isMapHide = false
                    }
                }
            }

            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {

            }
        })

        // Sizes the panel and the map from the real measured height, which is only known after
        // layout. For example, a height of 2000 px gives a panel of 1400 px and a map of 600 px.
        // The listener removes itself, so the sizing runs only once.
        slidingPaneLayout.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Panel takes 70% of the layout height, the map the remaining 30%
                slidingPaneLayout.setPanelHeight((slidingPaneLayout.measuredHeight * 0.7f).toInt())

                val layoutParams = top_mapview.layoutParams
                layoutParams.height = (slidingPaneLayout.measuredHeight * 0.3f).toInt()
                top_mapview.layoutParams = layoutParams
                slidingPaneLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Shows the empty base-info view straight away, before the detail has loaded.
        assertBaseView(null)
        presenter.loadWorkOrderDetail(orderType, orderSmallType, guid!!)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each focus change to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onResume() {
        super.onResume()
        top_mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        top_mapview.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        top_mapview.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy.
        top_mapview.onDestroy()
        super.onDestroy()
    }
}
