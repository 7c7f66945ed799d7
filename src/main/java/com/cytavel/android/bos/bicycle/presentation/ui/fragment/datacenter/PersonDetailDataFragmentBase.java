/*
 * Shows groups of data supplied by a presenter in a StickyListHeadersListView through
 * DataCenterDataCommonAdapter, with pull-to-refresh and a tappable date label. newInstance packs
 * the date, the grid and user guids and the show type into the fragment's arguments. init reads
 * them back, builds the presenter with them and starts the first load. The presenter answers
 * through showGroups, which fills the list, showToast, which sets the date text, and clearGroups,
 * which stops the refresh spinner. Title taps in the adapter open one of two activities, chosen by
 * the item's type.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.datacenter.DataCenterPersonDetailShowType;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerDetailDataItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.PersonnelDetailDataPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.DataCenterGroupListPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterNextDataActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling.BikeSchedulingDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.DataCenterDataCommonAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class PersonDetailDataFragmentBase extends BicycleFragmentBase implements DataCenterGroupListPresenter.DataCenterGroupListView {
    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.lv_data_list)
    StickyListHeadersListView dataListView;
    @BindView(R.id.srl_refresh_data)
    SwipeRefreshLayout refreshLayout;
    private DataCenterDataCommonAdapter adapter;
    private DataCenterGroupListPresenter presenter;
    private Date date;
    private String gridGuid;
    private String userGuid;
    private DataCenterPersonDetailShowType showType;
    private DataCenterDataCommonAdapter.OnTitleClickListener itemClickListener;

    public PersonDetailDataFragmentBase() {
        AppMethodBeat.i(95398);
        itemClickListener = new DataCenterDataCommonAdapter.OnTitleClickListener() {
            @Override
            public void onTitleClick(DataCenterWorkerDetailDataItem item) {
                AppMethodBeat.i(95396);
                // Type 0 opens DataCenterNextDataActivity with the item's nested data, and only
                // when that data is non-empty. Type 1 opens BikeSchedulingDetailActivity with this
                // fragment's date formatted as yyyy-MM-dd and with userGuid, plus an empty string
                // and 2. Any other type is ignored. date and userGuid are set in init.
                switch (item.getType()) {
                    case 0:
                        if (!CollectionUtils.isEmpty(item.getData())) {
                            DataCenterNextDataActivity.start(getActivity(), item.getData());
                        }
                        break;
                    case 1:
                        BikeSchedulingDetailActivity.start(getActivity(), DateTimeUtils.formatDate(date, "yyyy-MM-dd"), "", userGuid, 2);
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(95396);
            }
        };
        AppMethodBeat.o(95398);
    }

    public static PersonDetailDataFragmentBase newInstance(Context context, DataCenterPersonDetailShowType showType) {
        AppMethodBeat.i(95399);
        // Supplies no date and empty grid and user guids, so the fragment's date field stays null.
        PersonDetailDataFragmentBase personDetailDataFragment = newInstance(context, null, "", "", showType);
        AppMethodBeat.o(95399);
        return personDetailDataFragment;
    }

    public static PersonDetailDataFragmentBase newInstance(Context context, Date date, String gridGuid, String userGuid, DataCenterPersonDetailShowType showType) {
        AppMethodBeat.i(95400);
        PersonDetailDataFragmentBase personDetailDataFragment = new PersonDetailDataFragmentBase();
        Bundle args = new Bundle();
        // Stored as arguments so they are available again when the system recreates the fragment.
        // init reads them back under the same keys.
        args.putSerializable("date", date);
        args.putString("gridGuid", gridGuid);
        args.putString("userGuid", userGuid);
        args.putSerializable("showType", showType);
        personDetailDataFragment.setArguments(args);
        // A page view is recorded only for the MINE show type, and at creation time.
        if (showType == DataCenterPersonDetailShowType.MINE) {
            UbtReporter.recordPageView(context, BosUbtEvents.datacenterPersonalPageVisit);
        }
        AppMethodBeat.o(95400);
        return personDetailDataFragment;
    }

    @Override
    public void clearGroups() {
        AppMethodBeat.i(95405);
        // Tolerates a refreshLayout that is not bound, and stops the spinner only when a refresh
        // is in progress.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(95405);
    }

    @Override
    public void showToast(String time) {
        AppMethodBeat.i(95403);
        // Writes the presenter's text into the date label. Nothing else is updated.
        dateTv.setText(time);
        AppMethodBeat.o(95403);
    }

    @Override
    public void showGroups(List<DataCenterWorkerGroupDataItem> groups) {
        AppMethodBeat.i(95404);
        // Replaces the adapter's groups and redraws the whole list.
        adapter.setGroups(groups);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95404);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_data_center_person_detail_data;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95401);
        super.init(view);
        // Bound views are valid only after this call, so every field use below follows it. The
        // Unbinder is kept in unbinder, which is inherited from the base class.
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null, which holds for fragments created through newInstance.
        // A missing or null guid falls back to the empty string, while date and showType come back
        // null if they were stored as null.
        Bundle args = getArguments();
        date = (Date) args.getSerializable("date");
        gridGuid = args.getString("gridGuid", "");
        userGuid = args.getString("userGuid", "");
        showType = (DataCenterPersonDetailShowType) args.getSerializable("showType");
        presenter = new PersonnelDetailDataPresenterImpl(getActivity(), this, date, gridGuid, userGuid, showType);
        adapter = new DataCenterDataCommonAdapter(getActivity());
        adapter.setTitleClickListener(itemClickListener);
        dataListView.setAdapter(adapter);

        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(95397);
                // A pull calls showLoading(false), whereas the first load in init passes true.
                // clearGroups is what stops the spinner afterwards.
                presenter.showLoading(false);
                AppMethodBeat.o(95397);
            }
        });

        presenter.showLoading(true);
        AppMethodBeat.o(95401);
    }

    @OnClick(R.id.tv_date)
    public void onClickDateTv() {
        AppMethodBeat.i(95402);
        // Tapping the date calls the presenter's loadGroups.
        presenter.loadGroups();
        AppMethodBeat.o(95402);
    }
}
