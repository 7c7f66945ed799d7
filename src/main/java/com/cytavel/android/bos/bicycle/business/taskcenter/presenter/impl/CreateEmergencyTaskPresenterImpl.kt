/*
 * Collects the inputs for an emergency task on a create screen and submits them to the backend.
 * The view reports user actions through the LocationStorageView callbacks. The address comes back
 * from a map picker (request 1000). The executor comes either from an automatic lookup once an
 * address is set or from a member picker (request 1001). The deadline comes from a date dialog
 * followed by a time dialog. Submission starts in showResult, which validates the inputs and
 * uploads the photos; the upload reports back through onResult, which sends the create request,
 * and on success the task detail screen opens and the view finishes.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.CreateGAEmergencyTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskExcutorRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.CreateGAEmergencyTaskResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.TaskExecutorResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LocationStorageView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.SelectAddressMapActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskSelectMemberActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.Calendar
import java.util.Date

/**
 * The context passed in must be an Activity, because refresh and showEmpty cast it to start picker
 * screens for a result.
 */
class CreateEmergencyTaskPresenterImpl(
    context: Context,
    private val mView: LocationStorageView.LocationStorageDetailView
) : AbstractMustLoginPresenterImpl(context, mView), LocationStorageView, ImageItemListCallback.Listener {

    /**
     * Read once at construction, so both the maintainer check and the userJobProperties sent with
     * the task reflect the user stored at that moment.
     */
    private val userInfo: UserInfo?
    private val isMaintainer: Boolean
    /**
     * Task deadline. Maintainers get a default in init; for other roles it stays null until a time
     * is picked, and null is sent as a null limit.
     */
    private var limitTime: Date? = null
    /**
     * Required both by showResult before anything is submitted and by loadTaskExecutor before the
     * executor lookup runs.
     */
    private var location: LocationStorageResultBean? = null
    private var remark: String? = null
    private var bikeCount: Int? = null
    /**
     * Local photo paths supplied by showOptions; at least one is required to submit.
     */
    private var imagePaths: List<String>? = null
    /**
     * Built on the first hideEmpty call and reused afterwards, so its date bounds and the 24-hour
     * limit stay fixed from that first opening.
     */
    private var dateDialog: CalendarDialog? = null
    /**
     * Set either by the automatic lookup or by the member picker; whichever result arrives last
     * overwrites the other.
     */
    private var executorGuid: String? = null
    private var executorName: String? = null

    private val mGetPhotoPresenter by lazy { CommonGetPhotoPresenterImpl(context) }

    /**
     * Every maintainer starts with a deadline two hours from now that is already shown in the
     * view. For example, a screen opened at 09:15 gets 11:15.
     */
    init {
        AppMethodBeat.i(97362)
        userInfo = BicycleAppComponent.getInstance().getUserDBAccessor().userInfo
        isMaintainer = (UserRoleConfig.MaintUserRoleCommon.code == userInfo?.userJobProperties)
        mView.setLoading(isMaintainer)
        if (isMaintainer) {
            val today = Calendar.getInstance()
            today.add(Calendar.HOUR, 2)

            limitTime = today.time
            mView.showDate(limitTime!!)
        }
        AppMethodBeat.o(97362)
    }

    /**
     * Dereferences location with !!, so this must only run after showResult has confirmed an
     * address, which is the case on the upload path through onResult.
     */
    private fun createTask(files: List<ImageItem>?) {
        AppMethodBeat.i(97355)
        location!!.run {
            CreateGAEmergencyTaskRequest().apply {
                taskCode = TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue
                this.files = files
                lat = this@run.lat
                lng = this@run.lng
                cityGuid = this@run.cityGuid
                address = spotName
                remark = this@CreateEmergencyTaskPresenterImpl.remark
                // The deadline is sent as epoch milliseconds, or null when none is set.
                limitTime = this@CreateEmergencyTaskPresenterImpl.limitTime?.let { it.time }
                executorGuid = this@CreateEmergencyTaskPresenterImpl.executorGuid
                executorName = this@CreateEmergencyTaskPresenterImpl.executorName
                bikeCount = this@CreateEmergencyTaskPresenterImpl.bikeCount
                // Falls back to 0 when no user record is stored.
                userJobProperties = userInfo?.userJobProperties ?: 0
            }.buildCmd(context, object : PresenterCallback<CreateGAEmergencyTaskResponse>(this@CreateEmergencyTaskPresenterImpl) {
                override fun onSuccess(response: CreateGAEmergencyTaskResponse) {
                    AppMethodBeat.i(97339)
                    mView.showMessage(getStringById(R.string.business_bicycle_task_create_success))
                    // The detail screen opens only when the response carries a guid, and the
                    // assignment tip appears only when notDispatch is explicitly true.
                    response.data.run {
                        guid?.let {
                            TaskDetailActivity.start(context, it, TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue)
                        }
                        if (notDispatch == true) {
                            mView.showMessage(getStringById(R.string.business_bicycle_task_assign_tips))
                        }
                    }
                    // Finishes the screen after starting the detail activity, so the detail screen
                    // replaces this one.
                    mView.finish()
                    AppMethodBeat.o(97339)
                }
            }).execute()
        }
        AppMethodBeat.o(97355)
    }

    private fun loadTaskExecutor() {
        AppMethodBeat.i(97351)
        // The city guid comes from the stored preference, defaulting to an empty string, rather
        // than from the chosen location's cityGuid.
        val cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        // Without a location no lookup is sent.
        location?.let {
            GetTaskExcutorRequest().apply {
                this.cityGuid = cityGuid
                lat = it.lat
                lng = it.lng
            }.buildCmd(context, object : PresenterCallback<TaskExecutorResponse>(this@CreateEmergencyTaskPresenterImpl) {
                override fun onSuccess(response: TaskExecutorResponse?) {
                    AppMethodBeat.i(97341)
                    // A response without data leaves the current executor unchanged. A response
                    // with data replaces it, including a member chosen earlier by hand.
                    response?.data?.let {
                        executorGuid = it.maintUserGuid
                        executorName = it.maintUserName
                        mView.showCode(it.maintUserName ?: "")
                    }
                    AppMethodBeat.o(97341)
                }

            }).execute()
        }
        AppMethodBeat.o(97351)
    }

    private fun uploadImages() {
        AppMethodBeat.i(97353)
        mView.showLoading()
        // The uploaded items are delivered to this presenter's onResult, which then creates the
        // task.
        ImageUploadCommand(context, imagePaths, 62, this).execute()
        AppMethodBeat.o(97353)
    }


    override fun refresh() {
        AppMethodBeat.i(97356)
        // the selected address comes back in onActivityResult with request code 1000
        SelectAddressMapActivity.start(context as Activity, 0, 1000)

        AppMethodBeat.o(97356)

    }

    override fun bindActivity(activity: Activity) {
        AppMethodBeat.i(97358)
        // The photo picker's result returns through the else branch of onActivityResult.
        mGetPhotoPresenter.pickPhoto(activity)
        AppMethodBeat.o(97358)
    }

    override fun showLocationStorage(locationStorageResultBean: LocationStorageResultBean?) {
        // A null bean is ignored and keeps any location chosen earlier.
        locationStorageResultBean?.let {
            location = it
        }
    }

    /**
     * Checks run in this order: address, then photos, then an executor, which only maintainers
     * need. The first failing check shows its message and stops the submission.
     */
    override fun showResult(bikeCount: Int?, remark: String?) {
        AppMethodBeat.i(97352)
        this.bikeCount = bikeCount
        this.remark = remark
        location?.let {
            if (!imagePaths.isNullOrEmpty()) {
                if (isMaintainer && (executorGuid.isNullOrEmpty())) {
                    mView.showMessage(getStringById(R.string.please_select_task_person))
                    AppMethodBeat.o(97352)
                    return
                }
                if (imagePaths.isNullOrEmpty()) {
                    createTask(null)
                } else {
                    // Only starts the upload; the create request is sent later from onResult.
                    uploadImages()
                }
            } else {
                mView.showMessage(getStringById(R.string.business_bicycle_task_input_pic_tips))
            }
        } ?: mView.showMessage(getStringById(R.string.business_bicycle_task_input_address_tips))
        AppMethodBeat.o(97352)
    }

    override fun showOptions(imageList: MutableList<String>) {
        AppMethodBeat.i(97357)
        // Stores the caller's list as given, so later changes to that list are seen at submit
        // time.
        imagePaths = imageList
        AppMethodBeat.o(97357)
    }

    override fun onResult(imageItems: List<ImageItem>?, menuId: Int) {
        AppMethodBeat.i(97354)
        imageItems?.let {
            // A null or empty upload result creates no task.
            if (it.isNotEmpty()) {
                createTask(imageItems)
            }
        }
        AppMethodBeat.o(97354)
    }

    override fun showEmpty() {
        AppMethodBeat.i(97359)
        // the selected member comes back in onActivityResult with request code 1001
        TaskSelectMemberActivity.startWithTitle(context as Activity,
                1001, getStringById(R.string.please_select_task_person))
        AppMethodBeat.o(97359)
    }

    override fun hideEmpty() {
        AppMethodBeat.i(97360)
        // Sets the selectable window: the default date is now plus 2 hours and the latest allowed
        // time is now plus 24 hours.
        val defaultDateCal = Calendar.getInstance()
        defaultDateCal.add(Calendar.HOUR, 2)
        val maxDateCal = Calendar.getInstance()
        maxDateCal.add(Calendar.HOUR, 24)
        // maxDateCal is captured by the listener only when the dialog is first created. If the
        // dialog is first opened at 10:00 and reopened at 15:00, the limit is still 10:00 the next
        // day.
        if (dateDialog == null) {
            dateDialog = CalendarDialog.createWithBounds(context,
                    maxDateCal.time, DateTimeUtils.now(), defaultDateCal.time,
                    object : CalendarDialog.OnDateSelectedListener {
                        override fun onSelectDate(year: Int, month: Int, day: Int) {
                            AppMethodBeat.i(97348)
                            // After a date is picked, a 24-hour time picker opens preset to the
                            // current hour and minute. The final time combines both choices.
                            TimePickerDialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                                AppMethodBeat.i(97347)
                                val limitCal = Calendar.getInstance()
                                limitCal.set(Calendar.YEAR, year)
                                // The date dialog reports months from 1 while Calendar.MONTH
                                // counts from 0, so a picked month 3 becomes index 2.
                                limitCal.set(Calendar.MONTH, month - 1)
                                limitCal.set(Calendar.DAY_OF_MONTH, day)
                                limitCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                limitCal.set(Calendar.MINUTE, minute)
                                // A time in the past is rejected, and so is one more than 24 hours
                                // past the first opening, such as a pick 25 hours ahead. Only a
                                // time inside the window replaces limitTime.
                                if (limitCal.before(Calendar.getInstance())) {
                                    showViewError(getStringById(R.string.business_bicycle_task_error_select_time))
                                } else if (limitCal.after(maxDateCal)) {
                                    showViewError(getStringById(R.string.business_bicycle_task_error_select_time_24h))
                                } else {
                                    limitTime = limitCal.time
                                    mView.showDate(limitTime!!)
                                }
                                AppMethodBeat.o(97347)
                            }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show()
                            AppMethodBeat.o(97348)
                        }

                    })
        }
        dateDialog?.show()
        AppMethodBeat.o(97360)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(97361)
        super.onActivityResult(data, requestCode, resultCode)
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    val locationStorage = data?.getParcelableExtra<LocationStorageResultBean>("extra_key_select_location")!!
                    this.location = locationStorage
                    mView.showLocationStorageDetail(locationStorage)
                    // A new address triggers a fresh executor lookup for that position.
                    loadTaskExecutor()
                }
                1001 -> {
                    // Both the guid and the name extras must be present. If either is missing, the
                    // method returns early, closes its trace bracket and keeps the previous
                    // executor.
                    val taskExecutor = data?.getStringExtra("selectedUserGuid") ?: run {
                        AppMethodBeat.o(97361)
                        return
                    }
                    val taskExecutorName = data?.getStringExtra("selectedUserName") ?: run {
                        AppMethodBeat.o(97361)
                        return
                    }
                    this.executorGuid = taskExecutor
                    this.executorName = taskExecutorName
                    mView.showCode(taskExecutorName)
                }
                else -> {
                    // Request codes other than 1000 and 1001 go to the photo presenter, and any
                    // warning it produces is shown in the view.
                    mGetPhotoPresenter.handleActivityResult(data, requestCode, resultCode) {
                        AppMethodBeat.i(97346)
                        mView.showWarning(it)
                        AppMethodBeat.o(97346)
                    }
                }
            }
        }
        AppMethodBeat.o(97361)
    }

    companion object

}
