/*
 * Shows the record history of a park point. The static launcher puts an optional guid extra into
 * the Intent, and init reads it back, sets up the list and asks a ParkRecordPresenter to query
 * records. The presenter reports results through onHistoryDataRefresh, which this activity
 * implements as HistoryView.HistoryListener. The adapter is created on the first non-empty result
 * and reused afterwards, and an empty result clears it if it already exists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.presenter.ParkRecordPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract.HistoryView;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.ParkPointHistoryBean;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkPointHistoryActivity extends BusinessChangeBatteryBaseBackActivity implements HistoryView.HistoryListener {
    private static final String GUID = "guid";

    /**
     * Held as the HistoryView interface; init creates it as a ParkRecordPresenter.
     */
    private HistoryView present;
    /**
     * Stays null until the first non-empty result arrives, so an empty first result leaves the
     * list without an adapter.
     */
    private SingleTypeRecycleAdapter<ParkPointHistoryBean> adapter;
    private RecyclerView rvHistory;

    /**
     * Needs rvHistory already assigned, which is why init calls it only after findViewById; rows
     * are separated by a vertical divider 10 dp thick in color_6e.
     */
    private void initRv() {
        AppMethodBeat.i(107525);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration(
                LinearLayoutManager.VERTICAL,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_6e)),
                ScreenUtils.dpToPx(this, 10.0F));
        rvHistory.addItemDecoration(dividerDecoration);
        rvHistory.setLayoutManager(layoutManager);
        AppMethodBeat.o(107525);
    }

    /**
     * A null or empty guid is not put into the Intent, and init then queries with an empty string
     * instead.
     */
    public static void openParkPointHistoryActivity(Activity activity, String guid) {
        AppMethodBeat.i(107523);
        Intent intent = new Intent(activity, ParkPointHistoryActivity.class);
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra("guid", guid);
        }
        activity.startActivity(intent);
        AppMethodBeat.o(107523);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_park_point_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(107524);
        super.init();
        rvHistory = ((RecyclerView) findViewById(R.id.rv_history));
        // The activity is passed twice; as a HistoryListener, it receives the query results
        // through onHistoryDataRefresh.
        present = new ParkRecordPresenter(this, this);
        Intent intent = getIntent();
        // Starts as an empty string, so the query receives a non-null value even when the extra is
        // absent.
        String guid = "";
        if (getIntent().hasExtra("guid")) {
            guid = intent.getStringExtra("guid");
        }
        // The layout manager and divider are attached before the query starts, so they are in
        // place by the time any result sets the adapter.
        initRv();
        present.queryParkRecords(guid);
        AppMethodBeat.o(107524);
    }

    @Override
    public void onHistoryDataRefresh(List<ParkPointHistoryBean> parkPointHistoryBeans) {
        AppMethodBeat.i(107526);
        // A non-empty list creates the adapter if needed and replaces its data; otherwise the
        // existing data is cleared.
        if (!CollectionUtils.isEmpty(parkPointHistoryBeans)) {
            if (adapter == null) {
                // Created once and attached once; later refreshes only swap the data, so the
                // RecyclerView keeps the same adapter.
                adapter = new SingleTypeRecycleAdapter<ParkPointHistoryBean>(this, R.layout.business_changebattery_recycler_item_park_point_history) {
                    public void onBind(CommonViewHolder holder, ParkPointHistoryBean bean, int position) {
                        AppMethodBeat.i(107520);
                        TextView styleTv = (TextView) holder.getView(R.id.tv_style);
                        TextView timeTv = (TextView) holder.getView(R.id.tv_time);
                        LinearLayout reasonLayout = (LinearLayout) holder.getView(R.id.layout_reason);
                        holder.setText(R.id.tv_name, bean.getCreateUserName());
                        // createDate is formatted with the pattern from date_show_str_pattern_5.
                        timeTv.setText(DateTimeUtils.formatDate(bean.getCreateDate(), ResourceUtils.getString9(R.string.date_show_str_pattern_5)));
                        // recordType picks the label: 0 shows the enable text with the reason row
                        // hidden, and 1 shows the delete text, with the reason row visible only
                        // when the reason is non-empty.
                        if (bean.getRecordType() == 0) {
                            styleTv.setText(ResourceUtils.getString9(R.string.change_battery_park_point_btn_scenic_enable));
                            reasonLayout.setVisibility(View.GONE);
                        } else if (1 == bean.getRecordType()) {
                            styleTv.setText(ResourceUtils.getString9(R.string.change_battery_park_point_btn_scenic_delete));
                            if (!TextUtils.isEmpty(bean.getRecordReason())) {
                                reasonLayout.setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_reason, bean.getRecordReason());
                            } else {
                                reasonLayout.setVisibility(View.GONE);
                            }
                        }
                        AppMethodBeat.o(107520);
                    }

                    public boolean onItemClick(View view, ParkPointHistoryBean bean, int position) {
                        return false;
                    }
                };
                rvHistory.setAdapter(adapter);
            }
            // notifyDataSetChanged rebinds every visible row after the data is replaced.
            adapter.updateData(parkPointHistoryBeans);
            adapter.notifyDataSetChanged();
        } else if (adapter != null) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(107526);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing after the normal handling runs.
        AppMethodBeat.at(this, hasFocus);
    }
}
