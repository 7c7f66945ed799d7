/*
 * Scan screen for submitting an electric bike as qualified, built on NewScanQRCodeActivity with a
 * one-line top title layout and a bottom bar holding the submit button. open passes bikeType
 * through the intent, and createPresenter reads it back for SubmitQualifiedPresenter. After a
 * scan, the presenter calls setBikeNo, which rewrites the two-line title and toggles the submit
 * button. Tapping submit calls the presenter's checkBikeNo.
 */
package com.cytavel.android.bos.moped.business.qualified.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import com.cytavel.android.bos.moped.business.qualified.presenter.SubmitQualifiedPresenter
import com.cytavel.android.bos.moped.business.qualified.contract.QualifiedContract
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.ExtensionHelper
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.component.common.util.SpanUtils
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_scan_bottom_msg_and_input_and_button.*
import kotlinx.android.synthetic.main.business_moped_scan_single_top_title.*

class EBikeQualifiedActivity : NewScanQRCodeActivity<SubmitQualifiedPresenter>(), QualifiedContract.View {

    companion object {
        @JvmStatic
        fun open(context: Context, bikeType: Int) {
            val pairs = arrayOf("bikeType" to bikeType)
            val intent = Intent(context, EBikeQualifiedActivity::class.java)
            // Starting an activity from a non-Activity context such as an application or service
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ExtensionHelper.putExtras(intent, *pairs)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SubmitQualifiedPresenter {
        // The key must match the one used in open; a missing extra yields bikeType 0.
        return SubmitQualifiedPresenter(this, this, intent.getIntExtra("bikeType", 0))
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_scan_bottom_msg_and_input_and_button
    }

    override fun init() {
        super.init()
        setTopTitle(getString(R.string.business_moped_please_scan_qrcode))
        tv_top_title.gravity = Gravity.CENTER
        tv_top_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        // The manual bike-number input button is hidden, so numbers come only from scanning.
        tvInputBikeNoBtn.setGone()
        submitBtn.setText(R.string.btn_scan_submit_qualified)
        // The no-double-click listener stops repeated taps from launching several check commands.
        submitBtn.setOnNoDoubleClickListener {
            (presenter as QualifiedContract).checkBikeNo()
        }
    }

    override fun setBikeNo(bikeNo: String?) {
        // Null or empty resets the prompt title and disables submit, so a check cannot start
        // without a scanned number.
        if (bikeNo.isNullOrEmpty()) {
            setTopTitle(getString(R.string.business_moped_please_scan_qrcode))
            submitBtn.isEnabled = false
        } else {
            submitBtn.isEnabled = true
            setTopTitle(getString(R.string.business_moped_workorder_bike_no_state, bikeNo))
        }
    }

    // Builds "tips\ninfo" and colours and enlarges only the range from tips.length to the end. For
    // example, with tips "Scan" (length 4) the span covers index 4 onward, which is the newline
    // plus the info text, while the tips line keeps the 16sp size set in init.
    private fun setTopTitle(tips: String) {
        var topText: SpannableStringBuilder =
            SpannableStringBuilder(tips + "\n" + getString(R.string.info_submit_qualified))
        topText = SpanUtils.setColorAndSize(
            topText,
            ContextCompat.getColor(this, R.color.color_R), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20F, resources.displayMetrics).toInt(),
            tips.length, topText.length
        )
        tv_top_title.text = topText
    }
}
