/*
 * Screen where the operator types a code by hand; tapping the confirm button passes the entered
 * text to ScanBatteryResultActivity, which is started for a result with request code 11.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented

/**
 * 输入二维码编号
 */
class InputQRCodeActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_input_qr_code
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tvMakeSure).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                ClickTracker.trackClick(v)
                // The field is looked up at click time, so the current text is read; an empty
                // entry is passed on unchanged, with no check here.
                val etConfirm = findViewById<EditText>(R.id.etConfirm)
                ScanBatteryResultActivity.launch(this@InputQRCodeActivity, SCAN_IMAGE_REQUEST_CODE, null, etConfirm.text.toString())
            }
        })

    }

    companion object {

        /**
         * Used only for the launch on confirm; this activity overrides no onActivityResult, so any
         * result that comes back is not acted on here.
         */
        private const val SCAN_IMAGE_REQUEST_CODE = 11

        /**
         * Uses a plain startActivity with no request code, so this screen returns no result to its
         * caller.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, InputQRCodeActivity::class.java))
        }
    }

}
