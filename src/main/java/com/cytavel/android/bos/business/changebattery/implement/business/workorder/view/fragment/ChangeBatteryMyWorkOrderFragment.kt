/*
 * Shows one day's work orders for a user as tabs, one tab per order type. `init` reads the date,
 * source page, name, phone and guid from the arguments and builds the presenter with them. It
 * shows the date and asks the presenter for the order types of that day. The presenter answers
 * through `loadDataSuccess`, which builds one child list fragment per type and binds them all to
 * the tab layout and view pager. The presenter's `onCreate` and `onDestroy` are called from this
 * fragment's `init` and `onDestroy`.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderTypeListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.WorkOrderTypeListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl.ChangeBatteryMyWorkOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget.SlidingBottomCountTabLayout
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class ChangeBatteryMyWorkOrderFragment : ChangeBatteryBindLifeBaseFragment(), WorkOrderTypeListContract.View {

    /**
     * Child list fragments, one per order type, in the same order as the tab titles; cleared and
     * rebuilt on each non-empty load.
     */
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Assigned in `init` only when `context` is non-null; the date click listener and `onDestroy`
     * both read it.
     */
    private lateinit var mPresenter: WorkOrderTypeListContract.Presenter
    private var mTabLayout: SlidingBottomCountTabLayout? = null
    private var mTvData: TextView? = null
    /**
     * Start of the shown day in epoch milliseconds; 0 means no date was passed, and `init` then
     * replaces it with the current time.
     */
    private var mWorkOrderTime: Long = 0
    private var mViewPager: ViewPager? = null
    /**
     * Passed unchanged to the presenter; `mGuid` is also handed to every child list fragment.
     */
    private var mFromPage: Int = 0
    private var mUserName: String = ""
    private var mUserPhone: String = ""
    private var mGuid: String = ""

    override fun getContentView(): Int {
        return R.layout.business_changebattery_fragment_new_my_work_order
    }

    /**
     * Arguments are read first because their values go into the presenter's constructor below.
     */
    override fun init(view: View) {
        AppMethodBeat.i(120266);
        arguments?.also {
            // Missing keys fall back to 0 for the numbers and to an empty string for the texts.
            mWorkOrderTime = it.getLong(WORK_ORDER_DATE, 0)
            mFromPage = it.getInt(FROM_PAGE, 0)
            mUserName = it.getString(USER_NAME) ?: ""
            mUserPhone = it.getString(USER_PHONE) ?: ""
            mGuid = it.getString(USER_GUID) ?: ""
        }
        mViewPager = view.findViewById(R.id.view_pager)
        mTabLayout = view.findViewById(R.id.tab_layout)
        mTvData = view.findViewById(R.id.tv_date)
        mTvData?.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(120265);
                ClickTracker.trackViewClick(v)
                // Only asks the presenter to reload; the tabs change later, when the presenter
                // calls `loadDataSuccess`.
                mPresenter.loadTypeList()
                AppMethodBeat.o(120265);
            }
        })
        context?.apply {
            // This fragment is passed for two of the presenter's parameters.
            mPresenter = ChangeBatteryMyWorkOrderPresenterImpl(this, this@ChangeBatteryMyWorkOrderFragment, this@ChangeBatteryMyWorkOrderFragment, mFromPage, mUserName, mUserPhone, mGuid)
            // For example, a fragment created with time 0 shows and loads today instead of the
            // epoch.
            if (mWorkOrderTime == 0L) mWorkOrderTime = DateTimeUtils.currentTimeMillis()
            mTvData?.text = DateTimeUtils.formatTime(mWorkOrderTime, getString(R.string.change_battery_date_time_yyhhmm))
            // The load for the date is requested before the presenter's `onCreate`.
            mPresenter.loadTypeListByDate(mWorkOrderTime)
            mPresenter.onCreate()
        }
        AppMethodBeat.o(120266);
    }

    /**
     * Called by the presenter; a null bean or an empty `orderTypeList` leaves the current tabs as
     * they are.
     */
    override fun loadDataSuccess(bean: WorkOrderTypeListBean?) {
        AppMethodBeat.i(120267);
        bean?.apply {
            if (!CollectionUtils.isEmpty(bean.orderTypeList)) {
                mFragmentList.clear()
                // Title at index i belongs to the fragment added at index i, so both lists must be
                // filled in the same loop.
                val mTitles = Array(orderTypeList!!.size, { "" })
                orderTypeList!!.forEachIndexed { index, item ->
                    val workTypeListJson = JacksonUtils.toJson(item.workTypeList)
                    val validityListJson = JacksonUtils.toJson(item.validityList)
                    mFragmentList.add(ChangeBatteryMyWorkOrderListFragment.newInstance(item.orderType, workTypeListJson, validityListJson, mWorkOrderTime, mGuid))
                    // Title combines the type name with its count using the formatted string
                    // resource.
                    mTitles[index] = ResourceUtils.getFormattedString(R.string.change_battery_work_order_count, item.orderTypeName, item.count)
                }
                // Rebinds the whole pager with the new fragments, so the old tabs are replaced
                // rather than appended to.
                mTabLayout?.setViewPager(mViewPager, mTitles, activity, mFragmentList, childFragmentManager)
            }
        }
        AppMethodBeat.o(120267);
    }

    override fun onDestroy() {
        AppMethodBeat.i(120268);
        super.onDestroy()
        // Presenter teardown runs after the fragment's own `onDestroy`.
        mPresenter.onDestroy()
        AppMethodBeat.o(120268);
    }

    companion object {
        private const val WORK_ORDER_DATE = "work_order_date"
        private const val FROM_PAGE = "from_page"
        private const val USER_NAME = "user_name"
        private const val USER_PHONE = "user_phone"
        private const val USER_GUID = "user_guid"

        /**
         * Packs all values into the arguments bundle; `titleName` is stored under the `USER_NAME`
         * key and reaches the presenter as the user name.
         */
        fun newInstance(time: Long, fromPage : Int, titleName : String, phone : String, guid :String) : ChangeBatteryMyWorkOrderFragment {
            AppMethodBeat.i(120264);
            val bundle = Bundle()
            bundle.putLong(WORK_ORDER_DATE, time)
            bundle.putInt(FROM_PAGE, fromPage)
            bundle.putString(USER_NAME, titleName)
            bundle.putString(USER_PHONE, phone)
            bundle.putString(USER_GUID, guid)
            val fragment = ChangeBatteryMyWorkOrderFragment()
            fragment.arguments = bundle
            AppMethodBeat.o(120264);
            return fragment
        }
    }

}
