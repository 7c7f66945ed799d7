/*
 * Shows repair statistics for one depot over a date range: a header with in, out and repair
 * counts, a date tab, and a list of repair records. The depot arrives in the arguments set by
 * getInstance and is handed to a DepotStatisticsPresenter, which calls back refreshHeaderIndex and
 * refreshRecordsItems. The date range is chosen in a StartEndTimeSelectDialogFragment opened from
 * either of two date labels and is applied in onConfirmSelect. setSelectDepot switches the depot
 * and resets the range to the default one ending now. Views are bound and built in init before the
 * presenter is created.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RepairRecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StaticsBean;
import com.cytavel.android.bos.moped.business.stroehouse.contract.RepairStaticsContract;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotStatisticsPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.DailyWorkItemAdapter;
import com.cytavel.android.bos.moped.presentation.ui.dialog.StartEndTimeSelectDialogFragment;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Date;
import java.util.List;

public class DailyWorkFragment extends MopedFragmentBase implements RepairStaticsContract.RepairStaticsView, StartEndTimeSelectDialogFragment.OnConfirmSelectListener {


    @BindView(R.id.tv_repair_tag)
    TextView tvRepairTag;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.rv_recode)
    RecyclerView rvRecode;


    /**
     * These live in the list's header views rather than the fragment layout, so initView looks
     * them up by hand instead of ButterKnife binding them.
     */
    private TextView tvInStore;
    private TextView tvStoreOut;
    private TextView tvRepairNum;
    private TextView tabTvDate;
    /**
     * Supplies the record rows; it is wrapped by mHeaderAndFooterWrapper, which is the adapter the
     * RecyclerView actually uses.
     */
    private SingleTypeRecycleAdapter<RepairRecordBean> mAdapter;

    private HeaderFooterAdapter mHeaderAndFooterWrapper;

    private LinearLayoutManager layoutManager;

    private RepairStaticsContract presenter;

    /**
     * The key "storeDepot" must match the one read back in init; a fragment created without this
     * method has no arguments for init to read.
     */
    public static DailyWorkFragment getInstance(DepotBean depotBean) {
        AppMethodBeat.i(47344);
        DailyWorkFragment fragment = new DailyWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeDepot", depotBean);

        fragment.setArguments(bundle);
        AppMethodBeat.o(47344);

        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_daily_work;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47345);
        super.init(view);

        // Binding comes first because initView uses rvRecode and layoutTop, and showTextTime
        // writes to tvDate.
        ButterKnife.bind(this, view);
        initView();


        DepotBean storeDepot = getArguments().getParcelable("storeDepot");
        presenter = new DepotStatisticsPresenter(getActivity(), this, storeDepot);

        //初始化时间
        presenter.refreshStatics();
        // The range defaults to getDefaultStartDate of now through now, which is the same range
        // initView already displayed through showTextTime.
        presenter.setDateRange(DateTimeUtils.getDefaultStartDate(DateTimeUtils.getNowDate()), DateTimeUtils.getNowDate());
        AppMethodBeat.o(47345);
    }

    private void initView() {
        AppMethodBeat.i(47346);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvRecode.setLayoutManager(layoutManager);
        // headerview

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.business_moped_header_daily_work, rvRecode, false);
        // Both headers are inflated with the RecyclerView as parent but not attached to it; the
        // tab has its own tv_date view, separate from the tvDate bound in the fragment layout.
        View headerViewTab = LayoutInflater.from(getActivity()).inflate(R.layout.business_moped_header_daily_work_tab, rvRecode, false);

        tvInStore = (TextView) headerView.findViewById(R.id.tv_in_store);
        tvStoreOut = (TextView) headerView.findViewById(R.id.tv_store_out);
        tvRepairNum = (TextView) headerView.findViewById(R.id.tv_repair_num);
        tabTvDate = (TextView) headerViewTab.findViewById(R.id.tv_date);
        Date endDate = DateTimeUtils.getNowDate();
        Date startDate = DateTimeUtils.getDefaultStartDate(endDate);
        showTextTime(startDate, endDate);

        tabTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47338);
                ClickTracker.trackClick(v);
                showTimeChoose();
                AppMethodBeat.o(47338);
            }
        });
        rvRecode.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AppMethodBeat.i(47339);
                super.onScrollStateChanged(recyclerView, newState);
                AppMethodBeat.o(47339);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AppMethodBeat.i(47340);
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the statistics header, added first further down. Once it scrolls
                // off, layoutTop becomes visible. While position 0 is still the first visible
                // item, layoutTop is INVISIBLE and keeps its space.
                layoutTop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.INVISIBLE);
                AppMethodBeat.o(47340);
            }
        });

        mAdapter = new SingleTypeRecycleAdapter<RepairRecordBean>(getActivity(), R.layout.business_moped_item_repair_record) {
            @Override
            public void onBind(CommonViewHolder holder, RepairRecordBean item, int position) {
                AppMethodBeat.i(47341);
                // A null or empty bike number or worker name becomes an empty string, so the text
                // never shows "null".
                holder.setText(R.id.tv_bike_no, DailyWorkFragment.this.getString(R.string.bike_detail_title, TextUtils.isEmpty(item.getBikeNo()) ? "" : item.getBikeNo()));
                holder.setText(R.id.tv_date, DateTimeUtils.formatTime(item.getCreateDate(), DailyWorkFragment.this.getString(R.string.date_show_str_pattern_3)));
                holder.setText(R.id.tv_person_name, TextUtils.isEmpty(item.getWorkerName()) ? "" : item.getWorkerName());
                if (item.getBosMaintainFault() != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Fault descriptions are joined with " / " between entries only; three faults
                    // A, B and C give "A / B / C", and a single fault gives just its own text.
                    for (int i = 0; i < item.getBosMaintainFault().size() ; i++) {
                        stringBuffer.append(item.getBosMaintainFault().get(i).getDes());
                        if (i < item.getBosMaintainFault().size() - 1) {
                            stringBuffer.append(" / ");
                        }
                    }
                    holder.setText(R.id.tv_repair_detail, stringBuffer);
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.flow_layout);
                    TextView tvStatus = (TextView) holder.getView(R.id.tv_material_status);
                    // An isMaterials value of 1 shows the material tags and hides the status text,
                    // and any other value does the reverse. When there are no materials, the flow
                    // is emptied with removeAllViews so a recycled row shows no stale tags.
                    if (1 == item.getIsMaterials()) {
                        tagFlowLayout.setVisibility(View.VISIBLE);
                        tvStatus.setVisibility(View.GONE);
                        if (item.getMaterials() != null && item.getMaterials().size() > 0) {
                            tagFlowLayout.setAdapter(new DailyWorkItemAdapter(item.getMaterials()));
                        } else {
                            tagFlowLayout.removeAllViews();
                        }
                    } else {
                        tagFlowLayout.setVisibility(View.GONE);
                        tvStatus.setVisibility(View.VISIBLE);
                    }

                }

                AppMethodBeat.o(47341);
            }

            @Override
            public boolean onItemClick(View view, RepairRecordBean item, int position) {
                // Returning false leaves record taps unhandled here.
                return false;
            }
        };

        // Headers enter the wrapper in order, so the statistics header sits at position 0 and the
        // date tab at position 1, which the scroll listener relies on.
        mHeaderAndFooterWrapper = new HeaderFooterAdapter(mAdapter);
        rvRecode.setAdapter(mHeaderAndFooterWrapper);
        mHeaderAndFooterWrapper.addHeader(headerView);
        mHeaderAndFooterWrapper.addHeader(headerViewTab);
        mHeaderAndFooterWrapper.notifyDataSetChanged();

        AppMethodBeat.o(47346);

    }


    private void showTextTime(Date startDate, Date endDate) {
        AppMethodBeat.i(47354);

        // Writes the same text to the tab header's label and to tvDate so the two stay in step.
        // The text is the start date, the from_to string, then the end date, with both dates
        // formatted by year_month_day_format.
        StringBuffer sb = new StringBuffer();
        sb.append(DateTimeUtils.formatDate(startDate, getString(R.string.year_month_day_format)));
        sb.append(getString(R.string.from_to));
        sb.append(DateTimeUtils.formatDate(endDate, getString(R.string.year_month_day_format)));
        tabTvDate.setText(sb);
        tvDate.setText(sb);

        AppMethodBeat.o(47354);
    }

    private void showTimeChoose() {
        AppMethodBeat.i(47347);
        StartEndTimeSelectDialogFragment startEndTimeSelectDialogFragment = new StartEndTimeSelectDialogFragment();
        // The dialog opens on the presenter's current range and reports back to onConfirmSelect.
        startEndTimeSelectDialogFragment.setStartDate(presenter.getStartDate());
        startEndTimeSelectDialogFragment.setEndDate(presenter.getEndDate());
        startEndTimeSelectDialogFragment.setOnConfirmSelectListener(this);
        startEndTimeSelectDialogFragment.show(getChildFragmentManager(), "StartEndTimeSelectDialogFragment");
        AppMethodBeat.o(47347);
    }

    /**
     * Uses presenter, so it must only be called after init. The new depot is set first, then the
     * range is reset to the default one ending now and both labels are updated.
     */
    public void setSelectDepot(DepotBean depotBean) {
        AppMethodBeat.i(47348);
        presenter.setDepot(depotBean);
        Date endDate = DateTimeUtils.getNowDate();
        Date startDate = DateTimeUtils.getDefaultStartDate(endDate);
        showTextTime(startDate, endDate);
        presenter.setDateRange(startDate, endDate);
        AppMethodBeat.o(47348);
    }

    @Override
    public void refreshHeaderIndex(StaticsBean bean) {

        AppMethodBeat.i(47349);
        tvInStore.setText(bean.getInGarageCount());
        tvStoreOut.setText(bean.getOutGarageCount());
        tvRepairNum.setText(bean.getMantainCount());
        AppMethodBeat.o(47349);
    }


    @Override
    public void refreshRecordsItems(List<RepairRecordBean> repairRecordItems) {
        AppMethodBeat.i(47350);

        // The wrapper is notified rather than mAdapter because the RecyclerView observes the
        // wrapper. The empty message shows when the list is null or has no entries, while the
        // headers stay in place.
        mAdapter.updateData(repairRecordItems);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        tvEmptyMsg.setVisibility((repairRecordItems != null && repairRecordItems.size() > 0) ? View.GONE : View.VISIBLE);

        AppMethodBeat.o(47350);

    }

    @OnClick(R.id.tv_date)
    void doClickFunction(View view) {
        AppMethodBeat.i(47352);
        // Checks the id even though the binding targets only tv_date.
        if (R.id.tv_date == view.getId()) {
            showTimeChoose();
        }
        AppMethodBeat.o(47352);
    }

    /**
     * 时间选择确定回调
     *
     * @param startTime
     * @param endTime
     * @return 是否符合条件
     */
    @Override
    public boolean onConfirmSelect(Date startTime, Date endTime) {

        AppMethodBeat.i(47353);

        // An invalid range leaves the presenter and both labels unchanged and returns false; a
        // valid range is applied and displayed, then true is returned.
        if (presenter.isDateRangeValid(startTime, endTime)) {
            presenter.setDateRange(startTime, endTime);
            showTextTime(startTime, endTime);
            AppMethodBeat.o(47353);
            return true;
        }
        AppMethodBeat.o(47353);
        return false;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(47351);
        super.onDestroyView();
        // The presenter is released when the view is destroyed, not in onDestroy, so it stops
        // together with the views it updates.
        presenter.onDestroy();
        AppMethodBeat.o(47351);
    }
}
