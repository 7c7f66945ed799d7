/*
 * Shows one scrap application: a header with city, apply date, bike counts and status, and a list
 * of its bikes with each bike's approval status. init reads the scrapGuid extra and hands it to
 * the presenter, which later calls showApplyDetail with the loaded detail. Tapping a bike row
 * passes that bike back to the presenter through loadApply. The header and the list are filled
 * only in showApplyDetail, so until it runs they keep their layout defaults and the list is empty.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApproveStatus;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapedBikeConfig;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.ScrapApproveListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapApplyDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class ScrapApproveListActivity extends BaseBackActivity implements ScrapApplyDetailPresenter.View {
    @BindView(R.id.approve_status)
    TextView mApproveStatus;
    @BindView(R.id.city_name)
    TextView mCityName;
    @BindView(R.id.apply_time)
    TextView mApplyTime;
    @BindView(R.id.bike_count)
    TextView mBikeCount;
    @BindView(R.id.approve_count)
    TextView mApproveCount;
    @BindView(R.id.approve_result)
    TextView mApproveResult;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * scrapGuid is the only extra, and init reads it back under the same key; if the extra is
     * missing, the presenter receives null.
     */
    public static void start(Context context, String scrapGuid) {
        AppMethodBeat.i(92453);
        Intent intent = new Intent(context, ScrapApproveListActivity.class);
        intent.putExtra("scrapGuid", scrapGuid);
        context.startActivity(intent);
        AppMethodBeat.o(92453);
    }

    private ScrapApplyDetailPresenter presenter;
    /**
     * Holds the bike rows of the shown application and is attached to mRvList in init.
     */
    private SingleTypeRecycleAdapter<BikeScrapBean> adapter;

    @Override
    public void showApplyDetail(ScradApplyDetailBean bean) {
        AppMethodBeat.i(92455);
        // A null detail leaves the screen unchanged; the exit trace call is repeated so the early
        // return stays balanced.
        if (bean == null) {
            AppMethodBeat.o(92455);
            return;
        }
        mCityName.setText(bean.getCityName());
        // An apply time of zero or below shows "--"; a positive value is treated as epoch
        // milliseconds and formatted as year.month.day in the apply-time string.
        mApplyTime.setText(bean.getApplyTime() > 0 ? getString(R.string.apply_time_format,
                DateTimeUtils.formatDate(new Date(bean.getApplyTime()), "yyyy.MM.dd")) : "--");
        mBikeCount.setText(getString(R.string.scraped_bike_all_count_format, bean.getApplyNum()));
        // The waiting count is derived rather than received: with 20 applied, 12 passed and 5
        // rejected, 3 are shown as waiting, followed by the passed and rejected counts in that
        // order.
        mApproveCount.setText(getString(R.string.approve_result_bike_count_format,
                bean.getApplyNum() - bean.getPassNum() - bean.getRejectNum(), bean.getPassNum(), bean.getRejectNum()));
        // The badge's text, color and background all come from the same scrapStatus code, so they
        // always agree.
        mApproveStatus.setText(ScrapApproveStatus.getValue(bean.getScrapStatus()));
        mApproveStatus.setTextColor(ScrapApproveStatus.getColor(bean.getScrapStatus()));
        mApproveStatus.setBackgroundResource(ScrapApproveStatus.getBackground(bean.getScrapStatus()));
        // The result view stays INVISIBLE, keeping its space, only while the status equals
        // WAIT_APPROVE's code, and is visible for every other code.
        mApproveResult.setVisibility(bean.getScrapStatus() == ScrapApproveStatus.WAIT_APPROVE.getCode() ? View.INVISIBLE : View.VISIBLE);
        // Rows are replaced rather than appended, and the adapter is notified explicitly after
        // updateData.
        adapter.updateData(bean.getScrapDetailList());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(92455);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scrap_approve_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92454);
        super.init();
        ButterKnife.bind(this);
        String scrapGuid = getIntent().getStringExtra("scrapGuid");
        presenter = new ScrapApproveListPresenterImpl(this, scrapGuid, this);
        adapter = new SingleTypeRecycleAdapter<BikeScrapBean>(this, R.layout.business_bicycle_item_approve_scrap_bike) {
            @Override
            public void onBind(CommonViewHolder holder, BikeScrapBean item, int position) {
                AppMethodBeat.i(92450);
                holder.setText(R.id.bik_frame_no, item.getBikeFrameNo());
                // Each row's status text comes from that bike's own approve status, which is
                // separate from the application-level status in the header.
                holder.setText(R.id.status, ScrapedBikeConfig.ApproveStatus.getValue(item.getApproveStatus()));
                AppMethodBeat.o(92450);
            }

            @Override
            public boolean onItemClick(View view, BikeScrapBean item, int position) {
                AppMethodBeat.i(92449);
                // A tap hands the tapped bike to the presenter and then records the frame-number
                // click event.
                presenter.loadApply(item);
                UbtReporter.recordEvent(ScrapApproveListActivity.this, BosUbtEvents.examineFrameNumberClick);
                AppMethodBeat.o(92449);
                return false;
            }
        };
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a divider drawn in the split color.
        mRvList.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        mRvList.setAdapter(adapter);
        // The visit event is recorded once per init.
        UbtReporter.recordEvent(this, BosUbtEvents.examineListVisit);
        AppMethodBeat.o(92454);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
