/*
 * Connects a BottomSheetDialog to its views: the constructor looks up the list and cancel views
 * inside the given source view, assigns rvPop, and wires the cancel view's clicks to onCancel
 * through a debouncing listener, which suppresses rapid repeats; unbind reverses all of it.
 * AppMethodBeat.i and .o bracket each method with a matching number as Matrix trace markers.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BottomSheetDialog_ViewBinding implements Unbinder {
    private BottomSheetDialog target;
    private View view2131427411;

    @UiThread
    public BottomSheetDialog_ViewBinding(BottomSheetDialog target, View source) {
        AppMethodBeat.i(3236);
        this.target = target;
        // Each required lookup fails when the id is absent from source, naming the field or method
        // in the message.
        target.rvPop = Utils.findRequiredViewAsType(source, AppResources.id2.no_scroll_listview, "field 'rvPop'", RecyclerView.class);
        View view = Utils.findRequiredView(source, AppResources.id2.cancel, "method 'onCancel'");
        // Kept only so unbind can remove the click listener later.
        this.view2131427411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(3235);
                target.onCancel();
                AppMethodBeat.o(3235);
            }
        });
        AppMethodBeat.o(3236);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(3237);
        BottomSheetDialog dialog = target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (dialog == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so i(3237) stays paired with o(3237).
            AppMethodBeat.o(3237);
            throw exception;
        }
        target = null;
        dialog.rvPop = null;
        view2131427411.setOnClickListener(null);
        view2131427411 = null;
        AppMethodBeat.o(3237);
    }
}
