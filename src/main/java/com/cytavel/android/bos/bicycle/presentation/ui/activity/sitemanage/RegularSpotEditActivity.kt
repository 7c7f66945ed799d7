/*
 * Shows a spot form in one of two modes, chosen by the isCreateModel extra that startCreate or
 * startEdit sets. init hands the intent extras to the presenter. The presenter pushes text back
 * through the show* callbacks into the form fields. Clicks on submit, change_address and
 * change_status route through onClick to presenter calls, and activity results go to the presenter
 * unchanged. Most methods are bracketed by Matrix AppMethodBeat entry and exit marks carrying a
 * per-method id.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage

import android.content.Context
import android.content.Intent
import android.view.View

import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.RegularSpotEditPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_regular_spot_edit.*

class RegularSpotEditActivity : BasePlatformBackActivity(), SiteLocationView.SiteLocationDetailView {

    // Built on first access, with this activity passed for all three constructor arguments.
    val mPresenter: SiteLocationView by lazy {
        AppMethodBeat.i(100498);
        val _this = RegularSpotEditPresenterImpl(this, this, this)
        AppMethodBeat.o(100498)
        return@lazy _this;
    }

    // Layout resource the base activity inflates for this screen.
    override fun getContentView(): Int {
        val _this = R.layout.business_bicycle_activity_regular_spot_edit
        return _this
    }

    override fun getTopBarId(): Int {
        val _this = R.id.top_bar
        return _this
    }

    override fun init() {
        AppMethodBeat.i(100502);
        super.init()
        // A missing extra counts as false, so the screen falls into edit mode.
        if (intent.getBooleanExtra("isCreateModel", false)) {
            setTitle(getString(R.string.business_bicycle_regular_part_spot_create))
            // The delete action exists only in edit mode, so create mode hides it.
            change_status.visibility = View.GONE
            submit.text = getString(R.string.btn_create_scenic_point)
            // Both lists are declared non-null, so a launch that omits either extra fails here;
            // startCreate always puts both.
            val points: ArrayList<LatLng> = intent.getParcelableArrayListExtra("points")
            val pointsExpand: ArrayList<PosLatLng> = intent.getParcelableArrayListExtra("points_expand")
            // Missing coordinates fall back to 0.0. The longitude is read from the key lng,
            // matching what startCreate writes.
            val lat: Double = intent.getDoubleExtra("lat", 0.0)
            val lon: Double = intent.getDoubleExtra("lng", 0.0)
            val safeAreaId: String? = intent.getStringExtra("safeareaid")
            val safeAreaName: String? = intent.getStringExtra("safeareaname")
            mPresenter.showSiteLocation(lat, lon, safeAreaId, safeAreaName, points, pointsExpand)
        } else {
            setTitle(getString(R.string.business_bicycle_regular_part_spot_edit))
            submit.text = getString(R.string.btn_edit_scenic_point)
            change_status.setText(R.string.delete)
            // Parsed back from the JSON string that startEdit stores under this key.
            val siteItem = JacksonUtils.fromJson(intent.getStringExtra("regularstorageitem"), SiteItem::class.java)
            mPresenter.showLocationSite(siteItem)
            change_status.visibility = View.VISIBLE
        }
        // All three buttons share one dispatcher, and onClick chooses the action by view id.
        submit.setOnClickListener(FunctionClickHandler(this::onClick))
        change_address.setOnClickListener(FunctionClickHandler(this::onClick))
        change_status.setOnClickListener(FunctionClickHandler(this::onClick))
        AppMethodBeat.o(100502)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(100507);
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded for every requestCode and resultCode, and data may be null; the presenter
        // decides what to do with it.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(100507)
    }

    // The title goes into the address field, which submitForm later reads as storageId.
    override fun showLocationTitle(title: String?) {
        AppMethodBeat.i(100508);
        address.setText(title)
        AppMethodBeat.o(100508)
    }

    // The address text lands in the remark field, which is read back as remarkText.
    override fun showLocationAddress(address: String?) {
        AppMethodBeat.i(100509);
        remark.setText(address)
        AppMethodBeat.o(100509)
    }

    // The remark lands in info_city_manager_storage_name, which submitForm reads back as contact.
    override fun showLocationRemark(remark: String?) {
        AppMethodBeat.i(100510);
        info_city_manager_storage_name.setText(remark)
        AppMethodBeat.o(100510)
    }

    override fun showLocationContact(contact: String?) {
        AppMethodBeat.i(100511);
        // A null contact is formatted as an empty string in the control-person template.
        tv_control_person.text = getString(R.string.business_bicycle_regular_part_spot_edit_control_person,
                contact ?: "")
        AppMethodBeat.o(100511)
    }

    fun changeAddress() {
        AppMethodBeat.i(100505);
        mPresenter.clearSiteLocation()
        AppMethodBeat.o(100505)
    }

    fun submitForm() {
        AppMethodBeat.i(100504);
        // Each field is trimmed, so input made only of whitespace reaches the presenter as an
        // empty string.
        val storageId: String = address.text.toString().trim()
        val contact: String = info_city_manager_storage_name.text.toString().trim()
        val remarkText: String = remark.text.toString().trim()
        mPresenter.showLocationDetail(storageId, contact, remarkText)
        AppMethodBeat.o(100504)
    }

    fun deleteSpot() {
        AppMethodBeat.i(100506);
        mPresenter.refreshSiteLocation()
        AppMethodBeat.o(100506)
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(100503);
        ClickTracker.trackClick(view)
        // Ids other than these three fall through and do nothing.
        when (view.id) {
            R.id.submit -> {
                submitForm()
            }
            R.id.change_address -> {
                changeAddress()
            }
            R.id.change_status -> {
                deleteSpot()
            }
        }
        AppMethodBeat.o(100503)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes focus changes to Matrix AppMethodBeat for its activity trace.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        @JvmStatic
        fun startCreate(context: Context, lat: Double, lon: Double,
                        safeAreaId: String?, safeAreaName: String?,
                        points: ArrayList<LatLng>,
                        pointsExpand: ArrayList<PosLatLng>) {
            AppMethodBeat.i(100487);
            // Every extra key here must match the key that init reads.
            val intent = Intent(context, RegularSpotEditActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lon)
            // This flag is what sends init into the create branch.
            intent.putExtra("isCreateModel", true)
            intent.putExtra("safeareaid", safeAreaId)
            intent.putExtra("safeareaname", safeAreaName)
            intent.putParcelableArrayListExtra("points", points)
            intent.putParcelableArrayListExtra("points_expand", pointsExpand)
            context.startActivity(intent)
            AppMethodBeat.o(100487)
        }

        @JvmStatic
        fun startEdit(context: Context, item: SiteItem) {
            AppMethodBeat.i(100486);
            val intent = Intent(context, RegularSpotEditActivity::class.java)
            // The item travels as a JSON string, and init() parses it back with JacksonUtils.
            intent.putExtra("regularstorageitem", JacksonUtils.toJson(item))
            // An explicit false selects the edit branch in init, the same as leaving the extra
            // out.
            intent.putExtra("isCreateModel", false)
            context.startActivity(intent)
            AppMethodBeat.o(100486)
        }
    }
}
