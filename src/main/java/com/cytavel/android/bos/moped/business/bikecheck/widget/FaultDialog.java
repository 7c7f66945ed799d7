/*
 * Shows a dialog with a vertical list of faults and a confirm button that closes it. The caller
 * passes the fault list through setFaultList, which stores it in the fragment arguments. The base
 * dialog then calls init with the inflated root view, and init binds the views, reads the list
 * back and feeds it to a FaultAdapter. Keeping the list in arguments, not only in a field, lets it
 * return when the system recreates the fragment.
 */
package com.cytavel.android.bos.moped.business.bikecheck.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.business.bikecheck.adapter.FaultAdapter;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DataBean;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FaultDialog
        extends BaseDialogFragment {

    @BindView(2131428563)
    RecyclerView recycler;
    @BindView(2131429229)
    TextView tvConfirm;

    private FaultAdapter adapter;
    private List<DataBean> faultList;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_fault;
    }

    /**
     * Call this before showing the dialog, because the framework rejects setArguments once the
     * fragment is added and its state saved. Each call replaces all earlier arguments.
     */
    public void setFaultList(ArrayList<DataBean> faultList) {
        AppMethodBeat.i(41834);
        Bundle data = new Bundle();
        data.putParcelableArrayList("list_data", faultList);
        setArguments(data);
        AppMethodBeat.o(41834);
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(41833);
        ButterKnife.bind(this, rootView);
        adapter = new FaultAdapter(getContext());
        Bundle bundle = getArguments();
        // With no arguments or no "list_data" key, faultList stays null and the list shows
        // nothing.
        if (bundle != null && bundle.containsKey("list_data")) {
            faultList = bundle.getParcelableArrayList("list_data");
            adapter.addData(faultList);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(41832);
                // Records the click before the dialog closes.
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(41832);
            }
        });
        AppMethodBeat.o(41833);
    }
}
