/*
 * Shows the change history of one electric park point as a vertical list. Callers open it through
 * start, which passes an optional guid extra. init reads the guid back, wires up the RecyclerView
 * and presenter, and asks the presenter to load records. The presenter answers through
 * showHistory. The adapter and RecyclerView are shared between init and showHistory, so the view
 * must be found and set up before any data can arrive.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.history;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.history.presenter.ParkPointHistoryContract;
import com.cytavel.android.bos.moped.business.electricparkpoint.history.presenter.ParkPointHistoryPresenter;
import com.cytavel.android.bos.moped.model.entity.ParkPointHistoryBean;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkPointHistoryActivity extends BaseBackActivity implements ParkPointHistoryContract.ParkPointHistoryView {
    /**
     * Stays null until showHistory first gets a non-empty list, so empty results before that leave
     * the screen blank and touch nothing.
     */
    private SingleTypeRecycleAdapter<ParkPointHistoryBean> adapter;
    private RecyclerView recyclerView;
    private ParkPointHistoryContract presenter;

    /**
     * Needs recyclerView already found, so init calls it after findViewById. Rows get a 10dp
     * divider painted with color_6e.
     */
    private void setupRecyclerView() {
        AppMethodBeat.i(43936);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration(RecyclerView.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_6e)), ScreenUtils.dpToPx(this, 10F));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        AppMethodBeat.o(43936);
    }

    /**
     * The guid extra is put only when non-empty, and init substitutes "" when it is missing, so
     * null and "" both end in a load with an empty guid. A page-view event is recorded after the
     * start request.
     */
    public static void start(Activity activity, String parkingGuid) {
        AppMethodBeat.i(43934);
        Intent intent = new Intent(activity, ParkPointHistoryActivity.class);
        if (!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra("guid", parkingGuid);
        }
        activity.startActivity(intent);
        UbtUtil.trackPageView(activity, BosTrackingEvents.ebikeStationCreateDetailPv);
        AppMethodBeat.o(43934);
    }

    @Override
    public void showHistory(List<ParkPointHistoryBean> dataList) {
        AppMethodBeat.i(43937);
        // A null or empty list clears rows already shown, so stale records don't linger. If no
        // adapter exists yet, nothing happens.
        if (!CollectionUtils.isEmpty(dataList)) {
            if (adapter == null) {
                adapter = new SingleTypeRecycleAdapter<ParkPointHistoryBean>(this, R.layout.business_moped_recycler_item_park_point_history) {

                    @Override
                    public void onBind(CommonViewHolder commonViewHolder, ParkPointHistoryBean item, int position) {
                        AppMethodBeat.i(43931);
                        TextView tv_style = (TextView) commonViewHolder.getView(R.id.tv_style);
                        TextView tv_time = (TextView) commonViewHolder.getView(R.id.tv_time);
                        LinearLayout layout_reason = (LinearLayout) commonViewHolder.getView(R.id.layout_reason);
                        // Name and time are set for every row, but the style text and reason row
                        // only for record types 0 and 1. A row of any other type keeps what its
                        // reused view last held.
                        commonViewHolder.setText(R.id.tv_name, item.getCreateUserName());
                        tv_time.setText(DateTimeUtils.formatDate(item.getCreateDate(), ResourceUtils.getString9(R.string.date_show_str_pattern_5)));
                        // record type 0: enabled; 1: deleted, possibly with a reason
                        if (item.getRecordType() == 0) {
                            tv_style.setText(ResourceUtils.getString9(R.string.park_point_btn_scenic_enable));
                            layout_reason.setVisibility(View.GONE);
                        } else if (1 == item.getRecordType()) {
                            tv_style.setText(ResourceUtils.getString9(R.string.park_point_btn_scenic_delete));
                            // The reason row is hidden explicitly in the else branch because row
                            // views are reused. Without it, a deletion with no reason could show
                            // an earlier row's reason.
                            if (!TextUtils.isEmpty(item.getRecordReason())) {
                                layout_reason.setVisibility(View.VISIBLE);
                                commonViewHolder.setText(R.id.tv_reason, item.getRecordReason());
                            } else {
                                layout_reason.setVisibility(View.GONE);
                            }
                        }
                        AppMethodBeat.o(43931);
                    }

                    @Override
                    public boolean onItemClick(View view, ParkPointHistoryBean item, int position) {
                        // Rows have no click action here.
                        return false;
                    }
                };
                // The adapter is attached only once, when created; later calls just swap its data
                // and redraw.
                recyclerView.setAdapter(adapter);
            }
            adapter.updateData(dataList);
            adapter.notifyDataSetChanged();
        } else {
            if (adapter != null) {
                adapter.clearDataSource();
                adapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(43937);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_park_point_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43935);
        super.init();
        // Must come before setupRecyclerView and before loadRecords, since both it and showHistory
        // use recyclerView.
        recyclerView = findViewById(R.id.rv_history);
        presenter = new ParkPointHistoryPresenter(this, this);
        Intent intent = getIntent();
        // A missing extra becomes "", so loadRecords always gets a non-null string.
        String parkingGuid = getIntent().hasExtra("guid") ? intent.getStringExtra("guid") : "";
        setupRecyclerView();
        // The load runs as a command; its result comes back through showHistory.
        presenter.loadRecords(parkingGuid);
        AppMethodBeat.o(43935);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
