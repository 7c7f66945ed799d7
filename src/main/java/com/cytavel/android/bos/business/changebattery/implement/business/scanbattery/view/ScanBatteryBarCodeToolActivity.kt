/*
 * Hosts a two-tab scan screen on top of the shared QR scan activity: tab 0 is for bar codes
 * (TEXT_MODE) and the other tab is for QR codes. The selected mode is kept in scanType. Selecting
 * a tab switches the base UI, resizes the scan frame through setPercent, and swaps the tip and
 * button texts. The bottom button reads scanType when it is clicked. In text mode it asks the
 * presenter to open the scan tool; otherwise it opens manual code input. init builds the tabs and
 * applies the TEXT_MODE state once, because no tab event has fired at that point.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.BarCodeToolContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl.ScanBatteryBarCodeToolPresenterImpl
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.android.bos.business.changebattery.implement.business.widget.SimpleTabEntity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabItem
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig.ScanType
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig.ScanType.QR_TYPE
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig.ScanType.TEXT_MODE
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.component.common.util.ScreenUtils

import java.util.ArrayList

class ScanBatteryBarCodeToolActivity : ChangeBatteryBaseScanQRCodeActivity<BarCodeToolContract.BarCodeToolPresenter>(), BarCodeToolContract.BarCodeToolView {

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, ScanBatteryBarCodeToolActivity::class.java))
        }
    }

    /**
     * Starts as TEXT_MODE to match tab 0 and the texts that init sets first.
     */
    private var scanType = ScanType.TEXT_MODE

    override fun createPresenter(): ScanBatteryBarCodeToolPresenterImpl {
        return ScanBatteryBarCodeToolPresenterImpl(this, this, this)
    }

    override fun getBottomContentView() = R.layout.business_changebattery_scan_bar_code_msg_with_botton

    override fun getTopContentView() = R.layout.business_changebattery_scan_bar_code_top

    /**
     * Always QR_TYPE whichever tab is chosen; the tab mode is tracked separately in scanType.
     */
    override fun getScanType() = ScanType.QR_TYPE


    override fun init() {
        super.init()
        findViewById<Button>(R.id.tvButton).setOnClickListener {
            // The mode is read when the click happens, so the button follows the current tab
            // without its listener being re-registered.
            if (scanType == TEXT_MODE) {
                presenter.openScanTool()
            } else {
                presenter.openInputCode()
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }

        // The top bar is hidden, so the ivClose button above is the on-screen way to leave.
        topBar.goneView()

        // The order of the tabs matters: position 0 is treated as bar code (TEXT_MODE) and any
        // other position as QR.
        val tabList = ArrayList<TabItem>()
        val firstTab = SimpleTabEntity(getString(R.string.change_battery_bar_code))
        val secondTab = SimpleTabEntity(getString(R.string.change_battery_qr_code))
        tabList.add(firstTab)
        tabList.add(secondTab)

        findViewById<CommonTabLayout>(R.id.tabLayout).setTabData(tabList)

        findViewById<TextView>(R.id.tvBottomText).setText(R.string.change_battery_scan_battery_bar_code_tip)
        findViewById<Button>(R.id.tvButton).setText(R.string.change_battery_image_identify_code)

        findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : TabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                // Each branch updates the base UI, the stored mode, the frame and both texts
                // together, so the button action always matches what is shown.
                if (position == 0) {
                    switchUI(TEXT_MODE)
                    scanType = TEXT_MODE
                    setPercent(scanType)
                    findViewById<TextView>(R.id.tvBottomText)
                        .setText(R.string.change_battery_scan_battery_bar_code_tip)
                    findViewById<Button>(R.id.tvButton).setText(R.string.change_battery_image_identify_code)
                } else {
                    switchUI(QR_TYPE)
                    scanType = QR_TYPE
                    setPercent(scanType)
                    findViewById<TextView>(R.id.tvBottomText)
                        .setText(R.string.change_battery_please_input_qr_code_tip)
                    findViewById<Button>(R.id.tvButton).setText(R.string.change_battery_input_code)
                }
            }
        })
        // Applies the TEXT_MODE frame at startup; without this call, the frame would keep the base
        // class layout until a tab is selected.
        setPercent(scanType)
    }


    /**
     * The three fractions add up to the whole height: bar code 0.2239 + 0.1926 + 0.5835 = 1.0 and
     * QR 0.1685 + 0.3838 + 0.4477 = 1.0. The second argument of setCenterLayout is 15dp or 60dp,
     * converted to pixels for this screen.
     */
    private fun setPercent(scanType: ScanType) {
        if (scanType == TEXT_MODE) {
            scanCodeView.setTopPercent(0.2239f)
            scanCodeView.setCenterLayout(0.1926f, ScreenUtils.dpToPx(this, 15f))
            scanCodeView.setBottomPercent(0.5835f)
        } else {
            scanCodeView.setTopPercent(0.1685f)
            scanCodeView.setCenterLayout(0.3838f, ScreenUtils.dpToPx(this, 60f))
            scanCodeView.setBottomPercent(0.4477f)
        }
    }

}
