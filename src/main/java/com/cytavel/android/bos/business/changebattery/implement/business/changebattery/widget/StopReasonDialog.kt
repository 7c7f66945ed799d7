/*
 * Shows stop reasons as single-choice checkboxes, plus a remark box for the "other" reason, and
 * passes the chosen text to a listener when the confirm button is tapped. newInstance puts a copy
 * of the list into the arguments, and init reads it back, binds the list and wires the checkbox,
 * remark and confirm handlers. selectedReason is the state these handlers share: the checkbox
 * listener and the remark watcher write it, and the confirm handler reads it. The listener must be
 * set before the user confirms, or a valid choice is dropped without any message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.StopReasonBean
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 描述 停止原因选择弹窗
 */
class StopReasonDialog : BaseDialogFragment() {

    /**
     * Filled from the arguments in init. It stays null when newInstance got an empty list, and
     * then the adapter is never given data.
     */
    private var stopReasons: List<StopReasonBean>? = null
    /**
     * Text handed to the listener on confirm; null means nothing is chosen yet.
     */
    private var selectedReason: String? = null
    /**
     * Keyed by reason text and cleared on every checkbox change, so it holds at most one entry,
     * which is what makes the list single-choice.
     */
    private val checkedReasons = HashMap<String?, Boolean>()
    private var listener: OnReasonSelectListener? = null
    private lateinit var adapter: SingleTypeRecycleAdapter<StopReasonBean>

    companion object {
        @JvmStatic
        fun newInstance(reaonsList: List<StopReasonBean>): StopReasonDialog {
            AppMethodBeat.i(114379)
            val dialog = StopReasonDialog()
            val argument = Bundle()
            val list = ArrayList<StopReasonBean>(reaonsList)
            // Arguments are attached only for a non-empty list, so an empty list reaches init as
            // null arguments and the list stays empty.
            if (!CollectionUtils.isEmpty(reaonsList)) {
                argument.putParcelableArrayList("item_list", list)
                dialog.arguments = argument
            }
            dialog.setWindowAnimationResId(R.style.popup_window_bottom_anim)
            AppMethodBeat.o(114379)
            return dialog
        }
    }

    fun setOnReasonSelectListener(listener1: OnReasonSelectListener) {
        AppMethodBeat.i(114388)
        listener = listener1
        AppMethodBeat.o(114388)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        AppMethodBeat.i(114387)
        isCancelable = true
        show(fragmentManager, "")
        AppMethodBeat.o(114387)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_stop_reason
    }

    override fun init(view: View?) {
        AppMethodBeat.i(114386)
        val bundle: Bundle? = arguments
        bundle?.run {
            stopReasons = bundle.getParcelableArrayList<StopReasonBean>("item_list")
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        adapter = object : SingleTypeRecycleAdapter<StopReasonBean>(context, R.layout.business_changebattery_item_stop_reason) {
            override fun onBind(commonViewHolder: CommonViewHolder?, data: StopReasonBean?, position: Int) {
                AppMethodBeat.i(114381)
                if (commonViewHolder == null) {
                    AppMethodBeat.o(114381)
                    return
                }
                commonViewHolder.setText(R.id.tvStopReasonName, data?.text)
                val checkBox = commonViewHolder.getView(R.id.ivSelect) as CheckBox
                // The old listener is removed before the checked state is restored, so rebinding a
                // recycled row does not fire the previous row's handler and wipe the selection.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = checkedReasons.containsKey(data?.text)
                data?.let {
                    // Keeps the bean's checkSelected flag equal to what the checkbox shows for
                    // this row.
                    it.checkSelected = checkedReasons.containsKey(it.text)
                }
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    ClickTracker.trackClick(buttonView)
                    data?.checkSelected = isChecked
                    // Clearing first drops any earlier choice: checking B after A leaves only B in
                    // the map, and the rebind below then unchecks A.
                    checkedReasons.clear()
                    if (isChecked) {
                        selectedReason = data?.text
                        checkedReasons[data?.text] = isChecked
                    } else {
                        // Unchecking the chosen row leaves nothing selected, so confirm shows the
                        // prompt until another reason is picked.
                        selectedReason = null
                    }
                    // 选中“其他”时显示备注输入区域
                    if (data?.text == ResourceUtils.getString(R.string.business_changebattery_other) && isChecked) {
                        // Choosing the other reason takes any remark already typed, else leaves no
                        // selection; the remark watcher then sets selectedReason from the text.
                        selectedReason = requireView().findViewById<EditText>(R.id.etRemark).text.toString().takeIf { it.isNotEmpty() }
                        requireView().findViewById<FrameLayout>(R.id.fragment_layout).showView()
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.fragment_layout).goneView()
                    }
                    // Rebinding every row makes each checkbox follow the map again.
                    notifyDataSetChanged()
                }
                AppMethodBeat.o(114381)
            }

            override fun onItemClick(view: View?, data: StopReasonBean?, position: Int): Boolean {
                AppMethodBeat.i(114383)
                AppMethodBeat.o(114383)
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        stopReasons?.let {
            adapter.updateData(it)
        }

        requireView().findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(114384)
                if (s.isNotEmpty()) {
                    // While text exists, the limit label shows the current length; when the box is
                    // empty it goes back to the plain label.
                    requireView().findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getFormattedString(R.string.change_battery_each_remark_limit_with_fifteen, s.length)
                    // Typing replaces selectedReason with the remark text, and clearing the box
                    // resets it to null.
                    selectedReason = requireView().findViewById<EditText>(R.id.etRemark).text.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_remark_limit_with_fifteen)
                    selectedReason = null
                }
                AppMethodBeat.o(114384)
            }

        })

        requireView().findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener {
            ClickTracker.trackClick(it)
            // A blank or whitespace-only value such as "  " counts as no choice and shows the
            // prompt; otherwise the listener receives selectedReason untrimmed.
            if (selectedReason?.trim()?.isNotEmpty() == true) {
                listener?.onReasonSelected(selectedReason)
            } else {
                ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_input_stop_reason))
            }
        }
        AppMethodBeat.o(114386)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(114393)
        super.onDestroyView()
        AppMethodBeat.o(114393)
    }

    interface OnReasonSelectListener {
        /**
         * Receives the chosen reason's text or the typed remark, not a separate id.
         */
        fun onReasonSelected(reasonId: String?)
    }
}
