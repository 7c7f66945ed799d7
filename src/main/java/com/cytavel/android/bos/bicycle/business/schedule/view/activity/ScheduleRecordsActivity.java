/*
 * Shows a list of daily bike schedule history records. The static launchers start the screen,
 * optionally with a user name and creator guid as extras. init binds the views, builds the list
 * adapter, creates the presenter and asks it to load records for that guid; the presenter sends
 * the results back through showScheduleRecordsList. Each row shows the date, unlock count,
 * unclosed count and abnormal report count, and tapping a row passes the item to the presenter's
 * openDetail. The AppMethodBeat i/o pairs bracket each method for Matrix method tracing.
 */
package com.cytavel.android.bos.bicycle.business.schedule.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleHistoryItem;
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleRecordsPresenter;
import com.cytavel.android.bos.bicycle.business.schedule.presenter.impl.ScheduleRecordsPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScheduleRecordsActivity extends BaseBackActivity implements ScheduleRecordsPresenter.ScheduleRecordsView {
    /**
     * The launchers and init use the same string literals as these extra keys, so any change to a
     * key must be made in all three places.
     */
    private static final String CREATE_USER_GUID = "create_user_guid";
    private static final String USER_NAME = "user_name";
    private BaseListAdapter<DayBikeScheduleHistoryItem> commonListAdapter;
    @BindView(2131428291)
    ListView lvScheduleRecords;
    private ScheduleRecordsPresenter presenter;

    /**
     * Starts the screen without extras, so init passes a null guid to loadRecords and keeps the
     * default title.
     */
    public static void oepnActivity(Context context) {
        AppMethodBeat.i(84483);
        context.startActivity(new Intent(context, ScheduleRecordsActivity.class));
        AppMethodBeat.o(84483);
    }

    /**
     * Starts the screen for one creator; the title is set to userName only when createUserGuid is
     * non-empty.
     */
    public static void oepnActivity(Context context, String userName, String createUserGuid) {
        AppMethodBeat.i(84484);
        Intent intent = new Intent(context, ScheduleRecordsActivity.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("create_user_guid", createUserGuid);
        context.startActivity(intent);
        AppMethodBeat.o(84484);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_schedule_records;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84485);
        super.init();
        // Binding must run before the adapter is attached, because lvScheduleRecords stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        this.commonListAdapter = new BaseListAdapter<DayBikeScheduleHistoryItem>(this, R.layout.business_bicycle_item_schedule_records) {
            public void convert(ViewHolder viewHolder, DayBikeScheduleHistoryItem dayBikeScheduleHistoryItem, int i) {
                AppMethodBeat.i(84480);
                viewHolder.setText(R.id.tv_date, dayBikeScheduleHistoryItem.getCreateDateName());
                viewHolder.setText(R.id.tv_schedule_count, String.valueOf(dayBikeScheduleHistoryItem.getOpenLockCount()));
                // Unclosed locks are highlighted in red
                viewHolder.setTextColor(R.id.tv_lock_state_unlock, (dayBikeScheduleHistoryItem.getUnClosedCount() == null || dayBikeScheduleHistoryItem.getUnClosedCount().intValue() == 0) ? ResourceUtils.getColor(R.color.color_000000) : ResourceUtils.getColor(R.color.color_R));
                // A null unclosed count is shown as "0", which matches the black colour picked
                // above: null or 0 gives a black "0", and 3 gives a red "3".
                viewHolder.setText(R.id.tv_lock_state_unlock, dayBikeScheduleHistoryItem.getUnClosedCount() == null ? "0" : String.valueOf(dayBikeScheduleHistoryItem.getUnClosedCount()));
                viewHolder.setText(R.id.tv_lock_state_abnormal_report, String.valueOf(dayBikeScheduleHistoryItem.getAbnormalCount()));
                AppMethodBeat.o(84480);
            }

            public void onItemClick(DayBikeScheduleHistoryItem dayBikeScheduleHistoryItem, int i) {
                AppMethodBeat.i(84479);
                // The adapter only forwards the tapped item; the presenter decides how the detail
                // is opened.
                ScheduleRecordsActivity.this.presenter.openDetail(dayBikeScheduleHistoryItem);
                AppMethodBeat.o(84479);
            }
        };
        this.lvScheduleRecords.setAdapter(this.commonListAdapter);
        // The activity is passed both as Context and as the view callback, and the adapter already
        // exists here, so results from loadRecords have somewhere to go.
        this.presenter = new ScheduleRecordsPresenterImpl(this, this);
        this.presenter.loadRecords(getIntent().getStringExtra("create_user_guid"));
        // TextUtils.isEmpty treats null and "" alike, so a screen opened by the no-extra launcher
        // keeps the base title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("create_user_guid"))) {
            this.topBar.setTitle(getIntent().getStringExtra("user_name"));
        }
        AppMethodBeat.o(84485);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports the focus change to Matrix tracing after the normal handling has run.
        AppMethodBeat.at(this, z);
    }

    @Override
    public void showScheduleRecordsList(List<DayBikeScheduleHistoryItem> list) {
        AppMethodBeat.i(84486);
        // Swaps the adapter's data, then notifies the ListView so the rows redraw; without the
        // notify, the old rows would stay on screen.
        this.commonListAdapter.updateSource(list);
        this.commonListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(84486);
    }
}
