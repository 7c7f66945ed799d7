/*
 * Shows one user's work orders for one date as a tab per order type. newInstance packs the date,
 * source page and user identity into arguments. init reads them, creates
 * WorkOrderTypeListPresenter with them, shows the date and asks for order types. loadDataSuccess
 * then builds one EbikeMyWorkOrderListFragment per type and gives the tab layout titles that
 * combine each type's name and count. Clicks on the date label and the appeal button go to the
 * presenter. The presenter's onCreate is called in init and its onDestroy in this fragment's
 * onDestroy.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingBottomCountTabLayout;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderTypeBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderTypeListBean;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.MyWorkOrderPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderTypeListPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;

public class EbikeMyWorkOrderFragment extends MopedFragmentBase implements View.OnClickListener, MyWorkOrderPresenter.MyWorkOrderView {

    /**
     * Cleared and rebuilt on each successful load that has at least one order type.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager mViewPager;
    private SlidingBottomCountTabLayout mTabLayout;
    private MyWorkOrderPresenter mPresenter;
    private TextView mTvData;
    /**
     * Time in milliseconds. A value of 0 means no date was given and is replaced by the current
     * time in init.
     */
    private long mWorkOrderTime;
    private TextView appealBtn;

    /**
     * Only the value 2 changes anything here: it makes the appeal button visible.
     */
    private int mFromPage;
    private String mUserName;
    private String mUserPhone;
    private String mGuid;

    private static final String FROM_PAGE = "from_page";
    private static final String USER_NAME = "user_name";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_GUID = "user_guid";
    private static final String WORK_ORDER_DATE = "work_order_date";

    /**
     * The values travel in the argument bundle under the key constants above and are read back in
     * init.
     */
    public static EbikeMyWorkOrderFragment newInstance(long workOrdertime, int fromPage, String userName, String userPhone, String userGuid) {
        Bundle args = new Bundle();
        args.putLong(WORK_ORDER_DATE, workOrdertime);
        args.putInt(FROM_PAGE, fromPage);
        args.putString(USER_NAME, userName);
        args.putString(USER_PHONE, userPhone);
        args.putString(USER_GUID, userGuid);
        EbikeMyWorkOrderFragment fragment = new EbikeMyWorkOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_new_my_work_order;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: time 0, which becomes the current
        // time, fromPage 0 and null user fields.
        if (bundle != null) {
            mWorkOrderTime = bundle.getLong(WORK_ORDER_DATE, 0);
            mFromPage = bundle.getInt(FROM_PAGE, 0);
            mUserName = bundle.getString(USER_NAME);
            mUserPhone = bundle.getString(USER_PHONE);
            mGuid = bundle.getString(USER_GUID);
        }
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mTabLayout = (SlidingBottomCountTabLayout) view.findViewById(R.id.tab_layout);
        mTvData = (TextView) view.findViewById(R.id.tv_date);
        appealBtn = view.findViewById(R.id.moped_personer_order_appeal);
        mTvData.setOnClickListener(this);
        appealBtn.setOnClickListener(this);
        // Built after the bundle is read because it takes the source page and user fields.
        mPresenter = new WorkOrderTypeListPresenter(getContext(), this, mFromPage, mUserName, mUserPhone, mGuid);
        if (mWorkOrderTime == 0) {
            mWorkOrderTime = DateTimeUtils.currentTimeMillis();
        }
        // The label shows the date formatted from mWorkOrderTime. The same value is passed to
        // loadWorkOrderTypes and to every tab fragment.
        mTvData.setText(DateTimeUtils.formatTime(mWorkOrderTime, getString(R.string.ebike_date_time_yyhhmm)));
        mPresenter.loadWorkOrderTypes(mWorkOrderTime);
        mPresenter.onCreate();
        if (mFromPage == 2) {
            appealBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date) {
            mPresenter.openPersonalList();
        } else if(view.getId() == R.id.moped_personer_order_appeal) {
            mPresenter.openAppealDateList();
        }
    }

    /**
     * Changes only the label text. It neither reloads data nor updates mWorkOrderTime.
     */
    public void updateOrderDate(String dateTime) {
        mTvData.setText(dateTime);
    }

    @Override
    public void loadDataSuccess(WorkOrderTypeListBean orderListTypeBean) {
        // A null bean or an empty type list leaves the existing tabs untouched.
        if (orderListTypeBean != null && !CollectionUtils.isEmpty(orderListTypeBean.getOrderTypeList())) {
            mFragmentList.clear();
            int size = orderListTypeBean.getOrderTypeList().size();
            String[] pageTitles = new String[size];
            for (int i = 0; i < size; i++) {
                WorkOrderTypeBean orderTypeBean = orderListTypeBean.getOrderTypeList().get(i);
                // Each type's work type and validity lists are passed as JSON strings. Every tab
                // shares the same date and user guid.
                mFragmentList.add(EbikeMyWorkOrderListFragment.newInstance(orderTypeBean.getOrderType(), JacksonUtils.toJson(orderTypeBean.getWorkTypeList()), JacksonUtils.toJson(orderTypeBean.getValidityList()), mWorkOrderTime, mGuid));
                pageTitles[i] = ResourceUtils.getFormattedString(R.string.ebike_work_order_count, orderTypeBean.getOrderTypeName(), orderTypeBean.getCount());
            }
            mTabLayout.setup(mViewPager, pageTitles, getActivity(), mFragmentList, getChildFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
