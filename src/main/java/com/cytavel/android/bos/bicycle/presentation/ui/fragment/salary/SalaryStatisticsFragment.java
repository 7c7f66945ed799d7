/*
 * Shows a user's weekly salary records in a RecyclerView with swipe-to-refresh and a load-more
 * footer. init binds views, creates the presenter, builds a row adapter wrapped by a
 * LoadMoreAdapter, picks the user guid and calls presenter.selectDate to load. The presenter
 * reports back through the WorkOrderView methods: showWeekSalaries replaces or appends rows, most
 * of the others only move the footer between loading, error, finished and complete states, and
 * showWeekDetail opens a dialog. Swipe refresh reloads with the same guid, and the footer's
 * load-more and retry actions call into the presenter. The subordinate flag from the arguments is
 * passed into each row and into setExpanded.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.salary;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.salary.DaySalaryData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekSalaryData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary.SalaryStatisticsPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.salary.WorkOrderContract;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.view.WeekSalaryItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.WeekSalaryWorkOrderDetailView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SalaryStatisticsFragment extends BicycleFragmentBase implements SwipeRefreshLayout.OnRefreshListener,
        WorkOrderContract.WorkOrderView {

    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    /**
     * Created in init; the row and footer callbacks read it through this field.
     */
    private WorkOrderContract presenter;
    private SingleTypeRecycleAdapter<WeekSalaryData> weekSalaryAdapter;
    /**
     * Kept so onRefresh can reload the same user as the first load.
     */
    private String userGuid;
    /**
     * Wraps weekSalaryAdapter and is the adapter actually set on the RecyclerView, so footer state
     * and redraws go through it.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Stays false unless the arguments carry key_is_subordinate.
     */
    private boolean isSubordinate;

    /**
     * Stores no subordinate flag, so init reads false for isSubordinate.
     */
    public static SalaryStatisticsFragment newInstance(String userGuid){
        AppMethodBeat.i(95450);
        SalaryStatisticsFragment fragment = new SalaryStatisticsFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in init.
        bundle.putString("key_user_guid", userGuid);
        fragment.setArguments(bundle);
        AppMethodBeat.o(95450);
        return fragment;
    }

    public static SalaryStatisticsFragment newSubordinateInstance(String userGuid, boolean isSubordinate){
        AppMethodBeat.i(95451);
        SalaryStatisticsFragment fragment = new SalaryStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_user_guid", userGuid);
        // The flag is read back in init with false as its default.
        bundle.putBoolean("key_is_subordinate", isSubordinate);
        fragment.setArguments(bundle);
        AppMethodBeat.o(95451);
        return fragment;
    }

    @Override
    public void hideDetail(){
        AppMethodBeat.i(95456);
        // Moves the load-more footer into its loading state; nothing else changes.
        loadMoreAdapter.onLoading();
        AppMethodBeat.o(95456);
    }

    @Override
    public void showWeekDetail(WeekWorkOrderDetailData detailData){
        AppMethodBeat.i(95460);
        // ConfirmDialog needs a FragmentActivity, so nothing is shown when the fragment has no
        // context, such as when detached, or when its host is another kind of context.
        if (getContext() != null && getContext() instanceof FragmentActivity){
            WeekSalaryWorkOrderDetailView weekSalaryWorkOrderDetailView = new WeekSalaryWorkOrderDetailView(getContext());
            weekSalaryWorkOrderDetailView.setDataSource(detailData);
            new ConfirmDialog((FragmentActivity) getContext(), weekSalaryWorkOrderDetailView).show();
        }
        AppMethodBeat.o(95460);
    }

    @Override
    public void showWeekSalaries(List<WeekSalaryData> weekSalaryDatas, boolean isRefresh){
        AppMethodBeat.i(95453);
        // true replaces all rows, as after the first load or a swipe refresh; false appends a
        // further page to the end.
        if (isRefresh){
            weekSalaryAdapter.updateData(weekSalaryDatas);
        } else {
            weekSalaryAdapter.addData(weekSalaryDatas);
        }
        if (mSrlRefresh.isRefreshing()){
            mSrlRefresh.setRefreshing(false);
        }
        // Clears the refresh flag set in onRefresh, then notifies the wrapper so both rows and
        // footer redraw.
        loadMoreAdapter.setRefreshStatus(false);
        loadMoreAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95453);
    }

    @Override
    public void setRefreshing(boolean visibility){
        AppMethodBeat.i(95454);
        // Despite the name, this only shows or hides the empty-state text.
        mEmptyTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(95454);
    }

    @Override
    public void showEmptyState(){
        AppMethodBeat.i(95457);
        // Puts the footer into its error state, from which a retry calls onRetry, and stops any
        // swipe spinner.
        loadMoreAdapter.onLoadError();
        if (mSrlRefresh.isRefreshing()){
            mSrlRefresh.setRefreshing(false);
        }
        AppMethodBeat.o(95457);
    }

    @Override
    public void clearList(){
        AppMethodBeat.i(95458);
        // Moves the footer into its finished state.
        loadMoreAdapter.onLoadFinish();
        AppMethodBeat.o(95458);
    }

    @Override
    public void showWeekTotal(){
        AppMethodBeat.i(95459);
        // Moves the footer into its complete state.
        loadMoreAdapter.onLoadComplete();
        AppMethodBeat.o(95459);
    }

    @Override
    protected int getContentView(){
        return R.layout.business_bicycle_fragment_salary_statistics;
    }

    @Override
    protected void init(View view){
        AppMethodBeat.i(95452);
        super.init(view);
        // The Unbinder returned by ButterKnife is stored in the unbinder field.
        unbinder = ButterKnife.bind(this, view);
        // Created right after binding and before the adapters, because their callbacks use it.
        presenter = new SalaryStatisticsPresenterImpl(getContext(), this);
        mSrlRefresh.setColorSchemeResources(R.color.color_B);
        mSrlRefresh.setOnRefreshListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        weekSalaryAdapter = new SingleTypeRecycleAdapter<WeekSalaryData>(getContext(), R.layout.business_bicycle_item_week_salary) {

            public void bindWeekSalary(CommonViewHolder holder, WeekSalaryData weekSalaryData, int position){
                AppMethodBeat.i(95445);
                // The cast assumes the root view of the item layout is a WeekSalaryItemView.
                WeekSalaryItemView salaryItemView = (WeekSalaryItemView) holder.itemView;
                salaryItemView.setDataSource(weekSalaryData, isSubordinate);
                // Listeners are set again on every bind because row views are reused; each bind
                // replaces them so they refer to the current week's data.
                salaryItemView.setInnerRvItemClick(new WeekSalaryItemView.InnerRvItemClick() {
                    @Override
                    public void onInnerRvItemClick(DaySalaryData daySalaryData){
                        AppMethodBeat.i(95442);
                        // Passes the tapped day's creation date along with the subordinate flag.
                        presenter.setExpanded(isSubordinate, daySalaryData.getCreateDate());
                        AppMethodBeat.o(95442);
                    }
                });
                salaryItemView.setDetailClick(new WeekSalaryItemView.WeekSalaryDetailClick() {
                    @Override
                    public void onSalaryDetailClick(){
                        AppMethodBeat.i(95443);
                        // Asks for the orders between the week's begin and finish dates and
                        // records a click event.
                        presenter.loadOrders(weekSalaryData.getBeginDate(), weekSalaryData.getFinishDate());
                        UbtReporter.recordEvent(SalaryStatisticsFragment.this.getContext(),BosUbtEvents.salaryWeeklyStatisticsClick);
                        AppMethodBeat.o(95443);
                    }
                });
                salaryItemView.setWeekSalaryNoSureClick(new WeekSalaryItemView.WeekSalaryNoSureClick() {
                    @Override
                    public void onSalaryNosureClick(){
                        AppMethodBeat.i(95444);
                        // Only the message and the confirm label are filled; the other text
                        // arguments are empty and both callbacks are null.
                        showAlert("", "", getString(R.string.salary_not_confirmed_tips),getString(R.string.i_got_it), "", null, null);
                        AppMethodBeat.o(95444);
                    }
                });
                AppMethodBeat.o(95445);
            }

            public boolean handleItemClick(View view, WeekSalaryData weekSalaryData, int position){
                // Returning false leaves the row click unhandled here.
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, WeekSalaryData weekSalaryData, int position){
                AppMethodBeat.i(95446);
                bindWeekSalary(holder, weekSalaryData, position);
                AppMethodBeat.o(95446);
            }

            @Override
            public boolean onItemClick(View view, WeekSalaryData weekSalaryData, int position){
                AppMethodBeat.i(95447);
                boolean handleItem = handleItemClick(view, weekSalaryData, position);
                AppMethodBeat.o(95447);
                return handleItem;
            }
        };
        // Wrapping after the row adapter is built lets the footer sit after the salary rows.
        loadMoreAdapter = new LoadMoreAdapter(weekSalaryAdapter);
        loadMoreAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore(){
                AppMethodBeat.i(95449);
                // Scrolling to the footer asks the presenter for more data through onRefreshed.
                presenter.onRefreshed();
                AppMethodBeat.o(95449);
            }

            @Override
            public void onRetry(){
                AppMethodBeat.i(95448);
                // Retry from the footer's error state calls exportOrders.
                presenter.exportOrders();
                AppMethodBeat.o(95448);
            }
        });
        mRvList.setAdapter(loadMoreAdapter);
        Bundle bundle = getArguments();
        // Defaults to the logged-in user; fragment arguments take precedence.
        userGuid = BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid();
        // If a bundle exists but has no key_user_guid, Bundle.getString returns null, so the
        // current user's guid is overwritten with null.
        if (bundle != null){
            userGuid = bundle.getString("key_user_guid");
            isSubordinate = bundle.getBoolean("key_is_subordinate", false);
        }
        // First load; onRefresh later repeats this call with the same guid.
        presenter.selectDate(userGuid);
        UbtReporter.recordClickEvent(getContext(), UbtPageConfig.salaryMySalary);
        AppMethodBeat.o(95452);
    }

    @Override
    public void onRefresh(){
        AppMethodBeat.i(95455);
        // Marks the footer as refreshing before the reload, and showWeekSalaries clears the mark
        // when the data arrives.
        loadMoreAdapter.setRefreshStatus(true);
        presenter.selectDate(userGuid);
        AppMethodBeat.o(95455);
    }
}
