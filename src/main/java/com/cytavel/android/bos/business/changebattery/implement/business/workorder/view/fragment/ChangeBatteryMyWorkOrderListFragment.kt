/*
 * Shows a pull-to-refresh list of work orders for one tab, date and user, all read from the
 * fragment arguments, with three filter panels (type, time, validity) opened by check boxes. init
 * reads and parses the arguments, wires the views and the row adapter, and creates the presenter
 * last. From then on the presenter drives loading and calls back through the
 * SpecialListContract.View methods to replace or append rows, update the counts, toggle the empty
 * view and end refresh or load-more. Confirming a filter panel hands the choice to the presenter,
 * triggers a refresh and unchecks that panel's check box, which hides the panel again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderFilterBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialListItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.navigation.WorkOrderStatusStyle
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.SpecialListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.ChangeBatteryMyWorkOrderListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget.MultiChoiceFilterView
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget.TimeSelectView
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import java.text.DecimalFormat
import org.codehaus.jackson.type.TypeReference

/**
 * One instance serves as check-change listener, contract view and pull/load listener, so every one
 * of those callbacks lands in this fragment.
 */
class ChangeBatteryMyWorkOrderListFragment : ChangeBatteryBindLifeBaseFragment(), CompoundButton.OnCheckedChangeListener, SpecialListContract.View, PullLoadRecyclerView.OnPullLoadMoreListener {

    companion object {
        const val WORK_ORDER_FILTER_TYPE_LIST = "work_order_filter_type_list"
        const val WORK_ORDER_FILTER_STATUS_LIST = "work_order_filter_status_list"
        const val WORK_ORDER_TYPE = "work_order_type"
        private const val WORK_ORDER_DATE = "work_order_date"
        private const val USER_GUID = "user_guid"

        /**
         * Both list strings must be JSON arrays of WorkOrderFilterBean, since init parses them
         * with Jackson; orderType, time and guid pass through unchanged to the presenter.
         */
        fun newInstance(orderType: Int, workTypeList: String, validityList: String, time: Long, guid: String): ChangeBatteryMyWorkOrderListFragment {
            val bundle = Bundle()
            bundle.putInt(WORK_ORDER_TYPE, orderType)
            bundle.putString(WORK_ORDER_FILTER_TYPE_LIST, workTypeList)
            bundle.putString(WORK_ORDER_FILTER_STATUS_LIST, validityList)
            bundle.putLong(WORK_ORDER_DATE, time)
            bundle.putString(USER_GUID, guid)
            val fragment = ChangeBatteryMyWorkOrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mRecyclerView: PullLoadRecyclerView? = null
    private var mTvTotalCount: TextView? = null
    private var mTvValidCount: TextView? = null
    private var mTvInValidCount: TextView? = null

    private var mTvType: CheckBox? = null
    private var mCbTime: CheckBox? = null
    private var mCbStatus: CheckBox? = null
    private var mTypeView: MultiChoiceFilterView? = null
    private var mValidView: MultiChoiceFilterView? = null
    private var timeSelectView: TimeSelectView? = null
    private var mPresenter: SpecialListContract.Presenter? = null
    private var mAdapter: SingleTypeRecycleAdapter<WorkOrderSpecialListItemBean>? = null
    /**
     * Rows show the price or difficulty line only when this equals 1; any other tab hides it.
     */
    private var mWorkOrderTab: Int = 0
    private var mWorkOrderTime: Long = 0
    private var mUserGuid: String = ""
    private var mTypeList: List<WorkOrderFilterBean>? = null
    private var mValidityList: List<WorkOrderFilterBean>? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_new_my_work_order_list
    }

    /**
     * Starts the first load. mPresenter is assigned only at the end of init, so a call before that
     * would be a no-op through the safe call.
     */
    override fun firstVisiableToUser() {
        mPresenter?.refresh(true)
    }

    override fun init(view: View) {
        val arguments = arguments
        // Without arguments every field keeps its default: tab 0, time 0, guid empty and both
        // filter lists null.
        if (arguments != null) {
            mWorkOrderTab = arguments.getInt(WORK_ORDER_TYPE)
            mWorkOrderTime = arguments.getLong(WORK_ORDER_DATE)
            mUserGuid = arguments.getString(USER_GUID) ?: ""
            // The anonymous TypeReference keeps the generic element type for Jackson, and the
            // nullable cast lets a null result reach setPopData as is.
            mTypeList = JacksonUtils.fromJsonTypeRef(arguments.getString(WORK_ORDER_FILTER_TYPE_LIST), object : TypeReference<List<WorkOrderFilterBean>>() {
            }) as List<WorkOrderFilterBean>?
            mValidityList = JacksonUtils.fromJsonTypeRef(arguments.getString(WORK_ORDER_FILTER_STATUS_LIST), object : TypeReference<List<WorkOrderFilterBean>>() {
            }) as List<WorkOrderFilterBean>?
        }
        mTvTotalCount = view.findViewById<TextView>(R.id.tv_total_count)
        mTvValidCount = view.findViewById<TextView>(R.id.tv_valid_count)
        mTvInValidCount = view.findViewById<TextView>(R.id.tv_invalid_count)
        mRecyclerView = view.findViewById<PullLoadRecyclerView>(R.id.pullLoadRecycler)
        mTvType = view.findViewById<CheckBox>(R.id.tv_type_filter)
        mCbTime = view.findViewById<CheckBox>(R.id.tv_time_filter)
        mCbStatus = view.findViewById<CheckBox>(R.id.tv_status_filter)
        // All three boxes share this listener, and onCheckedChanged tells them apart by reference.
        mTvType?.setOnCheckedChangeListener(this)
        mCbTime?.setOnCheckedChangeListener(this)
        mCbStatus?.setOnCheckedChangeListener(this)
        mTypeView = view.findViewById<MultiChoiceFilterView>(R.id.multi_type_view)
        mValidView = view.findViewById<MultiChoiceFilterView>(R.id.multi_valid_view)
        timeSelectView = view.findViewById<TimeSelectView>(R.id.time_select_view)

        // These listener properties are declared lower down but are initialised during
        // construction, before init is called, so they are already set here.
        mTypeView?.setItemClickListener(mTypeSelectListener)
        mValidView?.setItemClickListener(mValidSelectListener)

        timeSelectView?.setListener(mTimeSelectListener)
        mTypeView?.setPopData(mTypeList)
        mValidView?.setPopData(mValidityList)
        // Pull-down refresh is on from the start, while push load-more stays off until
        // onLoadMoreEnable turns it on.
        mRecyclerView?.setPullRefreshEnable(true)
        mRecyclerView?.setPushRefreshEnable(false)
        mRecyclerView?.setOnPullLoadMoreListener(this)
        mRecyclerView?.initLayout()
        mRecyclerView?.setEmptyMsg(getString(R.string.change_battery_have_no_record))
        mAdapter = object : SingleTypeRecycleAdapter<WorkOrderSpecialListItemBean>(view.context, R.layout.business_changebattery_list_item_special_work_order) {
            override fun onItemClick(view: View, data: WorkOrderSpecialListItemBean, position: Int): Boolean {
                // Row taps go straight to the presenter with the tapped item.
                mPresenter?.openItem(data)
                return false
            }

            override fun onBind(holder: CommonViewHolder, item: WorkOrderSpecialListItemBean, position: Int) {
                // createDate is formatted with the hours-and-minutes pattern taken from resources.
                holder.setText(R.id.tv_time, DateTimeUtils.formatDate(item.createDate, ResourceUtils.getString(R.string.change_battery_time_format_HH_mm)))
                        .setText(R.id.tv_title, item.smallWorkTypeName)
                        .setText(R.id.tv_status, WorkOrderStatusStyle.getStatusText(item.validity))

                val statusTextView = holder.getView(R.id.tv_status) as TextView
                val labelTextView = holder.getView(R.id.tv_label) as TextView
                statusTextView.setTextColor(WorkOrderStatusStyle.getStatusColor(item.validity))

                val layout = holder.getView(R.id.status_des_layout)

                // A null or empty label hides the label view; otherwise it is shown with the text.
                if (!TextUtils.isEmpty(item.label)) {
                    labelTextView.showView()
                    labelTextView.text = item.label
                } else {
                    labelTextView.goneView()
                }

                // Only validity 1 shows the reason panel. Other values hide it and clear its text,
                // so a recycled holder never keeps an earlier row's reason.
                if (item.validity == 1) {
                    layout.showView()
                    holder.setText(R.id.tv_status_des, item.invalidReason)
                } else {
                    layout.goneView()
                    holder.setText(R.id.tv_status_des, "")
                }

                // On tab 1 a dynamic price wins over difficulty, and each is formatted with
                // "#0.00": for example 3.5 gives "3.50" and 12 gives "12.00".
                if (mWorkOrderTab == 1 && item.dynamicPrice != null) {
                    val tvDifficulty = holder.getView(R.id.tv_difficulty) as TextView
                    tvDifficulty.showView()
                    val format = DecimalFormat("#0.00")
                    tvDifficulty.text = ResourceUtils.getFormattedString(R.string.change_battery_workorder_order_dynamic_price, format.format(item
                            .dynamicPrice))
                } else {
                    if (mWorkOrderTab == 1 && item.workOrderDifficulty != null) {
                        val tvDifficulty = holder.getView(R.id.tv_difficulty) as TextView
                        tvDifficulty.showView()
                        val format = DecimalFormat("#0.00")
                        tvDifficulty.text = ResourceUtils.getFormattedString(R.string.change_battery_workorder_order_rate, format
                                .format(item.workOrderDifficulty))
                    } else {
                        // Hidden in every remaining case, including all other tabs, so recycled
                        // rows don't keep a stale value.
                        val conView = holder.getView(R.id.tv_difficulty)
                        conView.goneView()
                    }
                }
            }
        }

        mRecyclerView?.setAdapter(mAdapter)
        // The presenter is built after the adapter is attached, so its callbacks always find
        // mAdapter set. This fragment fills two constructor parameters.
        mPresenter = ChangeBatteryMyWorkOrderListPresenterImpl(view.context, mWorkOrderTab, mWorkOrderTime, mUserGuid, this, this)
    }

    /**
     * Refresh results replace all rows and rewrite the total, valid and invalid count labels from
     * the same response.
     */
    override fun updateWorkerOrderList(data: WorkOrderSpecialBean) {
        mAdapter?.updateData(data.orderList)
        mAdapter?.notifyDataSetChanged()
        mTvTotalCount?.text = ResourceUtils.getFormattedString(R.string.change_battery_order_total_number, data.total.toString())
        mTvValidCount?.text = ResourceUtils.getFormattedString(R.string.change_battery_valid_order_total_number, data.validCount.toString())
        mTvInValidCount?.text = ResourceUtils.getFormattedString(R.string.change_battery_invalid_order_total_number, data
                .invalidCount.toString())
    }

    /**
     * Appends a further page. The count labels keep the values from the last refresh.
     */
    override fun addWorkerOrderList(data: WorkOrderSpecialBean) {
        mAdapter?.addData(data.orderList)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Checking a box shows its panel, hides the other two and unchecks the other boxes. Each of
     * those unchecks re-enters this method with isChecked false and only hides its own panel
     * again, so at most one panel is visible at a time.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (buttonView === mTvType) {
                mTypeView?.let { it.showView() }
                timeSelectView?.let { it.goneView() }
                mValidView?.let { it.goneView() }
                mCbTime?.setChecked(false)
                mCbStatus?.setChecked(false)
            } else if (buttonView === mCbTime) {
                mTypeView?.let { it.goneView() }
                timeSelectView?.let { it.showView() }
                mValidView?.let { it.goneView() }
                mTvType?.setChecked(false)
                mCbStatus?.setChecked(false)
            } else if (buttonView === mCbStatus) {
                mTypeView.goneView()
                timeSelectView.goneView()
                mValidView.showView()
                mTvType?.setChecked(false)
                mCbTime?.setChecked(false)
            }
        } else {
            // Unchecking a box, whether by the user, by another box or by a filter listener, hides
            // just that box's panel.
            if (buttonView === mTvType) {
                mTypeView?.let { it.goneView() }
            } else if (buttonView === mCbTime) {
                timeSelectView?.let { it.goneView() }
            } else if (buttonView === mCbStatus) {
                mValidView?.let { it.goneView() }
            }
        }
    }

    /**
     * The presenter decides when the list is empty; this only forwards the flag.
     */
    override fun onShowEmptyView(isShow: Boolean) {
        mRecyclerView?.showEmptyView(isShow)
    }

    /**
     * Ends whichever indicator is running. The two checks are independent, so a finished load
     * clears a pull-refresh spinner or a load-more footer alike.
     */
    override fun onLoadFinish() {
        if (mRecyclerView!!.isRefreshing()) {
            mRecyclerView?.setRefreshing(false)
        }
        if (mRecyclerView!!.isLoadingMore()) {
            mRecyclerView?.loadMoreCompleted()
        }
    }

    /**
     * The has-more flag and push load-more are switched together, so the list stops asking for
     * pages once the presenter reports none are left.
     */
    override fun onLoadMoreEnable(loadEnabled: Boolean) {
        mRecyclerView?.setHasMore(loadEnabled)
        mRecyclerView?.setPushRefreshEnable(loadEnabled)
    }

    /**
     * A user pull passes false, while the first show and filter confirmations pass true; the
     * presenter gives the flag its meaning.
     */
    override fun onRefresh() {
        mPresenter?.refresh(false)
    }

    /**
     * Asks the presenter for the next page, which arrives through addWorkerOrderList.
     */
    override fun onLoadMore() {
        mPresenter?.loadData()
    }

    /**
     * Only a confirmed choice (ok true) changes the type filter and reloads. Either way the box is
     * unchecked, which hides the panel through onCheckedChanged.
     */
    private val mTypeSelectListener = MultiChoiceFilterView.ItemClickListener { list, ok ->
        if (ok) {
            mPresenter?.filterBySmallWorkTypes(list)

            mPresenter?.refresh(true)
        }
        mTvType?.setChecked(false)
    }

    /**
     * Works like the type listener but for the validity filter, and it closes the status box.
     */
    private val mValidSelectListener = MultiChoiceFilterView.ItemClickListener { list, ok ->
        if (ok) {
            mPresenter?.filterByValidity(list)
            mPresenter?.refresh(true)
        }
        mCbStatus?.setChecked(false)
    }

    /**
     * A confirmed range goes to openWorkOrderByUser before the refresh, so the reload uses the new
     * start and end times. Unchecking the time box always closes the panel.
     */
    private val mTimeSelectListener = TimeSelectView.ConfirmClickListener { startTime, endTime, ok ->
        if (ok) {
            mPresenter?.openWorkOrderByUser(startTime, endTime)

            mPresenter?.refresh(true)
        }
        mCbTime?.setChecked(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
