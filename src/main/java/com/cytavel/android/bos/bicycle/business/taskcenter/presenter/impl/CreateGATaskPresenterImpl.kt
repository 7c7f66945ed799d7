/*
 * Collects the inputs for a storage-type task, checks them, and sends a create request. refresh
 * opens the location/storage search and showEmpty opens the system contact picker. The host must
 * pass both results to onActivityResult. That method stores the chosen location, or reads the
 * contact's name and number and hands them to the view. showDate stores the time. showDispatchTime
 * checks every field and calls createTask only when all are present. The location and date fields
 * are shared state that must be set before submitting, and after a successful create the view is
 * finished.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.CreateGAEmergencyTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.CreateGAEmergencyTaskResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispatchTimeView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.LocationOrStorageSearchActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.bicyclemaintain.R
import java.util.Date

class CreateGATaskPresenterImpl(
  context: Context, mView: DispatchTimeView.DispatchTimeDetailView
) : AbstractMustLoginPresenterImpl(context, mView), DispatchTimeView {

  companion object

  /**
   * Set only by the 101 result; createTask dereferences it with !!, which is safe only because
   * showDispatchTime checks it first.
   */
  private var location: LocationStorageResultBean? = null

  /**
   * Set through showDate; createTask sends its epoch milliseconds as the fetch time.
   */
  private var date: Date? = null

  private val view = mView

  override fun refresh() {

    // 101: request code for the location/storage search result
    LocationOrStorageSearchActivity.start(context as Activity, false, 101)

  }

  override fun showDate(date: Date) {

    this.date = date

  }

  override fun showDispatchTime(
    bikeCount: Int?,
    fetchFee: Int?,
    contactName: String,
    contactPhone: String,
    remark: String
  ) {


    // The checks run in this order and only the first failure is reported; with neither location
    // nor date set, only the storage tip appears. Name and phone are tested with isEmpty only, so
    // text made of spaces passes.
    if (location == null) {

      view.showMessage(getStringById(R.string.business_bicycle_task_input_storage_tips))

    } else if (date == null) {

      view.showMessage(getStringById(R.string.business_bicycle_task_input_get_bike_time_tips))

    } else if (bikeCount == null) {

      view.showMessage(getStringById(R.string.business_bicycle_task_input_get_bike_count_tips))

    } else if (fetchFee == null) {

      view.showMessage(getStringById(R.string.business_bicycle_task_input_get_bike_fee_tips))

    } else if (contactName.isEmpty()) {

      view.showMessage(getStringById(R.string.business_bicycle_task_input_contact_tips))

    } else if (contactPhone.isEmpty()) {

      view.showMessage(getStringById(R.string.business_bicycle_task_input_contact_phone_tips))

    } else {

      createTask(bikeCount, fetchFee, contactName, contactPhone, remark)

    }

  }

  override fun showEmpty() {

    // 103: request code for the contact picker result
    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
    (context as Activity).startActivityForResult(intent, 103)

  }

  override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {

    super.onActivityResult(intent, requestCode, resultCode)
    // Any other result code leaves the stored location and the view's contact text unchanged.
    if (resultCode == Activity.RESULT_OK) {

      when (requestCode) {
        103 -> {
          val result = getContactInfo(intent)
          view.showTimeRange(result.first, result.second)
        }
        101 -> {
          location = intent?.getParcelableExtra<LocationStorageResultBean>("extra_key_select_location")!!
          view.showStorageResult(location!!)
        }
      }

    }

  }

  // Reads the picked contact's name and its (last) phone number without spaces
  private fun getContactInfo(intent: Intent?): Pair<String, String> {
    // Both stay empty when there is no data URI, no matching row, or no phone number, so the view
    // then receives empty strings.
    var name = ""
    var contactNumber = ""
    if (intent?.data != null) {

      val contactData = intent.data
      val cursor = context.contentResolver.query(contactData, null, null, null, null)

      try {
      if (cursor != null && cursor.moveToFirst()) {

        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        val hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
        val contactId =
          cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        // HAS_PHONE_NUMBER is read as a string, and only "1" triggers the phone lookup.
        if ("1".equals(hasNumber, ignoreCase = true)) {

          val phones = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
            null,
            null
          )
          // Each row overwrites contactNumber, so a contact with several numbers yields the last
          // row returned.
          while (phones != null && phones.moveToNext()) {
            contactNumber =
                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
          }
          phones?.close()
        }
      }
      } finally {
        cursor?.close()
      }
    }
    // Only spaces are stripped: "138 0000 1111" becomes "13800001111", while dashes or brackets
    // are kept.
    return Pair(name, contactNumber.replace(" ", ""))
  }

  private fun createTask(
    bikeCount: Int,
    fetchFee: Int,
    contactName: String,
    contactPhone: String,
    remark: String
  ) {

    // showDispatchTime is the only caller and has already rejected a null location and date.
    val storage = this.location!!

    view.showLoading()

    CreateGAEmergencyTaskRequest().apply {
      taskCode = TaskTypeEntity.TASK_TYPE_STORAGE.strValue
      lat = storage.lat
      lng = storage.lng
      cityGuid = storage.cityGuid
      spotGuid = storage.guid
      this.bikeCount = bikeCount
      this.fetchFee = fetchFee
      fetchTime = date!!.time
      this.contactName = contactName
      this.contactPhone = contactPhone
      // An empty remark is sent as null rather than as an empty string.
      this.remark = if (remark.isEmpty()) null else remark
    }.buildCmd(context, object : PresenterCallback<CreateGAEmergencyTaskResponse>(this) {
      override fun onSuccess(response: CreateGAEmergencyTaskResponse) {

        view.hideLoading()
        view.showMessage(getStringById(R.string.business_bicycle_task_create_success))
        response.data.run {

          // With no guid, no detail screen opens, but the form still finishes below.
          this.guid?.let {
            TaskDetailActivity.start(context, it, TaskTypeEntity.TASK_TYPE_STORAGE.strValue)
          }

          // The extra tip appears only when notDispatch is exactly true; null or false skip it.
          if (notDispatch == true) {
            view.showMessage(getStringById(R.string.business_bicycle_task_assign_tips))
          }

        }
        // Called after TaskDetailActivity.start, so the form closes behind the new detail screen.
        view.finish()

      }
    }).execute()

  }

}
