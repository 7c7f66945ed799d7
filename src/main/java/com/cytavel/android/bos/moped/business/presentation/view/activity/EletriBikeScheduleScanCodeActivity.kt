/*
 * A QR scanning screen with a bottom sheet that shows the scanned bike and a single open or close
 * lock button. Its logic lives in ElectriBikeScheduleScanCodePresenterImpl. init hands the
 * launching Intent to the presenter, sets the title from the "title" extra and hides the bottom
 * sheet. setBikeNo and setBikeMessage reveal the sheet again when the presenter calls them.
 * pauseDecodeQr switches the scanner to text mode, and the alert dialog's actions switch it back
 * to QR and restart scanning.
 */
package com.cytavel.android.bos.moped.business.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.presentation.presenter.inter.ElectriBikeScheduleScanCodePresenter
import com.cytavel.android.bos.moped.business.presentation.presenter.schedule.ElectriBikeScheduleScanCodePresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.ConfirmConfig
import com.cytavel.android.bos.moped.extension.DialogConfig
import com.cytavel.android.bos.moped.extension.ExtensionHelper.putExtras
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setStartDrawable
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.util.DialogUtil
import com.cytavel.android.bos.moped.views.MButton
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class EletriBikeScheduleScanCodeActivity : NewScanQRCodeActivity<ElectriBikeScheduleScanCodePresenter>(),
    ElectriBikeScheduleScanCodePresenter.View {


    companion object {

        /**
         * Starts this screen with "title" and "schedule_type" extras. init reads "title", and the
         * presenter reads the extras through handleIntent.
         */
        @JvmStatic
        fun open(context: Context, title: String, type: String) {
            // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for the Matrix
            // tracer, and each pair shares one id. A return added between them would skip the exit
            // mark.
            AppMethodBeat.i(56098);
            val params = arrayOf(
                "title" to title,
                "schedule_type" to type,
            )
            val intent = Intent(context, EletriBikeScheduleScanCodeActivity::class.java).also {
                // Android rejects startActivity from a non-Activity context unless
                // FLAG_ACTIVITY_NEW_TASK is set.
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            intent.putExtras(*params)
            context.startActivity(intent)
            AppMethodBeat.o(56098);
        }

    }

    override fun alert(
        msg: String,
        confirmText: String,
        cancelText: String,
        onConfirm: AlertView.ConfirmListener,
    ) {
        AppMethodBeat.i(56120);
        // Both actions end by switching back to QR mode and restarting scanning, which undoes
        // pauseDecodeQr. The confirm action first runs the presenter's listener.
        val config = DialogConfig().apply {
            setFirstTextAndAction(confirmText) {
                onConfirm.onConfirm()
                switchMode(ScanConfig.ScanType.QR_TYPE)
                restartScan(false)
            }
            setSecondTextAndAction(cancelText) {
                switchMode(ScanConfig.ScanType.QR_TYPE)
                restartScan(false)
            }
        }
        // The dialog has no title. Each config action that is null becomes a null listener, so
        // that button or dismiss gets no callback.
        DialogUtil.show(
            this,
            "",
            msg,
            config.firstText,
            config.secondText,
            config.firstAction?.let { action -> AlertView.ConfirmListener { action() } },
            config.secondAction?.let { action -> AlertView.CancelListener { action() } },
            config.thirdAction?.let { action -> AlertView.DismissListener { action() } },
        )
        AppMethodBeat.o(56120);
    }

    /**
     * Shows a dialog with a single button whose action only restarts scanning. Unlike alert, it
     * does not switch the scan mode back to QR.
     */
    override fun confirm(msg: String, confirmText: String) {
        AppMethodBeat.i(56121);
        val config = ConfirmConfig().apply {
            setTextAndConfirmAction(confirmText) {
                restartScan(false)
            }
        }
        // Only the confirm text and listener are given. Cancel text, cancel listener and dismiss
        // listener are all null.
        DialogUtil.show(
            this, "", msg, config.text,
            null, config.confirmAction?.let { action -> AlertView.ConfirmListener { action() } },
            null, null
        )
        AppMethodBeat.o(56121);
    }

    /**
     * Passes this activity for both constructor arguments.
     */
    fun createElectriBikePresenter(): ElectriBikeScheduleScanCodePresenter {
        AppMethodBeat.i(56113);
        val createElectriBikePresenter =
            ElectriBikeScheduleScanCodePresenterImpl(this, this)
        AppMethodBeat.o(56113);
        return createElectriBikePresenter
    }

    /**
     * Returns 0 in place of a top content layout id.
     */
    override fun getTopContentView() =
        0

    override fun getBottomContentView() =
        R.layout.business_moped_layout_bike_schedule_bottom


    override fun createPresenter() =
        createElectriBikePresenter()

    override fun init() {
        AppMethodBeat.i(56111);
        super.init()
        // The base class exposes the presenter with a general type, so it is cast to reach this
        // contract's methods.
        val presenter = presenter as ElectriBikeScheduleScanCodePresenter
        presenter.handleIntent(intent)
        setTitle(intent.getStringExtra("title"))
        setRightAction(ResourceUtils.getString(R.string.title_bike_scheduling_list))
        // The close icon hides the whole bottom sheet. Only setBikeNo or setBikeMessage shows it
        // again.
        findViewById<ImageView>(R.id.ivClose).setOnNoDoubleClickListener {
            findViewById<LinearLayout>(R.id.llBottomSheet).setGone()
        }
        // Start with the bottom sheet hidden
        findViewById<ImageView>(R.id.ivClose).callOnClick()
        AppMethodBeat.o(56111);
    }


    override fun onResume() {
        AppMethodBeat.i(56115);
        super.onResume()
        (presenter as ElectriBikeScheduleScanCodePresenter).onResume()
        AppMethodBeat.o(56115);
    }

    override fun onRightAction() {
        AppMethodBeat.i(56112);
        (presenter as ElectriBikeScheduleScanCodePresenter).openScheduleList()
        AppMethodBeat.o(56112);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports focus changes to the tracer after the framework has handled them.
        AppMethodBeat.at(this, hasFocus)
    }


    override fun setBikeNo(bikeNo: String) {
        AppMethodBeat.i(56116);
        // Making the sheet visible here means a scanned bike shows up even after init or the close
        // icon hid the sheet.
        findViewById<LinearLayout>(R.id.llBottomSheet).setVisible()
        // The bike number is inserted into the bike_detail_title format string.
        findViewById<TextView>(R.id.tvBikeNo).setFormattedText(
            R.string.bike_detail_title,
            bikeNo
        )
        AppMethodBeat.o(56116);
    }

    override fun setBikeMessage(message: String) {
        AppMethodBeat.i(56117);
        findViewById<LinearLayout>(R.id.llBottomSheet).setVisible()
        // An empty message hides the message row instead of leaving a blank line. A non-empty one
        // shows it and sets the text.
        if (message.isEmpty()) {
            findViewById<TextView>(R.id.tvBikeMessage).setGone()
        } else {
            findViewById<TextView>(R.id.tvBikeMessage).setVisible()
            findViewById<TextView>(R.id.tvBikeMessage).setText(message)
        }
        AppMethodBeat.o(56117);
    }

    override fun setButtonMode(@ElectriBikeScheduleScanCodePresenter.View.ButtonMode mode: Int) {
        AppMethodBeat.i(56119);
        // Each mode sets the label, icon and description, then rebinds the click listener. The
        // listener captures the current mode. For example, after SHOW_CLOSE a click calls
        // onButtonClick(SHOW_CLOSE). Any other value changes nothing, so the button keeps its
        // previous state.
        when (mode) {
            ElectriBikeScheduleScanCodePresenter.View.SHOW_OPEN -> {
                findViewById<MButton>(R.id.btnOpenLock).setText(R.string.btn_electric_schedule_open_lock)
                findViewById<MButton>(R.id.btnOpenLock).setStartDrawable(R.drawable.business_moped_icon_open_lock)
                findViewById<TextView>(R.id.tvLockBtnDesc).setText(R.string.ebike_noassist_open_desc)
                findViewById<TextView>(R.id.tvLockBtnDesc).setVisible()
                findViewById<MButton>(R.id.btnOpenLock).setOnNoDoubleClickListener {
                    (presenter as ElectriBikeScheduleScanCodePresenter).onButtonClick(mode)
                }
            }
            ElectriBikeScheduleScanCodePresenter.View.SHOW_CLOSE -> {
                findViewById<MButton>(R.id.btnOpenLock).setText(R.string.btn_electric_schedule_close_lock)
                findViewById<MButton>(R.id.btnOpenLock).setStartDrawable(R.drawable.business_moped_icon_close_lock)
                // Close mode has no description, so the text is cleared and the view hidden.
                findViewById<TextView>(R.id.tvLockBtnDesc).setText(null)
                findViewById<TextView>(R.id.tvLockBtnDesc).setGone()
                findViewById<MButton>(R.id.btnOpenLock).setOnNoDoubleClickListener {
                    (presenter as ElectriBikeScheduleScanCodePresenter).onButtonClick(mode)
                }
            }
            else -> {
            }
        }
        AppMethodBeat.o(56119);
    }

    override fun setButtonEnable(enable: Boolean) {
        AppMethodBeat.i(56118);
        // Only the lock button is affected. The labels and the bottom sheet stay as they are.
        findViewById<MButton>(R.id.btnOpenLock).isEnabled =
            enable
        AppMethodBeat.o(56118);
    }


    override fun pauseDecodeQr() {
        AppMethodBeat.i(56122);
        // Text mode stops QR decoding while a dialog is up. Only alert's actions restore QR_TYPE.
        switchMode(ScanConfig.ScanType.TEXT_MODE)
        AppMethodBeat.o(56122);
    }


}
