/*
 * Binds the map view and two clickable text views into a SchedulingMapActivity and routes their
 * clicks to openLock and closeLock. Each clickable view is looked up once, cast into its activity
 * field and kept in a private field, so unbind can later detach its listener. unbind releases
 * everything once; a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SchedulingMapActivity_ViewBinding implements Unbinder {
    private SchedulingMapActivity target;
    /**
     * Both view fields exist only so unbind can clear their listeners; the activity's own fields
     * are nulled separately.
     */
    private View openLockView;
    private View closeLockView;

    @UiThread
    public SchedulingMapActivity_ViewBinding(final SchedulingMapActivity schedulingMapActivity, View view) {
        AppMethodBeat.i(93767);
        this.target = schedulingMapActivity;
        schedulingMapActivity.mapView = Utils.findRequiredViewAsType(view, R.id.mapview, "field 'mapView'", CustTextureMapView.class);
        // The same local is reused for the second button after this one's listener is set, so each
        // view must be stored before the local is reassigned.
        View clickView = Utils.findRequiredView(view, R.id.open_lock, "field 'openLockTV' and method 'openLock'");
        schedulingMapActivity.openLockTV = Utils.castView(clickView, R.id.open_lock, "field 'openLockTV'", TextView.class);
        this.openLockView = clickView;
        // Debounced: a tap that arrives before the previous click's re-enable post runs is
        // dropped, and because ButterKnife's debounce flag is shared this holds across both
        // buttons.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93765);
                schedulingMapActivity.openLock();
                AppMethodBeat.o(93765);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.close_lock, "field 'closeLockTV' and method 'closeLock'");
        schedulingMapActivity.closeLockTV = Utils.castView(clickView, R.id.close_lock, "field 'closeLockTV'", TextView.class);
        this.closeLockView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93766);
                schedulingMapActivity.closeLock();
                AppMethodBeat.o(93766);
            }
        });
        AppMethodBeat.o(93767);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93768);
        SchedulingMapActivity schedulingMapActivity = this.target;
        // target doubles as the already-unbound marker and is cleared right after this check.
        if (schedulingMapActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93768);
            throw illegalStateException;
        }
        this.target = null;
        schedulingMapActivity.mapView = null;
        schedulingMapActivity.openLockTV = null;
        schedulingMapActivity.closeLockTV = null;
        // Detaching the listeners breaks the reference from each view to the activity captured in
        // its anonymous listener.
        this.openLockView.setOnClickListener(null);
        this.openLockView = null;
        this.closeLockView.setOnClickListener(null);
        this.closeLockView = null;
        AppMethodBeat.o(93768);
    }
}
