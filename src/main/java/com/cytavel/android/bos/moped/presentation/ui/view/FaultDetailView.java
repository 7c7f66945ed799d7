/*
 * Shows a bike's faults in a MyListView, with a link underneath that opens the full fault history.
 * Every constructor inflates the layout into this view and then binds the list and link fields.
 * The adapter is created on the first non-null setFaultList call and receives makeCallView only at
 * that moment, so callers should set the call view, bike number and bike form first. A click on
 * the link is ignored until a non-empty bike number is set. Otherwise it opens
 * FaultHistoryListActivity and records a page-view event that depends on bikeForm.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.FaultHistoryListActivity;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.ui.adapter.UserFaultAdapter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class FaultDetailView extends LinearLayout {
    /**
     * A value of 1 makes onFaultClickMore record the e-bike report event; any other value,
     * including the default 0, records the bike problem event.
     */
    private int bikeForm;
    private String bikeNo;
    private ErrorMessageView errorView;
    @BindView(2131428433)
    MyListView faultDetailLV;
    @BindView(2131428435)
    TextView faultMoreTV;
    private AllotNumberPresenter.AllotNumberView makeCallView;
    /**
     * Stays false until setFaultList runs, and is then passed to the history screen on each click.
     */
    private boolean readOnly;
    private int totalFaultCount;
    private UserFaultAdapter userFaultAdapter;
    private LoadingView view;

    public FaultDetailView(Context context) {
        super(context);
        AppMethodBeat.i(54134);
        init(context);
        AppMethodBeat.o(54134);
    }

    public FaultDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54135);
        init(context);
        AppMethodBeat.o(54135);
    }

    public FaultDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54136);
        init(context);
        AppMethodBeat.o(54136);
    }

    private void init(Context context) {
        AppMethodBeat.i(54137);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_fault_detail, this);
        // Binding has to come after inflation, because the bound views exist only once the layout
        // is inside this view.
        ButterKnife.bind(this);
        AppMethodBeat.o(54137);
    }

    @OnClick({2131428435})
    public void onFaultClickMore() {
        AppMethodBeat.i(54138);
        // With a null or empty bike number the click opens nothing and records no event.
        if (TextUtils.isEmpty(this.bikeNo)) {
            AppMethodBeat.o(54138);
            return;
        }
        // The fourth argument is always null here; readOnly is the value stored by the latest
        // non-null setFaultList call.
        FaultHistoryListActivity.openActivity(getContext(), this.bikeNo, this.bikeForm, null, this.readOnly);
        if (this.bikeForm == 1) {
            UbtUtil.trackEvent(getContext(), BosTrackingEvents.ebikeReportListPv);
        } else {
            UbtUtil.trackEvent(getContext(), BosTrackingEvents.bikeProblemListPv);
        }
        AppMethodBeat.o(54138);
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setErrorMessageView(ErrorMessageView v) {
        this.errorView = v;
    }

    /**
     * Fills the list and sets the link text from the total count; faultList is what the adapter
     * shows, while totalFaultCount only changes the label.
     */
    public void setFaultList(ArrayList<FaultItem> faultList, boolean readOnly, int totalFaultCount) {
        AppMethodBeat.i(54139);
        // A null list returns at once and leaves the adapter, readOnly, the stored count and the
        // link text as they were.
        if (faultList == null) {
            AppMethodBeat.o(54139);
            return;
        }
        // The adapter is built only once, so its readOnly flag and callback are the ones current
        // on the first call, and a call view set later does not reach it.
        if (this.userFaultAdapter == null) {
            this.userFaultAdapter = new UserFaultAdapter(getContext(), readOnly);
            this.faultDetailLV.setAdapter(this.userFaultAdapter);
            this.userFaultAdapter.setCallback(this.makeCallView);
        }
        // The list is handed to the adapter before it is told to redraw, so the rows reflect this
        // call's data.
        this.userFaultAdapter.updateSource(faultList);
        this.userFaultAdapter.notifyDataSetChanged();
        this.readOnly = readOnly;
        this.totalFaultCount = totalFaultCount;
        this.faultMoreTV.setText(getResources().getString(R.string.bike_falult_history));
        TextView textView;
        String string;
        // For example, a count of 3 formats bike_falult_history_2 with "3", while 0 keeps the
        // plain bike_falult_history text; a negative count also takes the formatted branch.
        if (totalFaultCount == 0) {
            textView = this.faultMoreTV;
            string = getResources().getString(R.string.bike_falult_history);
        } else {
            textView = this.faultMoreTV;
            string = getResources().getString(R.string.bike_falult_history_2, new Object[]{String.valueOf(totalFaultCount)});
        }
        textView.setText(string);
        AppMethodBeat.o(54139);
    }

    public void setLoadingView(LoadingView view) {
        this.view = view;
    }

    /**
     * Needs to be set before the first non-null setFaultList, because that is the only time it is
     * passed to the adapter.
     */
    public void setMakeCallView(AllotNumberPresenter.AllotNumberView makeCallView) {
        this.makeCallView = makeCallView;
    }
}
