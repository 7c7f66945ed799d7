/*
 * Builds a screen for creating a dispatch task and hands each user action to a lazily created
 * presenter. The form collects a location, a dispatch date and time, a person, photos, a bike
 * count and comments. The activity is also the presenter's view: the presenter calls showAddress
 * and showTip, and it reads form state through getMode and getKeyword, which take values straight
 * from the current widgets. Adding or deleting a photo ends by passing the full list of shown
 * image URLs to the presenter. AppMethodBeat.i and o calls bracket method bodies for Matrix trace
 * timing.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.CreateCompetitionDispatchTaskPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LaunchSpotView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Calendar

class CreateCompetitionDispatchTaskActivity : BasePlatformBackActivity(), LaunchSpotView.LaunchSpotDetailView {

    companion object companion {
        /**
         * Starts the screen with an explicit intent carrying no extras, so every launch opens an
         * empty form.
         */
        fun launch(activity: Activity) {
            AppMethodBeat.i(97711)
            activity.startActivity(Intent(activity, CreateCompetitionDispatchTaskActivity::class.java))
            AppMethodBeat.o(97711)
        }
    }

    /**
     * Built on the first tap of the dispatch-time row and reused for every later tap, so its
     * construction arguments hold the time of that first tap.
     */
    private var dateDialog: CalendarDialog? = null

    /**
     * Created on first access, which may come from a click handler or a view callback; this
     * activity is passed as both constructor arguments.
     */
    private val presenter: LaunchSpotView by lazy {
        CreateCompetitionDispatchTaskPresenterImpl(this, this)
    }

    private inner class ImageCallback : ImageBatchListenerAdapter() {


        override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
            AppMethodBeat.i(97713)
            // Opens the viewer on the thumbnail list at the tapped position.
            PhotoViewDialog.create(this@CreateCompetitionDispatchTaskActivity, thumbnailImageUrls, position).show()
            AppMethodBeat.o(97713)
        }

        override fun onDeletePhoto(lastPhotoNum: Int) {
            AppMethodBeat.i(97714)
            super.onDeletePhoto(lastPhotoNum)
            // Reads the image view after the base deletion has run, so the presenter gets the
            // remaining URLs.
            presenter.showSpotNames(findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls)
            AppMethodBeat.o(97714)
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(97712)
            presenter.hideEmpty()
            AppMethodBeat.o(97712)
        }
    }

    override fun getActivity(): Activity = this

    override fun showAddress(address: LaunchSpotAddress?, personName: String?) {
        AppMethodBeat.i(97726)
        // A null address sets the location text to null, which a TextView shows as empty.
        findViewById<TextView>(R.id.tv_task_location).text = address?.address

        findViewById<TextView>(R.id.tv_task_person).text = personName
        AppMethodBeat.o(97726)
    }

    override fun showTip(url: String) {
        AppMethodBeat.i(97728)
        // The image is appended first, and then the view's whole list is sent, so the presenter
        // gets every shown URL including this one.
        findViewById<ImageBatchView>(R.id.ibiv_image).addImage(url)
        presenter.showSpotNames(findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls)
        AppMethodBeat.o(97728)
    }

    override fun getMode(): Int {
        AppMethodBeat.i(97729)
        // An empty bike-count field reads as 0; otherwise the text is parsed as a whole number,
        // e.g. "12" gives 12.
        val i = if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_schedule_bike_count)?.text.toString()))
            0
        else
            findViewById<EditText>(R.id.et_schedule_bike_count)?.text.toString().toInt()
        AppMethodBeat.o(97729)
        return i
    }

    override fun getContentView(): Int = R.layout.business_bicycle_activity_task_create_competition

    override fun init() {

        AppMethodBeat.i(97725)
        super.init()
        findViewById<RelativeLayout>(R.id.rl_task_location_layout).setOnClickListener(object : View.OnClickListener {
        @Instrumented
        override fun onClick(view: View) {
                AppMethodBeat.i(97715)
                ClickTracker.trackClick(view)
            presenter.refresh()
                AppMethodBeat.o(97715)
                }
        })

        findViewById<RelativeLayout>(R.id.rl_task_dispatch_time_layout).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {

            AppMethodBeat.i(97718)
            ClickTracker.trackClick(view)
            // Null only before the first tap, since nothing here resets the field.
            if(dateDialog == null){
                val calendar = Calendar.getInstance()
                val time = calendar.time
                dateDialog = CalendarDialog.createWithBounds(this@CreateCompetitionDispatchTaskActivity, null, time, time, object : CalendarDialog.OnDateSelectedListener {
                    override fun onSelectDate(year: Int, month: Int, dayOfMonth: Int) {
                        AppMethodBeat.i(97717)
                        // The time picker opens after a date is chosen. It runs in 24-hour mode
                        // and is preset to the current hour and minute, and its callback combines
                        // both choices.
                        TimePickerDialog(this@CreateCompetitionDispatchTaskActivity, android.R.style.Theme_DeviceDefault_Light_Dialog,   TimePickerDialog.OnTimeSetListener {view, hourOfDay, minute ->
                            AppMethodBeat.i(97716)
                            val selectCalendar  = Calendar.getInstance()
                            selectCalendar.set(Calendar.YEAR, year)
                            // The date listener's month is treated as 1-based and shifted to
                            // Calendar's 0-based month, e.g. 3 becomes 2, which is March.
                            selectCalendar.set(Calendar.MONTH, month - 1)
                            selectCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            selectCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            selectCalendar.set(Calendar.MINUTE, minute)
                            val selectTime = selectCalendar.time
                            // Seconds and milliseconds in selectCalendar come from the moment it
                            // was created, just before now. Picking the current minute, say 10:15
                            // when now is 10:15:30, therefore gives a time not after now, and it
                            // is rejected unless both fall in the same millisecond.
                            val now = Calendar.getInstance().time

                            // A dispatch time in the past is rejected
                            if  (selectTime.before(now)){
                                showError(getString(R.string.business_bicycle_task_error_select_time))
                            }else{
                                // Only an accepted time reaches the presenter and the label; a
                                // rejected one leaves any earlier choice in place.
                                presenter.setDate(selectCalendar.time)
                                findViewById<TextView>(R.id.tv_task_dispatch_time).text = DateTimeUtils.formatDateTime(selectCalendar.timeInMillis)
                            }
                            AppMethodBeat.o(97716)
                        },  Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show()
                        AppMethodBeat.o(97717)
                    }
                })
            }

            dateDialog?.show()
            AppMethodBeat.o(97718)
            }
        })

        findViewById<RelativeLayout>(R.id.rl_task_person_layout).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(97719)
                ClickTracker.trackClick(view)
                presenter.showEmpty()
                AppMethodBeat.o(97719)
            }
        });
        findViewById<ImageBatchView>(R.id.ibiv_image).setCallback(ImageCallback());
        // No form field is read in this handler; the click is only forwarded to the presenter.
        findViewById<TextView>(R.id.tv_create_task_btn).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(97720)
                ClickTracker.trackClick(view)
                presenter.dismiss()
                AppMethodBeat.o(97720)
            }
        })

        AppMethodBeat.o(97725)

    }
    override fun getKeyword(): String? {
        AppMethodBeat.i(97730)
        // Returns the comment text as typed, which is an empty string when nothing was entered.
        val keyword = findViewById<EditText>(R.id.et_task_comments)?.text.toString();
        AppMethodBeat.o(97730)
        return keyword
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97727)
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the result intent first, then the request and result codes, an order
        // that differs from this method's parameters.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(97727)
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the base handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
