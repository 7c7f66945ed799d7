/*
 * Shows a bottom sheet with two actions: create a forbidden spot or create a launch spot. Each tap
 * closes the dialog first and then reports the choice to the registered Listener.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_dialog_spot_not_fit_choose.*

class SpotNotFitDialog : Dialog {

    constructor(context: Context) : super(context, R.style.NotifyDialog) {
        setContentView(R.layout.business_bicycle_dialog_spot_not_fit_choose)
        // The dialog is dismissed before the listener runs, so whatever the listener opens appears
        // after the dialog has closed; with no listener set, the tap only dismisses.
        tv_create_forbidden_spot.setOnClickListener {
            dismiss()
            listener?.onCreateForbiddenListener()
        }
        tv_create_launch_spot.setOnClickListener {
            dismiss()
            listener?.onCreateLaunchListener()
        }
    }

    // Read only at click time, so setListener may be called at any point before a tap.
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // Makes the window full width, content height and bottom-aligned, and lets a touch outside
    // cancel it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window ?: return
        val decorView = window.decorView ?: return

        decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        window.attributes = params
        setCanceledOnTouchOutside(true)
    }

    interface Listener {

        fun onCreateForbiddenListener()

        fun onCreateLaunchListener()
    }
}
