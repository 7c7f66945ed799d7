/*
 * Shows a bottom-anchored dialog with a scanned number, a close icon and a bottom view that runs a
 * caller-supplied click listener. newInstance stores the number and the listener. init reads both
 * back and wires the clicks. customStartAction sizes and places the window.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment

/**
 * 只显示扫码结果
 */
class ScanSimpleNoDialog : BaseDialogFragment() {

    private lateinit var tvNo: TextView
    private lateinit var ivClose: ImageView

    private lateinit var clickButton: View
    private var clickListener: View.OnClickListener? = null

    companion object Factory {

        /**
         * The number goes into arguments under the "number" key that init reads back, while the
         * listener is kept only in a field.
         */
        @JvmStatic
        fun newInstance(bikeNo: String, confirmListener: View.OnClickListener): ScanSimpleNoDialog {
            return ScanSimpleNoDialog().apply {
                clickListener = confirmListener
                arguments = Bundle().apply {
                    putString("number", bikeNo)
                }
                setWindowAnimationResId(R.style.popup_window_bottom_anim)
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_scan_bike_info
    }

    override fun init(view: View) {

        tvNo = view.findViewById(R.id.tv_bike_no)
        ivClose = view.findViewById(R.id.iv_close)
        clickButton = view.findViewById(R.id.v_bottom)

        arguments?.run {
            val number = getString("number")
            tvNo.text = number
        }

        ivClose.setOnClickListener(closeListener)
        clickButton.setOnClickListener(clickListener)

    }

    /**
     * Pads the decor view by 30 pixels on the left, right and bottom, stretches the window to full
     * width with content height, and pins it to the bottom.
     */
    override fun customStartAction(window: Window): Boolean {
        window.decorView.setPadding(30, 0, 30, 30)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        return true
    }

    /**
     * Created with the instance, so it already exists when init attaches it to the close icon.
     */
    private val closeListener = View.OnClickListener {
        dismiss()
    }

}
