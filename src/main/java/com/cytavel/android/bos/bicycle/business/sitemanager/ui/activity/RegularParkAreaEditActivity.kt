/*
 * Shows a regular parking-area audit item so its name can be edited and submitted. `start`
 * serializes the item and a check result into the intent. `init` reads them back, builds the
 * presenter around the item and fills the views. The first stored point is reverse-geocoded into a
 * shortened address, and the user's name is shown as maintainer. The submit button and activity
 * results both go to the presenter, which does the audit work.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.view.View

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.sitemanager.config.AuditCheckResult
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.RegularParkAreaPresenter
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl.RegularParkAreaEditPresenterImpl
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_regular_park_area_edit.*

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Acts as the view half of the presenter contract, so the presenter can call back into
 * `showSiteItem` and `showMessage`.
 */
class RegularParkAreaEditActivity : BasePlatformBackActivity(), RegularParkAreaPresenter.RegularParkAreaView {

    private lateinit var presenter: RegularParkAreaPresenter
    private lateinit var siteItem: AuditSiteItem
    /**
     * Holds the audit outcome code from the intent, or 0 if the extra is absent. It is compared
     * against `AuditCheckResult` codes and forwarded unchanged on submit.
     */
    private var checkResult: Int = 0

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_regular_park_area_edit
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        AppMethodBeat.i(97056)
        super.init()
        // Needs the "auditItem" extra as JSON, as written by `start`; `siteItem` must be set
        // before the presenter is built with it.
        siteItem = JacksonUtils.fromJson(intent.getStringExtra("auditItem"), AuditSiteItem::class.java)
        checkResult = intent.getIntExtra("checkResult", 0)
        presenter = RegularParkAreaEditPresenterImpl(this, this, this, siteItem)
        // Both labels start with an empty value in their format string, and are filled later by
        // the geocoder callback and the stored user name.
        tv_address.text = getString(R.string.business_bicycle_audit_regular_park_edit_address, "")
        tv_maintain_man.text = getString(R.string.business_bicycle_audit_regular_park_edit_maintain, "")
        tv_change_address.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(97054)
                ClickTracker.trackClick(view)
                presenter.openSiteModify()
                AppMethodBeat.o(97054)
            }
        })
        tv_create_finish.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(97055)
                ClickTracker.trackClick(view)
                submitParkName()
                AppMethodBeat.o(97055)
            }
        })
        // Runs last so the presenter and `checkResult` are ready when the views are filled.
        showSiteItem(siteItem)
        AppMethodBeat.o(97056)
    }

    override fun showSiteItem(item: AuditSiteItem?) {
        AppMethodBeat.i(97057)
        item?.let {
            // Only ADJUST shows the change-address button and FIT hides it; any other code leaves
            // the visibility set by the layout.
            if (checkResult == AuditCheckResult.ADJUST.code) {
                tv_change_address.visibility = View.VISIBLE
            } else if (checkResult == AuditCheckResult.FIT.code) {
                tv_change_address.visibility = View.GONE
            }
            item.multiPorint?.let {
                // Only the first point of the list is turned into an address.
                val posLatLng = it[0]
                searchAddress(this, posLatLng.lat, posLatLng.lng)
            }
            // If no stored user or name exists, the maintainer label keeps its empty placeholder.
            BicycleApp.component().userDBAccessor.userInfo?.userName?.let {
                tv_maintain_man.text = getString(R.string.business_bicycle_audit_regular_park_edit_maintain, it)
            }
            if (!item.locationName.isNullOrEmpty()) {
                et_park_name.setText(item.locationName)
            }
        }
        AppMethodBeat.o(97057)
    }

    private fun submitParkName() {
        AppMethodBeat.i(97061)
        // Only a zero-length name is rejected, so a name made only of spaces is still submitted.
        if (et_park_name.text.isNullOrEmpty()) {
            showMessage(getString(R.string.business_bicycle_audit_regular_park_input_name))
        } else {
            presenter.submitRegularAudit(checkResult, et_park_name.text.toString())
        }
        AppMethodBeat.o(97061)
    }

    private fun searchAddress(context: Context, latitude: Double, longitude: Double) {
        AppMethodBeat.i(97058)
        // The lookup is asynchronous, so `tv_address` changes only when the listener fires, after
        // this method has returned.
        LocationManagerImpl.getInstance().reverseGeocode(context, LatLonPoint(latitude, longitude), object : RegeocodeListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?) {
                AppMethodBeat.i(97053)
                result?.regeocodeAddress?.let {
                    if (!it.formatAddress.isNullOrEmpty()) {
                        // Drop city, province and district from the formatted address
                        var address = it.formatAddress
                        // Each replace removes every match, so "ProvinceCityDistrict Road 5"
                        // becomes " Road 5" after all three steps.
                        address = address.replace(it.city, "")
                        address = address.replace(it.province, "")
                        address = address.replace(it.district, "")
                        showAddress(address)
                    }
                }
                AppMethodBeat.o(97053)
            }
        })
        AppMethodBeat.o(97058)
    }

    private fun showAddress(address: String) {
        AppMethodBeat.i(97059)
        // If stripping leaves nothing, the label keeps its earlier text.
        if (!address.isNullOrEmpty()) {
            tv_address.text = address
        }
        AppMethodBeat.o(97059)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes focus changes to the Matrix method tracer, as the `i`/`o` pairs do for method
        // entry and exit.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97060)
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to the presenter unchanged, and the presenter decides by request
        // code.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97060)
    }

    companion object launcher {

        /**
         * A `requestCode` of -1 starts the screen without expecting a result. Any other value
         * needs `context` to be a `FragmentActivity`, or the cast below throws.
         */
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, item: AuditSiteItem, checkResult: Int, requestCode: Int) {
            AppMethodBeat.i(97052)
            val intent = Intent(context, RegularParkAreaEditActivity::class.java)
            intent.putExtra("auditItem", JacksonUtils.toJson(item))
            intent.putExtra("checkResult", checkResult)
            if (requestCode != -1) {
                (context as FragmentActivity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
            AppMethodBeat.o(97052)
        }
    }

}
