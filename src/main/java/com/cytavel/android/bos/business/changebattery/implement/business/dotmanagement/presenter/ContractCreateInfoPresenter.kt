/*
 * Drives a dealer contract form: it loads existing contract data into the view, lets the user pick
 * cooperation start and end dates, uploads local license and contract images, then validates the
 * form and sends a create request. The upload runs in two chained batches. Type 2 uploads license
 * photos, after which the presenter calls view.uploadContractPhoto; type 3 uploads contract
 * photos, after which it calls view.commit. Uploaded results wait in uploadedLicensePhotos and
 * uploadedContractPhotos until submitContract merges them with photos that are already remote.
 * Each failed validation or failed create request empties all four photo lists through
 * resetUploadState.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ContractCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.CreateContractInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.GetContractInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.ContractInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.ContractCreateContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.ContractCreateInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.util.UrlUtils
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 合同创建信息页面Presenter
 */
public class ContractCreateInfoPresenter(
    context: Context,
    private val view: ContractCreateContract.ContractCreateView
) : PhotoPickPresenter(context, view), ContractCreateContract, BatchUploadContract.BatchUploadListener {
    /**
     * Set to the construction time; the start picker opens at this value and writes its selection
     * back here.
     */
    private var startTime: Date = Date()
    /**
     * A separate Date with the same instant, so calling setTime on one of startTime, endTime or
     * defaultDate never moves the others.
     */
    private var endTime: Date = Date(startTime.time)
    // unchanged start/end dates equal to this one mean "not selected"
    private val defaultDate: Date = Date(startTime.time)
    /**
     * Remembers the last non-empty upload (2 for license, 3 for contract) so onBatchUploaded can
     * route the results and choose the next step; it is 0 before any upload.
     */
    private var uploadType: Int = 0
    /**
     * Sent as the request id; it stays null unless setContractId has been called.
     */
    private var contractId: String? = null
    /**
     * Assigned only by a successful loadContractInfo, so openContractEditPage throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    private lateinit var contractCreateInfoBean: ContractCreateInfoBean
    /**
     * Final lists built by submitContract, remote items first and then uploaded ones; the request
     * holds these same list objects.
     */
    private val businessLicensePhotos: ArrayList<ImageItem> = ArrayList()
    private val contractPhotos: ArrayList<ImageItem> = ArrayList()
    /**
     * Filled by onBatchUploaded and appended to the final lists in submitContract.
     */
    private val uploadedLicensePhotos: ArrayList<ImageItem> = ArrayList()
    private val uploadedContractPhotos: ArrayList<ImageItem> = ArrayList()
    /**
     * Calendar.MONTH is zero-based, hence month - 1; the time of day comes from
     * Calendar.getInstance(), so a picked date almost never matches defaultDate to the
     * millisecond, even if the same day is chosen.
     */
    private val startDateListener: CalendarDialog.OnDateSelectedListener = object : CalendarDialog.OnDateSelectedListener {
        override fun onSelectDate(year: Int, month: Int, day: Int) {
            AppMethodBeat.i(115988)
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DATE, day)
            startTime = calendar.time
            view.setStartTime(startTime)
            AppMethodBeat.o(115988)
        }
    }
    /**
     * Same conversion as the start listener, but it writes endTime and refreshes the end date in
     * the view.
     */
    private val endDateListener: CalendarDialog.OnDateSelectedListener = object : CalendarDialog.OnDateSelectedListener {
        override fun onSelectDate(year: Int, month: Int, day: Int) {
            AppMethodBeat.i(115983)
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DATE, day)
            endTime = calendar.time
            view.setEndTime(endTime)
            AppMethodBeat.o(115983)
        }
    }

    init {
        AppMethodBeat.i(115998)
        AppMethodBeat.o(115998)
    }

    /**
     * Hides loading and empties all four lists, so the next submit rebuilds the merged lists
     * without carrying over earlier items.
     */
    private fun resetUploadState() {
        AppMethodBeat.i(115991)
        view.hideLoading()
        uploadedLicensePhotos.clear()
        uploadedContractPhotos.clear()
        businessLicensePhotos.clear()
        contractPhotos.clear()
        AppMethodBeat.o(115991)
    }

    /**
     * On success it stores the bean and passes false to updateTitle; on failure it passes true and
     * leaves the bean unassigned.
     */
    fun loadContractInfo(dealerId: String?) {
        AppMethodBeat.i(115989)
        view.showLoading()
        val request = GetContractInfoRequest()
        request.dealerId = dealerId
        request.buildCmd(context, false, object : PresenterCallback<ContractInfoResponse>(this) {
            override fun onApiSuccess(response: ContractInfoResponse) {
                AppMethodBeat.i(115984)
                contractCreateInfoBean = response.data
                view.hideLoading()
                view.updateTitle(false)
                view.updateData(contractCreateInfoBean)
                AppMethodBeat.o(115984)
            }

            override fun onApiFailed(response: ContractInfoResponse?): Boolean {
                AppMethodBeat.i(115986)
                view.hideLoading()
                view.updateTitle(true)
                AppMethodBeat.o(115986)
                return true
            }
        }).execute()
        AppMethodBeat.o(115989)
    }

    /**
     * An empty result stops the chain with an error message. Otherwise uploadType decides the next
     * step: 2 stores license results and moves on to the contract upload, 3 stores contract
     * results and commits, and any other type only hides loading.
     */
    override fun onBatchUploaded(results: List<ImageItem>, taskId: Int) {
        AppMethodBeat.i(115996)
        view.hideLoading()
        if (CollectionUtils.isEmpty(results)) {
            view.showError(getString(R.string.change_battery_msg_upload_image_fail))
            AppMethodBeat.o(115996)
            return
        }
        if (uploadType == 2) {
            uploadedLicensePhotos.addAll(results)
            view.uploadContractPhoto()
        } else if (uploadType == 3) {
            uploadedContractPhotos.addAll(results)
            view.commit()
        }
        AppMethodBeat.o(115996)
    }

    /**
     * The picker opens at the current endTime, which is the last pick or a date copied in by
     * submitContract.
     */
    fun showEndDatePicker() {
        AppMethodBeat.i(115993)
        CalendarDialog.create(context, null, endTime, endDateListener).show()
        AppMethodBeat.o(115993)
    }

    /**
     * Every check reads the bean parameter, not the field loaded by loadContractInfo.
     */
    fun submitContract(dealerId: String?, contractCreateInfoBean: ContractCreateInfoBean, licenseThumbs: List<String>?, licenseLarges: List<String>?, contractThumbs: List<String>?, contractLarges: List<String>?) {
        AppMethodBeat.i(115990)
        val items1: ArrayList<ImageItem> = ArrayList()
        // Keeps only entries that UrlUtils treats as HTTP URLs, pairing thumbnail i with large
        // image i; local paths are skipped because their uploaded copies arrive through
        // uploadedLicensePhotos.
        if (licenseThumbs != null) {
            for (i in licenseThumbs.indices) {
                val item: ImageItem = ImageItem()
                if (!UrlUtils.isNotHttpUrl(licenseThumbs[i])) {
                    item.thumbnail = licenseThumbs[i]
                    if (licenseLarges != null) {
                        item.url = licenseLarges[i]
                    }
                    items1.add(item)
                }
            }
        }
        // Example: one remote and one local license thumbnail plus one upload result give two
        // items, the remote one first.
        businessLicensePhotos.addAll(items1)
        businessLicensePhotos.addAll(uploadedLicensePhotos)
        val items2: ArrayList<ImageItem> = ArrayList()
        if (contractThumbs != null) {
            for (i in contractThumbs.indices) {
                val item: ImageItem = ImageItem()
                if (!UrlUtils.isNotHttpUrl(contractThumbs[i])) {
                    item.thumbnail = contractThumbs[i]
                    if (contractLarges != null) {
                        item.url = contractLarges[i]
                    }
                    items2.add(item)
                }
            }
        }
        contractPhotos.addAll(items2)
        contractPhotos.addAll(uploadedContractPhotos)
        // The bean's dates overwrite the picker values in place, so the date checks below use the
        // bean's values wherever they are set.
        if (contractCreateInfoBean.cooperateStartDate != null) {
            startTime.setTime(contractCreateInfoBean.cooperateStartDate!!)
        }
        if (contractCreateInfoBean.cooperateEndDate != null) {
            endTime.setTime(contractCreateInfoBean.cooperateEndDate!!)
        }
        var msg: Int
        if (TextUtils.isEmpty(contractCreateInfoBean.payeePersonName)) {
            msg = R.string.change_battery_input_payee_name
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (TextUtils.isEmpty(contractCreateInfoBean.responsiblePersonName)) {
            msg = R.string.change_battery_msg_contract_responsible_name
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        // Only the length is checked: the mobile number must have exactly 11 characters.
        if (contractCreateInfoBean.responsiblePersonMobile.length != 11) {
            msg = R.string.change_battery_mobile_message
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        // At least one contract photo is required; license photos are not checked.
        if (CollectionUtils.isEmpty(contractPhotos)) {
            msg = R.string.change_battery_msg_contract_photo
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        // The dates are optional only as a pair. Both still equal to defaultDate passes. A start
        // that was changed while the end still equals defaultDate gives the select-end message
        // below, and the reverse case gives this select-start message.
        if (startTime.getTime() == defaultDate.getTime() && endTime.getTime() != defaultDate.getTime()) {
            msg = R.string.change_battery_please_select_start_time
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (startTime.getTime() != defaultDate.getTime() && endTime.getTime() == defaultDate.getTime()) {
            msg = R.string.change_battery_please_select_end_time
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        // A start after the end is rejected; equal instants pass.
        if (startTime.getTime() > endTime.getTime()) {
            msg = R.string.change_battery_time_out
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        // Each failed check shows its message, clears the photo lists and returns before any
        // request is built.
        if (contractCreateInfoBean.bankcardType == null) {
            msg = R.string.change_battery_select_bank_card_type
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (TextUtils.isEmpty(contractCreateInfoBean.settlementBankName)) {
            msg = R.string.change_battery_select_bank_name
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (TextUtils.isEmpty(contractCreateInfoBean.settlementBankBranchName)) {
            msg = R.string.change_battery_bank_branch_tip
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (TextUtils.isEmpty(contractCreateInfoBean.settlementBankCardNo)) {
            msg = R.string.change_battery_msg_contract_bank_number
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (contractCreateInfoBean.venueFee == null) {
            msg = R.string.change_battery_msg_input_venue_fee
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (contractCreateInfoBean.comboRebateFee == null) {
            msg = R.string.change_battery_input_package_rebate
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        if (contractCreateInfoBean.electricityPrice == null) {
            msg = R.string.change_battery_please_entry_how_much_power_price
            view.showMessage(ResourceUtils.getString(msg))
            resetUploadState()
            AppMethodBeat.o(115990)
            return
        }
        // The dates sent come from the bean, not from startTime and endTime, and settlementCycle
        // is copied without a check.
        val request = CreateContractInfoRequest()
        request.id = contractId
        request.dealerId = dealerId
        request.venueFee = contractCreateInfoBean.venueFee
        request.comboRebateFee = contractCreateInfoBean.comboRebateFee
        request.electricityPrice = contractCreateInfoBean.electricityPrice
        request.cooperateEndDate = contractCreateInfoBean.cooperateEndDate
        request.cooperateStartDate = contractCreateInfoBean.cooperateStartDate
        request.responsiblePersonName = contractCreateInfoBean.responsiblePersonName
        request.responsiblePersonMobile = contractCreateInfoBean.responsiblePersonMobile
        request.settlementBankBranchName = contractCreateInfoBean.settlementBankBranchName
        request.bankcardType = contractCreateInfoBean.bankcardType
        request.settlementBankName = contractCreateInfoBean.settlementBankName
        request.payeePersonName = contractCreateInfoBean.payeePersonName
        request.settlementCycle = contractCreateInfoBean.settlementCycle
        request.settlementBankCardNo = contractCreateInfoBean.settlementBankCardNo
        request.businessLicensePhotos = businessLicensePhotos
        request.contractPhotos = contractPhotos
        // Success shows a message and finishes the screen without clearing the lists. Failure runs
        // the base handling, then hides loading and clears the lists so a retry starts again from
        // empty lists.
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onApiSuccess(response: EmptyApiResponse?) {
                AppMethodBeat.i(115980)
                view.showMessage(ResourceUtils.getString(R.string.change_battery_commit_success))
                view.finish()
                AppMethodBeat.o(115980)
            }

            override fun onFailed(errCode: Int, msg: String?) {
                AppMethodBeat.i(115982)
                super.onFailed(errCode, msg)
                view.hideLoading()
                resetUploadState()
                AppMethodBeat.o(115982)
            }
        }).execute()
        AppMethodBeat.o(115990)
    }

    /**
     * A null or empty source skips the upload and goes straight to the next step of the chain.
     */
    fun uploadImages(src: List<String>?, type: Int) {
        AppMethodBeat.i(115995)
        if (src == null || CollectionUtils.isEmpty(src)) {
            if (type == 2) {
                view.uploadContractPhoto()
            } else if (type == 3) {
                view.commit()
            }
            AppMethodBeat.o(115995)
            return
        }
        // The type is recorded before filtering, even when every path turns out to be remote.
        uploadType = type
        val paths: MutableList<String> = java.util.ArrayList()
        for (path in src) {
            // Paths that start with "http" are already remote and are not uploaded again.
            if (!path.startsWith("http")) {
                paths.add(path)
            }
        }
        if (!CollectionUtils.isEmpty(paths)) {
            view.showLoading()
            val uploadMode: Int
            // The type picks the upload mode passed to ImageUploadCommand; any type other than 2
            // or 3 maps to 0.
            uploadMode = if (type == 2) {
                51
            } else if (type == 3) {
                52
            } else {
                0
            }
            // The presenter is passed twice, once as presenter and once as batch listener, so the
            // results come back through onBatchUploaded.
            ImageUploadCommand(context, this, paths, uploadMode, this).execute()
        } else if (type == 2) {
            view.uploadContractPhoto()
        } else if (type == 3) {
            view.commit()
        }
        AppMethodBeat.o(115995)
    }

    /**
     * Opens the contract activity with 3, the dealer id and the loaded bean, then closes this
     * screen.
     */
    fun openContractEditPage(dealerId: String?) {
        AppMethodBeat.i(115992)
        ContractCreateInfoActivity.openActivity(context, 3, dealerId, contractCreateInfoBean)
        view.finish()
        AppMethodBeat.o(115992)
    }

    fun setContractId(contractId: String?) {
        this.contractId = contractId
    }

    /**
     * The picker opens at the current startTime.
     */
    fun showStartDatePicker() {
        AppMethodBeat.i(115994)
        CalendarDialog.create(context, null, startTime, startDateListener).show()
        AppMethodBeat.o(115994)
    }
}
