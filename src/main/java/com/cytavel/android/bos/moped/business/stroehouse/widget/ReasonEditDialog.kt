/*
 * Shows a dialog for entering or viewing a reason, with a live character counter and either
 * cancel/confirm buttons or a single close button. newInstance stores the initial text and the
 * edit flag in the fragment arguments, and init reads them back once the view has been inflated.
 * showDialog displays the dialog as non-cancelable, so only the buttons dismiss it. Confirm hands
 * the non-empty text to the callback registered with setConfirmListener and then dismisses the
 * dialog. An empty field only shows a toast.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.Editable
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.moped.extension.addAfterTextChangedListener
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class ReasonEditDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Receives the entered text when confirm succeeds. If it is null, confirm still validates the
     * text and dismisses the dialog.
     */
    private var confirmListener: ((String) -> Unit)? = null

    override fun getContentView(): Int = R.layout.business_moped_dialog_reason_edit

    /**
     * Runs with the inflated view available, since requireView is used throughout. The argument
     * keys must match the ones written by newInstance, and a missing key leaves the layout's
     * defaults in place.
     */
    override fun init(view: View) {
        AppMethodBeat.i(56522)
        arguments?.apply {
            if (containsKey("editText")) {
                val text = getString("editText")
                requireView().findViewById<EditText>(R.id.et_input_reason).setText(text)
                val mMarkLimitTv = requireView().findViewById<TextView>(R.id.tvMarkLimit)
                // Starts the counter at the initial text length, so text "abc" fills the format
                // string with 3.
                mMarkLimitTv.text = ResourceUtils.getFormattedString(R.string.business_moped_most_input_number_100_int, text.length)
            }
            if (containsKey("canEdit")) {
                val canEdit = getBoolean("canEdit")
                val editView = requireView().findViewById<EditText>(R.id.et_input_reason)
                editView.isEnabled = canEdit
                // In edit mode the cancel and confirm buttons are shown and close is hidden. In
                // read-only mode only close is shown, so read-only text can never be confirmed.
                if (canEdit) {
                    requireView().findViewById<TextView>(R.id.tv_close).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_close).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                }
            }
        }

        // All three buttons share onClick, which tells them apart by comparing the clicked view.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_close).setOnClickListener(this)

        // Refreshes the counter after every edit, so it follows typing, pasting and clearing.
        requireView().findViewById<EditText>(R.id.et_input_reason).addAfterTextChangedListener {
            updateMarkLimit(it)
        }
        AppMethodBeat.o(56522)
    }

    /**
     * Both branches give the same result as passing editable.length. An empty field just passes 0
     * explicitly.
     */
    private fun updateMarkLimit(editable: Editable) {
        AppMethodBeat.i(56521)
        if (editable.isNotEmpty()) {
            val mMarkLimitTv = requireView().findViewById<TextView>(R.id.tvMarkLimit)
            mMarkLimitTv.text = ResourceUtils.getFormattedString(R.string.business_moped_most_input_number_100_int, editable.length)
        } else {
            val mMarkLimitTv = requireView().findViewById<TextView>(R.id.tvMarkLimit)
            mMarkLimitTv.text = ResourceUtils.getFormattedString(R.string.business_moped_most_input_number_100_int, 0)
        }
        AppMethodBeat.o(56521)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppMethodBeat.i(56523)
        // Must come before super.onActivityCreated, because that call sets the dialog's content
        // view, and window features cannot be requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        AppMethodBeat.o(56523)
    }

    fun showDialog(fm: FragmentManager) {
        AppMethodBeat.i(56524)
        // Shown with an empty tag. Setting isCancelable to false means the back key and outside
        // touches do not close the dialog.
        fm.let { show(it, "") }
        isCancelable = false
        AppMethodBeat.o(56524)
    }

    fun setConfirmListener(confirm: ((text: String) -> Unit)?) {
        this@ReasonEditDialog.confirmListener = confirm
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(56525)
        ClickTracker.trackClick(v)
        when (v) {
            // Each branch compares v against a freshly looked-up button, so only these three views
            // match.
            requireView().findViewById<TextView>(R.id.tv_cancel) -> {
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.tv_close) -> {
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.tv_confirm) -> {
                val reasonEt = requireView().findViewById<EditText>(R.id.et_input_reason)
                val text = reasonEt.text
                // Whitespace counts as input here. Only a completely empty field is rejected, and
                // the dialog stays open.
                if (text.isEmpty()) {
                    ToastMaster.showToastRes(R.string.business_moped_please_input_the_reason)
                    AppMethodBeat.o(56525)
                    return
                }
                // Converts the text to a String, so the listener gets a snapshot instead of the
                // live Editable.
                confirmListener?.invoke(requireView().findViewById<EditText>(R.id.et_input_reason).text.toString())
                dismiss()
            }
        }
        AppMethodBeat.o(56525)
    }


    override fun onDestroyView() {
        AppMethodBeat.i(56529);
        super.onDestroyView()
        AppMethodBeat.o(56529);
    }

    companion object {

        /**
         * Packs the initial text and the edit flag into the arguments, so init can apply them
         * after the view exists.
         */
        fun newInstance(editText: String, canEdit: Boolean): ReasonEditDialog {
            AppMethodBeat.i(56519)
            val dialog = ReasonEditDialog()
            val args = Bundle()
            args.putString("editText", editText)
            args.putBoolean("canEdit", canEdit)
            dialog.arguments = args
            AppMethodBeat.o(56519)
            return dialog
        }
    }
}
