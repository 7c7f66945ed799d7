/*
 * Connects FeedBackContentActivity's annotated fields and its click handler to views found by id.
 * The two-argument constructor fills the four view fields and attaches a DebouncingOnClickListener
 * to tv_commit that calls onCommitClick. The one-argument form searches the activity's decor view.
 * unbind reverses all of this: it nulls the fields, detaches the listener, and refuses a second
 * call.
 */
package com.cytavel.android.bos.moped.business.feedback.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FeedBackContentActivity_ViewBinding implements Unbinder {
    private FeedBackContentActivity target;
    /**
     * Keeps the commit view so that unbind can remove its click listener after the target's field
     * has been cleared.
     */
    private View view2131429223;

    @UiThread
    public FeedBackContentActivity_ViewBinding(FeedBackContentActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(44217);
        AppMethodBeat.o(44217);
    }

    @UiThread
    public FeedBackContentActivity_ViewBinding(final FeedBackContentActivity target, View source) {
        AppMethodBeat.i(44218);
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing from the layout or
        // has the wrong view type.
        target.mTextIncorruptTitle = Utils.findRequiredViewAsType(source, R.id.tv_incorrupt_title, "field 'mTextIncorruptTitle'", TextView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
        target.mIbivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
        // tv_commit is looked up once and serves both as the mTvCommit field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onCommitClick'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131429223 = view;
        // A debouncing listener drops rapid repeat taps, so a quick double tap does not submit
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(44216);
                target.onCommitClick();
                AppMethodBeat.o(44216);
            }
        });
        AppMethodBeat.o(44218);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(44219);
        FeedBackContentActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(44219);
            throw localIllegalStateException;
        }
        this.target = null;

        target.mTextIncorruptTitle = null;
        target.mEtDesc = null;
        target.mIbivImage = null;
        target.mTvCommit = null;

        // Detaching the listener stops later clicks from reaching an activity whose fields are
        // already null.
        view2131429223.setOnClickListener(null);
        view2131429223 = null;
        AppMethodBeat.o(44219);
    }
}
