/*
 * Shows one scrap application, identified by the "scrapGuid" extra that start() puts on the
 * intent, and offers actions that depend on the application's status. init() binds the views,
 * builds a presenter with that guid, and wraps the bike adapter in a HeaderFooterAdapter. The
 * presenter then reports back through the Callback methods. showApplyDetail first resets every
 * status-dependent control and then applies the settings for status 1, 2 or 3/4, so repeated calls
 * leave no stale footer, touch listener or button mode behind. The withdrawable flag it writes
 * later decides whether the submit button withdraws or submits.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapedBikeConfig;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.BikeScrapApplyDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapListPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.ScrapApplyDetailHeadView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.SwipeItemLayout;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeScrapApplyDetailActivity extends BaseBackActivity implements ScrapListPresenter.Callback {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.head_view)
    ScrapApplyDetailHeadView mHeadView;
    @BindView(R.id.approve_result)
    TextView mApproveResult;
    @BindView(R.id.submit_apply)
    TextView mSubmitApply;
    @BindView(R.id.add_bike_again)
    TextView mAddBikeAgain;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    /**
     * Created in init() before the adapter is built; the row click listeners read this field when
     * they are clicked.
     */
    private ScrapListPresenter presenter;
    private SingleTypeRecycleAdapter bikeAdapter;
    /**
     * This is the adapter actually set on mRvList, so footers and change notifications go through
     * it rather than through bikeAdapter.
     */
    private HeaderFooterAdapter wrapperAdapter;
    /**
     * Set to true only when showApplyDetail sees status 2, and reset to false on every non-null
     * detail; submitApplyClick reads it to choose between a withdraw dialog and a plain submit.
     */
    private boolean withdrawable;
    /**
     * Created lazily the first time a status-1 detail arrives, then reused, so the same instance
     * can be removed at the start of the next showApplyDetail call.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener swipeListener;

    /**
     * The extra key must match the one init() reads; an activity started without it gets a null
     * guid.
     */
    public static void start(Context context, String guid) {
        AppMethodBeat.i(92372);
        Intent intent = new Intent(context, BikeScrapApplyDetailActivity.class);
        intent.putExtra("scrapGuid", guid);
        context.startActivity(intent);
        AppMethodBeat.o(92372);
    }

    /**
     * Status-1 mode: the bottom bar shows the resubmit text and the add-bike button.
     */
    public void showResubmitState() {
        AppMethodBeat.i(92378);
        mBottomLay.setVisibility(View.VISIBLE);
        mSubmitApply.setText(getString(R.string.submit_scrap_again));
        mAddBikeAgain.setVisibility(View.VISIBLE);
        AppMethodBeat.o(92378);
    }

    /**
     * Status-2 mode: the same submit button is relabelled for withdrawal and the add-bike button
     * is removed from the layout.
     */
    public void showWithdrawState() {
        AppMethodBeat.i(92379);
        mBottomLay.setVisibility(View.VISIBLE);
        mSubmitApply.setText(getString(R.string.withdraw_apply));
        mAddBikeAgain.setVisibility(View.GONE);
        AppMethodBeat.o(92379);
    }

    @Override
    public void showApplyDetail(ScradApplyDetailBean bean) {
        AppMethodBeat.i(92374);
        // A null detail returns early and leaves the previous screen state untouched; o() is
        // called before the return so every AppMethodBeat i() has its matching o().
        if (bean == null) {
            AppMethodBeat.o(92374);
            return;
        }
        mHeadView.setDataSource(bean);

        // The footer is inflated fresh on every call with no parent, but it is attached only in
        // cases 1 and 2; in other cases it is simply dropped.
        TextView foot = (TextView) LayoutInflater.from(this).inflate(R.layout.business_bicycle_view_apply_detail_foot, null);
        // These reset lines run before the switch. For example, a detail at status 1 followed by
        // one at status 3 ends with no footer, no swipe handling, a hidden bottom bar and a
        // visible approve result.
        mTopBar.setRightAction("");
        mApproveResult.setVisibility(View.INVISIBLE);
        wrapperAdapter.clearFooters();
        mBottomLay.setVisibility(View.GONE);
        // The listener is removed here so that case 1 can add it again without registering it
        // twice.
        if (swipeListener != null) {
            mRvList.removeOnItemTouchListener(swipeListener);
        }
        withdrawable = false;
        // Status 1 gets a top-bar action, a footer, swipe handling and resubmit mode; 2 gets a
        // footer and withdraw mode; 3 and 4 only reveal the approve result.
        switch (bean.getScrapStatus()) {
            case 1:
                mTopBar.setRightAction(getString(R.string.scrap_apply_cancel));
                foot.setText(getString(R.string.notify_add_bike_over_submit_apply));
                if (swipeListener == null) {
                    swipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(this);
                }
                // Item swipe touches are handled only while the shown status is 1.
                mRvList.addOnItemTouchListener(swipeListener);
                wrapperAdapter.addFooter(foot);
                showResubmitState();
                break;
            case 2:
                foot.setText(getString(R.string.notify_message_error_withdraw_apply));
                wrapperAdapter.addFooter(foot);
                // Set before showWithdrawState so that any later submit click opens the withdraw
                // confirmation.
                withdrawable = true;
                showWithdrawState();
                break;
            case 3:
            case 4:
                mApproveResult.setVisibility(View.VISIBLE);
                break;
            // Any other status keeps the reset state from above.
            default:
        }
        refreshList(bean.getScrapDetailList());
        // Enabling depends only on applyNum, not on status. For example, status 1 with applyNum 0
        // shows the resubmit bar with a disabled button.
        mSubmitApply.setEnabled(bean.getApplyNum() > 0);
        UbtReporter.recordClickEvent(this, BosUbtEvents.scrapApplyDetailVisit);
        AppMethodBeat.o(92374);
    }

    @Override
    public void showScrapList(List<BikeScrapBean> bikes) {
        AppMethodBeat.i(92375);
        refreshList(bikes);
        AppMethodBeat.o(92375);
    }

    @Override
    public void showApplyResult(ScradApplyDetailBean bean) {
        AppMethodBeat.i(92376);
        mHeadView.setDataSource(bean);
        AppMethodBeat.o(92376);
    }

    /**
     * bikeAdapter receives the new data, but the notification goes to the wrapper because that is
     * the adapter mRvList observes.
     */
    public void refreshList(List<BikeScrapBean> bikes) {
        AppMethodBeat.i(92377);
        bikeAdapter.updateData(bikes);
        wrapperAdapter.notifyDataSetChanged();
        AppMethodBeat.o(92377);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_scrap_apply_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92373);
        super.init();
        ButterKnife.bind(this);

        // Read from the extra that start() writes; the value is null if the activity was launched
        // some other way.
        String scrapGuid = getIntent().getStringExtra("scrapGuid");
        // The presenter must exist before the adapter is built, because the listeners created in
        // bindItem call it.
        presenter = new BikeScrapApplyDetailPresenterImpl(this, scrapGuid, this);

        bikeAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_apply_scrap_bike) {
            // Both listeners are set again on every bind, replacing those of a recycled row. The
            // position captured at bind time is what loadPage receives.
            public void bindItem(CommonViewHolder holder, final BikeScrapBean bean, final int position) {
                AppMethodBeat.i(92367);
                holder.setText(R.id.bik_frame_no, bean.getBikeFrameNo());
                holder.setText(R.id.status, ScrapedBikeConfig.ApproveStatus.getValue(bean.getApproveStatus()));
                holder.itemView.findViewById(R.id.bike_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(92365);
                        ClickTracker.trackClick(v);
                        presenter.search(bean.getGuid());
                        AppMethodBeat.o(92365);
                    }
                });
                holder.itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(92366);
                        ClickTracker.trackClick(v);
                        presenter.loadPage(bean.getGuid(), position);
                        AppMethodBeat.o(92366);
                    }
                });
                AppMethodBeat.o(92367);
            }

            // Returns false and does nothing else, so a tap on the row itself has no action; only
            // the bike_no and delete views react.
            public boolean handleItemClick(View itemView, BikeScrapBean bean, int position) {
                return false;
            }

            // The raw adapter passes items as Object; forward them to the typed handlers.
            @Override
            public void onBind(CommonViewHolder holder, Object item, int position) {
                AppMethodBeat.i(92368);
                bindItem(holder, (BikeScrapBean) item, position);
                AppMethodBeat.o(92368);
            }

            @Override
            public boolean onItemClick(View itemView, Object item, int position) {
                AppMethodBeat.i(92369);
                boolean handled = handleItemClick(itemView, (BikeScrapBean) item, position);
                AppMethodBeat.o(92369);
                return handled;
            }
        };

        // Footers added in showApplyDetail are placed around the bikeAdapter rows by this wrapper.
        wrapperAdapter = new HeaderFooterAdapter(bikeAdapter);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1-unit divider between rows in the color_split color.
        mRvList.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));
        mRvList.setAdapter(wrapperAdapter);


        AppMethodBeat.o(92373);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(92380);
        super.onRightAction();
        showAlert("", "", getString(R.string.notify_cancel_scrap_apply), getString(R.string.confirm)
                , getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(92370);
                        presenter.clearFilter();
                        UbtReporter.recordClickEvent(BikeScrapApplyDetailActivity.this, BosUbtEvents.scrapApplyCancelClick);
                        AppMethodBeat.o(92370);
                    }
                }, null);
        AppMethodBeat.o(92380);
    }

    @OnClick(R.id.add_bike_again)
    public void addBikeClick() {
        AppMethodBeat.i(92382);
        presenter.loadMore();
        UbtReporter.recordClickEvent(this, BosUbtEvents.scrapApplyAddBikeClick);
        AppMethodBeat.o(92382);
    }

    @OnClick(R.id.submit_apply)
    public void submitApplyClick() {
        AppMethodBeat.i(92381);
        // When withdrawable is true, the click only opens a dialog, and presenter.onItemClick()
        // runs after the user confirms. Otherwise presenter.refresh() runs at once.
        if (withdrawable) {
            showAlert("", "", getString(R.string.notify_withdraw_apply), getString(R.string.confirm)
                    , getString(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(92371);
                            presenter.onItemClick();
                            UbtReporter.recordClickEvent(BikeScrapApplyDetailActivity.this, BosUbtEvents.scrapApplyWithdrawClick);
                            AppMethodBeat.o(92371);
                        }
                    }, null);
        } else {
            presenter.refresh();
            UbtReporter.recordClickEvent(this, BosUbtEvents.scrapApplySubmitClick);
        }
        AppMethodBeat.o(92381);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
