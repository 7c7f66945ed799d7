/*
 * Shows a bottom-anchored dialog that lists fixed cancellation reasons with checkboxes and a
 * free-text remark box, and reports the chosen reasons to a ConfirmListener. Checked reasons live
 * only in selectedReasons, keyed by reason text. Each bind reads that map to set the checkbox, and
 * each checkbox change writes it back and then rebinds every row. Toggling the "other" reason
 * shows or hides an extra frame. On confirm the selected keys are joined with "&" and passed to
 * makeSure, with the remark text standing in for the 其他 key.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.CancelReason
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class CancelTaskReasonsDialogFragment : BaseDialogFragment() {
    /**
     * Stays null until setListener is called; confirming without a listener builds the string but
     * notifies no one.
     */
    private var listener: ConfirmListener? = null
    private var remark: String? = null
    /**
     * The last entry must read exactly 其他, because the confirm handler matches that literal to
     * swap in the remark text.
     */
    private var reasons: List<CancelReason> = listOf(CancelReason("不想换了"), CancelReason("临时修路"), CancelReason("需要逆行、绕道"), CancelReason("其他"))
    /**
     * A key being present means that reason is checked, and the value is always true. Because this
     * is a HashMap, the confirm handler may join reasons in a different order than the list shows,
     * and two reasons with the same text would share one entry.
     */
    private val selectedReasons = HashMap<String, Boolean>()
    /**
     * Assigned in onViewCreated, so it cannot be read before the view exists.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<CancelReason>
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun getContentView() = R.layout.business_change_battery_cancel_task_reasons_dialog


    override fun init(rootView: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The window size is set here rather than in init: full screen width, height of the content,
     * and docked to the bottom edge.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            val metrics = DisplayMetrics()
            activity?.apply {
                val display = this.windowManager?.defaultDisplay
                display?.getMetrics(metrics)
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // Checkbox state comes from selectedReasons, not from the item, so a recycled row always
        // shows the state of the reason it is now bound to.
        adapter = object : SingleTypeRecycleAdapter<CancelReason>(context, R.layout.business_changebattery_item_stop_reason) {
            override fun onBind(holder: CommonViewHolder, bean: CancelReason, position: Int) {
                holder.setText(R.id.tvStopReasonName, bean.reason)

                val checkBox = holder.getView(R.id.ivSelect) as CheckBox
                // Clears any listener left on this recycled checkbox before isChecked is set, so
                // that listener cannot record the change for another reason.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = selectedReasons.containsKey(bean.reason)
                // Keeps the item flag in step with the map on every bind.
                bean.checkSelected = selectedReasons.containsKey(bean.reason)
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    bean.checkSelected = isChecked
                    if (isChecked) {
                        selectedReasons[bean.reason] = true
                    } else {
                        selectedReasons.remove(bean.reason)
                    }
                    // This checks the reason against a string resource. Checking it shows
                    // fragment_layout and hides spaceView, and unchecking does the reverse.
                    if (bean.reason == ResourceUtils.getString(R.string.business_changebattery_other)) {
                        if (isChecked) {
                            view.findViewById<FrameLayout>(R.id.fragment_layout).showView()
                            view.findViewById<View>(R.id.spaceView).setGone(true)
                        } else {
                            view.findViewById<FrameLayout>(R.id.fragment_layout).goneView()
                            view.findViewById<View>(R.id.spaceView).setGone(false)
                        }
                    }
                    // This rebinds every row. Each bind clears the checkbox listener before
                    // setting isChecked, so the refresh does not call this callback again.
                    notifyDataSetChanged()
                }
            }

            override fun onItemClick(itemView: View?, item: CancelReason?, position: Int): Boolean {
                return false
            }
        }

        view.findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // The rows are loaded only after the layout manager and adapter are attached to the
        // RecyclerView.
        adapter.updateData(reasons)
        adapter.notifyDataSetChanged()

        // Updates the counter label with the current length, for example 3 after typing three
        // characters. Clearing the box resets the label and sets remark to null, but the confirm
        // handler overwrites remark anyway.
        view.findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                remark = if (s.isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getFormattedString(R.string.change_battery_each_remark_limit_with_fifteen, s.length)

                    view.findViewById<EditText>(R.id.etRemark).text.toString()
                } else {
                    view.findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_remark_limit_with_fifteen)
                    null
                }
            }
        })

        view.findViewById<TextView>(R.id.notCancelTextView).setOnClickListener {
            dismiss()
        }

        // Each selected reason is followed by "&". For example, checking 不想换了 and 其他 with the
        // remark "late" gives "不想换了&late&", in map order. If 其他 is checked with an empty remark, a
        // toast appears and the handler returns before the listener is called.
        view.findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener {
            val sb = StringBuilder()
            for ((key) in selectedReasons) {
                when (key) {
                    "其他" -> if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.etRemark).text)) {
                        ToastMaster.showToast("请输入取消原因")
                        return@setOnClickListener
                    } else {
                        val reason = view.findViewById<EditText>(R.id.etRemark).text.toString()
                        sb.append(reason)
                    }
                    else -> sb.append(key)
                }

                sb.append("&")
            }
            remark = sb.toString()
            // With nothing selected, the builder is empty, so the user gets the "pick a reason"
            // toast instead. This handler never dismisses the dialog; that is left to the caller.
            if (!TextUtils.isEmpty(remark?.trim())) {
                listener?.makeSure(remark)
            } else {
                ToastMaster.showToast("请选择取消原因")
            }
        }
    }

    /**
     * makeSure receives the "&"-joined string built in the confirm handler, including its trailing
     * "&".
     */
    interface ConfirmListener {
        fun makeSure(reason: String?)
    }
}
