/*
 * Links the layout's top bar, found by the id top_bar, to four protected hooks that subclasses can
 * override, and adds setters that pass title and right-action settings to that bar. init runs
 * super.init() first, then looks up the bar. If the bar exists, init registers one listener each
 * for the left button, the right text action, the title and the right image; each listener only
 * calls the matching hook. By default the left hook finishes the activity and the other three do
 * nothing. The setters look the bar up again on every call and do nothing when the layout has no
 * top_bar view.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseBackActivity extends BaseActivity {
    /**
     * Set by init and stays null when the layout has no top_bar view, so subclass code that uses
     * this field must check it first.
     */
    protected TopBar topBar;

    /**
     * Subclasses that override init must call this version, or the top bar's clicks will never
     * reach their hooks.
     */
    @CallSuper
    @Override
    protected void init() {
        super.init();
        topBar = findViewById(R.id.top_bar);
        // With no top bar, no listeners are registered and none of the hooks below are triggered
        // by the bar.
        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(92108);
                    onLeftAction();
                    AppMethodBeat.o(92108);
                }
            });
            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(92109);
                    onRightAction();
                    AppMethodBeat.o(92109);
                }
            });
            topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(92110);
                    onTitleAction();
                    AppMethodBeat.o(92110);
                }
            });
            topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(92111);
                    onRightImgAction();
                    AppMethodBeat.o(92111);
                }
            });
        }
    }

    /**
     * By default, the bar's left button closes this activity; override this to intercept or
     * replace that.
     */
    protected void onLeftAction() {
        finish();
    }

    /**
     * Empty hook; subclasses override it only when they show and use the right text action.
     */
    protected void onRightAction() {
    }

    protected void onRightImgAction() {
    }

    protected void onTitleAction() {
    }

    /**
     * Looks the bar up afresh instead of using topBar, and quietly ignores the call when the
     * layout has no top_bar view; the setters below follow the same pattern.
     */
    public void setTitle(String title) {
        TopBar bar = findViewById(R.id.top_bar);
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setTitleSize(float titleSize) {
        TopBar bar = findViewById(R.id.top_bar);
        if (null != bar) {
            bar.setTitleSize(titleSize);
        }
    }

    public void setRightImage(@DrawableRes int resId) {
        TopBar bar = findViewById(R.id.top_bar);
        if (null != bar) {
            bar.setRightImage(resId);
        }
    }

    public void setRightAction(String text) {
        TopBar bar = findViewById(R.id.top_bar);
        if (null != bar) {
            bar.setRightAction(text);
        }
    }

    public void setRightActionColor(int color) {
        TopBar bar = findViewById(R.id.top_bar);
        if (null != bar) {
            bar.setRightActionColor(color);
        }
    }

    /**
     * Passes the focus change to the Matrix tracer after the framework has handled it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
