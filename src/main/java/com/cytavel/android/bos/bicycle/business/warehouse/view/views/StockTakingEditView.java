/*
 * Lists stock-taking items in a RecyclerView, either as editable rows where the user types a
 * counted amount or as read-only before and after rows, and serves as the view side of a
 * StockToolPresenter. initRefresh picks the adapter setup by mode, builds the presenter through
 * the factory and hands it the intent, so it must run before any refresh, load-more or presenter
 * call that uses mPresenter. The presenter sends data, loading state, the show-pre-amount flag and
 * summaries back through the StockToolView callbacks. Edits in the rows write straight into the
 * StockToolDetail objects, and getData sums those objects into a StockTakingResult.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.StockTakingEditPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockToolPresenter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StockTakingEditView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,
        StockToolPresenter.StockToolView {

    private Context context;
    @BindView(2131429522)
    TextView tvRight;
    @BindView(2131429352)
    TextView tvLeft;
    @BindView(2131428860)
    SwipeRefreshLayout swipeRefresh;
    @BindView(2131429173)
    TextView tvCenter;
    @BindView(2131428646)
    RecyclerView rvStock;

    /**
     * Holds the item list; depending on the mode given to initRefresh, it is either the
     * RecyclerView's adapter itself or wrapped by mLoadMoreAdapter.
     */
    private MultiItemCommonRecycleAdapter<StockToolDetail> mAdapter;
    private StockToolPresenter mPresenter;
    /**
     * One scroller is reused for every selectItem call; snapping to start brings the chosen row to
     * the top of the list instead of just into view.
     */
    private LinearSmoothScroller mSmoothScroller;
    private LinearLayoutManager mLayoutManager;
    /**
     * Only mode 1 creates this, so it stays null otherwise, and the load-state callbacks check for
     * that before forwarding.
     */
    private LoadMoreAdapter mLoadMoreAdapter;

    private String stockId;
    private boolean editAble;
    /**
     * Set by the presenter; when false, counts show as a placeholder, the after color is not
     * touched, and getData reports inventory type 2 instead of 1.
     */
    private boolean mShowPreAmount;
    private String taskGUID;
    private static final String DEFAULT_VALUE = "";
    /**
     * Names longer than this are drawn at the smaller H5 size, so a 12-character name gets H5
     * while a 10-character or empty name gets H4.
     */
    private static final int DEFAULT_SINGLE_LINE_LENGTH = 10;

    private OnSummaryChangeListener onSummaryChangeListener;

    public StockTakingEditView(@NonNull Context context) {
        this(context, null);
    }

    public StockTakingEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockTakingEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(87036);
        init(context, attrs, defStyleAttr);
        AppMethodBeat.o(87036);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(87039);
        View root = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_stock_taking_edit, this);
        ButterKnife.bind(this, root);
        this.context = context;

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.color_B);

        // Two item layouts are registered: the common-text layout, whose rows only show the
        // accessory module, and the edit layout for counted rows; onBind branches on the layout id
        // passed as the view type.
        mAdapter = new MultiItemCommonRecycleAdapter<StockToolDetail>(this.context,
                R.layout.business_bicycle_item_common_txt, R.layout.business_bicycle_item_stock_taking_edit) {
            @Override
            public void onBind(final CommonViewHolder holder, final StockToolDetail stockTakingResult, int position, int itemViewType) {
                AppMethodBeat.i(87030);
                // Only layouts that contain view_split have a divider, and it is hidden on the
                // last row, so in a list of 5 it is hidden at position 4.
                if (null != holder.getView(R.id.view_split)) {
                    holder.getView(R.id.view_split).setVisibility(position == getItemCount() - 1 ? GONE : VISIBLE);
                }

                if (itemViewType == R.layout.business_bicycle_item_stock_taking_edit) {
                    TextView tvItemName = (TextView) holder.getView(R.id.tv_menu_item);
                    TextView tvCurrentNum = (TextView) holder.getView(R.id.tv_current_count);
                    TextView tvMore = (TextView) holder.getView(R.id.tv_more);
                    final TextView etMore = (TextView) holder.getView(R.id.et_more);
                    String itemName = stockTakingResult.getAccessoryName();
                    tvItemName.setText(itemName);
                    tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            TextUtils.isEmpty(itemName) || itemName.length() <= DEFAULT_SINGLE_LINE_LENGTH ?
                                    getResources().getDimensionPixelSize(R.dimen.text_size_H4) :
                                    getResources().getDimensionPixelSize(R.dimen.text_size_H5));
                    if (editAble) {
                        holder.getView(R.id.tv_more).setVisibility(GONE);
                        holder.getView(R.id.et_more).setVisibility(VISIBLE);

                        // Each edit-mode bind copies the pre amount into the before amount and the
                        // current amount into the after amount, which resets the values getData
                        // later sums.
                        stockTakingResult.setBeforeAmount(stockTakingResult.getPreAmount());
                        stockTakingResult.setAfterAmount(stockTakingResult.getCurrentAmount());
                        setTvCurrentCount(tvCurrentNum, stockTakingResult.getPreAmount());
                        // Recycled views keep the previous item's watcher in the tag
                        etMore.removeTextChangedListener(etMore.getTag() == null ? null : (TextWatcher) etMore.getTag());
                        // The field stays blank unless the user has changed the count, so an
                        // untouched row shows an empty input rather than its current amount.
                        etMore.setText(stockTakingResult.isCurrentNumChanged() ?
                                String.valueOf(stockTakingResult.getCurrentAmount()) : DEFAULT_VALUE);

                        // The focus listener is replaced on each bind so that it refers to this
                        // row's item and not to one the recycled view showed earlier.
                        etMore.setOnFocusChangeListener(null);
                        etMore.setOnFocusChangeListener(new OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                AppMethodBeat.i(87028);
                                // Gaining focus clears the field while the current amount still
                                // equals the pre amount, for example both 7, so the user types
                                // into an empty box; once the two differ, the typed value stays.
                                if (hasFocus && stockTakingResult.getPreAmount()
                                        == stockTakingResult.getCurrentAmount()) {
                                    etMore.setText(DEFAULT_VALUE);
                                }
                                AppMethodBeat.o(87028);
                            }
                        });

                        // The text is set before this watcher is attached, so binding alone never
                        // marks the row as changed; only user edits reach the item.
                        TextWatcher textWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                AppMethodBeat.i(87029);
                                // Empty text, or text that is not an int (beyond int range, for
                                // example), resets both amounts to 0 and marks the row unchanged.
                                // Otherwise the text is parsed as a decimal int into both amounts.
                                if (!TextUtils.isEmpty(s.toString())) {
                                    try {
                                        // Typing 12 sets both the after and current amounts to 12
                                        // and flags the row as changed, which keeps 12 visible
                                        // when the row is bound again.
                                        stockTakingResult.setAfterAmount(Integer.parseInt(s.toString()));
                                        stockTakingResult.setCurrentAmount(Integer.parseInt(s.toString()));
                                        stockTakingResult.setCurrentNumChanged(true);
                                    } catch (NumberFormatException e) {
                                        stockTakingResult.setAfterAmount(0);
                                        stockTakingResult.setCurrentAmount(0);
                                        stockTakingResult.setCurrentNumChanged(false);
                                    }
                                } else {
                                    stockTakingResult.setAfterAmount(0);
                                    stockTakingResult.setCurrentAmount(0);
                                    stockTakingResult.setCurrentNumChanged(false);
                                }
                                AppMethodBeat.o(87029);
                            }
                        };
                        etMore.addTextChangedListener(textWatcher);
                        etMore.setTag(textWatcher);
                    } else {
                        holder.getView(R.id.tv_more).setVisibility(VISIBLE);
                        holder.getView(R.id.et_more).setVisibility(GONE);

                        // Read-only rows show the stored before and after amounts, and the after
                        // number is highlighted when the two differ.
                        setTvCurrentCount(tvCurrentNum, stockTakingResult.getBeforeAmount());
                        tvMore.setText(String.valueOf(stockTakingResult.getAfterAmount()));
                        setAfterNumColor(tvMore,
                                stockTakingResult.getBeforeAmount() != stockTakingResult.getAfterAmount());
                    }
                } else {
                    ((TextView) holder.getView(R.id.tv_model_name)).setText(stockTakingResult.getAccessoryModule());
                }
                AppMethodBeat.o(87030);
            }

            @Override
            public boolean onItemClick(View view, StockToolDetail stockToolDetail, int position, int viewType) {
                return false;
            }
        };
        mSmoothScroller = new LinearSmoothScroller(this.context) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // Kept in a field because selectItem drives the smooth scroll through it.
        mLayoutManager = new LinearLayoutManager(this.context);
        rvStock.setLayoutManager(mLayoutManager);
        AppMethodBeat.o(87039);
    }

    /**
     * Colors only while pre amounts are shown: color_B for a count that differs and color_L for an
     * equal one.
     */
    private void setAfterNumColor(TextView textView, boolean isCount) {
        AppMethodBeat.i(87038);
        if (mShowPreAmount) {
            textView.setTextColor(ResourceUtils.getColor4(isCount ? R.color.color_B : R.color.color_L));
        }
        AppMethodBeat.o(87038);
    }

    /**
     * The count appears as a number only when pre amounts are visible; otherwise the blind-sign
     * placeholder string is shown.
     */
    private void setTvCurrentCount(TextView tvCurrentNum, int count) {
        AppMethodBeat.i(87037);
        tvCurrentNum.setText(mShowPreAmount ?
                String.valueOf(count)
                : ResourceUtils.getString9(R.string.stock_check_blind_sign));
        AppMethodBeat.o(87037);
    }

    /**
     * Builds the result from the adapter's live list, so it reflects edits made through the row
     * watchers with no extra sync. Before and after amounts are summed over every item; for
     * example, items going 3 to 5 and 2 to 2 give a before total of 5 and an after total of 7.
     */
    public StockTakingResult getData() {
        AppMethodBeat.i(87054);
        StockTakingResult result = new StockTakingResult();
        result.setRepertoryGuid(stockId);
        result.setToolDetails((ArrayList<StockToolDetail>) mAdapter.getDataSource());
        int beforeCount = 0;
        int afterCount = 0;
        for (StockToolDetail stockToolDetail : result.getToolDetails()) {
            beforeCount += stockToolDetail.getBeforeAmount();
            afterCount += stockToolDetail.getAfterAmount();
        }
        result.setBeforeSummary(beforeCount);
        result.setAfterSummary(afterCount);
        result.setInventoryType(mShowPreAmount ? 1 : 2);
        result.setInventoryTaskGuid(taskGUID);
        AppMethodBeat.o(87054);
        return result;
    }

    /**
     * Uses the hosting activity's lifecycle when the context is a FragmentActivity; any other
     * context returns null.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        AppMethodBeat.i(87056);
        if (getContext() instanceof FragmentActivity) {
            Lifecycle lifecycle = ((FragmentActivity) getContext()).getLifecycle();
            AppMethodBeat.o(87056);
            return lifecycle;
        }
        AppMethodBeat.o(87056);
        return null;
    }

    @Override
    public void hideLoading() {
        AppMethodBeat.i(87052);
        swipeRefresh.setRefreshing(false);
        AppMethodBeat.o(87052);
    }

    /**
     * Mode 1 enables pull-to-refresh and wraps the item adapter in a load-more adapter whose load
     * and retry hooks call the presenter's loadTools and refreshTools. Mode 2 disables
     * pull-to-refresh and uses the item adapter directly, and any other mode sets no adapter.
     * Every mode stores the stock id and the inventory_task_guid extra, then builds the presenter
     * for that mode.
     */
    public void initRefresh(int mode, Intent intent, String stockId) {
        AppMethodBeat.i(87040);
        if (mode == 1) {
            swipeRefresh.setEnabled(true);
            // Rows other than the footer take the item adapter's view type, so onBind still
            // receives the two item layout ids.
            mLoadMoreAdapter = new LoadMoreAdapter(mAdapter) {
                @Override
                public int getItemViewType(int position) {
                    AppMethodBeat.i(87033);
                    // The last row is the load-more footer
                    int itemViewType = getItemCount() == position + 1 ?
                            super.getItemViewType(position)
                            : StockTakingEditView.this.mAdapter.getItemViewType(position);
                    AppMethodBeat.o(87033);
                    return itemViewType;
                }
            };
            mLoadMoreAdapter.setOnLoadListener(new LoadMoreAdapter.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    AppMethodBeat.i(87035);
                    mPresenter.loadTools();
                    AppMethodBeat.o(87035);
                }

                @Override
                public void onRetry() {
                    AppMethodBeat.i(87034);
                    mPresenter.refreshTools();
                    AppMethodBeat.o(87034);
                }
            });
            rvStock.setAdapter(mLoadMoreAdapter);
        } else if (mode == 2) {
            swipeRefresh.setEnabled(false);
            rvStock.setAdapter(mAdapter);
        }
        this.stockId = stockId;
        // Kept so that getData can copy it into the result as the inventory task guid.
        taskGUID = intent.getStringExtra("inventory_task_guid");
        mPresenter = StockTakingEditPresenterFactory.createStockTakingEditPresenter(context, this, mode);
        // Only this first call gives the presenter the intent; onRefresh later passes null with
        // the same stock id.
        mPresenter.handleResult(intent, stockId);
        AppMethodBeat.o(87040);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onCountToolDataRefresh(List<StockToolDetail> stockToolDetails) {
        AppMethodBeat.i(87044);
        if (stockToolDetails != null) {
            mAdapter.updateData(stockToolDetails);
            mAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(87044);
    }

    /**
     * Uses mLoadMoreAdapter, which only mode 1 creates, and clears its refresh status instead of
     * calling notifyDataSetChanged.
     */
    @Override
    public void onCountToolDataRefreshMulti(List<StockToolDetail> stockToolDetails) {
        AppMethodBeat.i(87045);
        if (stockToolDetails != null) {
            mAdapter.updateData(stockToolDetails);
            mLoadMoreAdapter.setRefreshStatus(false);
        }
        AppMethodBeat.o(87045);
    }

    /**
     * The load-state callbacks forward to the footer adapter and do nothing in modes where it was
     * never created.
     */
    @Override
    public void onLoadComplete() {
        AppMethodBeat.i(87050);
        if (mLoadMoreAdapter != null) mLoadMoreAdapter.onLoadComplete();
        AppMethodBeat.o(87050);
    }

    @Override
    public void onLoadError() {
        AppMethodBeat.i(87048);
        if (mLoadMoreAdapter != null) mLoadMoreAdapter.onLoadError();
        AppMethodBeat.o(87048);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(87049);
        if (mLoadMoreAdapter != null) mLoadMoreAdapter.onLoadFinish();
        AppMethodBeat.o(87049);
    }

    @Override
    public void onLoadIng() {
        AppMethodBeat.i(87047);
        if (mLoadMoreAdapter != null) mLoadMoreAdapter.onLoading();
        AppMethodBeat.o(87047);
    }

    /**
     * Marks the footer as refreshing, when there is one, and asks the presenter to reload the same
     * stock.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(87055);
        if (mLoadMoreAdapter != null) mLoadMoreAdapter.setRefreshStatus(true);
        mPresenter.handleResult(null, stockId);
        AppMethodBeat.o(87055);
    }

    @Override
    public void onShowEmptyView(boolean isShow) {

    }

    /**
     * Must arrive before rows bind, because both the count text and the after color read this flag
     * in onBind.
     */
    @Override
    public void onShowPreAmount(boolean visible) {
        mShowPreAmount = visible;
    }

    /**
     * Summaries are dropped when no listener has been set.
     */
    @Override
    public void onSummaryChange(int before, int after, String change) {
        AppMethodBeat.i(87046);
        if (onSummaryChangeListener != null) {
            onSummaryChangeListener.onSummaryChangeListener(before, after, change);
        }
        AppMethodBeat.o(87046);
    }

    /**
     * The position is an adapter position, and the scroller snaps it to the top of the list.
     */
    public void selectItem(int position) {
        AppMethodBeat.i(87043);
        mSmoothScroller.setTargetPosition(position);
        mLayoutManager.startSmoothScroll(mSmoothScroller);
        AppMethodBeat.o(87043);
    }

    /**
     * Scrolls to the first item whose accessory guid matches; an empty guid does nothing, and when
     * no item matches the list scrolls to position 0.
     */
    public void selectItem(String accessoryGuid) {
        AppMethodBeat.i(87042);
        if (TextUtils.isEmpty(accessoryGuid)) {
            AppMethodBeat.o(87042);
            return;
        }
        List<StockToolDetail> datasource = mAdapter.getDataSource();
        int sourcePosition = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (TextUtils.equals(accessoryGuid, datasource.get(i).getAccessoryGuid())) {
                sourcePosition = i;
                break;
            }
        }
        selectItem(sourcePosition);
        AppMethodBeat.o(87042);
    }

    /**
     * Only rows bound after this call see the new value, because onBind reads the flag and nothing
     * here redraws the list.
     */
    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        AppMethodBeat.i(87041);
        rvStock.setNestedScrollingEnabled(enabled);
        AppMethodBeat.o(87041);
    }

    public void setOnSummaryChangeListener(OnSummaryChangeListener onSummaryChangeListener) {
        this.onSummaryChangeListener = onSummaryChangeListener;
    }

    /**
     * Null or empty messages are skipped; any other message is shown as a short toast.
     */
    @Override
    public void showError(String error) {
        AppMethodBeat.i(87053);
        if (TextUtils.isEmpty(error)) {
            AppMethodBeat.o(87053);
            return;
        }
        ToastMaster.show(context, error, Toast.LENGTH_SHORT, 1);
        AppMethodBeat.o(87053);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(87051);
        swipeRefresh.setRefreshing(true);
        AppMethodBeat.o(87051);
    }

    @Override
    public void showLoading(boolean changeViewVisible, boolean isLoadMore) {

    }

    @Override
    public void showLoading(boolean changeViewVisible, boolean contentVisible, boolean isLoadMore) {

    }

    public interface OnSummaryChangeListener {
        void onSummaryChangeListener(int before, int after, String change);
    }
}
