/*
 * Shows one user's work orders for a single day in a hosted fragment and lets the user phone that
 * person. openActivity packs name, phone, date and guid into the intent, and init reads them back,
 * registers on the default EventBus and puts a ChangeBatteryMyWorkOrderFragment into fl_container.
 * Any WorkOrderCloseEvent posted on that bus finishes the screen. onDestroy unregisters, so the
 * bus stops delivering to this activity once it is gone.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.event.WorkOrderCloseEvent
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.fragment.ChangeBatteryMyWorkOrderFragment
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** 个人工单  */
class PersonalWorkOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    private var mUserName = ""
    private var mUserPhone = ""
    /**
     * Epoch milliseconds of the day shown. A value of 0 means no date was passed.
     */
    private var mOrderDate: Long = 0
    private var mGuid = "" //user guid


    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_personal_work_order
    }

    override fun init() {
        super.init()
        // Registered here and unregistered in onDestroy, so onCloseEventArrive can only run while
        // this activity exists.
        EventBus.getDefault().register(this)
        // Uses the same key strings that openActivity writes through the companion constants.
        mUserName = intent.getStringExtra("user_name")
        mUserPhone = intent.getStringExtra("user_phone")
        mOrderDate = intent.getLongExtra("order_date", 0)
        mGuid = intent.getStringExtra(USER_GUID)
        title = mUserName

        // A missing extra reads back as 0. For example, openActivity(..., time = 0, ...) opens on
        // the current clock time instead.
        if (mOrderDate == 0L) {
            mOrderDate = DateTimeUtils.currentTimeMillis()
        }

        // Replacing rather than adding under WORK_ORDER_TAG means re-running init leaves a single
        // fragment in fl_container.
        FragmentTransactions.replace(this, ChangeBatteryMyWorkOrderFragment.newInstance(mOrderDate, 2, mUserName, mUserPhone, mGuid), WORK_ORDER_TAG, R.id.fl_container)
    }

    @Subscribe
    fun onCloseEventArrive(event: WorkOrderCloseEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRightImgAction() {
        super.onRightImgAction()
        // The right-side icon does nothing when the phone extra was empty.
        if (!TextUtils.isEmpty(mUserPhone)) {
            SystemUtils.callPhone(this, mUserPhone)
        }
    }


    companion object {

        private const val WORK_ORDER_TAG = "check_work_order_tag"
        private const val USER_NAME = "user_name"
        private const val USER_PHONE = "user_phone"
        private const val ORDER_DATE = "order_date"

        private const val USER_GUID = "user_guid"

        /**
         * 打开个人工单
         */
        fun openActivity(context: Context, name: String, phone: String, time: Long, guid: String) {
            val intent = Intent(context, PersonalWorkOrderActivity::class.java)
            intent.putExtra(USER_NAME, name)
            intent.putExtra(USER_PHONE, phone)
            intent.putExtra(ORDER_DATE, time)
            intent.putExtra(USER_GUID, guid)
            context.startActivity(intent)
        }
    }

}
