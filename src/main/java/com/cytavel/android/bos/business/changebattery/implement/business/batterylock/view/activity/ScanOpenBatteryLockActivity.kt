/*
 * Hosts the QR-scan screen for opening a battery lock, built on a shared scan base activity with
 * its own top and bottom layouts. Callers start it through launch, which packs the exchange flag,
 * park GUID and task type into the intent. init reads these back and hands them to
 * presenter.initScan. Each button records the click and forwards it to the presenter, which drives
 * the screen back through the ScanBatteryView methods here. The bottom action area is shown or
 * removed depending on the signed-in user's roles.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.ScanOpenBatteryLockPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.ScanBatteryLockContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.hideView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import kotlin.jvm.JvmStatic

/**
 * Implements ScanBatteryView for the base scan activity, so the presenter's display calls land on
 * the methods below.
 */
class ScanOpenBatteryLockActivity : ChangeBatteryBaseScanQRCodeActivity<ScanBatteryLockContract.ScanBatteryPresenter>(), ScanBatteryLockContract.ScanBatteryView {

    companion object {
        /**
         * Extra keys shared by launch, which writes them, and init, which reads them back.
         */
        private const val FROM_EXCHANGE = "exChange"
        private const val PARK_GUID = "parkGuid"
        private const val TASK_TYPE = "taskType"

        @JvmStatic
        fun launch(context: Context) {
            // The shorter launch overloads fill in defaults: false for the exchange flag, then
            // null for park GUID and task type.
            launch(context, false)
        }

        @JvmStatic
        fun launch(context: Context, fromExChange: Boolean) {
            launch(context, fromExChange, null, null)
        }

        @JvmStatic
        fun launch(context: Context, fromExChange: Boolean, parkGuid: String?, taskType: Int?) {
            val intent = Intent(context, ScanOpenBatteryLockActivity::class.java)
            intent.putExtra(FROM_EXCHANGE, fromExChange)
            intent.putExtra(PARK_GUID, parkGuid)
            // A null taskType, like a missing extra, is read back by getIntExtra as the default 0.
            intent.putExtra(TASK_TYPE, taskType)
            context.startActivity(intent)
        }
    }

    /**
     * These defaults stay when the activity has no intent; otherwise init overwrites them from the
     * extras.
     */
    private var exChange: Boolean = false
    private var parkGuid: String? = null
    private var taskType: Int = 0

    override fun createPresenter(): ScanOpenBatteryLockPresenter {
        // The same activity instance is passed for all three constructor arguments.
        return ScanOpenBatteryLockPresenter(this, this, this)
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_bottom_open_battery_lock
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_top_open_battery_lock
    }

    override fun init() {
        // super.init() runs first; topBar, scanCodeView and presenter are used below but are not
        // declared in this class.
        super.init()
        val intent = intent
        // Without an intent, initScan is never called and the fields keep their defaults.
        if (intent != null) {
            exChange = intent.getBooleanExtra(FROM_EXCHANGE, false)
            parkGuid = intent.getStringExtra(PARK_GUID)
            taskType = intent.getIntExtra(TASK_TYPE, 0)
            presenter.initScan(exChange, parkGuid, taskType)
        }
        topBar.setRightAction(ResourceUtils.getString(R.string.change_battery_change_electric_history))
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                presenter.onHistoryClicked()
            }
        })
        // Scan-frame proportions; only the 60 is in dp, which dpToPx converts to pixels for this
        // display's density.
        scanCodeView.setTopPercent(0.1685f)
        scanCodeView.setCenterLayout(0.3838f, ScreenUtils.dpToPx(this, 60f))
        scanCodeView.setBottomPercent(0.4477f)
        findViewById<Button>(R.id.nfcButton).setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(v: View) {
                // Each button records the click with ClickTracker first, then hands the action to
                // the presenter.
                ClickTracker.trackClick(v!!)
                presenter.onNfcClicked()
            }
        })

        findViewById<Button>(R.id.inputCodeButton).setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v!!)
                presenter.onInputCodeClicked()
            }
        })
        findViewById<TextView>(R.id.tvLoseUpload).setOnClickListener(object :View.OnClickListener{
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v!!)
                presenter.onLoseUploadClicked();
            }
        })

        findViewById<TextView>(R.id.tvOpenBatteryLock).setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v!!)
                presenter.onOpenLockClicked()
            }
        })

        // The bottom layout is shown only for users holding one of these roles
        RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().userInfo, 7042, 35).let {
            // hasAnyRole is evaluated only here, so a role change takes effect only when init runs
            // again.
            if(it){
                findViewById<LinearLayout>(R.id.bottom_layout).showView()
            }else{
                findViewById<LinearLayout>(R.id.bottom_layout).goneView()
            }
        }
    }

    override fun onTopFloatingMessageChanged(tips: String?) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one sends the
        // message view to goneView.
        if (TextUtils.isEmpty(tips)) {
            findViewById<TextView>(R.id.topMessage).goneView()
        } else {
            findViewById<TextView>(R.id.topMessage).showView()
            findViewById<TextView>(R.id.topMessage).setText(tips)
        }

    }

    /**
     * Same empty rule as the top message; a non-empty tag also sets the text size to 15sp on every
     * call.
     */
    override fun onBikeTagChanged(tags: String?) {
        if (TextUtils.isEmpty(tags)) {
            findViewById<TextView>(R.id.tvBikeTag).goneView()
        } else {
            findViewById<TextView>(R.id.tvBikeTag).showView()
            //修改tvBikeTag字体大小
            findViewById<TextView>(R.id.tvBikeTag).textSize = 15f
            findViewById<TextView>(R.id.tvBikeTag).text = tags
        }
    }

    override fun onBikeStatusChanged(bikeStatus: String?) {
        // An empty status uses hideView, where the tag and top message handlers use goneView.
        if (TextUtils.isEmpty(bikeStatus)) {
            findViewById<TextView>(R.id.tvBikeStatus).hideView()
        } else {
            findViewById<TextView>(R.id.tvBikeStatus).showView()
            findViewById<TextView>(R.id.tvBikeStatus).text = bikeStatus
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onTitleChange(title: String?) {
        // Passes the title straight to the top bar, null included.
        topBar.setTitle(title)
    }

    override fun setTextEnabled(enable: Boolean) {
        // Both text actions are enabled or disabled together; neither can be toggled alone.
        findViewById<TextView>(R.id.tvLoseUpload).isEnabled = enable
        findViewById<TextView>(R.id.tvOpenBatteryLock).isEnabled = enable
    }

    /**
     * The input-code button is shown in both branches; only the NFC button toggles. New
     * RelativeLayout params replace the button's existing ones, so any margins or rules from the
     * layout XML are dropped, and the button's parent must be a RelativeLayout for them to apply.
     */
    override fun showNFCButton(show: Boolean) {
        if(show){
            findViewById<Button>(R.id.inputCodeButton).showView()
            findViewById<Button>(R.id.nfcButton).showView()
            val paramsBottom = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            // With NFC shown, the input button is aligned to the parent's left edge.
            paramsBottom.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            findViewById<Button>(R.id.inputCodeButton).layoutParams = paramsBottom
        }else{
            findViewById<Button>(R.id.inputCodeButton).showView()
            findViewById<Button>(R.id.nfcButton).goneView()
            val paramsBottom = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            // With NFC hidden, the input button is centered in its parent instead.
            paramsBottom.addRule(RelativeLayout.CENTER_IN_PARENT)
            findViewById<Button>(R.id.inputCodeButton).layoutParams = paramsBottom

        }
    }
}
