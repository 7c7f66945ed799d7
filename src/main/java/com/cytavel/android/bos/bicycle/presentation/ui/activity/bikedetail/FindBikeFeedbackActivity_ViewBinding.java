/*
 * Connects FindBikeFeedbackActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that link in unbind. The constructor looks up each required view under the
 * given source, casts it to the field's type and stores it on the activity. If a view is missing
 * or has the wrong type, ButterKnife's Utils fails with the field and method names taken from the
 * description strings. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FindBikeFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, and that null is the marker checked for "already cleared".
     */
    private FindBikeFeedbackActivity target;
    /**
     * The found and unfound views are held only so unbind can remove their click listeners.
     */
    private View foundClickView;
    private View unfoundClickView;

    /**
     * Runs on the UI thread after the layout exists under source. A layout lacking any of these
     * ids fails here at bind time instead of later with a null field.
     */
    @UiThread
    public FindBikeFeedbackActivity_ViewBinding(final FindBikeFeedbackActivity activity, View source) {
        AppMethodBeat.i(92207);
        target = activity;
        View view = Utils.findRequiredView(source, R.id.tv_found, "field 'tvFound' and method 'onTvFoundClicked'");
        activity.tvFound = Utils.castView(view, R.id.tv_found, "field 'tvFound'", TextView.class);
        foundClickView = view;
        // DebouncingOnClickListener drops a click that comes while one is still being handled, so a
        // double tap calls onTvFoundClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(92205);
                activity.onTvFoundClicked();
                AppMethodBeat.o(92205);
            }
        });
        // Same steps for the unfound button: lookup, cast, remember and a debounced click.
        View view1 = Utils.findRequiredView(source, R.id.tv_unfound, "field 'tvUnfound' and method 'onTvUnfoundClicked'");
        activity.tvUnfound = Utils.castView(view1, R.id.tv_unfound, "field 'tvUnfound'", TextView.class);
        unfoundClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(92206);
                activity.onTvUnfoundClicked();
                AppMethodBeat.o(92206);
            }
        });
        // The remaining views have no click handler, so findRequiredViewAsType does the lookup and
        // the cast in one step.
        activity.tagFlowLayoutDaylightingStatus = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_daylighting_status, "field 'tagFlowLayoutDaylightingStatus'", TagFlowLayout.class);
        activity.tagFlowLayoutWhetherDestroyed = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_whether_destroyed, "field 'tagFlowLayoutWhetherDestroyed'", TagFlowLayout.class);
        activity.tagFlowLayoutBikeAroundEnvironment = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout_bike_around_environment, "field 'tagFlowLayoutBikeAroundEnvironment'", TagFlowLayout.class);
        activity.ibivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'ibivImage'", ImageBatchView.class);
        activity.etNoteDescription = Utils.findRequiredViewAsType(source, R.id.et_note_description, "field 'etNoteDescription'", CompatibleScrollEditText.class);
        activity.tvNoteDescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_note_description_num, "field 'tvNoteDescriptionNum'", TextView.class);
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        activity.clFound = Utils.findRequiredViewAsType(source, R.id.cl_found, "field 'clFound'", ConstraintLayout.class);
        activity.clNoteDescription = Utils.findRequiredViewAsType(source, R.id.cl_note_description, "field 'clNoteDescription'", ConstraintLayout.class);
        activity.etBikeAroundEnvironmentNoteDescription = Utils.findRequiredViewAsType(source, R.id.et_bike_around_environment_note_description, "field 'etBikeAroundEnvironmentNoteDescription'", CompatibleScrollEditText.class);
        AppMethodBeat.o(92207);
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(92208);
        FindBikeFeedbackActivity target = this.target;
        // A repeated call lands here, and AppMethodBeat.o runs before the throw so the trace stays
        // paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92208);
            throw illegalStateException;
        } else {
            // Clearing target before the fields makes any later call fail the check above, and
            // afterwards the activity holds no references to these views.
            this.target = null;
            target.tvFound = null;
            target.tvUnfound = null;
            target.tagFlowLayoutDaylightingStatus = null;
            target.tagFlowLayoutWhetherDestroyed = null;
            target.tagFlowLayoutBikeAroundEnvironment = null;
            target.ibivImage = null;
            target.etNoteDescription = null;
            target.tvNoteDescriptionNum = null;
            target.scrollView = null;
            target.clFound = null;
            target.clNoteDescription = null;
            target.etBikeAroundEnvironmentNoteDescription = null;
            // Removing the listeners means taps on these views no longer reach onTvFoundClicked or
            // onTvUnfoundClicked.
            foundClickView.setOnClickListener(null);
            foundClickView = null;
            unfoundClickView.setOnClickListener(null);
            unfoundClickView = null;
            AppMethodBeat.o(92208);
            return;
        }
    }
}
