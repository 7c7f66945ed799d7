/*
 * Connects AdvertShowView to its inflated layout. The constructor finds each required view by id,
 * stores it in the target's fields and attaches debounced click listeners that forward to
 * onCloseClick, onStartClick and onAdvertClick. unbind reverses this by clearing those fields and
 * detaching the three listeners, and it may run only once per binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.advert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.WrapContentHeightViewPager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdvertShowView_ViewBinding implements Unbinder {

    private AdvertShowView target;
    /**
     * The tapped views are kept here so unbind can detach their listeners.
     */
    private View closeView;
    private View startView;
    private View mainView;

    @UiThread
    public AdvertShowView_ViewBinding(AdvertShowView target, View view) {
        AppMethodBeat.i(103312);
        this.target = target;
        // The description string names the field in the error raised when the id is missing or
        // holds a view of another type.
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.advert_content_vp, "field 'viewPager'", WrapContentHeightViewPager.class);
        target.singleLltView = Utils.findRequiredViewAsType(view, R.id.advert_single_llt, "field 'singleLltView'", LinearLayout.class);
        target.bottomLltView = Utils.findRequiredViewAsType(view, R.id.advert_bottom_llt, "field 'bottomLltView'", LinearLayout.class);
        // advert_close is looked up once, then cast for the field and also given the click
        // listener.
        closeView = Utils.findRequiredView(view, R.id.advert_close, "field 'closeImgView' and method 'onCloseClick'");
        target.closeImgView = Utils.castView(closeView, R.id.advert_close, "field 'closeImgView'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call
        // onCloseClick twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(103309);
                target.onCloseClick();
                AppMethodBeat.o(103309);
            }
        });
        startView = Utils.findRequiredView(view, R.id.advert_start, "field 'advertStart' and method 'onStartClick'");
        target.advertStart = Utils.castView(startView, R.id.advert_start, "field 'advertStart'", TextView.class);
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(103310);
                target.onStartClick();
                AppMethodBeat.o(103310);
            }
        });
        // item_advert_main_rlt has no field; it is only wired to onAdvertClick.
        mainView = Utils.findRequiredView(view, R.id.item_advert_main_rlt, "method 'onAdvertClick'");
        mainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(103311);
                target.onAdvertClick();
                AppMethodBeat.o(103311);
            }
        });
        AppMethodBeat.o(103312);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103313);
        AdvertShowView target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(103313);
            throw exception;
        }
        this.target = null;

        // After unbind, the target's view fields are null, so its methods that touch them must not
        // run.
        target.viewPager = null;
        target.singleLltView = null;
        target.bottomLltView = null;
        target.closeImgView = null;
        target.advertStart = null;

        closeView.setOnClickListener(null);
        closeView = null;
        startView.setOnClickListener(null);
        startView = null;
        mainView.setOnClickListener(null);
        mainView = null;
        AppMethodBeat.o(103313);
    }
}
