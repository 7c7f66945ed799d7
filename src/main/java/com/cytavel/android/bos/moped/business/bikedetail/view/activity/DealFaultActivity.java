/*
 * Lists the fault entries of one bike under a single child fault and lets the user judge each one.
 * launch packs the bike number, the fault item as JSON and the bike form into the intent. init
 * decodes them, chooses between a single confirm button for fault type 5 and a three-button
 * judgement bar, wires the DealFaultAdapter and the pull list, and then creates a
 * MaintainFaultPresenter. The presenter drives the screen through the FaultHistoryView callbacks.
 * The static resolve methods read values back from a result intent and return null when the intent
 * or its extra is missing.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultHistoryPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainFaultPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.DealFaultAdapter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class DealFaultActivity extends BaseBackActivity implements FaultHistoryPresenter.FaultHistoryView {

    @BindView(R.id.fault_lv)
    XListView faultListView;
    @BindView(R.id.empty_msg_tv)
    TextView emptyMsgTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.action_layout)
    LinearLayout judgementLayout;

    private FaultHistoryPresenter presenter;
    private DealFaultAdapter dealFaultAdapter;

    /**
     * Keys written by launch and read in init; the fault item travels as a JSON string under
     * EXTRA_FAULT.
     */
    public static final String EXTRA_FAULT = "faultType";
    public static final String EXTRA_BIKE_NO = "bikeNo";
    public static final String EXTRA_BIKE_FORM = "bikeForm";

    /**
     * The confirm button, visible only for type-5 faults, calls the presenter's loadMore.
     */
    @OnClick(R.id.confirm_tv)
    public void confirm() {
        AppMethodBeat.i(42395);
        presenter.loadMore();
        AppMethodBeat.o(42395);
    }

    /**
     * The three judgement buttons pass indexes that do not follow their order in this file:
     * verification passes 0, error passes 1, and verification with wrong position passes 2.
     */
    @OnClick(R.id.verification)
    public void verification() {
        AppMethodBeat.i(42396);
        presenter.loadPageByIndex(0);
        AppMethodBeat.o(42396);
    }

    @OnClick(R.id.verification_wrong_position)
    public void verificationWithWrongPosition() {
        AppMethodBeat.i(42397);
        presenter.loadPageByIndex(2);
        AppMethodBeat.o(42397);
    }

    @OnClick(R.id.error)
    public void error() {
        AppMethodBeat.i(42398);
        presenter.loadPageByIndex(1);
        AppMethodBeat.o(42398);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_deal_fault;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42394);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String faultStr = intent.getStringExtra(EXTRA_FAULT);
        String bikeNo = intent.getStringExtra(EXTRA_BIKE_NO);
        int bikeForm = intent.getIntExtra(EXTRA_BIKE_FORM, 0);
        // A missing or empty fault extra leaves faultItem null, which selects the judgement bar
        // and gives an empty title; the TypeReference subclass keeps the target type for Jackson.
        final MaintainChildFaultItem faultItem = !TextUtils.isEmpty(faultStr) ? JacksonUtils.fromJsonTypeRef(faultStr, new TypeReference<MaintainChildFaultItem>() {
        }) : null;

        // The type-5 test decides both which bar is shown and the flag handed to the adapter two
        // lines down.
        if (faultItem != null && (faultItem.getType() == 5)) {
            confirmTv.setVisibility(View.VISIBLE);
            judgementLayout.setVisibility(View.GONE);
        } else {
            confirmTv.setVisibility(View.GONE);
            judgementLayout.setVisibility(View.VISIBLE);
        }

        topBar.setTitle(faultItem != null ? faultItem.getDes() : "");

        dealFaultAdapter = new DealFaultAdapter(this, faultItem != null && (faultItem.getType() == 5));
        // Both adapter callbacks only set fixResult on the tapped item, 0 for verification and 1
        // for false positive, and then redraw the list; the presenter is not called here.
        dealFaultAdapter.setListener(new DealFaultAdapter.FaultOperateListener() {
            @Override
            public void onClickVerificationBtn(FaultItem faultItem) {
                AppMethodBeat.i(42390);
                faultItem.setFixResult(0);
                dealFaultAdapter.notifyDataSetChanged();
                AppMethodBeat.o(42390);
            }

            @Override
            public void onClickFalsePositivesBtn(FaultItem faultItem) {
                AppMethodBeat.i(42391);
                faultItem.setFixResult(1);
                dealFaultAdapter.notifyDataSetChanged();
                AppMethodBeat.o(42391);
            }
        });

        faultListView.setAdapter(dealFaultAdapter);
        // The list starts with pull-to-load off and pull-to-refresh on; onLoadMoreVisibleChange
        // changes both later.
        faultListView.setPullLoadEnable(false);
        faultListView.setPullRefreshEnable(true);
        // A pull-to-refresh calls setLoadMoreEnabled(false) on the presenter, and a pull-to-load
        // calls loadFirstPage.
        faultListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(42392);
                presenter.setLoadMoreEnabled(false);
                AppMethodBeat.o(42392);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(42393);
                presenter.loadFirstPage();
                AppMethodBeat.o(42393);
            }
        });

        // The presenter is created last, after the adapter and list listeners exist, so any
        // callback it makes finds them ready. Until this line the click handlers and list
        // listeners would see a null presenter. setLoadMoreEnabled(true) is the first call made on
        // it.
        presenter = new MaintainFaultPresenter(this, this, bikeNo, faultItem, bikeForm);
        presenter.setLoadMoreEnabled(true);
        AppMethodBeat.o(42394);
    }

    /**
     * The bike number goes in only when non-empty and the fault item only when its JSON is
     * non-empty; a left-out extra reads back as null in init. bikeForm is always put, and init
     * reads a missing one as 0.
     */
    public static void launch(Activity mActivity, String bikeNo, MaintainChildFaultItem faultItem, int bikeForm, int requestCode) {
        AppMethodBeat.i(42409);
        Intent intent = new Intent(mActivity, DealFaultActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra(EXTRA_BIKE_NO, bikeNo);
        }
        if (faultItem != null) {
            String faultStr = JacksonUtils.toJson(faultItem);
            if (!TextUtils.isEmpty(faultStr)) {
                intent.putExtra(EXTRA_FAULT, faultStr);
            }
        }
        intent.putExtra(EXTRA_BIKE_FORM, bikeForm);
        mActivity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(42409);
    }

    @Override
    public void onFaultHistoryListAdd(List<FaultItem> items) {
        AppMethodBeat.i(42400);
        dealFaultAdapter.addSource(items);
        dealFaultAdapter.notifyDataSetChanged();
        AppMethodBeat.o(42400);
    }

    @Override
    public void onFaultHistoryListRefresh(List<FaultItem> items) {
        AppMethodBeat.i(42399);
        dealFaultAdapter.updateSource(items);
        dealFaultAdapter.notifyDataSetChanged();
        AppMethodBeat.o(42399);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean visible) {
        AppMethodBeat.i(42401);
        // Refresh is turned off on every report, whatever visible is, so after the first report
        // only pull-to-load can stay enabled.
        faultListView.setPullRefreshEnable(false);
        faultListView.setPullLoadEnable(visible);
        AppMethodBeat.o(42401);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(42402);
        // An empty state also clears the adapter, so no old rows stay under the message; a
        // non-empty state only hides the message.
        emptyMsgTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            dealFaultAdapter.clearDataSource();
            dealFaultAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(42402);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(42403);
        // Stops whichever indicator is running, so one callback ends both refresh and load-more
        // round trips.
        if (faultListView.isRefreshing()) {
            faultListView.stopRefresh();
        }
        if (faultListView.isLoadingMore()) {
            faultListView.stopLoadMore();
        }
        AppMethodBeat.o(42403);
    }

    @Override
    public void scrollListViewToBottom() {
        AppMethodBeat.i(42404);
        // The index is the last of all list items, and is 0 when there are none. On API 21 and
        // above the row is also placed at the top edge.
        if (Build.VERSION.SDK_INT >= 21) {
            faultListView.setSelectionFromTop(faultListView.getCount() > 0 ? faultListView.getCount() - 1 : 0, 0);
        } else {
            faultListView.setSelection(faultListView.getCount() > 0 ? faultListView.getCount() - 1 : 0);
        }
        AppMethodBeat.o(42404);
    }

    /**
     * faultItemExtra is decoded from JSON into a MaintainChildFaultItem; a null intent, a missing
     * extra or an empty string gives null.
     */
    public static MaintainChildFaultItem resolveFaultItemExtra(Intent data) {
        AppMethodBeat.i(42405);
        MaintainChildFaultItem faultItem = null;
        if (data != null && data.hasExtra("faultItemExtra")) {
            String faultItemStr = data.getStringExtra("faultItemExtra");
            if (!TextUtils.isEmpty(faultItemStr)) {
                faultItem = JacksonUtils.fromJsonTypeRef(faultItemStr, new TypeReference<MaintainChildFaultItem>() {
                });
            }
        }
        AppMethodBeat.o(42405);
        return faultItem;
    }

    public static Integer resolveDealFixResultExtra(Intent data) {
        AppMethodBeat.i(42406);
        Integer fixResult = null;
        if (data != null && data.hasExtra("dealFixResult")) {
            // null means no fix result was returned. hasExtra is checked first, so -1 comes back
            // only when the extra exists but cannot be read as an int.
            fixResult = data.getIntExtra("dealFixResult", -1);
        }
        AppMethodBeat.o(42406);
        return fixResult;
    }

    /**
     * confirmGuidList holds a JSON array of strings; it is decoded to a List only when present and
     * non-empty.
     */
    public static List<String> resolveConfirmGuidListExtra(Intent data) {
        AppMethodBeat.i(42407);
        List<String> confirmGuidList = null;
        if (data != null && data.hasExtra("confirmGuidList")) {
            String confirmBikesStr = data.getStringExtra("confirmGuidList");
            if (!TextUtils.isEmpty(confirmBikesStr)) {
                confirmGuidList = JacksonUtils.fromJsonTypeRef(confirmBikesStr, new TypeReference<List<String>>() {
                });
            }
        }
        AppMethodBeat.o(42407);
        return confirmGuidList;
    }

    /**
     * Decodes errorGuidList the same way as resolveConfirmGuidListExtra decodes its key.
     */
    public static List<String> resolveErrorGuidListExtra(Intent data) {
        AppMethodBeat.i(42408);
        List<String> confirmGuidList = null;
        if (data != null && data.hasExtra("errorGuidList")) {
            String confirmBikesStr = data.getStringExtra("errorGuidList");
            if (!TextUtils.isEmpty(confirmBikesStr)) {
                confirmGuidList = JacksonUtils.fromJsonTypeRef(confirmBikesStr, new TypeReference<List<String>>() {
                });
            }
        }
        AppMethodBeat.o(42408);
        return confirmGuidList;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the method tracer after the superclass has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
