/*
 * Wires the three category rows of FeedBackTypeActivity to its single onClick method. The
 * two-argument constructor finds each row by id and attaches a DebouncingOnClickListener that
 * passes the clicked view through, so onClick can tell the rows apart by id. The one-argument form
 * looks the rows up in the decor view. unbind detaches all three listeners and throws if it is
 * called twice.
 */
package com.cytavel.android.bos.moped.business.feedback.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FeedBackTypeActivity_ViewBinding implements Unbinder {
    private FeedBackTypeActivity target;
    /**
     * These three fields hold the row views only so that unbind can detach their listeners, since
     * the activity has no fields for them.
     */
    private View view2131428602;
    private View view2131428601;
    private View view2131428600;

    @UiThread
    public FeedBackTypeActivity_ViewBinding(FeedBackTypeActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(44225);
        AppMethodBeat.o(44225);
    }

    @UiThread
    public FeedBackTypeActivity_ViewBinding(final FeedBackTypeActivity target, View source) {
        AppMethodBeat.i(44226);
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the row is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.rl_feedback_suggestion, "method 'onClick'");
        view2131428602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(44222);
                // The clicked view itself is forwarded, because onClick chooses the feedback type
                // from its id.
                target.onClick(p0);
                AppMethodBeat.o(44222);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback_quality, "method 'onClick'");
        view2131428601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(44223);
                target.onClick(p0);
                AppMethodBeat.o(44223);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback_incorrupt, "method 'onClick'");
        view2131428600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(44224);
                target.onClick(p0);
                AppMethodBeat.o(44224);
            }
        });
        AppMethodBeat.o(44226);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44227);
        FeedBackTypeActivity target = this.target;
        // A null target means the bindings were already cleared, so the second call throws
        // IllegalStateException.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(44227);
            throw localIllegalStateException;
        }
        this.target = null;

        // Each row loses its listener and its reference, so later taps no longer reach the
        // activity.
        view2131428602.setOnClickListener(null);
        view2131428602 = null;
        view2131428601.setOnClickListener(null);
        view2131428601 = null;
        view2131428600.setOnClickListener(null);
        view2131428600 = null;
        AppMethodBeat.o(44227);
    }
}
