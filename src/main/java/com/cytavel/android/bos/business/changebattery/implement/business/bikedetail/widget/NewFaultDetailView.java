/*
 * Shows a bike's fault records in a list inside this LinearLayout and opens the full fault history
 * on request. initView inflates the layout into this view and binds the list field and the click
 * handler on the more control through NewFaultDetailView_ViewBinding. Callers first set the bike
 * number, the bike form and the remark listener, then push data with setFaultList, which also
 * records whether more faults exist. The more handler passes that flag, the bike number and the
 * form to FaultHistoryListActivity.start.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.BikeDetailUserFaultAdapterNew;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.FaultHistoryListActivity;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.cytavel.android.bos.moped.presentation.ui.view.MyListView;

import java.util.ArrayList;

public class NewFaultDetailView extends LinearLayout {
    /**
     * Package-visible because the binding class assigns it directly. It is null until
     * ButterKnife.bind in initView has run.
     */
    @BindView(R.id.moped_fault_detail_lv)
    MyListView faultDetailLV;

    private BikeDetailUserFaultAdapterNew faultAdapter;
    private String bikeNo;
    private ProgressView loadingView;
    private ErrorView errorMessageView;
    private int bikeForm;
    private boolean hasMore;
    private int faultCount;
    private RemarkContract.RemarkUi makeCallView;

    public NewFaultDetailView(Context context) {
        super(context);
        AppMethodBeat.i(105488);
        initView(context);
        AppMethodBeat.o(105488);
    }

    public NewFaultDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(105489);
        initView(context);
        AppMethodBeat.o(105489);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view. bind must come
     * after the inflate, because the ids are looked up in that inflated tree.
     */
    private void initView(Context context) {
        AppMethodBeat.i(105490);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_fault_detail_new, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(105490);
    }

    @OnClick(R.id.moped_fault_more_tv)
    public void onFaultClickMore() {
        AppMethodBeat.i(105491);
        // A null or empty bike number makes the tap do nothing, so setBikeNo must be called before
        // any tap that should open the history.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(105491);
            return;
        }
        FaultHistoryListActivity.start(getContext(), bikeNo, bikeForm, null, hasMore);
        AppMethodBeat.o(105491);
    }

    /**
     * The adapter is created on the first non-null list and reused after that. Each later call
     * replaces its data and refreshes the list.
     */
    public void setFaultList(ArrayList<FaultItem> faultList, boolean hasMore, int faultCount) {
        AppMethodBeat.i(105492);
        // A null list is ignored entirely, so hasMore and faultCount keep their previous values.
        if (faultList == null) {
            AppMethodBeat.o(105492);
            return;
        }
        if (faultAdapter == null) {
            faultAdapter = new BikeDetailUserFaultAdapterNew(getContext());
            faultDetailLV.setAdapter(faultAdapter);
            // The listener is handed to the adapter only here, when the adapter is first created.
            // setMakeCallView must therefore come before the first setFaultList, because a later
            // setMakeCallView does not reach the adapter.
            faultAdapter.setListener(makeCallView);
        }
        faultAdapter.updateSource(faultList);
        faultAdapter.notifyDataSetChanged();
        this.hasMore = hasMore;
        this.faultCount = faultCount;
        AppMethodBeat.o(105492);
    }

    public void setMakeCallView(RemarkContract.RemarkUi makeCallView) {
        this.makeCallView = makeCallView;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setErrorMessageView(ErrorView errorMessageView) {
        this.errorMessageView = errorMessageView;
    }

    public void setLoadingView(ProgressView loadingView) {
        this.loadingView = loadingView;
    }
}
