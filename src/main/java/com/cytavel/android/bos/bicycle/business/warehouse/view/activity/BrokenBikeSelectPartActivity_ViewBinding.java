/*
 * Binds BrokenBikeSelectPartActivity's recycler view and submit button from its layout, and wires
 * a debounced click on submit to the activity's no-argument onViewClicked. The one-argument
 * constructor searches from the window's decor view. unbind nulls both fields, detaches the
 * listener, and throws if called a second time.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BrokenBikeSelectPartActivity_ViewBinding implements Unbinder {
    private BrokenBikeSelectPartActivity target;
    /**
     * The submit view is kept so unbind can remove the listener set on it.
     */
    private View submitView;

    @UiThread
    public BrokenBikeSelectPartActivity_ViewBinding(BrokenBikeSelectPartActivity brokenBikeSelectPartActivity) {
        // this(...) must come first in Java, so the trace markers after it cover none of the
        // binding work.
        this(brokenBikeSelectPartActivity, brokenBikeSelectPartActivity.getWindow().getDecorView());
        AppMethodBeat.i(86439);
        AppMethodBeat.o(86439);
    }

    @UiThread
    public BrokenBikeSelectPartActivity_ViewBinding(final BrokenBikeSelectPartActivity brokenBikeSelectPartActivity, View view) {
        AppMethodBeat.i(86440);
        this.target = brokenBikeSelectPartActivity;
        brokenBikeSelectPartActivity.mRecycleView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        // Throws if no view with this id exists; the string names the field and method in that
        // error message.
        View submit = Utils.findRequiredView(view, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        brokenBikeSelectPartActivity.mSubmit = Utils.castView(submit, R.id.submit, "field 'mSubmit'", TextView.class);
        this.submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86438);
                brokenBikeSelectPartActivity.onViewClicked();
                AppMethodBeat.o(86438);
            }
        });
        AppMethodBeat.o(86440);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86441);
        BrokenBikeSelectPartActivity brokenBikeSelectPartActivity = this.target;
        // target becomes null on the first unbind, so a repeat call falls through to the
        // exception.
        if (brokenBikeSelectPartActivity != null) {
            this.target = null;
            brokenBikeSelectPartActivity.mRecycleView = null;
            brokenBikeSelectPartActivity.mSubmit = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            AppMethodBeat.o(86441);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The exit marker comes before the throw so the i/o pair stays balanced on the failing
        // path too.
        AppMethodBeat.o(86441);
        throw illegalStateException;
    }
}
