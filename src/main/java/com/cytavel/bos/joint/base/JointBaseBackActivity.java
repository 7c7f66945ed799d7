/*
 * Base activity that connects a top bar's back, title and right-side actions to hooks that
 * subclasses can override. During init it asks the subclass for the bar through getTopBar, stores
 * it, and registers each hook as a listener. Back finishes the activity by default, and the other
 * three hooks do nothing until a subclass overrides them.
 */
package com.cytavel.bos.joint.base;

import android.support.annotation.CallSuper;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class JointBaseBackActivity extends JointBaseActivity {

    protected TopBar topBar;

    protected abstract TopBar getTopBar();

    /**
     * Does nothing until init has stored a non-null bar, so titles set before init are dropped.
     */
    public void updateTitle(String title) {
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    protected void onBackClicked() {
        finish();
    }

    protected void onRightActionClicked() {

    }

    protected void onRightImgActionClicked() {

    }

    protected void onTitleClicked() {

    }

    @Override
    @CallSuper
    protected void init() {
        super.init();
        // super.init runs first, so getTopBar may rely on whatever the base class sets up.
        this.topBar = getTopBar();
        if (topBar != null) {
            topBar.setOnLeftClickListener(this::onBackClicked);
            topBar.setOnRightActionClickListener(this::onRightActionClicked);
            topBar.setOnTitleClickListener(this::onTitleClicked);
            topBar.setOnRightImgActionClickListener(this::onRightImgActionClicked);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
