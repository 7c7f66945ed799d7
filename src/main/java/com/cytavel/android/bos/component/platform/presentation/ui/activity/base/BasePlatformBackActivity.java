/*
 * Base activity for screens with a TopBar: init finds the bar by getTopBarId after the content
 * view is set and routes its left, right-text, right-image and title clicks to overridable hooks.
 * The left hook finishes the activity by default and the others do nothing. The setters forward to
 * the bar and do nothing when the layout has no view with that id.
 */
package com.cytavel.android.bos.component.platform.presentation.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BasePlatformBackActivity extends BasePlatformActivity {

    protected TopBar topBar;

    @IdRes
    protected abstract int getTopBarId();

    /**
     * Overrides must call super, or the bar and its listeners are never set up.
     */
    @CallSuper
    @Override
    protected void init() {
        super.init();
        topBar = (TopBar) findViewById(getTopBarId());
        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(64437);
                    onLeftAction();
                    AppMethodBeat.o(64437);
                }
            });
            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(64438);
                    onRightAction();
                    AppMethodBeat.o(64438);
                }
            });
            topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(64439);
                    onTitleAction();
                    AppMethodBeat.o(64439);
                }
            });
            topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(64440);
                    onRightImgAction();
                    AppMethodBeat.o(64440);
                }
            });
        }
    }

    /**
     * Default top-bar back button closes the screen; override to intercept it.
     */
    protected void onLeftAction() {
        finish();
    }

    protected void onRightAction() {
    }

    protected void onRightImgAction() {
    }

    protected void onTitleAction() {
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }

    public void setRightAction(String text) {
        if (topBar != null) topBar.setRightAction(text);
    }

    public void setRightActionColor(int color) {
        if (topBar != null) topBar.setRightActionColor(color);
    }

    public void setRightImage(@DrawableRes int paramInt) {
        if (topBar != null) topBar.setRightImage(paramInt);
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence), so it updates
     * the bar, not the window title.
     */
    public void setTitle(String title) {
        if (topBar != null) topBar.setTitle(title);
    }

    public void setTitleSize(float size) {
        if (topBar != null) {
            topBar.setTitleSize(size);
        }
    }
}
