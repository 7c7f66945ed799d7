/*
 * Binds FeedBackContentActivity's title, description, image batch and commit views from the root
 * view, and sends taps on tv_commit to onCommitClick. The constructor keeps the commit view so
 * unbind can remove its listener. unbind then sets every bound field to null, leaving the activity
 * with no view references.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FeedBackContentActivity_ViewBinding implements Unbinder {
    private FeedBackContentActivity target;
    /**
     * Kept only so unbind can detach the click listener set in the constructor.
     */
    private View commitView;

    @UiThread
    public FeedBackContentActivity_ViewBinding(final FeedBackContentActivity paramFeedBackContentActivity, View paramView) {
        AppMethodBeat.i(93807);
        this.target = paramFeedBackContentActivity;
        paramFeedBackContentActivity.mTextIncorruptTitle = ((TextView) Utils.findRequiredViewAsType(paramView, R.id.text_incorrupt_title, "field 'mTextIncorruptTitle'", TextView.class));
        paramFeedBackContentActivity.mEtDesc = ((EditText) Utils.findRequiredViewAsType(paramView, R.id.et_desc, "field 'mEtDesc'", EditText.class));
        paramFeedBackContentActivity.mIbivImage = ((ImageBatchView) Utils.findRequiredViewAsType(paramView, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class));
        // paramView is reassigned here, so the other three lookups on the root view must come
        // before this line.
        paramView = Utils.findRequiredView(paramView, R.id.tv_commit, "field 'mTvCommit' and method 'onCommitClick'");
        paramFeedBackContentActivity.mTvCommit = ((TextView) Utils.castView(paramView, R.id.tv_commit, "field 'mTvCommit'", TextView.class));
        commitView = paramView;
        // DebouncingOnClickListener drops rapid repeat taps, so onCommitClick runs at most once per
        // debounce window.
        paramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93806);
                // Calls the activity captured at construction rather than target, so it would
                // still reach the activity after target is cleared. unbind removes the listener to
                // prevent that.
                paramFeedBackContentActivity.onCommitClick();
                AppMethodBeat.o(93806);
            }
        });
        AppMethodBeat.o(93807);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93808);
        FeedBackContentActivity localFeedBackContentActivity = this.target;
        // A non-null target marks live bindings. A second unbind throws instead of calling
        // setOnClickListener on a commitView that is already null.
        if (localFeedBackContentActivity != null) {
            this.target = null;
            localFeedBackContentActivity.mTextIncorruptTitle = null;
            localFeedBackContentActivity.mEtDesc = null;
            localFeedBackContentActivity.mIbivImage = null;
            localFeedBackContentActivity.mTvCommit = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            AppMethodBeat.o(93808);
            return;
        }
        IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(93808);
        throw localIllegalStateException;
    }
}
