/*
 * Connects the time dialog's fields and click handlers to its layout, and undoes that link on
 * unbind. The constructor looks up each view in source by id and stores the top bar and both text
 * views in the fragment. It gives each clickable view a listener that calls the matching fragment
 * method. The clickable views are kept here so unbind can detach their listeners; after unbind the
 * target is null and a second call fails.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.h.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartEndTimeSelectDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; unbind checks it to detect a repeated call.
     */
    private StartEndTimeSelectDialogFragment target;

    private View startTimeClickView;
    private View endTimeClickView;
    private View clearClickView;
    private View confirmClickView;

    @UiThread
    public StartEndTimeSelectDialogFragment_ViewBinding(final StartEndTimeSelectDialogFragment target, View source) {
        AppMethodBeat.i(1369);
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, AppResources.id2.top_bar, "field 'topBar'", TopBar.class);
        View view;
        // findRequiredView throws instead of returning null, and this text goes into the error it
        // raises when the view is missing.
        view = Utils.findRequiredView(source, AppResources.id2.tv_start_time, "field 'startTimeTv' and method 'selectStartTime'");
        target.startTimeTv = Utils.castView(view, AppResources.id2.tv_start_time, "field 'startTimeTv'", TextView.class);
        startTimeClickView = view;
        // DebouncingOnClickListener ignores a second click that comes right after the first, so a
        // quick double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(1365);
                target.selectStartTime();
                AppMethodBeat.o(1365);
            }
        });
        view = Utils.findRequiredView(source, AppResources.id2.tv_end_time, "field 'endTimeTv' and method 'selectEndTime'");
        target.endTimeTv = Utils.castView(view, AppResources.id2.tv_end_time, "field 'endTimeTv'", TextView.class);
        endTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(1366);
                target.selectEndTime();
                AppMethodBeat.o(1366);
            }
        });

        // Clear and confirm have no field in the fragment, so only the view is kept, and only for
        // detaching its click listener.
        view = Utils.findRequiredView(source, AppResources.id2.clear, "method 'clear'");
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(1367);
                target.clear();
                AppMethodBeat.o(1367);
            }
        });

        view = Utils.findRequiredView(source, AppResources.id2.confirm, "method 'confirm'");
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(1368);
                target.confirm();
                AppMethodBeat.o(1368);
            }
        });
        AppMethodBeat.o(1369);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(1370);
        StartEndTimeSelectDialogFragment target = this.target;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            // Closes the trace before throwing, so the method's entry and exit marks stay paired
            // on this path too.
            AppMethodBeat.o(1370);
            throw e;
        }
        this.target = null;

        target.topBar = null;
        target.startTimeTv = null;
        target.endTimeTv = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // reach the fragment through target.
        startTimeClickView.setOnClickListener(null);
        startTimeClickView = null;
        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        AppMethodBeat.o(1370);
    }
}
