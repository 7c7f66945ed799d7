/*
 * Adds a top bar to BaseActivity. init, which runs after the layout is set, finds the view with id
 * top_bar and routes its left, right-text, right-image and title clicks to overridable hooks. The
 * left hook finishes the activity by default; the other three do nothing until overridden. The
 * setters change the bar's title, title size, right text, colour and image, and do nothing when
 * the layout has no top bar.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseBackActivity extends BaseActivity {
    /**
     * Set once in init; null when the layout has no top_bar view.
     */
    protected TopBar topBar;

    @CallSuper
    @Override
    protected void init() {
        super.init();
        topBar = (TopBar) findViewById(R.id.top_bar);
        // Without a top bar no listeners are set, so none of the hooks below ever fires.
        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(122737);
                    onLeftAction();
                    AppMethodBeat.o(122737);
                }
            });

            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(122738);
                    onRightAction();
                    AppMethodBeat.o(122738);
                }
            });

            topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(122739);
                    onTitleAction();
                    AppMethodBeat.o(122739);
                }
            });

            topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(122740);
                    onRightImgAction();
                    AppMethodBeat.o(122740);
                }
            });
        }
    }

    protected void onLeftAction() {
        finish();
    }

    protected void onRightAction() {}

    protected void onRightImgAction() {}

    protected void onTitleAction() {}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // BaseActivity's version also calls AppMethodBeat.at, so both calls run on each focus
        // change.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void setRightAction(String rightAction) {
        // Each setter looks the view up again instead of reading the topBar field, and it ignores
        // layouts that lack the bar.
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null)
            topBar.setRightAction(rightAction);
    }

    public void setRightActionColor(@ColorInt int color) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null)
            topBar.setRightActionColor(color);
    }

    public void setRightImage(@DrawableRes int resId) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null)
            topBar.setRightImage(resId);
    }

    /**
     * Overloads Activity.setTitle(CharSequence) rather than overriding it, so only a String
     * argument reaches the top bar.
     */
    public void setTitle(String title) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null)
            topBar.setTitle(title);
    }

    public void setTitleSize(float size) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null)
            topBar.setTitleSize(size);
    }
}
