/*
 * Wires the detail activity's annotated fields and click handlers in the form Butter Knife
 * produces. The constructor finds each required view under the source root, casts it and assigns
 * it to the activity's package-private fields. It attaches a debouncing click listener that calls
 * the matching activity method to the four tab layouts and the close-lock button. Those five views
 * are kept in fields so that unbind can detach their listeners. unbind also nulls every bound
 * field and can succeed only once.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikePutInDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    private ElectricBikePutInDetailActivity target;

    /**
     * Kept only so that unbind can remove the listener set in the constructor; the next four
     * fields serve the same purpose.
     */
    private View putInAmountClickView;
    private View hasBeenLockedClickView;
    private View notLockedClickView;
    private View giveUpPutInClickView;
    private View closeLockClickView;


    @UiThread
    public ElectricBikePutInDetailActivity_ViewBinding(ElectricBikePutInDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's layout. The tracing calls come after it because a delegating this(...) call
        // must be the constructor's first statement.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(47906);
        AppMethodBeat.o(47906);
    }

    @UiThread
    public ElectricBikePutInDetailActivity_ViewBinding(final ElectricBikePutInDetailActivity target, View source) {
        AppMethodBeat.i(47907);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.parkingInfoTV = Utils.findRequiredViewAsType(source, R.id.tv_parking_info, "field 'parkingInfoTV'", TextView.class);
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        View putInAmountView = Utils.findRequiredView(source, R.id.ll_put_in_amount, "field 'putInAmountLayout' and method 'changeToPutInAmount'");
        // castView checks that the view is a LinearLayout before the assignment.
        target.putInAmountLayout = Utils.castView(putInAmountView, R.id.ll_put_in_amount, "field 'putInAmountLayout'", LinearLayout.class);
        putInAmountClickView = putInAmountView;
        // DebouncingOnClickListener drops a click that follows another one before the main thread's
        // next pass, across all bound views. closeLock adds its own three-second guard on top of
        // this.
        putInAmountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                AppMethodBeat.i(47901);
                // Calls the activity through the captured final target, so the listener holds the
                // activity until unbind removes it.
                target.changeToPutInAmount();
                AppMethodBeat.o(47901);
            }
        });
        target.putInAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_put_in_amount, "field 'putInAmountTv'", TextView.class);
        View hasBeenLockedView = Utils.findRequiredView(source, R.id.ll_has_been_locked, "field 'hasBeenLockedLayout' and method 'changeToHasBeenLocked'");
        target.hasBeenLockedLayout = Utils.castView(hasBeenLockedView, R.id.ll_has_been_locked, "field 'hasBeenLockedLayout'", LinearLayout.class);
        hasBeenLockedClickView = hasBeenLockedView;
        hasBeenLockedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                AppMethodBeat.i(47902);
                target.changeToHasBeenLocked();
                AppMethodBeat.o(47902);
            }
        });
        target.hasBeenLockedTv = Utils.findRequiredViewAsType(source, R.id.tv_has_been_locked, "field 'hasBeenLockedTv'", TextView.class);
        View notLockedView = Utils.findRequiredView(source, R.id.ll_not_locked, "field 'notLockedLayout' and method 'changeToNotLocked'");
        target.notLockedLayout = Utils.castView(notLockedView, R.id.ll_not_locked, "field 'notLockedLayout'", LinearLayout.class);
        notLockedClickView = notLockedView;
        notLockedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                AppMethodBeat.i(47903);
                target.changeToNotLocked();
                AppMethodBeat.o(47903);
            }
        });
        target.notLockedTv = Utils.findRequiredViewAsType(source, R.id.tv_not_locked, "field 'notLockedTv'", TextView.class);
        View giveUpPutInView = Utils.findRequiredView(source, R.id.ll_give_up_put_in, "field 'giveUpPutInLayout' and method 'changeToGiveUpPutIn'");
        target.giveUpPutInLayout = Utils.castView(giveUpPutInView, R.id.ll_give_up_put_in, "field 'giveUpPutInLayout'", LinearLayout.class);
        giveUpPutInClickView = giveUpPutInView;
        giveUpPutInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                AppMethodBeat.i(47904);
                target.changeToGiveUpPutIn();
                AppMethodBeat.o(47904);
            }
        });
        target.giveUpPutInTv = Utils.findRequiredViewAsType(source, R.id.tv_give_up_put_in, "field 'giveUpPutInTv'", TextView.class);
        // The refresh layout and the list have no click methods, so only their fields are set.
        target.containerSrl = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'containerSrl'", SwipeRefreshLayout.class);
        target.electricBikeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_electric_bike_list, "field 'electricBikeListRecyclerView'", RecyclerView.class);
        View closeLockView = Utils.findRequiredView(source, R.id.tv_close_lock, "field 'closeLockTv' and method 'closeLock'");
        target.closeLockTv = Utils.castView(closeLockView, R.id.tv_close_lock, "field 'closeLockTv'", TextView.class);
        closeLockClickView = closeLockView;
        closeLockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View i) {
                AppMethodBeat.i(47905);
                target.closeLock();
                AppMethodBeat.o(47905);
            }
        });
        AppMethodBeat.o(47907);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47908);
        ElectricBikePutInDetailActivity target = this.target;
        if (target == null){
            // The tracing exit is recorded before the throw so the entry mark stays paired with an
            // exit.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47908);
            throw illegalStateException;
        }
        // Cleared before the fields, so a second call fails at the check above instead of nulling
        // again.
        this.target = null;

        // Nulls every field set in the constructor; the activity must not use these views after
        // unbind.
        target.parkingInfoTV = null;
        target.putInAmountLayout = null;
        target.putInAmountTv = null;
        target.hasBeenLockedLayout = null;
        target.hasBeenLockedTv = null;
        target.notLockedLayout = null;
        target.notLockedTv = null;
        target.giveUpPutInLayout = null;
        target.giveUpPutInTv = null;
        target.containerSrl = null;
        target.electricBikeListRecyclerView = null;
        target.closeLockTv = null;

        // Each listener is removed before its stored view is dropped, so the view no longer holds
        // a listener that references the activity.
        putInAmountClickView.setOnClickListener(null);
        putInAmountClickView = null;
        hasBeenLockedClickView.setOnClickListener(null);
        hasBeenLockedClickView = null;
        notLockedClickView.setOnClickListener(null);
        notLockedClickView = null;
        giveUpPutInClickView.setOnClickListener(null);
        giveUpPutInClickView = null;
        closeLockClickView.setOnClickListener(null);
        closeLockClickView = null;
        AppMethodBeat.o(47908);
    }
}
