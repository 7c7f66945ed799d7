/*
 * Fault section of a bike detail page: a list of fault items shown through one reused adapter,
 * plus a more link that opens the full fault history. ButterKnife binds the list field and the
 * more click while initView runs. Callers provide bike number, form and call view through setters,
 * and updateFaultList supplies items and the read-only flag. setMakeCallView must come before the
 * first updateFaultList, because the adapter takes its call listener only when it is created. The
 * more link picks a hybrid web page, a Flutter route or a native activity by configuration and
 * always records a page-view event.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.adapter.BikeDetailUserFaultAdapterNew;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.FaultHistoryListActivity;
import com.cytavel.android.bos.moped.flutter.config.FlutterConfigStore;
import com.cytavel.android.bos.moped.hybridge.config.HyBridgeConfig;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebActivity;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.ui.view.MyListView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewFaultDetailView extends LinearLayout{

    /**
     * Assigned by the binding when ButterKnife.bind runs in initView.
     */
    @BindView(R.id.moped_fault_detail_lv)
    MyListView faultDetailLV;

    private BikeDetailUserFaultAdapterNew faultAdapter;

    private ErrorMessageView errorView;
    private LoadingView loadingView;
    private String bikeNo;
    /**
     * Given to the adapter as its call listener when the adapter is first built.
     */
    private AllotNumberPresenter.AllotNumberView makeCallView;
    private boolean readOnly;
    /**
     * Sent to the history pages, and compared with 1 to choose which tracking event
     * onFaultClickMore records.
     */
    private int bikeForm;
    private int faultCount;
    public NewFaultDetailView(Context context) {
        super(context);
        AppMethodBeat.i(42636);
        initView(context);
        AppMethodBeat.o(42636);
    }

    public NewFaultDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(42637);
        initView(context);
        AppMethodBeat.o(42637);
    }
    
    private void initView(Context context) {
        AppMethodBeat.i(42638);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_fault_detail_new, this);
        // Must follow inflate so the bound ids exist in this view.
        ButterKnife.bind(this);
        AppMethodBeat.o(42638);
    }

    public void updateFaultList(final ArrayList<FaultItem> faultItems,boolean readOnly,int faultCount) {
        AppMethodBeat.i(42640);
        // Null items leave the list and the stored flags unchanged. An empty list still replaces
        // the shown rows.
        if (faultItems == null) {
            AppMethodBeat.o(42640);
            return;
        }
        // The adapter is built only on the first call, so a later setMakeCallView does not reach
        // it.
        if (faultAdapter == null) {
            faultAdapter = new BikeDetailUserFaultAdapterNew(getContext());
            faultDetailLV.setAdapter(faultAdapter);
            faultAdapter.setCallListener(makeCallView);
        }
        faultAdapter.updateSource(faultItems);
        faultAdapter.notifyDataSetChanged();
        // Stored for the more link, which passes it to the hybrid page and the native activity.
        this.readOnly = readOnly;
        this.faultCount = faultCount;
        AppMethodBeat.o(42640);
    }

    @OnClick(R.id.moped_fault_more_tv)
    public void onFaultClickMore() {
        AppMethodBeat.i(42639);
        // Does nothing until setBikeNo has given a non-empty number.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(42639);
            return;
        }
        // Hybrid mode takes priority over Flutter, and Flutter over the native activity. The
        // tracking event below fires on every path.
        if(HyBridgeConfig.isHyBridge(getContext())){
            Map<String,Object> params = new HashMap<>();
            params.put("bikeNo",bikeNo);
            params.put("bikeForm",bikeForm);
            params.put("faultType","");
            params.put("readOnly",readOnly);
            HBHybridWebActivity.launcher(getContext(),"file:///android_asset/dist/checkFaultDetail.html",params);
        }else if (FlutterConfigStore.isFaultHistoryEnabled(getContext())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("bikeNo", bikeNo);
            params.put("processStatus",String.valueOf(2));
            // The Flutter route gets only the bike number and processStatus 2 as text, without
            // bikeForm or readOnly, and is opened with request code 1000.
            FlutterRouter.INSTANCE.openForResult(getContext(), new URL("moped/report/fault/history", params), 1000);
        } else {
            FaultHistoryListActivity.openActivity(getContext(), bikeNo, bikeForm, null,readOnly);
        }
        UbtUtil.trackEvent(getContext(),bikeForm == 1? BosTrackingEvents.ebikeReportListPv : BosTrackingEvents.bikeProblemListPv);
        AppMethodBeat.o(42639);
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setErrorMessageView(ErrorMessageView errorView) {
        this.errorView = errorView;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public void setMakeCallView(AllotNumberPresenter.AllotNumberView makeCallView) {
        this.makeCallView = makeCallView;
    }
}
