package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

/**
 * Asks why a task (or a must-put point) is given up: the reason typed is handed to the caller
 * together with the dialog, which the caller closes once the server took the reason.
 */
object CancelTaskDialogHelper {

    fun show(activity: FragmentActivity, onConfirm: (String, DialogFragment) -> Unit) {
        val dialog = CancelTaskDialog()
        dialog.onConfirm = onConfirm
        dialog.show(activity.supportFragmentManager, "cancel_task_dialog")
    }

    class CancelTaskDialog : DialogFragment() {

        var onConfirm: ((String, DialogFragment) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.business_bicycle_dialog_cancel_task, container, false)
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                onConfirm?.invoke(view.findViewById<EditText>(R.id.et_reason).text.toString().trim(), this)
            }
            return view
        }
    }
}
