/*
 * Shows a dialog that lists work types for one small area, each with its count and its arranged
 * users. The caller passes a JSON string to newInstance, which stores it in the arguments; init
 * parses it into a WorkStatusBean and fills the area name and the RecyclerView from it. init also
 * wires the two buttons. The update-work button is made visible only for users holding the
 * work-arrange role. onStart then sizes the dialog window to full width with side padding.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.moped.base.MopedBaseDialogFragment
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.WorkStatusBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.WorkType
import com.cytavel.android.bos.moped.business.workmanage.view.activity.WorkManageListActivity
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.extension.UserInfoDelegate
import com.cytavel.android.bos.moped.extension.hasAnyRole
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkStatusDialog : MopedBaseDialogFragment() {
    private var mAdapter: SingleTypeRecycleAdapter<WorkType>? = null
    /**
     * Stays null when there are no arguments. In that case init fills no content and attaches no
     * click listeners.
     */
    private var mWorkStatusBean: WorkStatusBean? = null

    override fun getContentView(): Int {
        return R.layout.business_moped_dialog_fragment_work_status
    }

    override fun init(view: View?) {
        AppMethodBeat.i(58088);
        if (view == null) {
            AppMethodBeat.o(58088);
            return
        }
        arguments?.apply {
            // The key must match the one newInstance writes, so the JSON string set there is the
            // one read here.
            val beanJson = getString(JSON_BEAN)
            mWorkStatusBean = JacksonUtils.fromJson(beanJson, WorkStatusBean::class.java)
        }

        val userInfo: UserInfo by UserInfoDelegate()
        // The button is only ever made visible here, never hidden. Users without the role keep
        // whatever visibility the layout declares.
        if (userInfo.hasAnyRole(ElectricBikeAuth.MaintUserRoleElectriceBikeWorkArrange.code)) {
            requireView().findViewById<TextView>(R.id.tvUpdateWork).visibility = View.VISIBLE
        }

        mWorkStatusBean?.apply {

            requireView().findViewById<TextView>(R.id.tvAreaName).text = smallAreaName

            // The layout manager is set before the adapter so the list can lay out its rows once
            // data arrives.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context)
            mAdapter =
                object : SingleTypeRecycleAdapter<WorkType>(context, R.layout.business_moped_list_item_work_status) {
                    override fun onBind(viewHolder: CommonViewHolder?, item: WorkType?, positon: Int) {
                        AppMethodBeat.i(58082);
                        item?.apply {
                            viewHolder?.apply {
                                // The work type's name and its amount fill the two placeholders.
                                // For example, name "A" with amount 3 passes "A" and "3".
                                setText(R.id.name, ResourceUtils.getFormattedString(R.string.business_moped_two_placeholder_with_person, name, amount.toString()))
                                val contentLayout = getView(R.id.userLayout) as LinearLayout
                                // Rows are recycled, so the user views from an earlier binding
                                // must be cleared. Otherwise they would pile up under the new
                                // ones.
                                contentLayout.removeAllViews()
                                // A null or empty user list still gets one row, holding a fixed
                                // hint string, so the section is never left blank.
                                if (arrangeUserList.isNullOrEmpty()) {
                                    val textView = layoutInflater.inflate(R.layout.business_moped_view_work_status_item, null) as TextView
                                    textView.text = ResourceUtils.getString(R.string.item_bike_examine_refuse_hint_value)
                                    contentLayout.addView(textView)
                                } else {
                                    // Adds one TextView per arranged user, showing the user's name
                                    // and custom time range separated by the two-space format.
                                    arrangeUserList?.forEach {
                                        val textView = layoutInflater.inflate(R.layout.business_moped_view_work_status_item, null) as TextView
                                        textView.text = ResourceUtils.getFormattedString(R.string.business_moped_placeholder_2space, it.arrangedUserName, it.customTimeRange)
                                        contentLayout.addView(textView)
                                    }
                                }
                            }
                        }
                        AppMethodBeat.o(58082);
                    }

                    override fun onItemClick(view: View?, data: WorkType?, position: Int): Boolean {
                        return false
                    }
                }

            // The adapter is attached first and then given the bean's list. notifyDataSetChanged
            // redraws the rows from that list.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
            (mAdapter as SingleTypeRecycleAdapter<WorkType>).updateData(this.list)
            (mAdapter as SingleTypeRecycleAdapter<WorkType>).notifyDataSetChanged()

            requireView().findViewById<TextView>(R.id.tvKnow).setOnClickListener {
                AppMethodBeat.i(58085);
                ClickTracker.trackClick(it)
                dismiss()
                AppMethodBeat.o(58085);
            }

            // The listener is attached for every user, but it can only be clicked when the role
            // check above has made the button visible.
            requireView().findViewById<TextView>(R.id.tvUpdateWork).setOnClickListener {
                AppMethodBeat.i(58086);
                ClickTracker.trackClick(it)
                WorkManageListActivity.launch(context)
                dismiss()
                AppMethodBeat.o(58086);
            }

            // Sets the root view itself as not clickable.
            requireView().isClickable = false
        }

        AppMethodBeat.o(58088);
    }

    companion object {

        private const val JSON_BEAN = "json_bean"

        /**
         * Only the raw JSON string is stored, and parsing waits until init. The arguments
         * therefore hold a plain string, which survives fragment re-creation.
         */
        fun newInstance(jsonBean: String): WorkStatusDialog {
            AppMethodBeat.i(58081);
            val bundle = Bundle().apply {
                putString(JSON_BEAN, jsonBean)
            }
            val fragment = WorkStatusDialog()
            fragment.arguments = bundle
            AppMethodBeat.o(58081);
            return fragment
        }
    }

    override fun onStart() {
        AppMethodBeat.i(58089);
        super.onStart()

        dialog.window?.apply {
            // Adds 35dp of horizontal padding on each side of the decor view, converted to pixels.
            // At a density of 2 that is 70px per side.
            decorView.setPadding(ScreenUtils.dpToPx(this@WorkStatusDialog.context, 35f), 0, ScreenUtils.dpToPx(this@WorkStatusDialog.context, 35f), 0)
            // The width is MATCH_PARENT and the height wraps the content, so the padding above is
            // what keeps the dialog off the screen edges.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        AppMethodBeat.o(58089);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(58092);
        super.onDestroyView()
        AppMethodBeat.o(58092);
    }
}
