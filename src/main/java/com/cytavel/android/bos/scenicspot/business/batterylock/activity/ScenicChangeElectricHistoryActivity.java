/*
 * Activity that lists battery-change records in a pull-to-refresh list, driven by
 * ChangeBatteryRecordPresenter through the view callbacks below. init binds views, turns pull
 * refresh on and load-more off, builds the row adapter, shows the hint in place of the count,
 * creates the presenter and starts the first load with showProgress(true). The right toolbar image
 * opens a start/end time picker seeded with the presenter's current range, and a confirmed range
 * triggers a fresh load only if the presenter says it is valid. A pull-down calls
 * showProgress(false), and a load-more calls reload. The presenter answers by replacing or
 * appending rows, toggling load-more and switching labels.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.resources.AppResources;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.batterylock.model.ChangeBatteryRecordItem;
import com.cytavel.android.bos.scenicspot.business.batterylock.changerecord.ChangeBatteryRecordContract;
import com.cytavel.android.bos.scenicspot.business.batterylock.presenter.ChangeBatteryRecordPresenter;
import com.cytavel.android.bos.scenicspot.business.batterylock.view.StartEndTimeSelectDialogFragment;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class ScenicChangeElectricHistoryActivity
        extends BaseBackActivity
        implements PullLoadRecyclerView.OnPullLoadMoreListener, ChangeBatteryRecordContract.ChangeBatteryRecordView, StartEndTimeSelectDialogFragment.Callback
{
    /**
     * Created in init, so every show or append callback assumes init has already run.
     */
    private SingleTypeRecycleAdapter<ChangeBatteryRecordItem> adapter;
    /**
     * Assigned by the ViewBinding class during ButterKnife.bind in init and set back to null on
     * unbind.
     */
    @BindView(2131427991)
    TextView hintTv;
    @BindView(2131427993)
    TextView historyCountTv;
    private ChangeBatteryRecordContract presenter;
    @BindView(2131427749)
    PullLoadRecyclerView pullLoadRecyclerView;

    /**
     * Sets no FLAG_ACTIVITY_NEW_TASK on the intent, so it expects an Activity context.
     */
    public static void start(Context paramContext)
    {
        AppMethodBeat.i(1263);
        paramContext.startActivity(new Intent(paramContext, ScenicChangeElectricHistoryActivity.class));
        AppMethodBeat.o(1263);
    }

    @Override
    public void showEmptyView()
    {
        // Stops whichever refresh or load-more spinner is running and leaves the current rows as
        // they are.
        AppMethodBeat.i(1271);
        if (this.pullLoadRecyclerView.isRefresh()) {
            this.pullLoadRecyclerView.setRefreshing(false);
        }
        if (this.pullLoadRecyclerView.isLoadMore()) {
            this.pullLoadRecyclerView.setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(1271);
    }

    @Override
    public void showErrorMessage(String paramString)
    {
        AppMethodBeat.i(1270);
        // Text goes into the count label's format string rather than a separate error widget, and
        // a null or empty message is filled in as "".
        this.historyCountTv.setText(getString(AppResources.string.business_scenic_history_total_count_format,
                TextUtils.isEmpty(paramString) ? "" : paramString));
        AppMethodBeat.o(1270);
    }

    @Override
    public void showRecordList(List<ChangeBatteryRecordItem> paramList)
    {
        AppMethodBeat.i(1266);
        // updateData replaces every row, and notifyDataSetChanged then redraws the whole list.
        this.adapter.updateData(paramList);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(1266);
    }

    @Override
    public void showLoadingMore(boolean paramBoolean)
    {
        AppMethodBeat.i(1268);
        // With true the old rows are cleared before the list is told to refresh; with false the
        // rows stay and only the refresh state is passed on.
        if (paramBoolean)
        {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }
        this.pullLoadRecyclerView.refresh(paramBoolean);
        AppMethodBeat.o(1268);
    }

    @Override
    public void appendRecordList(List<ChangeBatteryRecordItem> paramList)
    {
        AppMethodBeat.i(1267);
        // addData appends after the existing rows, which keeps earlier pages in place on
        // load-more.
        this.adapter.addData(paramList);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(1267);
    }

    @Override
    public void setRefreshEnabled(boolean paramBoolean)
    {
        // Only the visibility of the two labels changes here; the list's own pull-refresh setting
        // is left untouched.
        AppMethodBeat.i(1269);
        // Swaps the two labels. True shows the count and hides the hint, and false does the
        // reverse.
        this.historyCountTv.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
        this.hintTv.setVisibility(paramBoolean ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(1269);
    }

    @Override
    public void setLoadMoreEnabled(boolean paramBoolean)
    {
        AppMethodBeat.i(1272);
        // Has-more and push loading are switched together, so the load-more gesture is disabled as
        // soon as no more pages exist.
        this.pullLoadRecyclerView.setHasMore(paramBoolean);
        this.pullLoadRecyclerView.setPushRefreshEnable(paramBoolean);
        AppMethodBeat.o(1272);
    }

    @Override
    protected int getContentView()
    {
        return AppResources.layout.business_scenic_activity_change_electric_history;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(1264);
        super.init();
        ButterKnife.bind(this);
        this.pullLoadRecyclerView.setLinearLayout();
        this.pullLoadRecyclerView.setEmptyMsg(AppResources.string.msg_empty_data);
        this.pullLoadRecyclerView.setPullRefreshEnable(true);
        // Load-more starts off and is turned on only when the presenter calls
        // setLoadMoreEnabled(true).
        this.pullLoadRecyclerView.setPushRefreshEnable(false);
        this.pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        // Row layout for one record: bike number, unlock time and lock time.
        this.adapter = new SingleTypeRecycleAdapter(this, AppResources.layout.business_scenic_item_change_electric_history)
        {
            public void bindItem(CommonViewHolder paramAnonymousCommonViewHolder, ChangeBatteryRecordItem paramAnonymousChangeBatteryRecordItem, int paramAnonymousInt)
            {
                AppMethodBeat.i(1260);
                paramAnonymousCommonViewHolder.setText(AppResources.id.tv_vehicle_no, paramAnonymousChangeBatteryRecordItem.getBikeNo());
                // A timestamp of 0 is shown as an empty string. Any other value is treated as
                // epoch milliseconds and formatted with the pattern string from resources.
                paramAnonymousCommonViewHolder.setText(AppResources.id.tv_open_lock_time,
                        paramAnonymousChangeBatteryRecordItem.getUnlockDate() != 0L
                        ? DateTimeUtils.formatDate(new Date(paramAnonymousChangeBatteryRecordItem.getUnlockDate()), ScenicChangeElectricHistoryActivity.this.getString(AppResources.string.business_scenic_mm_dd_space_hh_mm_format))
                        : "");
                paramAnonymousCommonViewHolder.setText(AppResources.id.tv_close_lock_time,
                        paramAnonymousChangeBatteryRecordItem.getLockDate() != 0L
                        ? DateTimeUtils.formatDate(new Date(paramAnonymousChangeBatteryRecordItem.getLockDate()), ScenicChangeElectricHistoryActivity.this.getString(AppResources.string.business_scenic_mm_dd_space_hh_mm_format))
                        : "");
                AppMethodBeat.o(1260);
            }

            public boolean handleItemClick(View paramAnonymousView, ChangeBatteryRecordItem paramAnonymousChangeBatteryRecordItem, int paramAnonymousInt)
            {
                return false;
            }

            // The adapter is created raw, so these untyped callbacks forward to the typed ones.
            @Override
            public void onBind(CommonViewHolder paramAnonymousCommonViewHolder, Object paramAnonymousObject, int paramAnonymousInt)
            {
                AppMethodBeat.i(1261);
                bindItem(paramAnonymousCommonViewHolder, (ChangeBatteryRecordItem)paramAnonymousObject, paramAnonymousInt);
                AppMethodBeat.o(1261);
            }

            @Override
            public boolean onItemClick(View paramAnonymousView, Object paramAnonymousObject, int paramAnonymousInt)
            {
                AppMethodBeat.i(1262);
                boolean bool = handleItemClick(paramAnonymousView, (ChangeBatteryRecordItem)paramAnonymousObject, paramAnonymousInt);
                AppMethodBeat.o(1262);
                return bool;
            }
        };
        this.pullLoadRecyclerView.setAdapter(this.adapter);
        // Adds a divider drawn in the split color between rows.
        DividerDecoration localDividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(AppResources.color.color_split)), 1);
        this.pullLoadRecyclerView.addItemDecoration(localDividerDecoration);
        setRightImage(AppResources.drawable.business_scenic_history_date);
        // Starts with the hint visible and the count hidden until the presenter calls
        // setRefreshEnabled(true).
        setRefreshEnabled(false);
        this.presenter = new ChangeBatteryRecordPresenter(this, this);
        // First load, with true, so any rows are cleared and the list shows refreshing.
        this.presenter.showProgress(true);
        AppMethodBeat.o(1264);
    }

    @Override
    public boolean onConfirmSelect(Date paramDate1, Date paramDate2)
    {
        AppMethodBeat.i(1273);
        // The return value tells the picker whether the range was accepted; on false nothing
        // reloads.
        if (this.presenter.isTimeRangeValid(paramDate1, paramDate2))
        {
            this.presenter.showProgress(true);
            AppMethodBeat.o(1273);
            return true;
        }
        AppMethodBeat.o(1273);
        return false;
    }

    @Override
    public void onLoadMore()
    {
        AppMethodBeat.i(1275);
        // A load-more gesture maps to reload on the presenter.
        this.presenter.reload();
        AppMethodBeat.o(1275);
    }

    @Override
    public void onRefresh()
    {
        AppMethodBeat.i(1274);
        // Pull-down passes false, while the first load and a confirmed range pass true.
        this.presenter.showProgress(false);
        AppMethodBeat.o(1274);
    }

    @Override
    protected void onRightImgAction()
    {
        AppMethodBeat.i(1265);
        StartEndTimeSelectDialogFragment localStartEndTimeSelectDialogFragment = new StartEndTimeSelectDialogFragment();
        // The picker opens at the range the presenter is currently using.
        localStartEndTimeSelectDialogFragment.setStartTime(this.presenter.getStartTime());
        localStartEndTimeSelectDialogFragment.setEndTime(this.presenter.getEndTime());
        localStartEndTimeSelectDialogFragment.setCallback(this);
        localStartEndTimeSelectDialogFragment.show(getSupportFragmentManager(), "StartEndTimeSelectDialogFragment");
        AppMethodBeat.o(1265);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean)
    {
        super.onWindowFocusChanged(paramBoolean);
        // Reports the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, paramBoolean);
    }
}
