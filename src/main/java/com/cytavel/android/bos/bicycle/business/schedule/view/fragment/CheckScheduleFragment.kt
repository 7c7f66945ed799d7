/*
 * Shows a searchable list of staff by name or phone, loaded page by page, and opens a person's
 * records when a row is tapped. init wires the list adapter, the load-more listener, the keyboard
 * search action and the click handlers, then runs a first search. All search, paging and type
 * changes go to the presenter, which answers through showUserList, changeTypeHint and clearInput.
 * The search-type popup is built on the first tap and reused after that. Many methods use view!!,
 * so they must only run while the fragment's view exists.
 */
package com.cytavel.android.bos.bicycle.business.schedule.view.fragment

import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.schedule.config.CheckScheduleSearchTypeConfig
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleCheckContract
import com.cytavel.android.bos.bicycle.business.schedule.presenter.impl.BikeScheduleCheckPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.TopArrowPopup
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_fragment_schedule_check.view.*

class CheckScheduleFragment : BicycleFragmentBase(), ScheduleCheckContract.ScheduleCheckView {
    companion object {
        /**
         * These are the maximum input lengths, applied as a LengthFilter when the search type
         * changes: up to 100 characters for names and up to 11 digits for phone numbers.
         */
        const val NAME_LIMIT = 100
        const val PHONE_LIMIT = 11

        fun newInstance(): CheckScheduleFragment {
            AppMethodBeat.i(96773)
            return CheckScheduleFragment().also { AppMethodBeat.o(96773) }
        }
    }

    // The presenter is built on first access, using the fragment's context at that moment, and the
    // same instance is then kept for the fragment's lifetime.
    private val mPresenter: ScheduleCheckContract by lazy {
        AppMethodBeat.i(96789)
        BikeScheduleCheckPresenterImpl(context, this).also {
            AppMethodBeat.o(96789)
        }
    }
    // This is null until the search-type label is first tapped, and the popup is reused after
    // that.
    private var mPopWindow: TopArrowPopup? = null
    // This is assigned in init, so calling showUserList before init throws
    // UninitializedPropertyAccessException.
    private lateinit var mAdapter: BaseListAdapter<CheckScheduleUser>

    override fun getContentView(): Int {
        return R.layout.business_bicycle_fragment_schedule_check
    }

    private fun showSearchTypePop() {
        AppMethodBeat.i(96797)
        if (mPopWindow == null) {
            // The popup's items come from getSearchTypes only once, so later changes to that list
            // are not shown.
            mPopWindow = TopArrowPopup(context, mPresenter.getSearchTypes())
            mPopWindow!!.setItemClickListener(object : TopArrowPopup.PopItemClickListener {
                override fun onItemClickListener(position: Int, itemText: String?) {
                    AppMethodBeat.i(96792)
                    mPresenter.changeSearchType(position)
                    view!!.tv_search_type.text = itemText
                    // The position is matched against the config codes, and a position matching
                    // neither code leaves the input type and filters as they were.
                    when (position) {
                        CheckScheduleSearchTypeConfig.NAME.code -> {
                            view!!.et_search_input.inputType = InputType.TYPE_CLASS_TEXT
                            // Assigning filters replaces the whole array, so moving from phone to
                            // name mode drops the 11-digit limit in favour of the 100-character
                            // one.
                            view!!.et_search_input.filters = arrayOf(InputFilter.LengthFilter(NAME_LIMIT))
                        }
                        CheckScheduleSearchTypeConfig.PHONE.code -> {
                            view!!.et_search_input.inputType = InputType.TYPE_CLASS_NUMBER
                            view!!.et_search_input.filters = arrayOf(InputFilter.LengthFilter(PHONE_LIMIT))
                        }
                    }
                    AppMethodBeat.o(96792)
                }
            })
        }
        // The popup is anchored under the search-type label of the current view.
        mPopWindow!!.showAsDropDown(view!!.tv_search_type)
        AppMethodBeat.o(96797)
    }

    override fun changeTypeHint(hint: String) {
        AppMethodBeat.i(96799)
        view!!.et_search_input.hint = hint
        AppMethodBeat.o(96799)
    }

    override fun clearInput() {
        AppMethodBeat.i(96798)
        view!!.et_search_input.text.clear()
        AppMethodBeat.o(96798)
    }

    override fun init(view: View) {
        AppMethodBeat.i(96795)
        // Each row shows the person's name and phone, and tapping a row asks the presenter to open
        // that person's records.
        mAdapter = object : BaseListAdapter<CheckScheduleUser>(context, R.layout.business_bicycle_item_check_schedule) {
            override fun convert(holder: ViewHolder, checkScheduleUser: CheckScheduleUser, position: Int) {
                AppMethodBeat.i(96774)
                holder.setText3(R.id.tv_name, checkScheduleUser.maintUserName)
                holder.setText3(R.id.tv_phone, checkScheduleUser.maintUserPhone)
                AppMethodBeat.o(96774)
            }

            override fun onItemClick(checkScheduleUser: CheckScheduleUser, position: Int) {
                AppMethodBeat.i(96776)
                mPresenter.openRecords(checkScheduleUser)
                AppMethodBeat.o(96776)
            }
        }
        (view.lv_staff as XListView).apply {
            // Pull-to-refresh is off, which is why onRefresh is empty and only load-more leads to
            // requests.
            setPullRefreshEnable(false)
            setPullLoadEnable(true)
            setXListViewListener(object : XListView.XListener {
                override fun onRefresh() {
                }

                override fun onLoadMore() {
                    AppMethodBeat.i(96778)
                    // The presenter's reply arrives through showUserList, which also ends the
                    // loading footer.
                    mPresenter.loadNextPage()
                    AppMethodBeat.o(96778)
                }
            })
            setAdapter(mAdapter)
        }

        view.et_search_input.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                AppMethodBeat.i(96779)
                // Only the keyboard's search action starts a search, but returning true consumes
                // every editor action, so actions such as done or next do nothing else here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // the fragment's current root view, not the view passed to init
                    mPresenter.search(this@CheckScheduleFragment.view!!.et_search_input.text.toString().trim())
                }
                AppMethodBeat.o(96779)
                return true
            }
        })
        // All three views share onClick, which dispatches by view id.
        view.tv_search_type.setOnClickListener(::onClick)
        view.iv_clear_input.setOnClickListener(::onClick)
        view.tv_search_btn.setOnClickListener(::onClick)
        // The first search runs as soon as the wiring is done, using whatever text the field
        // holds, trimmed.
        mPresenter.search(view.et_search_input.text.toString().trim())
        AppMethodBeat.o(96795)
    }

    @Instrumented
    fun onClick(view: View) {
        AppMethodBeat.i(96796)
        ClickTracker.trackClick(view)
        when (view.id) {
            R.id.tv_search_type -> {
                showSearchTypePop()
            }
            R.id.iv_clear_input -> {
                clearInput()
            }
            R.id.tv_search_btn -> {
                // this.view is needed here because the parameter named view is the clicked widget.
                mPresenter.search(this.view!!.et_search_input.text.toString().trim())
            }
        }
        AppMethodBeat.o(96796)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(96805)
        super.onDestroyView()
        AppMethodBeat.o(96805)
    }

    override fun showUserList(checkScheduleUserList: MutableList<CheckScheduleUser>, isContinueLoadMore: Boolean) {
        AppMethodBeat.i(96800)
        (view!!.lv_staff as XListView).apply {
            // Stopping load-more ends the footer's loading state before the new data is shown.
            stopLoadMore()
            // Load-more is switched off when the presenter reports that there are no further
            // pages.
            setPullLoadEnable(isContinueLoadMore)
        }
        // The adapter takes the given list as its source, and notifyDataSetChanged redraws the
        // rows.
        mAdapter.updateSource(checkScheduleUserList)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(96800)
    }
}
