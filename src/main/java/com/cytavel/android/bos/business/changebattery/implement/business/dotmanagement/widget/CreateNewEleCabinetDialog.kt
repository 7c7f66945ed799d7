/*
 * Shows a cancelable dialog with a text field and a commit button, and passes the field's text to
 * the registered SearchListener when the button is tapped. Callers set the listener and then call
 * showDialog with a FragmentManager.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat

class CreateNewEleCabinetDialog : BaseDialogFragment() {

    private var listener: SearchListener? = null

    fun setListener(listener: SearchListener) {
        AppMethodBeat.i(116327);
        this.listener = listener
        AppMethodBeat.o(116327);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_create_new_cabinet
    }

    override fun init(view: View) {
        AppMethodBeat.i(116325);
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // The listener is read when the button is tapped, so setting it after the dialog is
            // shown still works; with no listener the tap does nothing.
            listener?.let {
                // The field is read on every tap, so an empty field sends an empty string.
                val text = requireView().findViewById<EditText>(R.id.et_search)
                it.onSearch(text.text.toString())
            }
        }
        AppMethodBeat.o(116325);
    }

    fun showDialog(fm: FragmentManager) {
        AppMethodBeat.i(116326);
        setCancelable(true)
        // An empty tag is used, so this dialog cannot be looked up by tag later.
        show(fm, "")
        AppMethodBeat.o(116326);
    }


    interface SearchListener {
        fun onSearch(search: String)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(116330);
        super.onDestroyView()
        AppMethodBeat.o(116330);
    }
}
