/*
 * Gathers the inputs for a competitor dispatch task from several screens and submits them.
 * refresh, showEmpty and hideEmpty open the address map (request 1001), the member picker (1002)
 * and the photo picker. onActivityResult stores what they return in the fields and passes the
 * address and user name back to the view. setDate and showSpotNames store the date and image URLs.
 * dismiss checks the stored state with onMapLoaded, then in a coroutine loads images if needed,
 * sends a CreateCompetitorRequest and closes the view on success.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LaunchSpotView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.SelectAddressMapActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskSelectMemberActivity
import com.cytavel.android.bos.bicycle.model.api.request.CreateCompetitorRequest
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.service.api.DeliverySpotApi
import com.cytavel.android.bos.bicycle.service.api.ImageListLoader
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.awaitWithHandler
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CreateCompetitionDispatchTaskPresenterImpl(context: Context, val mView: LaunchSpotView.LaunchSpotDetailView) : AbsLifeMustLoginPresenter(context, mView, mView), LaunchSpotView {
    private var selectedAddress: LaunchSpotAddress? = null
    private var taskDate: Date? = null
    private var selectedUserName: String? = null
    private var selectedUserGuid: String? = null
    /**
     * imageUrls are the paths shown to the user, and imageItems are the loaded results sent with
     * the request. dismiss treats a size mismatch as stale and reloads imageItems.
     */
    private var imageUrls = mutableListOf<String>()
    private var imageItems = mutableListOf<ImageItem>()

    /**
     * The photo presenter is built on first use, either on the first photo pick or on the first
     * activity result with an unrecognised request code.
     */
    private val getPhotoPresenter by lazy {
        return@lazy CommonGetPhotoPresenterImpl(mView.getActivity())
    }

    override
    fun refresh() {
        SelectAddressMapActivity.start(context as Activity, 1, 1001)
    }

    override
    fun setDate(date: Date) {
        taskDate = date
    }

    override
    fun showSpotNames(images: MutableList<String>) {
        imageUrls.clear()
        imageUrls.addAll(images)
        // Emptying imageItems forces dismiss to reload them. For example, 3 new URLs against 0
        // items fails the size check, so all 3 are loaded again.
        imageItems.clear()
    }


    override
    fun showEmpty() {
        TaskSelectMemberActivity.start(mView.getActivity(), 1002)
    }

    override
    fun hideEmpty() {
        getPhotoPresenter.pickPhoto(mView.getActivity())

    }


    override
    fun dismiss() {
        // onMapLoaded shows a message for the first missing or invalid input. The elvis returns
        // below only turn the checked fields into non-null locals.
        if (!onMapLoaded()) return
        val selectAddress = this.selectedAddress ?: return
        val selectMode = mView.getMode()
        val mTaskDate = this.taskDate ?: return
        val mSelectedUserGuid = this.selectedUserGuid ?: return
        mView.showLoading()

            mCoroutineSupport.launch {
                try {
                // Upload the picked images again only when they are out of sync with the shown URLs
                if (imageUrls.isNotEmpty() && imageItems.size != imageUrls.size) {
                    imageItems.clear()
                    imageItems.addAll(ImageListLoader.loadImages(context, 62, imageUrls))
                }
                val response = ApiServiceProvider.createService(DeliverySpotApi::class.java).createCompetitor(
                        CreateCompetitorRequest(
                                selectAddress.cityGuid, selectAddress.lng,
                                selectAddress.lat, selectAddress.spotGuid, selectAddress.address, selectMode,
                                mTaskDate.time, mSelectedUserGuid,
                                mView.getKeyword(), imageItems
                        )
                ).awaitWithHandler(this@CreateCompetitionDispatchTaskPresenterImpl)
                // Loading is hidden before the success check, so a response that is not a success
                // leaves the screen open with no message from this method.
                mView.hideLoading()
                if (response.isSuccess) {
                    mView.showMessage(getString(R.string.msg_site_create_success))
                    mView.finish()
                }

                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops as cancelled and is not
                    // reported as a network error.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    mView.hideLoading()
                    mView.showError(getString(R.string.network_error))
                }
            }

    }


    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)

        // Processing stops only when the result is not OK and there is also no data. A cancelled
        // result that carries an intent still goes on.
        if (resultCode != Activity.RESULT_OK && data == null)
            return
        when (requestCode) {
            1001 -> selectedAddress = data?.getParcelableExtra<LaunchSpotAddress>("extra_key_select_location")
            1002 -> {
                // If the name or guid extra is missing, the method returns before the view is
                // updated. A name stored before a missing guid stays set.
                selectedUserName = data?.getStringExtra("selectedUserName") ?: return
                selectedUserGuid = data.getStringExtra("selectedUserGuid")
                        ?: return
            }
            else -> getPhotoPresenter.handleActivityResult(
                    data,
                    requestCode,
                    resultCode,
                    { mView.showTip(it) })
        }

        // Both values are passed as they currently are, so either may still be null.
        mView.showAddress(selectedAddress, selectedUserName)

    }

    private fun onMapLoaded(): Boolean {
        fun showErrorAndReturn(msgRes: Int): Boolean {
            mView.showError(getString(msgRes))
            return false
        }

        if (selectedAddress == null)
            return showErrorAndReturn(R.string.business_bicycle_location_search_hint)

        if (taskDate == null)
            return showErrorAndReturn(R.string.please_select_time)

        // The date is compared with the current moment. A time of 09:00 today, picked at 10:00, is
        // rejected.
        if (taskDate != null && taskDate!!.before(Calendar.getInstance().time)) {
            mView.showError(getString(R.string.business_bicycle_task_error_select_time))
            return false
        }

        // Both the name and the guid must be present. dismiss sends only the guid.
        if (selectedUserGuid == null || selectedUserName == null)
            return showErrorAndReturn(R.string.please_select_task_person)


        return true
    }


    companion object {
    }
}
