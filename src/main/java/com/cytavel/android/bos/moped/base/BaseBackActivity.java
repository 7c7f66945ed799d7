/*
 * Adds a top bar to BaseActivity. init finds the view with id top_bar and routes its left, right
 * text, title and right image clicks to four overridable hooks. Only the left hook does anything
 * by default, which is to finish the activity. The setters look the bar up again on each call and
 * do nothing when the layout has none, and onDestroy also removes this page from
 * MopedRouteRegistry.
 */
package com.cytavel.android.bos.moped.base;

import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseBackActivity extends BaseActivity {

    protected TopBar topBar;

    @CallSuper
    @Override
    protected void init() {
        // This relies on BaseActivity.onCreate calling init after setContentView; run any earlier,
        // findViewById would find no top bar.
        super.init();
        topBar = (TopBar) findViewById(R.id.top_bar);
        // A layout without top_bar leaves the field null, and no click listeners are set.
        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(39900);
                    onLeftAction();
                    AppMethodBeat.o(39900);
                }
            });
            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(39901);
                    onRightAction();
                    AppMethodBeat.o(39901);
                }
            });
            topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(39902);
                    onTitleAction();
                    AppMethodBeat.o(39902);
                }
            });
            topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(39903);
                    onRightImgAction();
                    AppMethodBeat.o(39903);
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after BaseActivity.onDestroy has unregistered the finish-all receiver and dismissed
        // any alert.
        MopedRouteRegistry.popMatchingPage(this);
    }

    /**
     * A left click in the top bar finishes the activity unless a subclass overrides this.
     */
    protected void onLeftAction() {
        finish();
    }

    protected void onRightAction() {

    }

    protected void onTitleAction() {

    }

    protected void onRightImgAction() {

    }

    /**
     * Overloads rather than overrides Activity.setTitle(CharSequence): only a String argument
     * reaches the top bar, while a CharSequence argument goes to the platform title.
     */
    public void setTitle(String title) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    public void setRightAction(String title) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setRightAction(title);
        }
    }

    public void setTitleSize(float size) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setTitleSize(size);
        }
    }

    public void setRightImage(@DrawableRes int resId) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setRightImage(resId);
        }
    }

    public void setRightActionColor(int color) {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setRightActionColor(color);
        }
    }
}
