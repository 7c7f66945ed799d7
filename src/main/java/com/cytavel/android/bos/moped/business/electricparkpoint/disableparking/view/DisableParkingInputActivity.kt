/*
 * Collects a reason, a closing date and a notify-user flag for disabling an electric bike parking
 * site, then passes them to DisableParkingPresenter. The caller starts it through open, which
 * reads the range number and site detail into the intent; the activity reads them lazily and
 * prefills the form from the site detail. jobDate is shared state: the default-date setup, the
 * "now" option of the bottom sheet and the date picker callback all write it, and the confirm
 * button reads it. When the presenter reports success through notifyOk, the activity returns
 * RESULT_OK to the caller.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.view

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.presenter.DisableParkingPresenter
import com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.presenter.DisableParkingView
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelDatePicker
import com.cytavel.android.bos.moped.extension.ExtensionHelper
import com.cytavel.android.bos.moped.extension.ResultProxyFragment
import com.cytavel.android.bos.moped.extension.addAfterTextChangedListener
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.presentation.ui.dialog.BottomSheetDialog
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_activity_disable_parking_input.*
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class DisableParkingInputActivity : BaseBackActivity(), DisableParkingView {

    /**
     * The activity is passed both as context and as the DisableParkingView that receives notifyOk;
     * unsynchronized lazy init is enough because it is only touched from UI callbacks.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { DisableParkingPresenter(this, this) }

    /**
     * Falls back to -1 when the caller put no range number in the intent; that value is still
     * forwarded to the presenter unchanged.
     */
    private val rangeNumber: Int by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra(KEY_RANGE_NUMBER, -1)
    }

    private val electricBikeParkingSiteDetail by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<ElectricBikeParkingSiteDetail>(KEY_SITE_DETAIL)
    }

    /**
     * Breaks a date into year, 1-based month and day of month, for example March 5 becomes year,
     * 3, 5.
     */
    private fun getDateSplit(date: Date): Map<String, Int> {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Calendar.MONTH is zero-based, so March reads as 2 and is stored as 3.
        val second = calendar.get(Calendar.MONTH) + 1
        val dateMap = mapOf("year" to calendar.get(Calendar.YEAR),
                "month" to second,
                "day" to calendar.get(Calendar.DAY_OF_MONTH))
        return dateMap
    }

    private var jobDate = 0L//关闭日期（毫秒），0 表示立即

    /**
     * Besides returning the label, this seeds jobDate and the picker selection from an existing
     * job date. It must run after datePicker is assigned, which is why it is called inside
     * initDateWindow. A jobDate of zero or less shows the "now" label and leaves jobDate at 0.
     */
    private fun getDefaultDate(): String {
        return if (electricBikeParkingSiteDetail.jobDate > 0) {
            jobDate = electricBikeParkingSiteDetail.jobDate
            val dateMap = getDateSplit(Date(electricBikeParkingSiteDetail.jobDate))
            val year = dateMap["year"]!!
            val month = dateMap["month"]!!
            val day = dateMap["day"]!!
            datePicker.setSelectedDate(year, month, day)
            "${year}年${month}月${day}日"
        } else {
            ResourceUtils.getString(R.string.business_moped_now)
        }
    }

    /**
     * Tomorrow relative to the device clock; Calendar.add rolls over month and year, so December
     * 31 yields January 1 of the next year.
     */
    private fun getNextDay(): Map<String, Int> {
        val calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.add(Calendar.DATE, 1)
        val second = calendar.get(Calendar.MONTH) + 1
        val dateMap = mapOf("year" to calendar.get(Calendar.YEAR),
                "month" to second,
                "day" to calendar.get(Calendar.DAY_OF_MONTH))
        return dateMap
    }

    /**
     * Builds the picker attached to llRoot with date-only selection, starting from tomorrow so
     * only future days can be chosen.
     */
    private fun initDateWindow() {
        datePicker = WheelDatePicker(this)
        datePicker.apply {
            attachTo(llRoot)
            setTitleText(ResourceUtils.getString(R.string.date))
            val nextDay = getNextDay()
            val year = nextDay["year"]!!
            val month = nextDay["month"]!!
            val day = nextDay["day"]!!
            setStartDate(year, month, day)
            setEndDate(2036, 12, 31)
            setTimeVisible(false)
            setIntervalSelectable(false)
            setDateSelectable(true)
            // Set here rather than in init because getDefaultDate needs the picker already
            // configured with its start date before selecting a date on it.
            tvCloseTimeResultView.text = getDefaultDate()
            setOnDatePickedListener(object : WheelDatePicker.DatePickedHandler {
                override fun onDatePicked(year: String, month: String, day: String, type: TimeIntervalType?) {
                    val dateStr: String
                    // If an interval is selected, the interval type's title is parsed instead of
                    // the picked date, and an empty string is parsed when no type is given.
                    dateStr = if (datePicker.isIntervalSelected()) {
                        type?.title ?: ""
                    } else {
                        "$year-$month-$day"
                    }
                    // The label below always shows the picked year, month and day, even when
                    // jobDate came from the interval title.
                    jobDate = DateUtils.parseDateToMillis(dateStr)
                    tvCloseTimeResultView.text = "${year}年${month}月${day}日"
                }
            })
        }
    }

    private lateinit var datePicker: WheelDatePicker
    override fun getContentView(): Int {
        return R.layout.business_moped_activity_disable_parking_input
    }

    override fun init() {
        super.init()
        setTitle(ResourceUtils.getString(R.string.business_moped_input_reason))


        initDateWindow()

        // Shows the typed length in the limit text while there is input, and the plain limit text
        // when the field is empty.
        etRemarksView.addAfterTextChangedListener {
            if (it.isNotEmpty()) {
                tvRemarkLimitView.setFormattedText(R.string.business_moped_most_input_number_100, it.length)
            } else {
                tvRemarkLimitView.setText(R.string.business_moped_most_input_number_100_tag)
            }
        }
        swCheckNotifyView.isChecked = electricBikeParkingSiteDetail.isNoticeUser

        etRemarksView.setText(electricBikeParkingSiteDetail.remark)

        flCloseTimeLayout.setOnNoDoubleClickListener(this::onCloseTimeLayoutClick)

        btnCancel.setOnNoDoubleClickListener {
            onBackPressed()
        }
        btnConfirm.setOnNoDoubleClickListener {
            // Blocks submission with a toast when the remark is empty; only a non-empty remark
            // reaches the presenter.
            if (etRemarksView.text.isEmpty()) {
                toast(R.string.business_moped_park_point_reason_wrong)
            } else {
                presenter.submitDisableParking(etRemarksView.text.toString(), jobDate, swCheckNotifyView.isChecked, rangeNumber, electricBikeParkingSiteDetail)
            }
        }
    }

    /**
     * Offers two options; position 0 resets jobDate to 0 and shows "now", position 1 opens the
     * date picker, which sets jobDate in its callback. Other positions are ignored.
     */
    private fun onCloseTimeLayoutClick(view: View) {
        val list = listOf(DepotBean(ResourceUtils.getString(R.string.business_moped_now), ""),
                DepotBean(ResourceUtils.getString(R.string.business_moped_re_setting_date), ""))
        val bottomSheetDialog = BottomSheetDialog(this, list)
        bottomSheetDialog.setItemClickListener(object : BottomSheetDialog.ItemClickListener {
            override fun onItemClick(bean: DepotBean, position: Int) {
                when (position) {
                    0 -> {
                        bottomSheetDialog.dismiss()
                        jobDate = 0L
                        tvCloseTimeResultView.setText(R.string.business_moped_now)
                    }
                    1 -> {
                        bottomSheetDialog.dismiss()
                        datePicker.show()
                    }
                    else -> {}
                }
            }
        })
        bottomSheetDialog.show()
    }

    /**
     * The success callback from the presenter; finishing with RESULT_OK delivers that code to the
     * onResult lambda given to open.
     */
    override fun notifyOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        val KEY_RANGE_NUMBER = "rangeNumber"
        @JvmStatic
        val KEY_SITE_DETAIL = "siteDetail"

        /**
         * Starts the activity through a headless ResultProxyFragment so the result comes back as a
         * lambda instead of through the caller's onActivityResult.
         */
        @JvmStatic
        fun open(context: FragmentActivity, rangeNumber: Int, electricBikeParkingSiteDetail: ElectricBikeParkingSiteDetail, onResult: (Int, Intent?) -> Unit) {
            val pairs = arrayOf(KEY_RANGE_NUMBER to rangeNumber,
                    KEY_SITE_DETAIL to electricBikeParkingSiteDetail)
            ResultProxyFragment.newInstance { resultCode, data -> onResult(resultCode, data) }.apply {
                // Committed synchronously so the fragment is attached before it calls
                // startActivityForResult just below.
                context.supportFragmentManager?.beginTransaction()?.add(this, "ResultProxyFragment")?.commitNowAllowingStateLoss()

                val intent = Intent(context, DisableParkingInputActivity::class.java).apply {
                    ExtensionHelper.putExtras(this, *pairs)
                }
                startActivityForResult(intent, ResultProxyFragment.getRequestCode())
            }
        }
    }
}
