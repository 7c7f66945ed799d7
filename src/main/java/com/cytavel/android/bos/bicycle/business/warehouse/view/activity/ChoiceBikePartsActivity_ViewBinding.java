/*
 * Binds ChoiceBikePartsActivity's tab indicator, back button, pager and confirm button from its
 * layout. The two-argument constructor looks up each view by id, throwing if one is missing or of
 * the wrong class. It wires debounced clicks from the back button to goBackClick and from the
 * confirm button to onConfirmClick. The one-argument constructor searches from the activity
 * window's decor view. unbind nulls the four fields and detaches both listeners, and a second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChoiceBikePartsActivity_ViewBinding implements Unbinder {
    private ChoiceBikePartsActivity target;
    /**
     * The two clickable views are kept here so unbind can detach the listeners attached to them.
     */
    private View goBackView;
    private View confirmView;

    @UiThread
    public ChoiceBikePartsActivity_ViewBinding(ChoiceBikePartsActivity choiceBikePartsActivity) {
        // Delegation must be the first statement, so the trace markers here bracket none of the
        // lookups.
        this(choiceBikePartsActivity, choiceBikePartsActivity.getWindow().getDecorView());
        AppMethodBeat.i(86450);
        AppMethodBeat.o(86450);
    }

    @UiThread
    public ChoiceBikePartsActivity_ViewBinding(final ChoiceBikePartsActivity choiceBikePartsActivity, View view) {
        AppMethodBeat.i(86451);
        this.target = choiceBikePartsActivity;
        // init calls ButterKnife.bind before it uses mTabs and mVpBikeParts, so these lookups must
        // succeed for its pager and tab setup to work.
        choiceBikePartsActivity.mTabs = Utils.findRequiredViewAsType(view, R.id.tpi_tabs, "field 'mTabs'", TabPageIndicator.class);
        View goBack = Utils.findRequiredView(view, R.id.iv_go_back, "field 'mIvGoBack' and method 'goBackClick'");
        choiceBikePartsActivity.mIvGoBack = Utils.castView(goBack, R.id.iv_go_back, "field 'mIvGoBack'", ImageView.class);
        this.goBackView = goBack;
        // The listener is debounced so a quick double tap on back reaches goBackClick once.
        goBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86448);
                choiceBikePartsActivity.goBackClick();
                AppMethodBeat.o(86448);
            }
        });
        choiceBikePartsActivity.mVpBikeParts = Utils.findRequiredViewAsType(view, R.id.vp_bike_parts, "field 'mVpBikeParts'", ViewPager.class);
        View confirm = Utils.findRequiredView(view, R.id.tv_confirm, "field 'mTvConfirm' and method 'onConfirmClick'");
        choiceBikePartsActivity.mTvConfirm = Utils.castView(confirm, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        this.confirmView = confirm;
        // Debouncing also keeps a double tap on confirm from running onConfirmClick, with its
        // setResult and finish, twice.
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86449);
                choiceBikePartsActivity.onConfirmClick();
                AppMethodBeat.o(86449);
            }
        });
        AppMethodBeat.o(86451);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86452);
        ChoiceBikePartsActivity choiceBikePartsActivity = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (choiceBikePartsActivity != null) {
            this.target = null;
            choiceBikePartsActivity.mTabs = null;
            choiceBikePartsActivity.mIvGoBack = null;
            choiceBikePartsActivity.mVpBikeParts = null;
            choiceBikePartsActivity.mTvConfirm = null;
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            AppMethodBeat.o(86452);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The exit marker is called before the throw so the trace calls stay balanced.
        AppMethodBeat.o(86452);
        throw illegalStateException;
    }
}
