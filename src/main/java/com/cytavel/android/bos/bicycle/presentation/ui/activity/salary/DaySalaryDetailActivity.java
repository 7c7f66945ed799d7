/*
 * Shows one worker's salary for a single day: a summary panel plus a list of rows that each
 * contribute to the pay. `start` puts the date, user id and subordinate flag into the intent.
 * `init` reads them back, builds the presenter and the row adapter, and asks the presenter for
 * that date. The presenter answers through the `SalaryContract.SalaryView` callbacks below.
 * `showDaySalary` fills the summary and stores the `checked` and `thirdPartyCompany` flags, which
 * the row binder reads each time a row is bound, so rows bound before the first summary use the
 * default false values. The top-bar calendar re-queries for another day inside a window of recent
 * weeks.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.salary;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.salary.DaySalaryData;
import com.cytavel.android.bos.bicycle.model.entity.salary.SalaryByCountData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary.DaySalaryDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.salary.SalaryContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.WeekSalaryWorkOrderDetailView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DaySalaryDetailActivity extends BaseBackActivity
        implements SalaryContract.SalaryView {
    /**
     * Copied from the day summary in `showDaySalary`. While false, rows whose compute type is
     * neither 1 nor 6 are drawn as waiting for check instead of valid or invalid.
     */
    private boolean checked;//是否已经核款
    /**
     * Set in `showDaySalary`. Together with `subordinate` being false, it hides the salary
     * breakdown in the summary and the price on every row.
     */
    private boolean thirdPartyCompany;//第三方公司
    /**
     * Read from the "isSubordinate" extra (false if absent). When true, the third-party hiding
     * never applies.
     */
    private boolean subordinate;

    /**
     * Millis of the day being shown. It starts as the "dailyDate" extra (0 if absent), is replaced
     * by each calendar pick, and is the calendar's initially selected date.
     */
    private long selectedDate;

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.salary)
    TextView mSalary;
    @BindView(R.id.salary_sum)
    TextView mSalarySum;
    @BindView(R.id.third_company)
    TextView mThirdCompany;
    @BindView(R.id.salary_by_count)
    TextView mSalaryByCount;
    @BindView(R.id.salary_by_time)
    TextView mSalaryByTime;
    @BindView(R.id.validity_work_order_num)
    TextView mValidityWorkOrderNum;
    @BindView(R.id.invalid_work_order_num)
    TextView mInvalidWorkOrderNum;
    @BindView(R.id.filter)
    ImageView mFilter;
    @BindView(R.id.day_salary_dialog)
    ImageView mDaySalaryDialog;
    @BindView(R.id.work_order_lay)
    RelativeLayout mWorkOrderLay;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.iv_salary_no_sure)
    ImageView mIvSalaryNoSure;
    @BindView(R.id.valid_work_time)
    TextView mValidWorkTime;

    @BindView(R.id.salary_by_user)
    TextView mSalaryByUser;
    @BindView(R.id.salary_with_hold)
    TextView mSalaryWithhold;
    @BindView(R.id.salary_by_bonus)
    TextView mSalaryByBonus;

    @BindView(R.id.salary_type_lay1)
    LinearLayout salaryTypeLay1;
    @BindView(R.id.salary_type_lay2)
    LinearLayout salaryTypeLay2;
    @BindView(R.id.salary_by_daily_deduction)
    TextView mSalaryByDailyDeduction;

    /**
     * Kept as a field because the row binder, the load-more listener, the calendar callback and
     * the click handlers all route through it.
     */
    private SalaryContract presenter;
    private SingleTypeRecycleAdapter adapter;
    /**
     * Wraps `adapter` and is the adapter actually set on the RecyclerView, so data-change
     * notifications must go to it rather than to `adapter`.
     */
    private LoadMoreAdapter loadMoreAdapter;

    /**
     * The extra keys written here must match the ones `init` reads.
     */
    public static void start(Context context, long date, String userGuid, boolean isSubordinate) {
        AppMethodBeat.i(93616);
        Intent intent = new Intent(context, DaySalaryDetailActivity.class);
        intent.putExtra("dailyDate", date);
        intent.putExtra("userGuid", userGuid);
        intent.putExtra("isSubordinate", isSubordinate);

        context.startActivity(intent);
        AppMethodBeat.o(93616);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_day_salary_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93617);
        super.init();
        ButterKnife.bind(this);
        selectedDate = getIntent().getLongExtra("dailyDate", 0);
        String userGuid = getIntent().getStringExtra("userGuid");
        subordinate = getIntent().getBooleanExtra("isSubordinate", false);

        // `userGuid` is only handed to the presenter; the activity does not keep it.
        presenter = new DaySalaryDetailPresenterImpl(this, this, userGuid);
        // Binds one `SalaryByCountData` per row: it sets the defaults for valid and invalid rows
        // first, then lets the compute type and the two flags override them.
        adapter = new SingleTypeRecycleAdapter<SalaryByCountData>(this, R.layout.business_bicycle_item_salary_by_count) {


            @Override
            public void onBind(CommonViewHolder commonViewHolder, SalaryByCountData salaryByCountData, int i) {
                AppMethodBeat.i(93609);
                // A null item returns early, and it calls `AppMethodBeat.o` first so the i/o pair
                // stays matched on every exit.
                if (salaryByCountData == null) {
                    AppMethodBeat.o(93609);
                    return;
                }

                TextView time = (TextView) commonViewHolder.getView(R.id.time);
                TextView name = (TextView) commonViewHolder.getView(R.id.name);
                TextView bikeNo = (TextView) commonViewHolder.getView(R.id.bike_no);
                TextView tvReason = (TextView) commonViewHolder.getView(R.id.invalid_reason);
                TextView tvPrice = (TextView) commonViewHolder.getView(R.id.tv_price);
                TextView tvWorkVaid = (TextView) commonViewHolder.getView(R.id.tv_state);

                name.setText(salaryByCountData.getOperationName());
                // Forced visible on every bind because cases 1 and 6 hide it, and a recycled row
                // view would otherwise keep that hidden state.
                time.setVisibility(View.VISIBLE);
                time.setText(salaryByCountData.getOperationTime());
                bikeNo.setText(salaryByCountData.getBikeNo());
                // Only valid rows show a price. A positive unit price goes through the
                // `salary_price_tips` format, while zero or a negative price is shown as the bare
                // `String.valueOf` of the value.
                tvPrice.setVisibility(salaryByCountData.isValid() ? View.VISIBLE : View.GONE);
                tvPrice.setTextColor(ResourceUtils.getColor4(R.color.color_D));
                tvPrice.setText(salaryByCountData.getUnitPrice() > 0 ? getString(R.string.salary_price_tips, String.valueOf(salaryByCountData.getUnitPrice()))
                        : String.valueOf(salaryByCountData.getUnitPrice()));
                tvWorkVaid.setText(salaryByCountData.isValid() ? R.string.item_work_valid_valid : R.string.item_work_valid_invalid);
                tvWorkVaid.setTextColor(getResources().getColor(salaryByCountData.isValid() ? R.color.holo_green_dark : R.color.color_C0362E));
                // The invalid reason is shown only for an invalid row that has a non-empty reason.
                tvReason.setVisibility((salaryByCountData.isValid() || TextUtils.isEmpty(salaryByCountData.getInvalidCase())) ? View.GONE : View.VISIBLE);
                tvReason.setText(getString(R.string.salary_invaild_reaseon, salaryByCountData.getInvalidCase()));

                // Compute type 1 hides the time and puts the work-time format in the bike-number
                // slot. Type 6 only hides the time. For any other type, while the day is
                // unchecked, the state text is replaced by the waiting-for-check text, the price
                // is forced visible even for invalid rows, and the reason is hidden.
                switch (salaryByCountData.getComputeType()) {
                    case 1:
                        time.setVisibility(View.GONE);
                        bikeNo.setText(getString(R.string.validity_work_order_time_format, salaryByCountData.getWorkTime()));
                        break;
                    case 6:
                        time.setVisibility(View.GONE);
                        break;
                    default:
                        // checked = false 时候
                        if (!checked) {
                            tvWorkVaid.setTextColor(ResourceUtils.getColor4(R.color.color_M));
                            tvWorkVaid.setText(getString(R.string.salary_wait_for_check));

                            tvPrice.setTextColor(ResourceUtils.getColor4(R.color.color_M));
                            tvPrice.setVisibility(View.VISIBLE);
                            tvReason.setVisibility(View.GONE);
                        }
                        break;
                }

                // This runs after the switch so it also overrides the visibility forced there.
                // `INVISIBLE` keeps the price's space in the layout, so rows stay aligned.
                if (thirdPartyCompany && !subordinate) {
                    tvPrice.setVisibility(View.INVISIBLE);
                }

                AppMethodBeat.o(93609);
            }

            @Override
            public boolean onItemClick(View view, SalaryByCountData o, int position) {
                return false;
            }


        };

        loadMoreAdapter = new LoadMoreAdapter(adapter);
        // The load-more and retry callbacks are passed straight to the presenter as `showEmpty`
        // and `clearFilter`.
        loadMoreAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(93613);
                presenter.showEmpty();
                AppMethodBeat.o(93613);
            }

            @Override
            public void onRetry() {
                AppMethodBeat.i(93612);
                presenter.clearFilter();
                AppMethodBeat.o(93612);
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1-pixel-high divider between rows, drawn in `color_split`.
        mRvList.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
        mRvList.setAdapter(loadMoreAdapter);

        // The first query runs only after the adapter is attached, so callbacks that update the
        // list have an adapter to fill.
        presenter.selectOrder(selectedDate);

        UbtReporter.onEvent(this, BosUbtEvents.dailySalaryVisit);
        AppMethodBeat.o(93617);
    }


    /**
     * Returns the earliest day the calendar may offer. The time of day stays at the current time;
     * only the date moves.
     */
    private Date getMinSelectableDate() {
        AppMethodBeat.i(93630);
        final Calendar currentTime = Calendar.getInstance();
        Date currentDate = new Date();
        currentTime.setTime(currentDate);

        // On a Wednesday (DAY_OF_WEEK 4) the offset is -28 - (4 - 2) = -30, which lands on the
        // Monday four weeks before this week's Monday. On a Sunday it is -28 - 6 = -34, also a
        // Monday. On a Monday it is -28.
        int daysVariation = -7 * 4;
        // `Calendar` numbers Sunday as 1 and Monday as 2, so the general `DAY_OF_WEEK - 2` step
        // would give -1 for Sunday; Sunday is special-cased to 6 instead.
        if (currentTime.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            daysVariation -= currentTime.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : currentTime.get(Calendar.DAY_OF_WEEK) - 2;
        }

        currentTime.add(Calendar.DATE, daysVariation);

        Date result = currentTime.getTime();
        AppMethodBeat.o(93630);
        return result;
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(93629);
        super.onRightImgAction();

        CalendarDialog.create(this, new Date(), getMinSelectableDate(), new Date(selectedDate), new CalendarDialog.OnDateSelectedListener() {
            @Override
            public void onSelectDate(int year, int month, int day) {
                AppMethodBeat.i(93615);
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // The dialog's month is 1-based and `Calendar.MONTH` is 0-based, so a picked month
                // of 3 is stored as 2, which is March.
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DATE, day);
                // Only year, month and day are replaced, so the millis keep the current hour,
                // minute and second.
                selectedDate = calendar.getTimeInMillis();
                presenter.selectOrder(selectedDate);
                AppMethodBeat.o(93615);
            }
        }).show();
        UbtReporter.onEvent(this, BosUbtEvents.dailySalaryCalendarClick);
        AppMethodBeat.o(93629);
    }

    @Override
    public void showDaySalary(DaySalaryData data) {
        AppMethodBeat.i(93618);
        if (data == null) {
            AppMethodBeat.o(93618);
            return;
        }

        // Stored before the branch because the row binder reads it later, not just this method.
        thirdPartyCompany = data.isThirdPartyCompany();

        if (thirdPartyCompany && !subordinate) {
            mThirdCompany.setVisibility(View.VISIBLE);
            mSalarySum.setVisibility(View.GONE);

            salaryTypeLay1.setVisibility(View.GONE);
            salaryTypeLay2.setVisibility(View.GONE);

        } else {
            mThirdCompany.setVisibility(View.GONE);
            mSalarySum.setVisibility(View.VISIBLE);

            salaryTypeLay1.setVisibility(View.VISIBLE);
            salaryTypeLay2.setVisibility(View.VISIBLE);

            // The breakdown texts are updated only in the visible branch; while hidden they keep
            // whatever they last showed.
            mSalarySum.setText(getString(R.string.rmb_format, data.getDailySalaryCount()));
            mSalaryByCount.setText(getString(R.string.salary_by_count_format, data.getDailyPiecesSalary()));
            mSalaryByTime.setText(getString(R.string.salary_by_time_format, data.getDailyTimeSalary()));

            mSalaryByUser.setText(getString(R.string.salary_by_user_format, data.getDailyHandworkSalary()));
            mSalaryWithhold.setText(getString(R.string.salary_with_hold_format, data.getDailyWithholdSalary()));
            mSalaryByBonus.setText(getString(R.string.salary_by_bonus_format, data.getDailyBonusSalary()));
            mSalaryByDailyDeduction.setText(getString(R.string.salary_by_Daily_deduction, data.getDailyDeductionSalary()));
        }

        // The valid work time is shown in every case, including third-party views.
        mValidWorkTime.setText(getString(R.string.validity_work_order_time_format, data.getDailyWorkTime()));
        // Only the flag is updated here; rows already on screen are not rebound, so they change
        // styling at the next list update.
        checked = data.isChecked();
        // A checked day shows the valid and invalid order counts, the filter icon and the
        // statistics icon. An unchecked day hides all of these and shows the not-confirmed icon,
        // whose click explains the state.
        if (data.isChecked()) {
            mSalary.setText(R.string.salary_confirmed);
            mValidityWorkOrderNum.setVisibility(View.VISIBLE);
            mInvalidWorkOrderNum.setVisibility(View.VISIBLE);
            mIvSalaryNoSure.setVisibility(View.GONE);
            mFilter.setVisibility(View.VISIBLE);
            mDaySalaryDialog.setVisibility(View.VISIBLE);
            mValidityWorkOrderNum.setText(getString(R.string.validity_work_order_num_format, data.getDailyValidOrder()));
            mInvalidWorkOrderNum.setText(getString(R.string.invalid_work_order_num_format, data.getDailyInvalidOrder()));
        } else {
            mSalary.setText(R.string.salary_not_confirm);
            mValidityWorkOrderNum.setVisibility(View.GONE);
            mInvalidWorkOrderNum.setVisibility(View.GONE);
            mIvSalaryNoSure.setVisibility(View.VISIBLE);
            mFilter.setVisibility(View.GONE);
            mDaySalaryDialog.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93618);
    }

    @Override
    public void showWeekOrderDetail(WeekWorkOrderDetailData date) {
        AppMethodBeat.i(93625);
        WeekSalaryWorkOrderDetailView view = new WeekSalaryWorkOrderDetailView(this);
        view.setDataSource(date);
        ConfirmDialog dialog = new ConfirmDialog(this, view);
        dialog.show();
        AppMethodBeat.o(93625);
    }

    @Override
    public void showMessage16(String mobile16) {
        AppMethodBeat.i(93619);
        setTitle(mobile16);
        AppMethodBeat.o(93619);
    }

    @Override
    public void showBottomSheet(List<BottomSheetInfo> infos) {
        AppMethodBeat.i(93626);
        BottomSheetDialog dialog = new BottomSheetDialog(this, infos);
        dialog.setOnItemSelectListener(new BottomSheetDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, String data, int selectedPosition) {
                AppMethodBeat.i(93614);
                presenter.selectTab(position);
                mFilter.setImageResource(R.drawable.business_bicycle_day_salary_filter_select);
                AppMethodBeat.o(93614);
            }
        });
        dialog.show();
        AppMethodBeat.o(93626);
    }

    @Override
    public void showSalaryCounts(boolean show, List<SalaryByCountData> list) {
        AppMethodBeat.i(93624);
        mWorkOrderLay.setVisibility(show ? View.VISIBLE : View.GONE);
        adapter.updateData(list);
        // The RecyclerView's adapter is the wrapper, so it is notified rather than `adapter`.
        loadMoreAdapter.notifyDataSetChanged();
        mEmptyTv.setText(getString(R.string.no_salary_by_tips));
        mEmptyTv.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93624);
    }

    @Override
    public void finishRefresh() {
        AppMethodBeat.i(93621);
        loadMoreAdapter.onLoadError();
        AppMethodBeat.o(93621);
    }

    @Override
    public void showNoData() {
        AppMethodBeat.i(93622);
        loadMoreAdapter.onLoadFinish();
        AppMethodBeat.o(93622);
    }

    @Override
    public void resetPanel() {
        AppMethodBeat.i(93623);
        loadMoreAdapter.onLoadComplete();
        AppMethodBeat.o(93623);
    }

    @Override
    public void hideContent() {
        AppMethodBeat.i(93620);
        loadMoreAdapter.onLoading();
        AppMethodBeat.o(93620);
    }

    @OnClick({R.id.filter})
    public void filterClick() {
        AppMethodBeat.i(93628);
        presenter.refresh();
        UbtReporter.onEvent(this, BosUbtEvents.dailySalaryScreenClick);
        AppMethodBeat.o(93628);
    }


    @OnClick({R.id.iv_salary_no_sure})
    public void onSalaryUnsureClicked() {
        AppMethodBeat.i(93631);
        showAlert("", "", getString(R.string.salary_not_confirmed_tips), getString(R.string.i_got_it), "", null, null);
        AppMethodBeat.o(93631);
    }

    @OnClick({R.id.day_salary_dialog})
    public void daySalaryClick() {
        AppMethodBeat.i(93627);
        presenter.loadData();
        UbtReporter.onEvent(this, BosUbtEvents.dailySalaryStatisticsClick);
        AppMethodBeat.o(93627);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
