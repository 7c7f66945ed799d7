/*
 * Binds an AdvertShowView to its layout. The constructor looks up five child views by id into the
 * view's fields. It also wires three click handlers that forward to the view's onCloseClick,
 * onStartClick and onAdvertClick. The binder keeps its own references to the three clickable views
 * so unbind can detach their listeners and null every bound field. A binding can be cleared once;
 * a second unbind throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.advert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.WrapContentHeightViewPager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdvertShowView_ViewBinding implements Unbinder {
    private AdvertShowView target;
    private View viewItemAdvertMain;
    private View viewAdvertClose;
    private View viewAdvertStart;

    @UiThread
    public AdvertShowView_ViewBinding(AdvertShowView advertShowView) {
        // Uses the view itself as the root to search, so the bound children must live inside the
        // AdvertShowView's own hierarchy.
        this(advertShowView, advertShowView);
    }

    @UiThread
    public AdvertShowView_ViewBinding(final AdvertShowView target, View source) {
        AppMethodBeat.i(54432);
        this.target = target;
        // Each required lookup throws if the id is missing or the view has the wrong class; the
        // quoted text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.advert_content_vp, "field 'viewPager'", WrapContentHeightViewPager.class);
        target.singleLltView = Utils.findRequiredViewAsType(source, R.id.advert_single_llt, "field 'singleLltView'", LinearLayout.class);
        target.bottomLltView = Utils.findRequiredViewAsType(source, R.id.advert_bottom_llt, "field 'bottomLltView'", LinearLayout.class);
        // The close button is both a bound field and a click target, so the raw view is also kept
        // on the binder for unbind to clear its listener.
        View view = Utils.findRequiredView(source, R.id.advert_close, "field 'closeImgView' and method 'onCloseClick'");
        target.closeImgView = Utils.castView(view, R.id.advert_close, "field 'closeImgView'", ImageView.class);
        this.viewAdvertClose = view;
        // A debouncing listener so rapid repeated taps do not run the handler several times in a
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54429);
                target.onCloseClick();
                AppMethodBeat.o(54429);
            }
        });
        view = Utils.findRequiredView(source, R.id.advert_start, "field 'advertStart' and method 'onStartClick'");
        target.advertStart = Utils.castView(view, R.id.advert_start, "field 'advertStart'", TextView.class);
        this.viewAdvertStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54430);
                target.onStartClick();
                AppMethodBeat.o(54430);
            }
        });
        // The main item container is only a click target; no field on the view receives it.
        view = Utils.findRequiredView(source, R.id.item_advert_main_rlt, "method 'onAdvertClick'");
        this.viewItemAdvertMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(54431);
                target.onAdvertClick();
                AppMethodBeat.o(54431);
            }
        });
        AppMethodBeat.o(54432);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54433);
        AdvertShowView advertShowView = this.target;
        if (advertShowView != null) {
            // Clearing target first makes any later unbind fall through to the exception below.
            this.target = null;
            advertShowView.viewPager = null;
            advertShowView.singleLltView = null;
            advertShowView.bottomLltView = null;
            advertShowView.closeImgView = null;
            advertShowView.advertStart = null;
            // Removing the listeners drops the anonymous handlers, which hold the target, from
            // views that may outlive this binding.
            this.viewAdvertClose.setOnClickListener(null);
            this.viewAdvertClose = null;
            this.viewAdvertStart.setOnClickListener(null);
            this.viewAdvertStart = null;
            this.viewItemAdvertMain.setOnClickListener(null);
            this.viewItemAdvertMain = null;
            AppMethodBeat.o(54433);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(54433);
        throw illegalStateException;
    }
}
