/*
 * Binds MyInspectionFragment's five view fields under a given root and sends clicks on the two
 * date labels to showStartDialog and showEndDialog, mirroring the fragment's @BindView and
 * @OnClick annotations. The two clickable views are also kept here so unbind can remove their
 * listeners after clearing the fragment's fields. unbind may run only once.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyInspectionFragment_ViewBinding
implements Unbinder {
    private MyInspectionFragment target;
    private View viewDateStart;
    private View viewDateEnd;

    @UiThread
    public MyInspectionFragment_ViewBinding(final MyInspectionFragment myInspectionFragment, View view) {
        AppMethodBeat.i(41830);
        this.target = myInspectionFragment;
        View dateStartView = Utils.findRequiredView(view, R.id.tv_date_start, "field 'tvDateStart' and method 'showStartDialog'");
        myInspectionFragment.tvDateStart = Utils.castView(dateStartView, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        this.viewDateStart = dateStartView;
        // Debounced so that rapid repeated taps on a date label reach the fragment once. The
        // handler calls the fragment's package-private method directly, which works only because
        // this class is in the same package.
        dateStartView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                AppMethodBeat.i(41828);
                myInspectionFragment.showStartDialog(view);
                AppMethodBeat.o(41828);
            }
        });
        View dateEndView = Utils.findRequiredView(view, R.id.tv_date_end, "field 'tvDateEnd' and method 'showEndDialog'");
        myInspectionFragment.tvDateEnd = Utils.castView(dateEndView, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        this.viewDateEnd = dateEndView;
        dateEndView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                AppMethodBeat.i(41829);
                myInspectionFragment.showEndDialog(view);
                AppMethodBeat.o(41829);
            }
        });
        // The remaining fields are display-only and get no listener.
        myInspectionFragment.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        myInspectionFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        myInspectionFragment.tvEmptyMsg = Utils.findRequiredViewAsType(view, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        AppMethodBeat.o(41830);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(41831);
        MyInspectionFragment myInspectionFragment = this.target;
        if (myInspectionFragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw so the markers stay paired.
            AppMethodBeat.o(41831);
            throw illegalStateException;
        }
        this.target = null;
        myInspectionFragment.tvDateStart = null;
        myInspectionFragment.tvDateEnd = null;
        myInspectionFragment.tvCount = null;
        myInspectionFragment.recyclerView = null;
        myInspectionFragment.tvEmptyMsg = null;
        this.viewDateStart.setOnClickListener(null);
        this.viewDateStart = null;
        this.viewDateEnd.setOnClickListener(null);
        this.viewDateEnd = null;
        AppMethodBeat.o(41831);
    }

}
