/*
 * Shows and edits an area's offline settings: when it goes offline, whether to notify, and a
 * remark. Either companion launcher puts the values into intent extras, and init copies them into
 * the views and into the offlineTime and timeMode fields. The time dialog and the date picker then
 * change those two fields, and the confirm button passes them to the presenter together with the
 * switch and remark. The presenter is built as the last step of init, once every listener is
 * registered.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.business.zonecreate.presenter.OffLineAreaImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.ZoneSubmitContract
import com.cytavel.bos.joint.business.zonecreate.widget.DownCancelDialog
import com.cytavel.bos.joint.extension.addTextChangedCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.util.DateUtils
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.widget.TimeIntervalType
import kotlinx.android.synthetic.main.business_joint_activity_area_off_line.*

/**
 * 下线时间设置页面
 */
class OffLineAreaActivity : JointBaseBackActivity(), ZoneSubmitContract.ZoneSubmitView {
    // Assigned only at the end of init; the confirm listener reads it only when tapped, which is
    // after init has returned.
    private lateinit var present: ZoneSubmitContract
    // Chosen offline time in epoch milliseconds, or null when no time is set. It is filled from
    // the intent or the picker, and cleared by the first dialog option or by picking a past time.
    private var offlineTime: Long? = null
    // Set to 1 together with a null offlineTime for the immediate option, and to 2 when a time is
    // received or the picker is opened.
    private var timeMode = 1

    override fun getTopBar(): TopBar {
        return titleTopBar
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_area_off_line
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        super.init()
        val fieldGuid = intent.getStringExtra(EXTRA_FILED_GUID)
        // A missing time extra reads as 0, which the check below treats as the immediate option.
        val offlineTime = intent.getLongExtra(EXTRA_OFFLINE_TIME, 0)
        // A missing notify extra reads as false, so the switch starts off.
        val offlineNotify = intent.getBooleanExtra(EXTRA_OFFLINE_NOTIFY, false)
        val offlineRemark = intent.getStringExtra(EXTRA_OFFLINE_REMARK)
        // Reads -1 when the screen was opened through start, which puts no request code.
        val requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, -1)

        tvCancel.setOnSafeClickListener { finish() }

        tvConfirm.setOnSafeClickListener {
            // The field is sent, not the local offlineTime read from the intent above. It holds a time received through the intent,
            // or one picked on this screen, and is null for "now".
            present.disableArea(this.offlineTime, timeMode, btnSwitch.isChecked, etMark.text.toString())
        }

        etMark.addTextChangedCallback {
            // Rewrites the counter label with the remark's current length after every edit.
            tvMarkCount.text = ResourceUtils.getFormattedString(R.string.joint_most_input_number_100, etMark.text.length.toString())
        }

        // Example: 0 shows the "now" text and leaves timeMode at 1, while any other value is
        // formatted to the hour, stored, and sets timeMode to 2.
        if (offlineTime == 0L) {
            tvTime.text = ResourceUtils.getString(R.string.joint_at_now)
        } else {
            tvTime.text = DateTimeUtils.formatTime(offlineTime, ResourceUtils.getString(R.string.joint_time_format_to_hour))
            this.offlineTime = offlineTime
            timeMode = 2
        }
        btnSwitch.isChecked = offlineNotify
        etMark.setText(offlineRemark)

        switchDateView.setModeAndHide(SwitchDateView.MODE.DATE)
        val now = DateTimeUtils.currentTimeMillis()
        // The picker only offers dates from now up to one day later.
        switchDateView.setDateRange(now, DateUtils.addDays(now, 1))
        switchDateView.setOnWindowCancelListener(object : SwitchDateView.OnWindowCancelListener {
            override fun onWindowCancel() {
                layoutDate.visibility = View.GONE
            }
        })

        // Tapping the overlay hides the picker without changing the chosen time.
        layoutDate.setOnSafeClickListener {
            layoutDate.visibility = View.GONE
        }

        switchDateView.setOnDatePickListener(object : SwitchDateView.OnDatePickListener {
            override fun onDatePick(yearStr: String, monthStr: String, dayStr: String,
                                    time: Long, secondStr: String, timeIntervalType: TimeIntervalType,
                                    flag: Boolean) {
                // Joins the picked parts into one string and parses it back to milliseconds for
                // the comparison below.
                val tickTime = DateUtils.parseHourTime(yearStr + "-" + monthStr + "-" + dayStr + " " + secondStr)
                tvTime.text = ""
                // A past time clears both the label and the stored time, shows a toast, and keeps
                // the picker open so another time can be picked.
                if (tickTime < DateTimeUtils.currentTimeMillis()) {
                    this@OffLineAreaActivity.offlineTime = null
                    ToastMaster.showToast(ResourceUtils.getString(R.string.joint_publish_time_should_larger))
                } else {
                    this@OffLineAreaActivity.offlineTime = tickTime
                    // The label is built from the picked parts, not formatted from tickTime.
                    tvTime.text = yearStr + "-" + monthStr + "-" + dayStr + " " + secondStr + "时"
                    layoutDate.visibility = View.GONE
                }
            }
        })

        tvTime.setOnSafeClickListener {

            val optionsDatas = ArrayList<SingleItemBean>()
            val timeCase = ResourceUtils.getStringArray(R.array.joint_offline_single_choose)
            // Each title's index in the string array becomes its item id. Only positions 0 and 1
            // are handled below; any other position does nothing.
            timeCase.forEachIndexed { index, title -> optionsDatas.add(SingleItemBean(index, title)) }
            val downCancel = DownCancelDialog.newInstance(optionsDatas)
            downCancel.itemSelectListener = { singleItemBean, position ->
                when (position) {
                    0 -> {
                        timeMode = 1
                        tvTime.text = singleItemBean.title
                        this@OffLineAreaActivity.offlineTime = null
                    }

                    1 -> {
                        // This only opens the picker; offlineTime keeps its earlier value until a
                        // valid date is picked.
                        timeMode = 2
                        layoutDate.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            downCancel.showDialog(supportFragmentManager)
        }

        // The presenter receives the field guid and the request code read from the intent.
        present = OffLineAreaImpl(this, this, fieldGuid, requestCode)
    }

    companion object {
        private const val EXTRA_FILED_GUID = "extraFieldGuid"
        private const val EXTRA_OFFLINE_TIME = "extraOfflineTime"
        private const val EXTRA_OFFLINE_NOTIFY = "extraOfflineNotify"
        private const val EXTRA_OFFLINE_REMARK = "extraOfflineRemake"
        private const val EXTRA_REQUEST_CODE = "extraRequestCode"

        /**
         * 发起下线配置
         *
         * @param context     context
         * @param requestCode requestCode
         * @param fieldGuid   围栏Guid
         * @param offlineTime 下线时间
         * @param offlineNotify 下线通知
         * @param offlineRemark 下线备注
         */
        @JvmStatic
        fun startForResult(context: Activity, requestCode: Int, fieldGuid: String?, offlineTime: Long?, offlineNotify: Boolean?, offlineRemark: String?) {
            // The request code is written both as an extra and to startActivityForResult, so init
            // can pass it on to the presenter.
            val intent = Intent(context, OffLineAreaActivity::class.java)
            intent.putExtra(EXTRA_FILED_GUID, fieldGuid)
            intent.putExtra(EXTRA_OFFLINE_TIME, offlineTime)
            intent.putExtra(EXTRA_OFFLINE_NOTIFY, offlineNotify)
            intent.putExtra(EXTRA_OFFLINE_REMARK, offlineRemark)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 显示下线配置
         *
         * @param context     context
         * @param fieldGuid   围栏Guid
         * @param offlineTime 下线时间
         * @param offlineNotify 下线通知
         * @param offlineRemark 下线备注
         */
        @JvmStatic
        fun start(context: Activity, fieldGuid: String?, offlineTime: Long?, offlineNotify: Boolean?, offlineRemark: String?) {
            // Puts the same extras as startForResult except the request code, and starts the
            // screen without waiting for a result.
            val intent = Intent(context, OffLineAreaActivity::class.java)
            intent.putExtra(EXTRA_FILED_GUID, fieldGuid)
            intent.putExtra(EXTRA_OFFLINE_TIME, offlineTime)
            intent.putExtra(EXTRA_OFFLINE_NOTIFY, offlineNotify)
            intent.putExtra(EXTRA_OFFLINE_REMARK, offlineRemark)
            context.startActivity(intent)
        }
    }
}
