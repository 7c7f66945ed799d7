/*
 * Attaches a debounced click listener to each of the suggestion, quality and incorrupt views. Each
 * listener forwards the tapped view to FeedBackTypeActivity.onClick, which branches on its id. No
 * views are stored on the activity; the binding keeps its own references only so unbind can remove
 * the three listeners.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FeedBackTypeActivity_ViewBinding implements Unbinder {
    private FeedBackTypeActivity target;
    private View suggestionView;
    private View qualityView;
    private View incorruptView;

    @UiThread
    public FeedBackTypeActivity_ViewBinding(final FeedBackTypeActivity paramFeedBackTypeActivity, View paramView) {
        AppMethodBeat.i(93814);
        this.target = paramFeedBackTypeActivity;
        // findRequiredView throws when the layout lacks the id, so all three views must exist in
        // the layout.
        View localView = Utils.findRequiredView(paramView, R.id.feedback_suggestion, "method 'onClick'");
        suggestionView = localView;
        // Each listener passes on the view it received rather than a fixed type, leaving onClick
        // to pick the feedback type from getId.
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93811);
                // Uses the activity captured at construction, so taps reach it until unbind clears
                // the listeners.
                paramFeedBackTypeActivity.onClick(paramAnonymousView);
                AppMethodBeat.o(93811);
            }
        });
        localView = Utils.findRequiredView(paramView, R.id.feedback_quality, "method 'onClick'");
        qualityView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93812);
                paramFeedBackTypeActivity.onClick(paramAnonymousView);
                AppMethodBeat.o(93812);
            }
        });
        localView = Utils.findRequiredView(paramView, R.id.feedback_incorrupt, "method 'onClick'");
        incorruptView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93813);
                paramFeedBackTypeActivity.onClick(paramAnonymousView);
                AppMethodBeat.o(93813);
            }
        });
        AppMethodBeat.o(93814);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93815);
        // target is checked before the three views are touched. After one unbind they are null, so
        // a repeat call throws instead.
        if (this.target != null) {
            this.target = null;
            this.suggestionView.setOnClickListener(null);
            this.suggestionView = null;
            this.qualityView.setOnClickListener(null);
            this.qualityView = null;
            this.incorruptView.setOnClickListener(null);
            this.incorruptView = null;
            AppMethodBeat.o(93815);
            return;
        }
        IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(93815);
        throw localIllegalStateException;
    }
}
