/*
 * Dialog fragment that shows an optional title, optional content and one button. Their texts come
 * from the arguments bundle under the three keys below. onCreate copies the arguments into fields,
 * and init then binds them to the views through update. Clicks on the button dismiss the dialog
 * and then run confirmOnClick, which the caller sets directly on the instance. Touches outside the
 * dialog never close it.
 */
package com.cytavel.android.bos.moped.business.init.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_dialog_confirm.*

class ConfirmDialog : BaseDialogFragment() {

  companion object {

    const val KEY_TITLE = "title"

    const val KEY_CONTENT = "content"

    const val KEY_BTN_TEXT = "btnText"

  }

  // These fields are filled in onCreate, and update reads them, so update must run only after
  // onCreate.
  private lateinit var title: String
  private lateinit var content: String
  private lateinit var btnText: String
  // If this is null, the button only dismisses the dialog.
  var confirmOnClick: (() -> Unit)? = null

  override fun getContentView(): Int {
    return R.layout.business_moped_dialog_confirm
  }

  override fun customStartAction(window: Window?): Boolean {
    AppMethodBeat.i(55807);
    // The width is fixed by the padding_309 dimension and the height wraps the content.
    window?.setLayout(resources.getDimension(R.dimen.padding_309).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    AppMethodBeat.o(55807);
    return true
  }

  override fun init(view: View?) {
    AppMethodBeat.i(55809);
    setClickSpaceDismiss(false)
    update()
    AppMethodBeat.o(55809);
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AppMethodBeat.i(55806);
    super.onCreate(savedInstanceState)
    // A missing arguments bundle or a missing key gives empty text, and update then hides the
    // matching view.
    title = arguments?.getString(KEY_TITLE) ?: ""
    content = arguments?.getString(KEY_CONTENT) ?: ""
    btnText = arguments?.getString(KEY_BTN_TEXT) ?: ""
    AppMethodBeat.o(55806);
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    AppMethodBeat.i(55808);
    return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }.also {
      AppMethodBeat.o(55808);
    }
  }

  private fun update() {
    AppMethodBeat.i(55810);
    tv_title.apply {
      // GONE, not INVISIBLE, so an empty title takes no space in the layout.
      visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
      text = title
    }

    tv_content.apply {
      visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
      text = content
    }
    btn_next.apply {
      text = btnText
      setOnClickListener {
        // The callback is read when the button is clicked, so a value set after show still takes
        // effect.
        dismiss()
        this@ConfirmDialog.confirmOnClick?.invoke()
      }
    }
    AppMethodBeat.o(55810);
  }

  override fun onDestroyView() {
    AppMethodBeat.i(55814);
    super.onDestroyView()
    AppMethodBeat.o(55814);
  }
}
