/*
 * Binds views from a PersonDetailDataFragmentBase's root view into the fragment's dateTv,
 * refreshLayout and dataListView fields, and routes taps on the date text to onClickDateTv. It is
 * built once with the fragment and its root view, and unbind must run at most once afterwards.
 * unbind nulls the fields and removes the click listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonDetailDataFragmentBase_ViewBinding implements Unbinder {
    private PersonDetailDataFragmentBase target;
    /**
     * Kept so unbind can still reach the date view and remove its listener after the fragment's
     * dateTv field has been nulled.
     */
    private View dateView;

    @UiThread
    public PersonDetailDataFragmentBase_ViewBinding(PersonDetailDataFragmentBase personDetailDataFragmentBase, View view) {
        AppMethodBeat.i(95407);
        this.target = personDetailDataFragmentBase;
        // Throws if tv_date is missing from the layout; the description string names the field and
        // method in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_date, "field 'dateTv' and method 'onClickDateTv'");
        personDetailDataFragmentBase.dateTv = Utils.castView(findRequiredView, R.id.tv_date, "field 'dateTv'", TextView.class);
        dateView = findRequiredView;
        // The debouncing listener drops a tap that comes right after another, so quick double taps
        // call onClickDateTv once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(95406);
                personDetailDataFragmentBase.onClickDateTv();
                AppMethodBeat.o(95406);
            }
        });
        personDetailDataFragmentBase.refreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        personDetailDataFragmentBase.dataListView = Utils.findRequiredViewAsType(view, R.id.slhlv_data, "field 'dataListView'", StickyListHeadersListView.class);
        AppMethodBeat.o(95407);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95408);
        PersonDetailDataFragmentBase personDetailDataFragmentBase = this.target;
        // A null target means unbind already ran, so a second call reaches the
        // IllegalStateException below.
        if (personDetailDataFragmentBase != null) {
            this.target = null;
            personDetailDataFragmentBase.dateTv = null;
            personDetailDataFragmentBase.refreshLayout = null;
            personDetailDataFragmentBase.dataListView = null;
            this.dateView.setOnClickListener(null);
            this.dateView = null;
            AppMethodBeat.o(95408);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The trace exit is recorded before throwing, so this method's AppMethodBeat.i call still
        // gets its matching o call.
        AppMethodBeat.o(95408);
        throw illegalStateException;
    }
}
