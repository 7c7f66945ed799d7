/*
 * Lets the user look up a bike's status, pick a school in a list screen and submit a request that
 * moves the lock to that school. openSchoolSelector starts the picker with request code 1.
 * onActivityResult parses the picked school, then stores its id and area name in campusServiceId
 * and mNewAreaName. submitSchoolReplace compares that stored id with the old one, then calls
 * requestChangeLockSchool directly or after a confirmation. The request reads these two fields,
 * the city values from preferences and the current location.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request.ChangeLockSchoolRequest
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request.GetBikeTypeSchoolOrNotRequest
import com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.response.GetBikeTypeSchoolOrNotResponse
import com.cytavel.android.bos.bicycle.business.depositorymaintain.presenter.contract.DepositoryReplaceSchoolLockContract
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.LogisticsSchool
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.SelectItemActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager

class DepositoryReplaceSchoolLockPresenterImpl(context: Context, view: DepositoryReplaceSchoolLockContract.View) : AbstractMustLoginPresenterImpl(context, view), DepositoryReplaceSchoolLockContract {

    private val view3: DepositoryReplaceSchoolLockContract.View

    /**
     * Read once from app preferences on first use, so a later change to the preference is not seen
     * by this presenter.
     */
    private val cityCode by lazy {
        SharedPrefsHelper.getAppPrefs(context)
            .getString("last_city_guid", "")
    }

    private val cityName by lazy {
        SharedPrefsHelper.getAppPrefs(context)
            .getString("last_city_name", "")
    }

    private val defaultSelectMsg by lazy {
        ResourceUtils.getString(R.string.business_bicycle_school_replace_area_select_hint)
    }

    /**
     * Null until a school is picked; set back to null when the user cancels the confirmation.
     */
    private var campusServiceId: String? = null

    private var mNewAreaName: String? = null

    init {

        this.view3 = view

    }

    /**
     * The caller passes its areaName as oldSchoolName, so that text is sent as
     * oldCampusServiceName.
     */
    private fun requestChangeLockSchool(newId: String, oldId: String, oldSchoolId: String, oldSchoolName: String) {

        view3.showLoading()

        val locationManager = LocationManager.getInstance()

        // The location is taken when the request is built, not when the screen opened.
        val latLnt = locationManager.latLng

        ChangeLockSchoolRequest().apply {

            bikeNo = newId

            oldBikeNo = oldId

            cityGuid = cityCode

            cityName = this@DepositoryReplaceSchoolLockPresenterImpl.cityName

            campusServiceId = this@DepositoryReplaceSchoolLockPresenterImpl.campusServiceId

            this.oldCampusServiceId = oldSchoolId

            lat = latLnt.latitude

            lng = latLnt.longitude

            this.oldCampusServiceName = oldSchoolName

            campusServiceName = mNewAreaName

        }.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {

            // Only this success path hides the loading state here; it closes the screen after the
            // message.
            override fun onSuccess(result: EmptyApiResponse?) {

                view3.hideLoading()

                view3.showMessage(getStringById(R.string.msg_operating_success))

                view3.finish()

            }

        }).execute()
    }

    /**
     * Looks up the bike by number and shows its status code as text from BikeTagHelper.
     */
    fun loadBikeStatus(newId: String) {

        view3.showLoading()

        GetBikeTypeSchoolOrNotRequest().apply {

            bikeNo = newId

        }.buildCmd(context, object : PresenterCallback<GetBikeTypeSchoolOrNotResponse>(this) {

            override fun onSuccess(response: GetBikeTypeSchoolOrNotResponse) {

                view3.hideLoading()

                val bikeStatus = response.data.bikeStatusCode

                view3.onBikeStatusChange(BikeTagHelper.getBikeStatusText(context, bikeStatus))

            }

        }).execute()

    }

    /**
     * The context is cast to Activity, so this presenter must be built with an Activity context;
     * the city guid is passed under the key "cityGuid".
     */
    fun openSchoolSelector() {

        // request code 1 is handled in onActivityResult
        SelectItemActivity.startWithExtras(context as Activity, getStringById(R.string.business_bicycle_title_select_school), "", "", 1, 6,
            "cityGuid", cityCode)

    }

    /**
     * TextUtils.equals treats two nulls as equal. Example: old id "S1" with "S2" picked shows the
     * alert; with "S1" picked the request goes out at once.
     */
    fun submitSchoolReplace(bikeNoNew: String, bikeNoOld: String, oldId: String, areaName: String) {

        // ask for confirmation when the selected school differs from the old one
        if (!TextUtils.equals(oldId, campusServiceId)) {

            view3.showAlert("", "", ResourceUtils.getString(R.string.business_bicycle_school_replace_change_submit_alert_msg),
                ResourceUtils.getString(R.string.confirm), ResourceUtils.getString(R.string.cancel),
                AlertView.ConfirmListener { requestChangeLockSchool(bikeNoNew, bikeNoOld, oldId, areaName) }, AlertView.CancelListener {

                // Clears both the view and the stored selection, so the next submit compares
                // against null.
                view3.onSelectArea(false, defaultSelectMsg)

                campusServiceId = null

                mNewAreaName = null

            })

        } else {

            requestChangeLockSchool(bikeNoNew, bikeNoOld, oldId, areaName)

        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return

        if (requestCode == 1) {

            // The picked item comes back as JSON under "selectItem"; a null parse result leaves
            // the current selection unchanged.
            val schoolInfo = JacksonUtils.fromJson(data.getStringExtra("selectItem"), LogisticsSchool::class.java)

            if (schoolInfo == null) return

            campusServiceId = schoolInfo.guid

            mNewAreaName = schoolInfo.serviceAreaName

            // Falls back to the hint text when the school has no area name.
            view3.onSelectArea(true, mNewAreaName ?: defaultSelectMsg)

        }

    }
}
