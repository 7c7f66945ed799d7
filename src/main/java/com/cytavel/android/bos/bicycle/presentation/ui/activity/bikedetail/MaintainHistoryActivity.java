/*
 * Shows a paged list of maintenance history records for one bike, with pull to refresh, load more,
 * a filter action in the top bar and a button to add a record. init reads a
 * MaintainRecordJumpParcel from the intent, configures the add button and top bar from it, builds
 * MaintainHistoryPresenterImpl with that parcel and wires the XListView to the presenter. The
 * presenter then drives the screen through the MaintainHistoryCallback methods, which fill or
 * clear the adapter, stop the pull indicators, toggle load more and set the title. Callers open
 * the screen through the static start overloads, which also record a page view event.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainHistoryView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MaintainHistoryAdapter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/bicycle/maintain/maintain_history"})
public class MaintainHistoryActivity extends BaseBackActivity implements MaintainHistoryView.MaintainHistoryCallback, TopBar.OnRightActionClickListener {
    // Entrance codes travel in the intent and decide which click event, if any,
    // onClickAddMaintainRecord reports. Only 1 and 2 map to events; the default 0 reports none.
    public static int defaultEntranceCode = 0;
    public static int firstEntranceCode = 1;
    public static int secondEntranceCode = 2;
    // Read from the jumpParcel_entrance_code extra in init, and left at the default when that
    // extra is absent.
    private int entranceCode = defaultEntranceCode;
    @BindView(2131429084)
    TextView addMaintainRecordBtn;
    private MaintainHistoryAdapter adapter;
    @BindView(2131429257)
    TextView emptyMsgTv;
    @BindView(2131429862)
    XListView maintainHistoryListView;
    // Created in init. Every list callback and user action on this screen delegates to it.
    private MaintainHistoryView presenter;

    @Override
    public void appendHistory(List<MaintainHistoryItemBean> items) {
        AppMethodBeat.i(92295);
        this.adapter.addSource(items);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92295);
    }

    @Override
    public void hideHistory() {
        AppMethodBeat.i(92298);
        if (this.maintainHistoryListView.isRefreshing()) {
            this.maintainHistoryListView.stopRefresh();
        }

        if (this.maintainHistoryListView.isLoadingMore()) {
            this.maintainHistoryListView.stopLoadMore();
        }

        AppMethodBeat.o(92298);
    }

    @OnClick({2131429084})
    public void onClickAddMaintainRecord() {
        AppMethodBeat.i(92293);
        this.presenter.clearHistory();
        if (this.entranceCode == firstEntranceCode) {
            UbtReporter.recordClickEvent(this, UbtPageConfig.vehicleThumbAddMaintainRecord);
        } else if (this.entranceCode == secondEntranceCode) {
            UbtReporter.recordClickEvent(this, UbtPageConfig.vehicleDetailAddMaintain);
        }

        AppMethodBeat.o(92293);
    }

    @Override
    public void onHistoryEmpty() {
        AppMethodBeat.i(92299);
        if (this.maintainHistoryListView.getCount() > 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                this.maintainHistoryListView.setSelectionFromTop(0, 0);
            } else {
                this.maintainHistoryListView.setSelection(0);
            }
        }

        this.maintainHistoryListView.autoRefresh();
        AppMethodBeat.o(92299);
    }

    @Override
    public void setHistoryEnabled(boolean enabled) {
        AppMethodBeat.i(92296);
        this.maintainHistoryListView.setPullLoadEnable(enabled);
        AppMethodBeat.o(92296);
    }

    @Override
    public void setHistoryVisible(boolean visible) {
        AppMethodBeat.i(92297);
        this.emptyMsgTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }

        AppMethodBeat.o(92297);
    }

    @Override
    public void showHistory(List<MaintainHistoryItemBean> items) {
        AppMethodBeat.i(92294);
        this.adapter.updateSource(items);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92294);
    }

    @Override
    public void showHistoryRange(String first, String second) {
        AppMethodBeat.i(92300);
        this.setTitle(this.getString(R.string.bike_detail_title, new Object[]{TextJoiner.joinWithSlash(first, second)}));
        if (!TextUtils.isEmpty(second)) {
            this.setTitleSize(this.getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        }

        AppMethodBeat.o(92300);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_maintain_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92292);
        super.init();
        ButterKnife.bind(this);
        MaintainRecordJumpParcel jumpParcel;
        // A JSON form of the parcel under jumpParcel_json takes precedence over the Parcelable
        // under jumpParcel. Either way the parcel may still be null.
        if (this.getIntent().hasExtra("jumpParcel_json")) {
            jumpParcel = (MaintainRecordJumpParcel) JacksonUtils.fromJson(this.getIntent().getStringExtra("jumpParcel_json"), MaintainRecordJumpParcel.class);
        } else {
            jumpParcel = (MaintainRecordJumpParcel) this.getIntent().getParcelableExtra("jumpParcel");
        }

        this.entranceCode = this.getIntent().getIntExtra("jumpParcel_entrance_code", defaultEntranceCode);
        TextView addButton = this.addMaintainRecordBtn;
        // 8 and 0 are View.GONE and View.VISIBLE, so the add button shows only when the parcel is
        // not read-only.
        int visibility = 8;
        if (jumpParcel != null) {
            if (!jumpParcel.isReadOnly()) {
                visibility = 0;
            }

            addButton.setVisibility(visibility);
            // Bike form 1 removes the top bar's filter action and its listener. Any other form
            // shows a filter action coloured color_009ff0 that calls onAction.
            if (jumpParcel.getBikeForm() == 1) {
                this.topBar.setRightAction("");
                this.topBar.setOnRightActionClickListener(null);
            } else {
                this.topBar.setOnRightActionClickListener(this);
                this.topBar.setRightAction(R.string.filter);
                this.topBar.setRightActionColor(R.color.color_009ff0);
            }
        } else {
            // Without a parcel the title is blanked and the add button hidden, but the presenter
            // is still built below, with a null parcel.
            this.setTitle("");
            this.addMaintainRecordBtn.setVisibility(View.GONE);
        }

        this.presenter = new MaintainHistoryPresenterImpl(this, this, jumpParcel);
        this.adapter = new MaintainHistoryAdapter();
        this.maintainHistoryListView.setAdapter(this.adapter);
        // Load more asks the presenter for the next page. Pull to refresh calls
        // setHistoryLoading(false), while init's first load passes true.
        this.maintainHistoryListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(92288);
                if (MaintainHistoryActivity.this.presenter != null) {
                    MaintainHistoryActivity.this.presenter.loadHistory();
                }

                AppMethodBeat.o(92288);
            }

            @Override
            public void onRefresh() {
                AppMethodBeat.i(92287);
                if (MaintainHistoryActivity.this.presenter != null) {
                    MaintainHistoryActivity.this.presenter.setHistoryLoading(false);
                }

                AppMethodBeat.o(92287);
            }
        });
        // Refresh is enabled from the start; load more stays off until setHistoryEnabled(true) is
        // called.
        this.maintainHistoryListView.setPullRefreshEnable(true);
        this.maintainHistoryListView.setPullLoadEnable(false);
        this.presenter.setHistoryLoading(true);
        AppMethodBeat.o(92292);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(92301);
        this.presenter.openHistory(this);
        AppMethodBeat.o(92301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92302);
        super.onActivityResult(requestCode, resultCode, data);
        this.presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92302);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    // Both shorter overloads delegate to the four-argument start with newTask set to false.
    public static void start(Context context, MaintainRecordJumpParcel jumpParcel) {
        AppMethodBeat.i(92289);
        start(context, jumpParcel, false, defaultEntranceCode);
        AppMethodBeat.o(92289);
    }

    public static void start(Context context, MaintainRecordJumpParcel jumpParcel, int entranceCode) {
        AppMethodBeat.i(92290);
        start(context, jumpParcel, false, entranceCode);
        AppMethodBeat.o(92290);
    }

    public static void start(Context context, MaintainRecordJumpParcel jumpParcel, boolean newTask, int entranceCode) {
        AppMethodBeat.i(92291);
        Intent intent = new Intent(context, MaintainHistoryActivity.class);
        intent.putExtra("jumpParcel", jumpParcel);
        intent.putExtra("jumpParcel_entrance_code", entranceCode);
        // newTask adds FLAG_ACTIVITY_CLEAR_TOP. If this activity already runs in the task, it is
        // brought forward and the activities above it are finished.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
        // Records the page view in the caller's context right after the launch. Bike form 1 gives
        // ebikeRepairLogPageVisit and any other form gives bikeRepairLogPageVisit. Since
        // jumpParcel is dereferenced here, this path needs a non-null parcel.
        UbtReporter.recordPageView(context, jumpParcel.getBikeForm() == 1 ? BosUbtEvents.ebikeRepairLogPageVisit : BosUbtEvents.bikeRepairLogPageVisit);
        AppMethodBeat.o(92291);
    }
}
