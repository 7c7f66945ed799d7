package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity

/**
 * Typing a board's number by hand when its code cannot be scanned. The number goes back to the
 * board scan screen under "inputCode" with result code 4097.
 */
class BoardInputCodeActivity : BusinessChangeBatteryBaseBackActivity() {

    companion object {
        const val RESULT_INPUT_CODE = 4097
        const val REQUEST_INPUT_CODE = 4097

        fun launch(activity: Activity) {
            activity.startActivityForResult(Intent(activity, BoardInputCodeActivity::class.java), REQUEST_INPUT_CODE)
        }
    }

    override fun getContentView(): Int = R.layout.business_changebattery_activity_board_input_code

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showError(getString(R.string.change_battery_please_input_board_no))
            } else {
                setResult(RESULT_INPUT_CODE, Intent().putExtra("inputCode", code))
                finish()
            }
        }
    }
}
