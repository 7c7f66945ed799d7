/*
 * Shows a list of fault entries for one bike and lets the user judge them, handing all loading to
 * a MaintainFaultPresenter that receives this activity as its view. start() packs the bike number,
 * the fault item as JSON and the bike form into the launching Intent, and init() reads the same
 * keys back. A fault item of type 5 gets a single confirm button; any other item, or no item, gets
 * the judgement button row. Views are injected by ButterKnife inside init(), so every view
 * callback below depends on init() having run first. Static getters decode result extras once the
 * caller's startActivityForResult returns.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.DealFaultAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.MaintainFaultPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class DealFaultActivity extends BusinessChangeBatteryBaseBackActivity implements FaultDetailView.FaultListView {

    @BindView(R2.id.xlv_fault_list)
    XListView faultListView;
    @BindView(R2.id.list_empty_msg)
    TextView emptyMsgTv;
    @BindView(R2.id.tv_confirm)
    TextView confirmTv;
    @BindView(R2.id.ll_judgement)
    LinearLayout judgementLayout;
    private DealFaultAdapter adapter;
    private FaultDetailView presenter;

    /**
     * Returns null when the intent is null, the key is absent, or the stored string is null or
     * empty. Otherwise it returns whatever JacksonUtils yields for that JSON.
     */
    public static MaintainChildFaultItem parseFaultItem(Intent intent) {
        AppMethodBeat.i(105189);
        MaintainChildFaultItem maintainChildFaultItem = null;
        if (intent != null && intent.hasExtra("faultItemExtra")) {
            String json = intent.getStringExtra("faultItemExtra");
            if (!TextUtils.isEmpty(json)) {
                // The anonymous TypeReference subclass carries the generic target type through to
                // Jackson at runtime.
                maintainChildFaultItem = JacksonUtils.fromJsonTypeRef(json, new TypeReference<MaintainChildFaultItem>() {
                });
            }
        }
        AppMethodBeat.o(105189);
        return maintainChildFaultItem;
    }

    /**
     * Opens the screen for a result, and the caller gets requestCode back in onActivityResult.
     * bikeNo is added only when non-empty, and the item only when it serializes to non-empty JSON.
     * For either missing extra, init() reads null, falls back to the judgement-row layout and sets
     * an empty title.
     */
    public static void start(Activity context, String bikeNo, MaintainChildFaultItem maintainChildFaultItem, int bikeForm, int requestCode) {
        AppMethodBeat.i(105193);
        Intent intent = new Intent(context, DealFaultActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra("bikeNo", bikeNo);
        }
        if (maintainChildFaultItem != null) {
            String json = JacksonUtils.toJson(maintainChildFaultItem);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("faultType", json);
            }
        }
        // bikeForm is always written; the 0 default in init() applies only to intents built some
        // other way.
        intent.putExtra("bikeForm", bikeForm);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(105193);
    }

    /**
     * Returns null rather than -1 when the key is absent, so callers can tell "no result" apart
     * from a stored value. The -1 default surfaces only if the key exists but does not hold an
     * int.
     */
    public static Integer getDealFixResult(Intent intent) {
        AppMethodBeat.i(105190);
        Integer fixResult = null;
        if (intent != null && intent.hasExtra("dealFixResult")) {
            fixResult = intent.getIntExtra("dealFixResult", -1);
        }
        AppMethodBeat.o(105190);
        return fixResult;
    }

    /**
     * Decodes the "confirmGuidList" extra as a JSON string list. It returns null for a null
     * intent, a missing key or an empty string.
     */
    public static List<String> getConfirmGuidList(Intent intent) {
        AppMethodBeat.i(105191);
        List<String> ids = null;
        if (intent != null && intent.hasExtra("confirmGuidList")) {
            String json = intent.getStringExtra("confirmGuidList");
            if (!TextUtils.isEmpty(json)) {
                ids = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<String>>() {
                });
            }
        }
        AppMethodBeat.o(105191);
        return ids;
    }

    /**
     * Same decoding as getConfirmGuidList, applied to the "errorGuidList" key.
     */
    public static List<String> getErrorGuidList(Intent intent) {
        AppMethodBeat.i(105192);
        List<String> ids = null;
        if (intent != null && intent.hasExtra("errorGuidList")) {
            String json = intent.getStringExtra("errorGuidList");
            if (!TextUtils.isEmpty(json)) {
                ids = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<String>>() {
                });
            }
        }
        AppMethodBeat.o(105192);
        return ids;
    }

    /**
     * Replaces the adapter's rows; without notifyDataSetChanged the XListView would keep drawing
     * the old rows.
     */
    @Override
    public void showFaults(List<FaultItem> faults) {
        AppMethodBeat.i(105183);
        adapter.updateSource(faults);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(105183);
    }

    /**
     * Always turns pull-to-refresh off and toggles load-more with the flag. For example,
     * setLoading(true) leaves load-more on and refresh off.
     */
    @Override
    public void setLoading(boolean active) {
        AppMethodBeat.i(105185);
        faultListView.setPullRefreshEnable(false);
        faultListView.setPullLoadEnable(active);
        AppMethodBeat.o(105185);
    }

    @Override
    public void clearFaults() {
        // Only scrolls the list; it removes nothing from the adapter.
        AppMethodBeat.i(105188);
        // Uses setSelectionFromTop with offset 0 from API 21 and plain setSelection below it.
        // The target is the last of all list items, and 0 when there are none.
        if (Build.VERSION.SDK_INT >= 21) {
            // With getCount() of 8 the target is position 7, pinned to the top edge; with a count
            // of 0 it is position 0.
            faultListView.setSelectionFromTop(faultListView.getCount() > 0 ? faultListView.getCount() - 1 : 0, 0);
        } else {
            faultListView.setSelection(faultListView.getCount() > 0 ? faultListView.getCount() - 1 : 0);
        }
        AppMethodBeat.o(105188);
    }

    /**
     * Adds a page after the existing rows instead of replacing them.
     */
    @Override
    public void appendFaults(List<FaultItem> faults) {
        AppMethodBeat.i(105184);
        adapter.addSource(faults);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(105184);
    }

    /**
     * While active, shows the empty message and wipes the rows so stale data does not sit under
     * it. When inactive it only hides the message and leaves the rows alone.
     */
    @Override
    public void setRefreshing(boolean active) {
        AppMethodBeat.i(105186);
        emptyMsgTv.setVisibility(active ? View.VISIBLE : View.GONE);
        if (active) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(105186);
    }

    /**
     * Shows nothing itself; it only stops whichever refresh or load-more indicator is running,
     * checking each state first.
     */
    @Override
    public void showEmpty() {
        AppMethodBeat.i(105187);
        if (faultListView.isRefreshing()) {
            faultListView.stopRefresh();
        }
        if (faultListView.isLoadingMore()) {
            faultListView.stopLoadMore();
        }
        AppMethodBeat.o(105187);
    }

    /**
     * tv_confirm is visible only for a type-5 item, so this path exists only in that layout.
     */
    @OnClick(R2.id.tv_confirm)
    public void confirm() {
        AppMethodBeat.i(105179);
        presenter.refreshFaults();
        AppMethodBeat.o(105179);
    }

    /**
     * The judgement-row buttons map to selectFault codes: tv_verification 0, tv_error 1,
     * tv_verification_error_position 2.
     */
    @OnClick(R2.id.tv_verification)
    public void verification() {
        AppMethodBeat.i(105180);
        presenter.selectFault(0);
        AppMethodBeat.o(105180);
    }

    @OnClick(R2.id.tv_verification_error_position)
    public void verificationWithWrongPosition() {
        AppMethodBeat.i(105181);
        presenter.selectFault(2);
        AppMethodBeat.o(105181);
    }

    @OnClick(R2.id.tv_error)
    public void error() {
        AppMethodBeat.i(105182);
        presenter.selectFault(1);
        AppMethodBeat.o(105182);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_deal_fault;
    }

    /**
     * Order matters here. super.init() runs first, then binding, before any field view is touched.
     * The adapter is wired into the list before the presenter exists, so any view callback the
     * presenter makes reaches a ready adapter.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(105178);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String faultType = intent.getStringExtra("faultType");
        String bikeNo = intent.getStringExtra("bikeNo");
        // Falls back to 0 when the extra is missing.
        int bikeForm = intent.getIntExtra("bikeForm", 0);
        MaintainChildFaultItem item = null;
        if (!TextUtils.isEmpty(faultType)) {
            item = JacksonUtils.fromJsonTypeRef(faultType, new TypeReference<MaintainChildFaultItem>() {
            });
        }
        // The same type-5 test is passed to the adapter below, so the row style matches the
        // visible buttons.
        if (item != null && item.getType() == 5) {
            confirmTv.setVisibility(View.VISIBLE);
            judgementLayout.setVisibility(View.GONE);
        } else {
            confirmTv.setVisibility(View.GONE);
            judgementLayout.setVisibility(View.VISIBLE);
        }
        topBar.setTitle(item != null ? item.getDes() : "");
        adapter = new DealFaultAdapter(this, item != null && item.getType() == 5);
        // Row actions mutate the passed FaultItem in place, with verify setting fixResult 0 and
        // false positive setting 1. notifyDataSetChanged then redraws the rows from the adapter's
        // data.
        adapter.setListener(new DealFaultAdapter.FaultActionListener() {
            @Override
            public void onVerify(FaultItem item) {
                AppMethodBeat.i(105174);
                item.setFixResult(0);
                adapter.notifyDataSetChanged();
                AppMethodBeat.o(105174);
            }

            @Override
            public void onFalsePositive(FaultItem item) {
                AppMethodBeat.i(105175);
                item.setFixResult(1);
                adapter.notifyDataSetChanged();
                AppMethodBeat.o(105175);
            }
        });
        faultListView.setAdapter(adapter);
        // Starts with only pull-to-refresh; load-more is turned on later through setLoading(true).
        faultListView.setPullLoadEnable(false);
        faultListView.setPullRefreshEnable(true);
        // A pull-up goes to presenter.clearFaults() and a pull-down to setFaultsVisible(false).
        // The first request below uses setFaultsVisible(true).
        faultListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(105177);
                presenter.clearFaults();
                AppMethodBeat.o(105177);
            }

            @Override
            public void onRefresh() {
                AppMethodBeat.i(105176);
                presenter.setFaultsVisible(false);
                AppMethodBeat.o(105176);
            }
        });
        // The activity is passed twice, once as the Context and once as the view the presenter
        // reports to.
        presenter = new MaintainFaultPresenter(this, this, bikeNo, item, bikeForm);
        presenter.setFaultsVisible(true);
        AppMethodBeat.o(105178);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to AppMethodBeat's tracing hook after the platform handles it.
        AppMethodBeat.at(this, hasFocus);
    }
}
