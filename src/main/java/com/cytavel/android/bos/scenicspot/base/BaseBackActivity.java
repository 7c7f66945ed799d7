/*
 * Adds a top bar, found by the top_bar id, to the base activity. init wires its left, right-text,
 * title and right-image clicks to overridable hooks: the left hook finishes the activity and the
 * others do nothing by default. The setters look the bar up again on each call and return silently
 * when the layout has none, so they also work before init runs.
 */
package com.cytavel.android.bos.scenicspot.base;

import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 带返回按钮的Activity
 */
public abstract class BaseBackActivity extends BaseActivity {
    protected TopBar topBar;

    @Override
    @CallSuper
    protected void init() {
        // Runs first so setup higher in the chain happens before the listeners are attached.
        // @CallSuper requires overrides to call this method in turn.
        super.init();

        topBar = (TopBar) findViewById(AppResources.id.top_bar);

        // A layout without top_bar leaves topBar null and none of the hooks is ever called, so
        // subclasses must check topBar for null before using it.
        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(1220);
                    onLeftAction();
                    AppMethodBeat.o(1220);
                }
            });
            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(1221);
                    onRightAction();
                    AppMethodBeat.o(1221);
                }
            });
            topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(1222);
                    onTitleAction();
                    AppMethodBeat.o(1222);
                }
            });
            this.topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(1223);
                    onRightImgAction();
                    AppMethodBeat.o(1223);
                }
            });
        }
    }

    /**
     * The default left action closes only this activity; the fragment back stack handled in
     * onBackPressed is not consulted.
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

    public void setRightAction(String text) {
        TopBar topbar = (TopBar) findViewById(AppResources.id.top_bar);
        if (topbar != null)
            topbar.setRightAction(text);
    }

    public void setRightActionColor(int color) {
        TopBar topbar = (TopBar) findViewById(AppResources.id.top_bar);
        if (topbar != null)
            topbar.setRightActionColor(color);
    }

    public void setRightImage(@DrawableRes int resId) {
        TopBar topbar = (TopBar) findViewById(AppResources.id.top_bar);
        if (topbar != null)
            topbar.setRightImage(resId);
    }

    public void setTitle(String title) {
        TopBar topbar = (TopBar) findViewById(AppResources.id.top_bar);
        if (topbar != null)
            topbar.setTitle(title);
    }

    public void setTitleSize(float size) {
        TopBar topbar = (TopBar) findViewById(AppResources.id.top_bar);
        if (topbar != null)
            topbar.setTitleSize(size);
    }
}
