/*
 * Shows one worker's work orders for a single tab and date as a pull-to-refresh list. Three
 * checkboxes above the list open three filter panels (type, validity and time), and only one panel
 * is open at a time. init reads the arguments, builds the views and adapter, then creates
 * WorkOrderSpecialListPresenter with the tab, date and user id. Filter picks, pull gestures and
 * the first visible moment all call into that presenter, which answers through the
 * MyWorkOrderListView callbacks to fill the list and the total, valid and invalid counters. Every
 * listener dereferences mPresenter and views assigned in init, so init has to run before any of
 * them fires.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.display.ValidityFormatter;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderFilterBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialListItemBean;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.MyWorkOrderListPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderSpecialListPresenter;
import com.cytavel.android.bos.moped.business.workorder.view.widget.MultiChoiceFilterView;
import com.cytavel.android.bos.moped.business.workorder.view.widget.TimeSelectView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.text.DecimalFormat;
import java.util.List;

public class EbikeMyWorkOrderListFragment extends MopedFragmentBase implements
        CompoundButton.OnCheckedChangeListener, MyWorkOrderListPresenter.MyWorkOrderListView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Argument keys shared by newInstance and init; the two filter-list keys carry JSON arrays of
     * WorkOrderFilterBean as plain strings.
     */
    private static final String WORK_ORDER_DATE = "work_order_date";
    public static final String WORK_ORDER_TYPE = "work_order_type";
    public static final String WORK_ORDER_FILTER_TYPE_LIST = "work_order_filter_type_list";
    public static final String WORK_ORDER_FILTER_STATUS_LIST = "work_order_filter_status_list";
    private static final String USER_GUID = "user_guid";

    /**
     * Tab value from the arguments; it is passed to the presenter and also read by onBind, where
     * tabs 1, 2, 4 and 7 make the difficulty rate eligible for display.
     */
    private int mWorkOrderTab;

    /**
     * Date from the arguments as a long, handed unchanged to the presenter.
     */
    private long mWorkOrderTime;

    private String mUserGuid;
    private CheckBox mTvType;
    private CheckBox mCbStatus;
    private CheckBox mCbTime;
    private MultiChoiceFilterView mTypeView;
    /**
     * Filter options decoded in init from the JSON arguments and given to the two
     * MultiChoiceFilterView panels; both stay null when getArguments() returns null.
     */
    private List<WorkOrderFilterBean> mTypeList;
    private List<WorkOrderFilterBean> mValidityList;
    private PullLoadRecyclerView mRecyclerView;
    private SingleTypeRecycleAdapter<WorkOrderSpecialListItemBean> mAdapter;
    private MyWorkOrderListPresenter mPresenter;
    private TextView mTvTotalCount;
    private TextView mTvValidCount;
    private TextView mTvInValidCount;

    private MultiChoiceFilterView mValidView;
    private TimeSelectView timeSelectView;

    public EbikeMyWorkOrderListFragment() {
        AppMethodBeat.i(51002);
        AppMethodBeat.o(51002);
    }

    /**
     * Packs every parameter into the arguments Bundle so init can rebuild state when the system
     * recreates the fragment; filterTypeList and filterStatusList are expected as JSON arrays that
     * init parses into List<WorkOrderFilterBean>.
     */
    public static EbikeMyWorkOrderListFragment newInstance(int workOrderTab, String filterTypeList,String filterStatusList, long workOrderDate, String userGuid) {
        AppMethodBeat.i(51003);
        Bundle bundle = new Bundle();
        bundle.putInt(WORK_ORDER_TYPE, workOrderTab);
        bundle.putString(WORK_ORDER_FILTER_TYPE_LIST,filterTypeList);
        bundle.putString(WORK_ORDER_FILTER_STATUS_LIST,filterStatusList);
        bundle.putLong(WORK_ORDER_DATE, workOrderDate);
        bundle.putString(USER_GUID,userGuid);
        EbikeMyWorkOrderListFragment fragment = new EbikeMyWorkOrderListFragment();
        fragment.setArguments(bundle);
        AppMethodBeat.o(51003);
        return fragment;
    }

    /**
     * Applies a new type selection only when the panel reports selected, storing it in the
     * presenter and reloading. In every case it then unchecks the type box, which re-enters
     * onCheckedChanged and hides the panel.
     */
    private MultiChoiceFilterView.OnFilterItemClickListener mTypeSelectListener = new MultiChoiceFilterView.OnFilterItemClickListener() {
        @Override
        public void onItemClick(List<String> selectedList, boolean selected) {
            AppMethodBeat.i(50999);
            if (selected){
                mPresenter.setSmallWorkTypes(selectedList);
                mPresenter.refresh(true);
            }
            mTvType.setChecked(false);
            AppMethodBeat.o(50999);
        }
    };


    /**
     * Same flow as the type listener, but for validity: store the selected values, reload, then
     * uncheck the status box so its panel closes.
     */
    private MultiChoiceFilterView.OnFilterItemClickListener mValidSelectListener = new MultiChoiceFilterView.OnFilterItemClickListener() {
        @Override
        public void onItemClick(List<String> selectedList, boolean selected) {
            AppMethodBeat.i(51000);
            if (selected){
                mPresenter.setValidityList(selectedList);
                mPresenter.refresh(true);
            }
            mCbStatus.setChecked(false);
            AppMethodBeat.o(51000);
        }
    };

    /**
     * Time-range confirm reloads only when change is true, then unchecks the time box, which hides
     * the time panel through onCheckedChanged.
     */
    private TimeSelectView.OnFilterTimeClickListener mTimeSelectListener = new TimeSelectView.OnFilterTimeClickListener() {

        @Override
        public void onConfirmBtClick(String startTime, String endTime,boolean change) {
            AppMethodBeat.i(51001);
            if (change){
                mPresenter.setTimeRange(startTime,endTime);
                mPresenter.refresh(true);
            }
            mCbTime.setChecked(false);
            AppMethodBeat.o(51001);
        }

    };


    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_new_my_work_order_list;
    }

    /**
     * Reads the arguments, binds views and listeners, and configures the list, then builds the
     * adapter and finally the presenter. Pull-to-refresh is on, and load-more starts off until
     * onLoadMoreEnable turns it on. Each filter panel gets its option list here, before any user
     * interaction.
     */
    @Override
    protected void init(View view) {
        AppMethodBeat.i(51004);
        Bundle args = getArguments();
        if (args != null) {
            mWorkOrderTab = args.getInt(WORK_ORDER_TYPE);
            mWorkOrderTime = args.getLong(WORK_ORDER_DATE);
            mUserGuid = args.getString(USER_GUID);
            String typeListStr = args.getString(WORK_ORDER_FILTER_TYPE_LIST);
            String validListStr = args.getString(WORK_ORDER_FILTER_STATUS_LIST);
            mTypeList = JacksonUtils.fromJsonTypeRef(typeListStr, new TypeReference<List<WorkOrderFilterBean>>() {
            });
            mValidityList = JacksonUtils.fromJsonTypeRef(validListStr, new TypeReference<List<WorkOrderFilterBean>>() {
            });
        }
        mTvTotalCount = (TextView) view.findViewById(R.id.tv_total_count);
        mTvValidCount = (TextView) view.findViewById(R.id.tv_valid_count);
        mTvInValidCount = (TextView) view.findViewById(R.id.tv_invalid_count);
        mRecyclerView = (PullLoadRecyclerView) view.findViewById(R.id.recycler_view_work_list);
        mTvType = (CheckBox) view.findViewById(R.id.tv_type_filter);
        mCbTime = (CheckBox) view.findViewById(R.id.tv_time_filter);
        mCbStatus = (CheckBox) view.findViewById(R.id.tv_status_filter);
        mTvType.setOnCheckedChangeListener(this);
        mCbTime.setOnCheckedChangeListener(this);
        mCbStatus.setOnCheckedChangeListener(this);

        mTypeView = (MultiChoiceFilterView) view.findViewById(R.id.multi_type_view);
        mValidView = (MultiChoiceFilterView) view.findViewById(R.id.multi_valid_view);
        timeSelectView = (TimeSelectView) view.findViewById(R.id.time_select_view);
        mTypeView.setFilterItemClickListener(mTypeSelectListener);
        mValidView.setFilterItemClickListener(mValidSelectListener);
        timeSelectView.setFilterTimeClickListener(mTimeSelectListener);
        mTypeView.setPopData(mTypeList);
        mValidView.setPopData(mValidityList);
        mRecyclerView.setPullRefreshEnable(true);
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.setup();
        mRecyclerView.setEmptyMsg(getString(R.string.have_no_record));
        // Binds each order row. Row views are recycled, so every optional view (label, status
        // description, difficulty) is set visible or gone on each bind; otherwise a row could keep
        // state from a previous item.
        mAdapter = new SingleTypeRecycleAdapter<WorkOrderSpecialListItemBean>(view.getContext(), R.layout.business_moped_list_item_special_work_order) {
            @Override
            public void onBind(CommonViewHolder holder, WorkOrderSpecialListItemBean data, int position) {
                AppMethodBeat.i(50996);
                // Creation date is formatted with the HH:mm pattern taken from string resources.
                String time = DateTimeUtils.formatDate(data.getCreateDate(), ResourceUtils.getString(R.string.time_format_HH_mm));
                holder.setText(R.id.tv_time, time)
                        .setText(R.id.tv_title, data.getSmallWorkTypeName())
                        .setText(R.id.tv_status, ValidityFormatter.getValidityText(data.getValidity(),data.getSmallWorkType()));
                TextView validityView = (TextView) holder.getView(R.id.tv_status);
                TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
                validityView.setTextColor(ValidityFormatter.getValidityColor(data.getValidity()));
                View statusDesLayout = holder.getView(R.id.status_des_layout);
                // The label view appears only for a non-empty label.
                if (!TextUtils.isEmpty(data.getLabel())) {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(data.getLabel());
                } else {
                    tvLabel.setVisibility(View.GONE);
                }
                // The status description, holding the invalid reason, is shown only when validity
                // is 1. Any other value hides it and clears the text, so a recycled row carries no
                // old reason.
                if (data.getValidity() == 1) {
                    statusDesLayout.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_status_des, data.getInvalidReason());
                } else if (data.getValidity() != 0) {
                    statusDesLayout.setVisibility(View.GONE);
                    holder.setText(R.id.tv_status_des, "");
                } else {
                    statusDesLayout.setVisibility(View.GONE);
                    holder.setText(R.id.tv_status_des, "");
                }

                // The difficulty rate is eligible when the small work type is 30 or the fragment's
                // tab is 1, 2, 4 or 7. It is shown only if the item also carries a difficulty;
                // otherwise the view is hidden.
                if(data.getSmallWorkType() == 30 ||
                        mWorkOrderTab == 1 ||
                        mWorkOrderTab == 4 ||
                        mWorkOrderTab == 2 ||
                        mWorkOrderTab == 7){
                    if (data.getWorkOrderDifficulty() != null){
                        TextView tvDifficulty = (TextView) holder.getView(R.id.tv_difficulty);
                        tvDifficulty.setVisibility(View.VISIBLE);
                        // "#0.00" keeps at least one integer digit and exactly two decimals, so
                        // 1.5 becomes "1.50", 0.257 becomes "0.26" and 12 becomes "12.00".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        String rate = df.format(data.getWorkOrderDifficulty());
                        tvDifficulty.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_order_rate,rate));
                    }else {
                        holder.getView(R.id.tv_difficulty).setVisibility(View.GONE);
                    }
                }else {
                    holder.getView(R.id.tv_difficulty).setVisibility(View.GONE);
                }
                AppMethodBeat.o(50996);
            }

            @Override
            public boolean onItemClick(View view, WorkOrderSpecialListItemBean data, int position) {
                AppMethodBeat.i(50995);
                // Row clicks are delegated to the presenter, which decides what to open.
                mPresenter.onItemClick(data);
                AppMethodBeat.o(50995);
                return false;
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // Created last, after every view and the adapter it reports back to have been assigned.
        mPresenter = new WorkOrderSpecialListPresenter(view.getContext(), mWorkOrderTab, mWorkOrderTime, mUserGuid, this);
        AppMethodBeat.o(51004);
    }


    /**
     * The first load happens here with refresh(true), the same argument the filter listeners use;
     * pull-to-refresh in onRefresh passes false.
     */
    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(51005);
        mPresenter.refresh(true);
        AppMethodBeat.o(51005);
    }

    /**
     * Ends whichever indicator is active, the pull-refresh spinner or the load-more footer, so one
     * callback serves both reload paths.
     */
    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(51006);
        if (mRecyclerView.isPullRefreshing())
            mRecyclerView.setRefreshing(false);
        if (mRecyclerView.isLoadingMore())
            mRecyclerView.finishLoadMore();
        AppMethodBeat.o(51006);
    }

    @Override
    public void onShowEmptyView(boolean isShow) {
        AppMethodBeat.i(51007);
        mRecyclerView.setEmptyViewVisible(isShow);
        AppMethodBeat.o(51007);
    }

    /**
     * The presenter decides paging: the flag both marks whether more pages exist and enables the
     * push-up gesture, which init left disabled.
     */
    @Override
    public void onLoadMoreEnable(boolean isEnable) {
        AppMethodBeat.i(51008);
        mRecyclerView.setHasMore(isEnable);
        mRecyclerView.setPushRefreshEnable(isEnable);
        AppMethodBeat.o(51008);
    }

    /**
     * With data, it replaces the adapter rows and rewrites the three counters from the data. With
     * null data, only the counters are set to "0" through the same format strings, and the adapter
     * keeps its current rows.
     */
    @Override
    public void updateWorkerOrderList(WorkOrderSpecialBean data) {
        AppMethodBeat.i(51010);
        if(data == null){
            mTvTotalCount.setText(ResourceUtils.getFormattedString(R.string.order_total_number, "0"));
            mTvValidCount.setText(ResourceUtils.getFormattedString(R.string.ebike_valid_order_total_number, "0"));
            mTvInValidCount.setText(ResourceUtils.getFormattedString(R.string.ebike_invalid_order_total_number, "0"));
        }else{
            mAdapter.updateData(data.getOrderList());
            mAdapter.notifyDataSetChanged();
            mTvTotalCount.setText(ResourceUtils.getFormattedString(R.string.order_total_number, String.valueOf(data.getTotal())));
            mTvValidCount.setText(ResourceUtils.getFormattedString(R.string.ebike_valid_order_total_number, String.valueOf(data.getValidCount())));
            mTvInValidCount.setText(ResourceUtils.getFormattedString(R.string.ebike_invalid_order_total_number, String.valueOf(data.getInvalidCount())));

        }
        AppMethodBeat.o(51010);
    }

    /**
     * Appends a page of orders to the existing rows, unlike updateWorkerOrderList, which replaces
     * them.
     */
    @Override
    public void addWorkerOrderList(WorkOrderSpecialBean data) {
        AppMethodBeat.i(51009);
        mAdapter.addData(data.getOrderList());
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(51009);
    }

    /**
     * Keeps at most one filter panel open. Checking a box shows its panel, hides the other two and
     * unchecks their boxes; each uncheck re-enters this method with isChecked false and hides that
     * panel again. Unchecking a box, including from the filter listeners, hides only its own
     * panel. Example: with the type panel open, tapping time shows timeSelectView, and unchecking
     * mTvType re-enters to hide mTypeView.
     */
    @Instrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(51013);
        ClickTracker.trackClick(buttonView);
        if (isChecked) {
            if (buttonView == mTvType) {
                mTypeView.setVisibility(View.VISIBLE);
                timeSelectView.setVisibility(View.GONE);
                mValidView.setVisibility(View.GONE);
                mCbTime.setChecked(false);
                mCbStatus.setChecked(false);
            } else if (buttonView == mCbTime) {
                mTypeView.setVisibility(View.GONE);
                timeSelectView.setVisibility(View.VISIBLE);
                mValidView.setVisibility(View.GONE);
                mTvType.setChecked(false);
                mCbStatus.setChecked(false);
            } else if (buttonView == mCbStatus) {
                mTypeView.setVisibility(View.GONE);
                timeSelectView.setVisibility(View.GONE);
                mValidView.setVisibility(View.VISIBLE);
                mTvType.setChecked(false);
                mCbTime.setChecked(false);
            }
        } else {
            if (buttonView == mTvType) {
                mTypeView.setVisibility(View.GONE);
            } else if (buttonView == mCbTime) {
                timeSelectView.setVisibility(View.GONE);
            } else if (buttonView == mCbStatus) {
                mValidView.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(51013);
    }

    /**
     * The pull-down gesture reloads with refresh(false).
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(51011);
        mPresenter.refresh(false);
        AppMethodBeat.o(51011);
    }

    /**
     * The push-up gesture works only while onLoadMoreEnable(true) is in effect, and it asks the
     * presenter for the next page.
     */
    @Override
    public void onLoadMore() {
        AppMethodBeat.i(51012);
        mPresenter.loadMore();
        AppMethodBeat.o(51012);
    }

}
