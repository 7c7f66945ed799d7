/*
 * Shows a full-width dialog at the bottom of the screen that lists refurbish options, one row per
 * BikeRefurbishType, and passes the tapped type to a caller-supplied callback. setOptions rebuilds
 * the rows inside the layout's option container and gives each row an OptionClickListener, which
 * runs the callback and then closes the dialog. onCreate sets the window size and position.
 * setOptions closes the dialog if it is open, so options are meant to be set before show().
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.config.BikeRefurbishType
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class BikeRefurbishOptionDialog @JvmOverloads constructor(context: Context, themResId: Int = R.style.base_dialog_dim) : Dialog(context, themResId) {
    init {
        AppMethodBeat.i(100627);
        setContentView(R.layout.business_bicycle_dialog_bike_refurbish)

        AppMethodBeat.o(100627);
    }
    private fun createOptionView(content: String): View {
        AppMethodBeat.i(100626);
        // The row is inflated without a parent, so no layout params come from the item layout;
        // setOptions supplies them when adding the row.
        var optionView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_bike_refurbish_option, null)
        var textView = optionView.findViewById<TextView>(R.id.option_item_text)
        textView.text = content
        AppMethodBeat.o(100626);
        return  optionView
    }

    fun setOptions(optionList: List<BikeRefurbishType>?, onSelected: ((BikeRefurbishType) -> Unit)?) {
        AppMethodBeat.i(100625);
        // Calling this while the dialog is visible closes it, and the caller has to show it again.
        if (isShowing) {
            dismiss()
        }
        // A null list keeps whatever rows already exist, while an empty list clears every row and
        // adds none.
        optionList?.let{
            // The container is cleared first so repeated calls replace the rows instead of
            // appending to them.
            findViewById<LinearLayout>(R.id.option_contianer).removeAllViews()
            for (type in optionList) {
                var optionView = createOptionView(type.desc)
                optionView.setOnClickListener(OptionClickListener(type, this, onSelected))
                val optionViewLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT)
                // Every row, the first included, gets a 10dp top margin.
                optionViewLayoutParams.topMargin = ScreenUtils.dpToPx(context,10f)
                findViewById<LinearLayout>(R.id.option_contianer).addView(optionView, optionViewLayoutParams)
            }
        }
        AppMethodBeat.o(100625);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(100624);
        super.onCreate(savedInstanceState)
        // Full-width dialog anchored to the bottom of the screen
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER
            it.attributes = attributes
            setCanceledOnTouchOutside(true)
        }

        AppMethodBeat.o(100624);
    }

    /**
     * The listener holds the dialog so that a selection can dismiss it after the callback runs.
     */
    class OptionClickListener(val type:BikeRefurbishType, val dialog:BikeRefurbishOptionDialog, val onSelected: ((BikeRefurbishType) -> Unit)?): View.OnClickListener{
        @Instrumented
        override fun onClick(v: View?) {
            AppMethodBeat.i(100623);
            ClickTracker.trackViewClick(v)
            // With a null callback a tap is only tracked, and the dialog stays open.
            onSelected?.let {
                onSelected.invoke(type)
                dialog.dismiss()
            }
            AppMethodBeat.o(100623);
        }
    }

}
