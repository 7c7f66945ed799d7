/*
 * Connects AccessoryPickupActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each view by id and stores it in the matching activity field.
 * On the four buttons it also installs a listener that calls the matching handler. The button
 * views are kept in fields of their own, so unbind can detach those listeners after clearing the
 * activity's fields. Each binding can be unbound only once.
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

public class AccessoryPickupActivity_ViewBinding implements Unbinder {
    private AccessoryPickupActivity target;
    /**
     * Kept only so unbind can remove the listener. The activity's own field is nulled at that
     * point.
     */
    private View addClickTarget;
    private View confirmClickTarget;
    private View usedClickTarget;
    private View backClickTarget;

    @UiThread
    public AccessoryPickupActivity_ViewBinding(AccessoryPickupActivity target) {
        // Uses the window's decor view as the root for every lookup. The trace markers follow the
        // call because this(...) must be the first statement.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86340);
        AppMethodBeat.o(86340);
    }

    @UiThread
    public AccessoryPickupActivity_ViewBinding(final AccessoryPickupActivity target, View source) {
        AppMethodBeat.i(86341);
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id. A
        // missing view therefore shows up at bind time, not as a later null.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onAddMoreClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        addClickTarget = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so one
        // tap yields one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86336);
                target.onAddMoreClicked();
                AppMethodBeat.o(86336);
            }
        });
        // Views with no click handler are found and cast in one step, and no click target is kept
        // for them.
        target.mRecyclerPick = Utils.findRequiredViewAsType(source, R.id.recycler_pick, "field 'mRecyclerPick'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_pick, "field 'mTvConfirmPick' and method 'onConfirmClicked'");
        target.mTvConfirmPick = Utils.castView(view, R.id.tv_confirm_pick, "field 'mTvConfirmPick'", TextView.class);
        confirmClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86337);
                target.onConfirmClicked();
                AppMethodBeat.o(86337);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_used, "field 'mTvUsed' and method 'onUsedClicked'");
        target.mTvUsed = Utils.castView(view, R.id.tv_used, "field 'mTvUsed'", TextView.class);
        usedClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86338);
                target.onUsedClicked();
                AppMethodBeat.o(86338);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onGiveBackClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        backClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86339);
                target.onGiveBackClicked();
                AppMethodBeat.o(86339);
            }
        });
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'mTvPickup'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddTip = Utils.findRequiredViewAsType(source, R.id.tv_add_tip, "field 'mTvAddTip'", TextView.class);

        AppMethodBeat.o(86341);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86342);
        AccessoryPickupActivity target = this.target;
        // A null target means unbind already ran. A second call throws instead of silently doing
        // nothing.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86342);
            throw localIllegalStateException;
        } else {
            // Clearing target first makes any later unbind call hit the check above.
            this.target = null;

            target.mTvAdd = null;
            target.mRecyclerPick = null;
            target.mTvConfirmPick = null;
            target.mTvUsed = null;
            target.mTvBack = null;
            target.mTvTips = null;
            target.mTvPickup = null;
            target.mTvTime = null;
            target.mTvAddTip = null;

            // Removing the listeners drops the anonymous classes that hold the activity, so the
            // views no longer reference it.
            addClickTarget.setOnClickListener(null);
            addClickTarget = null;
            confirmClickTarget.setOnClickListener(null);
            confirmClickTarget = null;
            usedClickTarget.setOnClickListener(null);
            usedClickTarget = null;
            backClickTarget.setOnClickListener(null);
            backClickTarget = null;
        }
        AppMethodBeat.o(86342);
    }
}
