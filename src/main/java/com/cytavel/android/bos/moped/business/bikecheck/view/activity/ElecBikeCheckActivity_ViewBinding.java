/*
 * Wires the views of ElecBikeCheckActivity's layout into that activity's fields and routes five
 * clickable views to its clickFunction method, in the form ButterKnife uses for generated
 * bindings. The two-argument constructor does every lookup under a given root view, and the
 * one-argument form supplies the window's decor view as that root. Clickable views are also kept
 * in this object so unbind can detach their listeners after the activity's fields are nulled.
 * unbind may run once; a second call throws.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElecBikeCheckActivity_ViewBinding
implements Unbinder {
    /**
     * Activity whose fields this object fills; unbind sets it to null, and that null also serves
     * as the already-unbound flag.
     */
    private ElecBikeCheckActivity target;
    /**
     * Own references to the five clickable views, kept because unbind nulls the matching activity
     * fields before it removes these listeners.
     */
    private View viewStationChooseSpinner;
    private View viewOverView;
    private View viewDeletePhoto;
    private View viewAfterDeletePhoto;
    private View viewSubmit;

    /**
     * Binds against the whole window by using its decor view as root, so the activity's content
     * view must already be set or the required lookups fail. The trace enter and exit calls come
     * after this() because a delegating constructor call must be the first statement in Java.
     */
    @UiThread
    public ElecBikeCheckActivity_ViewBinding(ElecBikeCheckActivity elecBikeCheckActivity) {
        this(elecBikeCheckActivity, elecBikeCheckActivity.getWindow().getDecorView());
        AppMethodBeat.i(41814);
        AppMethodBeat.o(41814);
    }

    /**
     * Precondition: view must contain every id below with the declared type. Otherwise
     * Utils.findRequiredView or castView throws IllegalStateException naming the field, and the
     * activity is left partly bound.
     */
    @UiThread
    public ElecBikeCheckActivity_ViewBinding(final ElecBikeCheckActivity elecBikeCheckActivity, View view) {
        AppMethodBeat.i(41815);
        this.target = elecBikeCheckActivity;
        // The description string is used only in the failure message, where it names both the
        // field and the click method this id serves.
        View stationSpinnerView = Utils.findRequiredView(view, R.id.choose_station_spinner, "field 'stationChooseSpinner' and method 'clickFunction'");
        elecBikeCheckActivity.stationChooseSpinner = Utils.castView(stationSpinnerView, R.id.choose_station_spinner, "field 'stationChooseSpinner'", TextView.class);
        this.viewStationChooseSpinner = stationSpinnerView;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been released, so a fast double tap reaches clickFunction once. All five listeners
        // call the same method, which must tell them apart by the id of the view it is passed.
        stationSpinnerView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                // Matching enter and exit trace markers bracket each handler, and each listener
                // uses its own id.
                AppMethodBeat.i(41809);
                elecBikeCheckActivity.clickFunction(view);
                AppMethodBeat.o(41809);
            }
        });
        // Display-only views are bound by type with no listener, so unbind only has to null their
        // fields.
        elecBikeCheckActivity.chooseStationIv = Utils.findRequiredViewAsType(view, R.id.choose_station_iv, "field 'chooseStationIv'", ImageView.class);
        elecBikeCheckActivity.tipsEdit = Utils.findRequiredViewAsType(view, R.id.tips_edit, "field 'tipsEdit'", EditText.class);
        elecBikeCheckActivity.tipsTv = Utils.findRequiredViewAsType(view, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        elecBikeCheckActivity.resultRv = Utils.findRequiredViewAsType(view, R.id.stations_spinner_rv, "field 'resultRv'", RecyclerView.class);
        // overView is stored as a plain View, so no cast is done and any view type at this id is
        // accepted.
        View overlayView = Utils.findRequiredView(view, R.id.over_view, "field 'overView' and method 'clickFunction'");
        elecBikeCheckActivity.overView = overlayView;
        this.viewOverView = overlayView;
        overlayView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                AppMethodBeat.i(41810);
                elecBikeCheckActivity.clickFunction(view);
                AppMethodBeat.o(41810);
            }
        });
        // Both ImageBatchView fields come from the public bundle widget package. If the layout
        // uses another type at these ids, binding fails here with a cast error.
        elecBikeCheckActivity.beforeIbv = Utils.findRequiredViewAsType(view, R.id.photo_before_iv, "field 'beforeIbv'", ImageBatchView.class);
        elecBikeCheckActivity.afterIbv = Utils.findRequiredViewAsType(view, R.id.photo_after_iv, "field 'afterIbv'", ImageBatchView.class);
        elecBikeCheckActivity.signTimeTv = Utils.findRequiredViewAsType(view, R.id.sign_time_tv, "field 'signTimeTv'", TextView.class);
        elecBikeCheckActivity.tookPhotoTimeTv = Utils.findRequiredViewAsType(view, R.id.took_photo_time_tv, "field 'tookPhotoTimeTv'", TextView.class);
        elecBikeCheckActivity.tookPhotoAddressTv = Utils.findRequiredViewAsType(view, R.id.took_photo_address_tv, "field 'tookPhotoAddressTv'", TextView.class);
        elecBikeCheckActivity.signAddressTv = Utils.findRequiredViewAsType(view, R.id.sign_address_tv, "field 'signAddressTv'", TextView.class);
        View deletePhotoView = Utils.findRequiredView(view, R.id.delete_photo_tv, "field 'deletePhotoTv' and method 'clickFunction'");
        elecBikeCheckActivity.deletePhotoTv = Utils.castView(deletePhotoView, R.id.delete_photo_tv, "field 'deletePhotoTv'", TextView.class);
        this.viewDeletePhoto = deletePhotoView;
        deletePhotoView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                AppMethodBeat.i(41811);
                elecBikeCheckActivity.clickFunction(view);
                AppMethodBeat.o(41811);
            }
        });
        elecBikeCheckActivity.tookPhotoTv = Utils.findRequiredViewAsType(view, R.id.took_photo_tv, "field 'tookPhotoTv'", TextView.class);
        elecBikeCheckActivity.takePhotoTv = Utils.findRequiredViewAsType(view, R.id.take_photo_tv, "field 'takePhotoTv'", TextView.class);
        View afterDeletePhotoView = Utils.findRequiredView(view, R.id.after_delete_photo_tv, "field 'afterDeletePhotoTv' and method 'clickFunction'");
        elecBikeCheckActivity.afterDeletePhotoTv = Utils.castView(afterDeletePhotoView, R.id.after_delete_photo_tv, "field 'afterDeletePhotoTv'", TextView.class);
        this.viewAfterDeletePhoto = afterDeletePhotoView;
        afterDeletePhotoView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                AppMethodBeat.i(41812);
                elecBikeCheckActivity.clickFunction(view);
                AppMethodBeat.o(41812);
            }
        });
        elecBikeCheckActivity.signAfterTimeTv = Utils.findRequiredViewAsType(view, R.id.sign_after_time_tv, "field 'signAfterTimeTv'", TextView.class);
        elecBikeCheckActivity.takePhotoTimeTv = Utils.findRequiredViewAsType(view, R.id.take_photo_time_tv, "field 'takePhotoTimeTv'", TextView.class);
        elecBikeCheckActivity.takePhotoAddressTv = Utils.findRequiredViewAsType(view, R.id.take_photo_address_tv, "field 'takePhotoAddressTv'", TextView.class);
        elecBikeCheckActivity.signAfterAddressTv = Utils.findRequiredViewAsType(view, R.id.sign_after_address_tv, "field 'signAfterAddressTv'", TextView.class);
        elecBikeCheckActivity.tvValidity = Utils.findRequiredViewAsType(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        elecBikeCheckActivity.tvInvalidityReason = Utils.findRequiredViewAsType(view, R.id.tv_validity_reason, "field 'tvInvalidityReason'", TextView.class);
        // The submit button is bound last, so if any earlier lookup throws, its listener is never
        // set.
        View submitView = Utils.findRequiredView(view, R.id.submit_btn, "field 'submitBtn' and method 'clickFunction'");
        elecBikeCheckActivity.submitBtn = Utils.castView(submitView, R.id.submit_btn, "field 'submitBtn'", Button.class);
        this.viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                AppMethodBeat.i(41813);
                elecBikeCheckActivity.clickFunction(view);
                AppMethodBeat.o(41813);
            }
        });
        AppMethodBeat.o(41815);
    }

    /**
     * Must run at most once, and afterwards none of the activity's bound fields may be used.
     * target is cleared before the fields so that a repeated call hits the guard. Listeners are
     * removed from the retained views last, because the activity fields that point at the same
     * views are already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(41816);
        ElecBikeCheckActivity elecBikeCheckActivity = this.target;
        if (elecBikeCheckActivity == null) {
            // The exit trace marker is written before the throw so enter and exit calls stay
            // paired on this path too.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(41816);
            throw illegalStateException;
        }
        this.target = null;
        elecBikeCheckActivity.stationChooseSpinner = null;
        elecBikeCheckActivity.chooseStationIv = null;
        elecBikeCheckActivity.tipsEdit = null;
        elecBikeCheckActivity.tipsTv = null;
        elecBikeCheckActivity.resultRv = null;
        elecBikeCheckActivity.overView = null;
        elecBikeCheckActivity.beforeIbv = null;
        elecBikeCheckActivity.afterIbv = null;
        elecBikeCheckActivity.signTimeTv = null;
        elecBikeCheckActivity.tookPhotoTimeTv = null;
        elecBikeCheckActivity.tookPhotoAddressTv = null;
        elecBikeCheckActivity.signAddressTv = null;
        elecBikeCheckActivity.deletePhotoTv = null;
        elecBikeCheckActivity.tookPhotoTv = null;
        elecBikeCheckActivity.takePhotoTv = null;
        elecBikeCheckActivity.afterDeletePhotoTv = null;
        elecBikeCheckActivity.signAfterTimeTv = null;
        elecBikeCheckActivity.takePhotoTimeTv = null;
        elecBikeCheckActivity.takePhotoAddressTv = null;
        elecBikeCheckActivity.signAfterAddressTv = null;
        elecBikeCheckActivity.tvValidity = null;
        elecBikeCheckActivity.tvInvalidityReason = null;
        elecBikeCheckActivity.submitBtn = null;
        // Removing the listeners drops the anonymous handlers, each of which holds the activity
        // through the captured final parameter.
        this.viewStationChooseSpinner.setOnClickListener(null);
        this.viewStationChooseSpinner = null;
        this.viewOverView.setOnClickListener(null);
        this.viewOverView = null;
        this.viewDeletePhoto.setOnClickListener(null);
        this.viewDeletePhoto = null;
        this.viewAfterDeletePhoto.setOnClickListener(null);
        this.viewAfterDeletePhoto = null;
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        AppMethodBeat.o(41816);
    }

}
