/*
 * Shows a full-screen, fully dimmed dialog with a reassignment recommendation: a position, a grid
 * and a message whose highlighted fragment is coloured and enlarged. showRecommendation fills in
 * the texts and calls updateButtons. updateButtons chooses between a single OK button and a
 * two-button row from the manual and auto flags, and keeps the manual flag for the left button.
 * Button taps report to the Listener and then dismiss the dialog.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.AutoReassignRecommendationInfo
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.SpanUtils
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_view_task_reassign.*

class TaskDeatilReassignDialog : Dialog {

    constructor(context: Context) : super(context, R.style.base_dialog_dim) {
        setContentView(R.layout.business_bicycle_view_task_reassign)
        // Touches outside the content do not close the dialog; its own buttons do.
        setCanceledOnTouchOutside(false)
        task_detail_reassign_dialog_close.setOnClickListener {
            dismiss()
        }
        task_detail_reassign_dialog_onebtn_ok.setOnClickListener {
            dismiss()
        }
        // The left button reports a manual reassignment only when the last recommendation allowed
        // one; otherwise it just dismisses, like a cancel.
        task_detail_reassign_dialog_twobtn_left.setOnClickListener {
            if (byHand) listener?.gotoReassignByHand()
            dismiss()
        }
        task_detail_reassign_dialog_twobtn_right.setOnClickListener {
            listener?.gotoReassignAuto()
            dismiss()
        }
    }

    // Set by updateButtons from the latest showRecommendation call; false until that call.
    private var byHand: Boolean = false

    // With both flags set, the close icon and a manual/yes button pair are shown. With neither
    // flag, a single OK button appears. With auto alone, a cancel/ok pair appears and the close
    // icon is hidden. With byHand but not auto, no view changes, so the previous layout stays.
    private fun updateButtons(byHand: Boolean, auto: Boolean) {
        this.byHand = byHand
        if (byHand) {
            if (auto) {
                task_detail_reassign_dialog_close.visibility = View.VISIBLE
                task_detail_reassign_dialog_onebtn_ok.visibility = View.GONE
                task_detail_reassign_dialog_twobtn.visibility = View.VISIBLE
                task_detail_reassign_dialog_twobtn_left.text = context.getString(R.string.task_detail_reassign_dialog_byhand)
                task_detail_reassign_dialog_twobtn_right.text = context.getString(R.string.yes)
            }
        } else {
            task_detail_reassign_dialog_close.visibility = View.GONE
            if (auto) {
                task_detail_reassign_dialog_onebtn_ok.visibility = View.GONE
                task_detail_reassign_dialog_twobtn.visibility = View.VISIBLE
                task_detail_reassign_dialog_twobtn_left.text = context.getString(R.string.task_detail_reassign_dialog_cancel)
                task_detail_reassign_dialog_twobtn_right.text = context.getString(R.string.task_detail_reassign_dialog_ok)
            } else {
                task_detail_reassign_dialog_onebtn_ok.visibility = View.VISIBLE
                task_detail_reassign_dialog_twobtn.visibility = View.GONE
            }
        }
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun showRecommendation(byHand: Boolean, recommendation: AutoReassignRecommendationInfo) {
        task_detail_reassign_dialog_position_text.text = context.getString(R.string.task_detail_reassign_dialog_position, recommendation.bikeAddress)
        task_detail_reassign_dialog_grid_text.text = context.getString(R.string.task_detail_reassign_dialog_grid, recommendation.gridName)
        updateButtons(byHand, recommendation.autoFlag)
        recommendation.lightMessage?.let {
            // Case-sensitive search for the first occurrence. For example, the message "Move to
            // grid A" with lightMessage "grid A" gives startIndex 8 and endIndex 14, and only that
            // range gets the blue colour and H3 size.
            val startIndex = recommendation.recommendationMessage?.indexOf(it, 0, false)
            // A null message, or a fragment that is not found, falls back to the plain message.
            if (startIndex != null && startIndex > -1) {
                val endIndex = startIndex + it.length
                val ssb = SpannableStringBuilder()
                ssb.append(recommendation.recommendationMessage)
                val message = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor4(R.color.bicycle_standard_blue), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H3), startIndex, endIndex)
                task_detail_reassign_dialog_content_text.text = message
            } else {
                task_detail_reassign_dialog_content_text.text = recommendation.recommendationMessage
            }
        } ?: let {
            task_detail_reassign_dialog_content_text.text = recommendation.recommendationMessage
        }
    }

    // The window settings are applied before super.show, so the dialog is full screen with the
    // background fully dimmed from its first appearance.
    override fun show() {
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            attributes = attributes.apply {
                dimAmount = 1f
            }
        }
        super.show()
    }

    interface Listener {

        fun gotoReassignByHand()
        fun gotoReassignAuto()
    }
}
