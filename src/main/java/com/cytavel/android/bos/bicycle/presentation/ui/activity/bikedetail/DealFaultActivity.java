/*
 * Screen that lists the faults of one bike so each can be judged. The launcher passes a bike
 * number, a JSON-encoded fault item and a bike form through extras. init() decodes them, shows
 * either a single confirm button or a pair of judgement buttons, and hands everything to a
 * DealFaultPresenterImpl. The presenter then drives the screen through the FaultView.FaultCallback
 * methods, which fill, extend or clear the adapter and switch the list between pull-to-refresh and
 * load-more. Button clicks and list pulls go back to the presenter, so init() must run before any
 * of them. Static helpers read result extras from a returned Intent, decoding the GUID lists from
 * JSON.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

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

import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.DealFaultPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.FaultView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.DealFaultAdapter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class DealFaultActivity
        extends BaseBackActivity
        implements FaultView.FaultCallback
{
    /**
     * Created in init() and shared by two callers: the row callbacks, which change fault items and
     * redraw through it, and the callback methods that give it new data.
     */
    private DealFaultAdapter adapter;
    @BindView(2131429860)
    XListView faultListView;
    @BindView(2131428105)
    TextView emptyMsgTv;
    @BindView(2131429196)
    TextView confirmTv;
    @BindView(2131428185)
    LinearLayout judgementLayout;
    /**
     * Assigned at the end of init(), after the list listener is installed; the listener only uses
     * it when a pull happens, and by then it is set.
     */
    private FaultView presenter;

    /**
     * Decodes a MaintainChildFaultItem from the "faultItemExtra" string extra, returning null for
     * a null intent, a missing extra or an empty string. Each return path calls AppMethodBeat.o
     * before leaving so the trace enter and exit calls stay paired.
     */
    public static MaintainChildFaultItem getFaultItem(Intent intent)
    {
        AppMethodBeat.i(92151);
        if ((intent != null) && (intent.hasExtra("faultItemExtra")))
        {
            String json = intent.getStringExtra("faultItemExtra");
            if (!TextUtils.isEmpty(json))
            {
                MaintainChildFaultItem item = (MaintainChildFaultItem)JacksonUtils.fromJsonTypeRef(json, new TypeReference<MaintainChildFaultItem>() {});
                AppMethodBeat.o(92151);
                return item;
            }
        }
        AppMethodBeat.o(92151);
        return null;
    }

    /**
     * Launches this screen for a result. The bike number is put only when non-empty, and the fault
     * item only when non-null, so init() reads null for absent ones. The fault item travels as
     * JSON under "faultType", and a serialisation that yields an empty string is dropped as well;
     * bikeForm is always put.
     */
    public static void start(Activity activity, String bikeNo, MaintainChildFaultItem faultItem, int bikeForm, int requestCode)
    {
        AppMethodBeat.i(92155);
        Intent intent = new Intent(activity, DealFaultActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra("bikeNo", bikeNo);
        }
        if (faultItem != null)
        {
            String json = JacksonUtils.toJson(faultItem);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("faultType", json);
            }
        }
        intent.putExtra("bikeForm", bikeForm);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(92155);
    }

    /**
     * Returns null when the intent or the "dealFixResult" extra is absent, so callers can tell "no
     * result" from a stored value. The default -1 appears only if the extra exists but does not
     * hold an int.
     */
    public static Integer getDealFixResult(Intent intent)
    {
        AppMethodBeat.i(92152);
        if ((intent != null) && (intent.hasExtra("dealFixResult")))
        {
            Integer result = Integer.valueOf(intent.getIntExtra("dealFixResult", -1));
            AppMethodBeat.o(92152);
            return result;
        }
        AppMethodBeat.o(92152);
        return null;
    }

    /**
     * Decodes the "confirmGuidList" JSON extra into a list of strings; returns null for a null
     * intent, a missing extra or an empty string.
     */
    public static List<String> getConfirmGuidList(Intent intent)
    {
        AppMethodBeat.i(92153);
        if ((intent != null) && (intent.hasExtra("confirmGuidList")))
        {
            String json = intent.getStringExtra("confirmGuidList");
            if (!TextUtils.isEmpty(json))
            {
                List<String> guids = (List<String>)JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<String>>() {});
                AppMethodBeat.o(92153);
                return guids;
            }
        }
        AppMethodBeat.o(92153);
        return null;
    }

    /**
     * Same decoding as getConfirmGuidList, applied to the "errorGuidList" extra.
     */
    public static List<String> getErrorGuidList(Intent intent)
    {
        AppMethodBeat.i(92154);
        if ((intent != null) && (intent.hasExtra("errorGuidList")))
        {
            String json = intent.getStringExtra("errorGuidList");
            if (!TextUtils.isEmpty(json))
            {
                List<String> guids = (List<String>)JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<String>>() {});
                AppMethodBeat.o(92154);
                return guids;
            }
        }
        AppMethodBeat.o(92154);
        return null;
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_deal_fault;
    }

    @Override
    protected void init()
    {
        // ButterKnife.bind must run before any bound view is touched, and the presenter is built
        // last, once the adapter and list listeners exist.
        AppMethodBeat.i(92141);
        super.init();
        ButterKnife.bind(this);
        // An absent or empty "faultType" extra leaves item null, which selects the judgement
        // layout and an empty title.
        Intent intent = getIntent();
        String faultJson = intent.getStringExtra("faultType");
        String bikeNo = intent.getStringExtra("bikeNo");
        int bikeForm = intent.getIntExtra("bikeForm", 0);
        MaintainChildFaultItem item = !TextUtils.isEmpty(faultJson)
                ? (MaintainChildFaultItem)JacksonUtils.fromJsonTypeRef(faultJson, new TypeReference<MaintainChildFaultItem>() {})
                : null;
        // Type 5 faults show the confirm button instead of the judgement buttons
        boolean confirmOnly = (item != null) && (item.getType() == 5);
        // Exactly one of the confirm button and the
        // judgement layout is shown.
        if (confirmOnly)
        {
            this.confirmTv.setVisibility(View.VISIBLE);
            this.judgementLayout.setVisibility(View.GONE);
        }
        else
        {
            this.confirmTv.setVisibility(View.GONE);
            this.judgementLayout.setVisibility(View.VISIBLE);
        }
        // A null item still calls setTitle, with an empty string.
        this.topBar.setTitle(item != null ? item.getDes() : "");
        // The adapter receives the same confirmOnly flag that chose which buttons are shown.
        this.adapter = new DealFaultAdapter(this, confirmOnly);
        this.adapter.setActionListener(new DealFaultAdapter.OnFaultActionListener()
        {
            @Override
            public void onFalsePositiveClick(FaultItem faultItem)
            {
                AppMethodBeat.i(92138);
                // Each row callback marks a single item: a false positive stores fix result 1 and
                // a verification stores 0. The whole adapter is then redrawn so the row shows the
                // new value.
                faultItem.setFixResult(1);
                DealFaultActivity.this.adapter.notifyDataSetChanged();
                AppMethodBeat.o(92138);
            }

            @Override
            public void onVerificationClick(FaultItem faultItem)
            {
                AppMethodBeat.i(92137);
                faultItem.setFixResult(0);
                DealFaultActivity.this.adapter.notifyDataSetChanged();
                AppMethodBeat.o(92137);
            }
        });
        this.faultListView.setAdapter(this.adapter);
        // Load-more starts disabled and pull-to-refresh starts enabled; setSubmitEnabled later
        // turns refresh off.
        this.faultListView.setPullLoadEnable(false);
        this.faultListView.setPullRefreshEnable(true);
        this.faultListView.setXListViewListener(new XListView.XListViewListener()
        {
            @Override
            public void onLoadMore()
            {
                AppMethodBeat.i(92140);
                // A load-more pull asks the presenter for more faults. A refresh pull instead
                // calls setFaultLoading(false), unlike the true passed at start-up.
                DealFaultActivity.this.presenter.loadFaults();
                AppMethodBeat.o(92140);
            }

            @Override
            public void onRefresh()
            {
                AppMethodBeat.i(92139);
                DealFaultActivity.this.presenter.setFaultLoading(false);
                AppMethodBeat.o(92139);
            }
        });
        // Passing this twice supplies both the context and the callback. The first load is started
        // right after construction.
        this.presenter = new DealFaultPresenterImpl(this, this, bikeNo, item, bikeForm);
        this.presenter.setFaultLoading(true);
        AppMethodBeat.o(92141);
    }

    @Override
    public void clearFaults()
    {
        AppMethodBeat.i(92149);
        // Stops whichever list animation is running; if neither is active, nothing happens.
        if (this.faultListView.isRefreshing()) {
            this.faultListView.stopRefresh();
        }
        if (this.faultListView.isLoadingMore()) {
            this.faultListView.stopLoadMore();
        }
        AppMethodBeat.o(92149);
    }

    @OnClick({2131429196})
    public void confirm()
    {
        AppMethodBeat.i(92142);
        // The confirm button submits through the presenter. The verification and error buttons
        // call showFaultCount with 0 and 1, the same values the row callbacks store as fix
        // results.
        this.presenter.submitFaults();
        AppMethodBeat.o(92142);
    }

    @OnClick({2131429261})
    public void error()
    {
        AppMethodBeat.i(92144);
        this.presenter.showFaultCount(1);
        AppMethodBeat.o(92144);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the trace library after the framework has handled them.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setEditable(boolean showEmpty)
    {
        AppMethodBeat.i(92148);
        // 0 and 8 are View.VISIBLE and View.GONE. With showEmpty true the empty message is shown
        // and the adapter is emptied and redrawn; with false only the message is hidden and the
        // rows stay.
        int visibility;
        if (showEmpty) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        this.emptyMsgTv.setVisibility(visibility);
        if (showEmpty)
        {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(92148);
    }

    @Override
    public void setSubmitEnabled(boolean loadMoreEnabled)
    {
        AppMethodBeat.i(92147);
        // Pull-to-refresh is switched off on every call, whatever the argument; only load-more
        // follows loadMoreEnabled.
        this.faultListView.setPullRefreshEnable(false);
        this.faultListView.setPullLoadEnable(loadMoreEnabled);
        AppMethodBeat.o(92147);
    }

    @Override
    public void showFaults(List<FaultItem> faults)
    {
        AppMethodBeat.i(92145);
        // showFaults passes its list to updateSource, while showSelectedFaults passes its list to
        // addSource; both redraw afterwards.
        this.adapter.updateSource(faults);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92145);
    }

    @Override
    public void showSelectedFaults(List<FaultItem> faults)
    {
        AppMethodBeat.i(92146);
        this.adapter.addSource(faults);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(92146);
    }

    @OnClick({2131429732})
    public void verification()
    {
        AppMethodBeat.i(92143);
        this.presenter.showFaultCount(0);
        AppMethodBeat.o(92143);
    }

    @Override
    public void onSubmitSuccess()
    {
        AppMethodBeat.i(92150);
        // Both branches scroll to the same index: the number of child views currently attached
        // minus one, or 0 when none are attached. For example, 7 attached rows gives position 7 -
        // 1 = 6. On SDK 21 and newer, setSelectionFromTop with offset 0 places that row at the top
        // edge; older versions use setSelection.
        if (Build.VERSION.SDK_INT >= 21)
        {
            XListView listView = this.faultListView;
            int position;
            if (this.faultListView.getChildCount() > 0) {
                position = this.faultListView.getChildCount() - 1;
            } else {
                position = 0;
            }
            listView.setSelectionFromTop(position, 0);
        }
        else
        {
            XListView listView = this.faultListView;
            int position;
            if (this.faultListView.getChildCount() > 0) {
                position = this.faultListView.getChildCount() - 1;
            } else {
                position = 0;
            }
            listView.setSelection(position);
        }
        AppMethodBeat.o(92150);
    }
}
