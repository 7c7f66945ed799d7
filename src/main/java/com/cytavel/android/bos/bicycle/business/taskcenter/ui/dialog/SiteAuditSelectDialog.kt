/*
 * Presents a full-width sheet at the bottom of the screen with three audit choices, each labelled
 * with a count, and a title that holds their sum. The constructor inflates the views and wires the
 * rows. The setters store one optional callback per row, and updateCounts rewrites all four
 * labels. A tapped row runs its callback, if one is set, and then closes the dialog; cancel only
 * closes it.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_dialog_site_audit_select.*

class SiteAuditSelectDialog : Dialog {

    // Each callback stays null until its setter is called; a row whose callback is null simply
    // dismisses the dialog.
    private var regularParkCallback: (() -> Unit)? = null

    private var noParkCallback: (() -> Unit)? = null

    private var launchCallback: (() -> Unit)? = null

    constructor(context: Context) : this(context, R.style.base_dialog_dim)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.business_bicycle_dialog_site_audit_select)
        // Every label starts at zero, so the sheet reads consistently if it is shown before
        // updateCounts is called.
        tv_title.text = this.context.getString(R.string.business_bicycle_audit_title_total, 0)
        tv_launch.text = this.context.getString(R.string.business_bicycle_audit_select_launch, 0)
        tv_no_park.text = this.context.getString(R.string.business_bicycle_audit_select_no_park, 0)
        tv_regular_park.text = this.context.getString(R.string.business_bicycle_audit_select_regular_park, 0)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        rl_launch.setOnClickListener {
            launchCallback?.invoke()
            dismiss()
        }
        rl_no_park.setOnClickListener {
            noParkCallback?.invoke()
            dismiss()
        }
        rl_regular_park.setOnClickListener {
            regularParkCallback?.invoke()
            dismiss()
        }
    }

    fun setLaunchCallback(callback: (() -> Unit)?) {
        launchCallback = callback
    }

    fun setNoParkCallback(callback: (() -> Unit)?) {
        noParkCallback = callback
    }

    fun setRegularParkCallback(callback: (() -> Unit)?) {
        regularParkCallback = callback
    }

    // Runs once before the first show. It resizes the window to full width and content height,
    // pins it to the bottom and clears the decor padding so the content reaches the screen edges.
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

    // The title shows the sum of the three counts; for example, 2, 1 and 4 give a title total of
    // 7.
    fun updateCounts(launchCount: Int, noParkCount: Int, regularParkCount: Int) {
        tv_title.text = context.getString(R.string.business_bicycle_audit_title_total, launchCount + noParkCount + regularParkCount)
        tv_launch.text = context.getString(R.string.business_bicycle_audit_select_launch, launchCount)
        tv_no_park.text = context.getString(R.string.business_bicycle_audit_select_no_park, noParkCount)
        tv_regular_park.text = context.getString(R.string.business_bicycle_audit_select_regular_park, regularParkCount)
    }
}
