/*
 * Scan screen for opening and closing locks: it gives the scan base its top and bottom layouts,
 * builds its presenter, and reads the signed-in user's roles to decide which controls appear.
 * Three role checks set the assist flag and the open and close permissions. These flags decide
 * whether tv_assist is shown, whether its selection may change, and which tabs tb_layout gets. Tab
 * picks and assist clicks go to the presenter, which answers through the contract's View methods
 * such as setTopMessage, setAssistSelected and setAssistVisible. onCreate, onTabSelect and
 * presenterOf cast presenter to ScanOpenCloseLockContract.Presenter, which relies on
 * createPresenter returning the instance built by newPresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ScanOpenCloseLockContract
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.ScanOpenCloseLockPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.widget.SimpleTabEntity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabItem
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.hideView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_scan_bottom_open_close.*
import kotlinx.android.synthetic.main.business_changebattery_scan_top_open_close_lock.*

/**
 * 开关锁扫码页
 */
class ScanOpenCloseLockActivity : ChangeBatteryBaseScanQRCodeActivity<ScanPresenter>(), ScanOpenCloseLockContract.View, TabSelectListener {

    // Whether tv_assist is shown at start. It is set in onCreate from role 225 and is false until
    // then.
    private var showAssist: Boolean = false
    // Open and close permissions, read from roles 49 and 50 in onCreate. Both are false until
    // onCreate has read them, so View callbacks that arrive earlier see no permission.
    private var hasOpenLockPermission: Boolean = false
    private var hasCloseLockPermission: Boolean = false

    companion object {

        /**
         * Launches the screen with a plain Intent that carries no extras. AppMethodBeat.i and o
         * around a body are the Matrix trace enter and exit markers, paired by the same id.
         */
        fun start(context: Context) {
            AppMethodBeat.i(117245);
            val intent = Intent(context, ScanOpenCloseLockActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(117245);
        }

    }

    // Layout ids handed to the scan base. The synthetic properties topMessage, tv_assist and
    // tb_layout used below come from these two layouts, so renaming a view id in them breaks this
    // class.
    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_top_open_close_lock
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_scan_bottom_open_close
    }

    fun newPresenter(): ScanOpenCloseLockContract.Presenter {
        AppMethodBeat.i(117247);
        // The activity is passed as all three constructor arguments.
        val scanOpenCloseLockPresenterImpl = ScanOpenCloseLockPresenterImpl(this, this, this)
        AppMethodBeat.o(117247);
        return scanOpenCloseLockPresenterImpl
    }

    // Returns the contract presenter, so the later casts of presenter to
    // ScanOpenCloseLockContract.Presenter succeed.
    override fun createPresenter(): ScanPresenter {
        AppMethodBeat.i(117248);
        val newPresenter = newPresenter()
        AppMethodBeat.o(117248);
        return newPresenter
    }

    // A null or empty message hides the top line entirely (gone); otherwise the line is shown with
    // the text.
    override fun setTopMessage(message: String?) {
        AppMethodBeat.i(117250);
        if (TextUtils.isEmpty(message)) {
            topMessage.goneView()
        } else {
            topMessage.showView()
            topMessage.text = message
        }
        AppMethodBeat.o(117250);
    }

    override fun setAssistSelected(selected: Boolean) {
        AppMethodBeat.i(117252);
        // With neither permission the call is ignored, so the selection fixed in onCreate stays;
        // for example, a user lacking both roles 49 and 50 keeps tv_assist selected whatever the
        // presenter asks. The exit marker is written before the early return so the trace pair
        // stays balanced.
        if (!hasOpenLockPermission and !hasCloseLockPermission) {
            AppMethodBeat.o(117252);
            return
        }
        tv_assist.isSelected = selected
        AppMethodBeat.o(117252);
    }

    override fun setAssistVisible(visible: Boolean) {
        AppMethodBeat.i(117253);
        // Hiding also clears the selection, so a later show starts unselected.
        if (!visible) {
            tv_assist.isSelected = false
            tv_assist.goneView()
        } else {
            tv_assist.showView()
        }
        AppMethodBeat.o(117253);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(117249);
        super.onCreate(savedInstanceState)
        title = getString(R.string.change_battery_menu_sweep_open_close_lock)
        (presenter as ScanOpenCloseLockContract.Presenter).onCreate()
        val userDBAccessor = DbUserSessionStore.getInstance()
        val userInfo = userDBAccessor.userInfo
        showAssist = RoleAuthChecker.hasAnyRole(userInfo, 225)
        hasOpenLockPermission = RoleAuthChecker.hasAnyRole(userInfo, 49)
        hasCloseLockPermission = RoleAuthChecker.hasAnyRole(userInfo, 50)

        // Clicks are only tracked and forwarded; nothing here toggles the selection itself.
        tv_assist.setOnClickListener { view ->
            AppMethodBeat.i(117246);
            ClickTracker.trackViewClick(view)
            presenterOf(this).onAssistClick()
            AppMethodBeat.o(117246);
        }
        // Selected by default only when the user has neither permission: both checks false gives
        // true, and either permission gives false.
        tv_assist.isSelected = !hasCloseLockPermission and !hasOpenLockPermission
        if (showAssist) {
            tv_assist.showView()
        } else {
            tv_assist.hideView()
        }
        // Tab order fixes what a position means. With both permissions, position 0 is open and 1
        // is close; with one permission its single tab is position 0, so selectTab receives 0 for
        // close when only the close role is held. Without either permission tb_layout is gone and
        // no tab events come.
        if (hasOpenLockPermission and hasCloseLockPermission) { // 有开/关锁权限
            tb_layout.showView()
            val mTabEntities = ArrayList<TabItem>()
            val openLockTab = SimpleTabEntity(getString(R.string.change_battery_item_map_open_lock))
            val closeLockTab = SimpleTabEntity(getString(R.string.change_battery_item_map_close_lock))
            mTabEntities.add(openLockTab)
            mTabEntities.add(closeLockTab)
            tb_layout.setTabData(mTabEntities)
        } else { // 未同时具备开/关锁权限
            if (hasOpenLockPermission) {
                tb_layout.showView()
                val mTabEntities = ArrayList<TabItem>()
                val openLockTab = SimpleTabEntity(getString(R.string.change_battery_item_map_open_lock))
                mTabEntities.add(openLockTab)
                tb_layout.setTabData(mTabEntities)
            } else {
                if (hasCloseLockPermission) {
                    if (showAssist)
                        tv_assist.showView()
                    tb_layout.showView()
                    val mTabEntities = ArrayList<TabItem>()
                    val closeLockTab = SimpleTabEntity(getString(R.string.change_battery_item_map_close_lock))
                    mTabEntities.add(closeLockTab)
                    tb_layout.setTabData(mTabEntities)
                } else
                    tb_layout.goneView()
            }

        }
        // The listener is attached after setTabData in every branch, the gone one included.
        tb_layout.setOnTabSelectListener(this)
        AppMethodBeat.o(117249);
    }

    // Tapping the current tab again does nothing; only onTabSelect reaches the presenter.
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        AppMethodBeat.i(117251);
        (presenter as ScanOpenCloseLockContract.Presenter).selectTab(position)
        AppMethodBeat.o(117251);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the platform handling.
        AppMethodBeat.at(this, hasFocus)
    }

    // Takes the activity explicitly so the click lambda above can reach the presenter. The cast
    // fails if createPresenter is changed to return something that is not the contract presenter.
    private fun presenterOf(activity: ScanOpenCloseLockActivity): ScanOpenCloseLockContract.Presenter {
        AppMethodBeat.i(117255);
        val presenter = activity.presenter as ScanOpenCloseLockContract.Presenter
        AppMethodBeat.o(117255);
        return presenter
    }
}
