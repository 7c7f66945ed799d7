/*
 * Base for screens with a top bar. initViews looks up the bar by id and routes its left,
 * right-text, title and right-image clicks to overridable hooks. The left click finishes the
 * activity by default, and the other hooks do nothing until a subclass overrides them. initViews
 * is marked CallSuper so that this wiring still runs when subclasses extend it.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.base;

import android.support.annotation.CallSuper;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseBackActivity extends BaseActivity {
    /**
     * Null when the layout has no view with the top_bar id; getTopBar then returns null.
     */
    protected TopBar topBar;

    /**
     * Finishes directly, bypassing the fragment handling in onBackPressed.
     */
    protected void onBackClick() {
        finish();
    }

    @CallSuper
    @Override
    protected void initViews() {
        super.initViews();
        // initViews runs after setContentView in onCreate, so this lookup finds the layout's bar.
        topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(135164);
                    onBackClick();
                    AppMethodBeat.o(135164);
                }
            });
            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(135166);
                    onRightTextClick();
                    AppMethodBeat.o(135166);
                }
            });
            topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
                @Override
                public void onTitleClick() {
                    AppMethodBeat.i(135162);
                    onTitleClick2();
                    AppMethodBeat.o(135162);
                }
            });
            topBar.setOnRightImgActionClickListener(new TopBar.OnRightImgClickListener() {
                @Override
                public void onAction() {
                    AppMethodBeat.i(135168);
                    onRightImageClick();
                    AppMethodBeat.o(135168);
                }
            });
        }
    }

    public TopBar getTopBar() {
        return topBar;
    }

    protected void onRightTextClick() {
    }

    public void setTopBarTitle(String title) {
        // Looks the bar up again on each call rather than using the field, and does nothing when
        // the layout lacks it.
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    protected void onRightImageClick() {
    }

    protected void onTitleClick2() {
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
