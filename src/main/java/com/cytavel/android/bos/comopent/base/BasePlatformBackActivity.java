/*
 * Adds a top bar to the base activity. init finds a TopBar by the id from getTopBarId and routes
 * its left, right-text, title and right-image clicks to overridable hooks, and the setters forward
 * to the bar. When the layout has no view with that id, no listeners are set and every setter does
 * nothing.
 */
package com.cytavel.android.bos.comopent.base;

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
     * Subclasses that override init must call super, which also runs the base init; otherwise the
     * bar is never wired.
     */
    @Override
    @CallSuper
    protected void init() {
        super.init();
        this.topBar = (TopBar) findViewById(getTopBarId());
        if (this.topBar != null) {
            this.topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(77327);
                    BasePlatformBackActivity.this.onLeftAction();
                    AppMethodBeat.o(77327);
                }
            });
            this.topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(77328);
                    BasePlatformBackActivity.this.onRightAction();
                    AppMethodBeat.o(77328);
                }
            });
            this.topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(77329);
                    BasePlatformBackActivity.this.onTitleAction();
                    AppMethodBeat.o(77329);
                }
            });
            this.topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(77330);
                    BasePlatformBackActivity.this.onRightImgAction();
                    AppMethodBeat.o(77330);
                }
            });
        }
    }

    /**
     * The left button closes this activity by default; the other three hooks do nothing until
     * overridden.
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void setRightAction(String rightAction) {
        if (this.topBar != null) {
            this.topBar.setRightAction(rightAction);
        }
    }

    public void setRightActionColor(int color) {
        if (this.topBar != null) {
            this.topBar.setRightActionColor(color);
        }
    }

    public void setRightImage(@DrawableRes int rightImage) {
        if (this.topBar != null) {
            this.topBar.setRightImage(rightImage);
        }
    }

    /**
     * A String argument picks this overload and sets the bar's title; a CharSequence or resource
     * id reaches Activity's own setTitle instead.
     */
    public void setTitle(String title) {
        if (this.topBar != null) {
            this.topBar.setTitle(title);
        }
    }

    public void setTitleSize(float sizePx) {
        if (this.topBar != null) {
            this.topBar.setTitleSize(sizePx);
        }
    }
}
