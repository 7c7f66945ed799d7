/*
 * Shows a dialog with a single-choice list of NameCodeBean items and a free-text "others" field,
 * and hands the chosen item and the text to a caller's callback. getInstance packs the list as
 * JSON, along with the texts and flags, into the arguments. init reads them back, fills the views,
 * builds the adapter and wires the two buttons. showDialog stores the callback and shows the
 * dialog. The adapter's click handler and the commit button share chooseBean, and defaultOther
 * decides whether the text field is always visible or appears only when the appended others item
 * is picked.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NameCodeBean
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.moped.extension.setVisibleOrGone
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_dialog_single_choice.*
import org.codehaus.jackson.type.TypeReference

class SingleChoceDialogFragment : BaseDialogFragment() {
    // Code of the "others" item appended when no default others input is shown
    private val OTHER_CODE = 999

    companion object {
        val SINGLE_CHOICE_ITEM = "park_points_dont_suit_reason"
        val DIALOG_TITLE = "dialog_title"
        val COMMIT_STR = "commit_str"
        val CANCEL_STR = "cancel_str"
        val RED_WARNING_STR = "red_warning_str"
        val OTHER_HINT = "other_hint"
        val OTHER_DESC_MAX_NUM = "other_desc_max_num"
        val OTHER_BELOW_DESC = "other_below_desc"
        val OTHER_DEFAULT = "other_default"

        /**
         * The list goes into the bundle as a JSON string and is parsed back in init; etDescMaxNum
         * later becomes a length filter on the text field.
         */
        fun getInstance(
            list: List<NameCodeBean>,
            title: String, commitStr: String, cancelStr: String, redWarn: String,
            etHint: String, etBelowDesc: String, etDescMaxNum: Int, defaultOthers: Boolean
        ): SingleChoceDialogFragment {
            return SingleChoceDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(SINGLE_CHOICE_ITEM, JacksonUtils.toJson(list))
                bundle.putString(DIALOG_TITLE, title)
                bundle.putString(COMMIT_STR, commitStr)
                bundle.putString(CANCEL_STR, cancelStr)
                bundle.putString(RED_WARNING_STR, redWarn)
                bundle.putString(OTHER_HINT, etHint)
                bundle.putString(OTHER_BELOW_DESC, etBelowDesc)
                bundle.putInt(OTHER_DESC_MAX_NUM, etDescMaxNum)
                bundle.putBoolean(OTHER_DEFAULT, defaultOthers)
                arguments = bundle
            }
        }
    }

    /**
     * Assigned only in showDialog, so show this dialog through showDialog; calling show directly,
     * or a recreation by the system, leaves it unset and a commit tap then only closes the dialog.
     */
    private lateinit var chooseItemCallBack: (NameCodeBean?, String) -> Boolean

    /**
     * Null until the user taps a selectable row, and passed to the callback as it stands, so a
     * commit without a choice delivers null.
     */
    private var chooseBean: NameCodeBean? = null

    /**
     * Replaced in init by the OTHER_DEFAULT argument.
     */
    private var defaultOther = true

    override fun getContentView(): Int {
        return R.layout.business_moped_dialog_single_choice
    }

    override fun init(view: View?) {
        rootView.isClickable = false
        tvTitle.text = arguments?.getString(DIALOG_TITLE)
        tvCommit.text = arguments?.getString(COMMIT_STR)
        tvCancel.text = arguments?.getString(CANCEL_STR)
        etOtherDesc.hint = arguments?.getString(OTHER_HINT)
        // A missing or empty warning leaves the warning view as the layout has it; the same holds
        // for the below-description text next.
        arguments?.getString(RED_WARNING_STR)?.run {
            if (isNotEmpty()) {
                tvWarningDesc.setVisible()
                tvWarningDesc.text = this
            }
        }
        arguments?.getString(OTHER_BELOW_DESC)?.run {
            if (isNotEmpty()) {
                tvOtherBelowDesc.setVisible()
                tvOtherBelowDesc.text = this
            }
        }
        tvCancel.setOnClickListener { dismiss() }
        // The callback's result decides closing: false keeps the dialog open, for example to
        // reject an empty choice. The text is trimmed, so "  abc " arrives as "abc".
        tvCommit.setOnClickListener {
            if (!::chooseItemCallBack.isInitialized ||
                chooseItemCallBack.invoke(chooseBean, etOtherDesc.text.toString().trim())) {
                dismiss()
            }
        }

        val singleAdapter = object : SingleTypeRecycleAdapter<NameCodeBean>(
            context, R.layout.business_moped_list_item_select_blue_right
        ) {
            // Header rows (firstTitle) are drawn grey and other rows black; the check mark follows
            // each bean's selected flag.
            override fun onBind(holder: CommonViewHolder?, itemData: NameCodeBean?, position: Int) {
                if (holder == null) return
                if (itemData == null) return
                holder.setText(R.id.tv_name, itemData.cancelName)
                holder.getView(R.id.iv_select).setVisibleOrGone(itemData.selected)
                (holder.getView(R.id.tv_name) as TextView).setTextColor(
                    if (itemData.firstTitle) ResourceUtils.getColor(R.color.color_717171)
                    else ResourceUtils.getColor(R.color.color_000000)
                )
            }

            override fun onItemClick(v: View?, data: NameCodeBean?, position: Int): Boolean {
                // Header rows cannot be chosen and leave the current pick unchanged.
                if (data?.firstTitle == true) return false
                // The previous pick is unmarked before the new one is marked, so a tap moves the
                // check mark rather than adding one.
                chooseBean?.selected = false
                chooseBean = data
                data?.selected = true
                // With defaultOther true the text field stays visible whatever is picked.
                if (!defaultOther) {
                    if (data?.cancelCode == OTHER_CODE) {
                        etOtherDesc.setVisible()
                    } else {
                        // Clearing the text keeps words typed under "others" from being sent along
                        // with a different choice.
                        etOtherDesc.setText("")
                        etOtherDesc.setGone()
                    }
                }
                // The whole list is rebound because both the old row and the new row change.
                notifyDataSetChanged()
                return false
            }

        }
        recyclerViewReason.layoutManager = LinearLayoutManager(context)
        recyclerViewReason.adapter = singleAdapter
        arguments?.getString(SINGLE_CHOICE_ITEM)?.run {
            // The cast to a mutable list lets the others item be appended below.
            val list =
                (JacksonUtils.fromJsonTypeRef(
                    this,
                    object : TypeReference<List<NameCodeBean>>() {}) as MutableList<NameCodeBean>)
            arguments?.run {
                defaultOther = this.getBoolean(OTHER_DEFAULT)
            }
            if (defaultOther) {
                tvOthers.setVisible()
                etOtherDesc.setVisible()
            } else {
                tvOthers.setGone()
                etOtherDesc.setGone()
                // The others item goes last with code OTHER_CODE, which onItemClick checks to show
                // the text field.
                list.add(
                    NameCodeBean(
                        ResourceUtils.getString(R.string.others),
                        OTHER_CODE,
                        false,
                        false
                    )
                )
            }
            singleAdapter.updateData(list)
            singleAdapter.notifyDataSetChanged()
        }
        // getInt gives 0 when the key is absent, and a LengthFilter of 0 would block all typing in
        // the field.
        arguments?.getInt(OTHER_DESC_MAX_NUM)?.let {
            etOtherDesc.filters = arrayOf(InputFilter.LengthFilter(it))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The window feature has to be requested before the dialog's content is set, which happens
        // in super.onActivityCreated, so this line must come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog.window
        if (window != null) {
            // A padding of 60 px on each side with MATCH_PARENT width makes the dialog the screen
            // width minus 120 px, with height fitted to its content.
            window.decorView.setPadding(60, 0, 60, 0)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showDialog(
        isCancelable: Boolean,
        fm: FragmentManager,
        callback: (NameCodeBean?, String) -> Boolean
    ) {
        setCancelable(isCancelable)
        // The callback is stored before show, so it is already set when the commit button is
        // tapped.
        this.chooseItemCallBack = callback
        show(fm, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
