/*
 * Connects ElectricBikeMarkSiteDealScreeningActivity's bound fields and submit action to views
 * found under a root view, and undoes that on unbind. Construction assigns the four view fields
 * and installs a debounced click listener on the submit view that calls target.submit(). unbind()
 * clears those fields and the listener, and may run only once per binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ElectricBikeMarkSiteDealScreeningActivity_ViewBinding implements Unbinder {
    private ElectricBikeMarkSiteDealScreeningActivity target;

    private View submitView;

    @UiThread
    public ElectricBikeMarkSiteDealScreeningActivity_ViewBinding(ElectricBikeMarkSiteDealScreeningActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(106023);
        AppMethodBeat.o(106023);
    }

    @UiThread
    public ElectricBikeMarkSiteDealScreeningActivity_ViewBinding(final ElectricBikeMarkSiteDealScreeningActivity target,
            View source) {
        AppMethodBeat.i(106024);
        this.target = target;
        // Each lookup throws if the view is missing or has the wrong type. The quoted field name
        // is used in that error message.
        target.markSiteTypeTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_mark_site_type, "field 'markSiteTypeTagFlowLayout'", TagFlowLayout.class);
        target.vehicleCountTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_vehicle_count, "field 'vehicleCountTagFlowLayout'", TagFlowLayout.class);
        target.vehicleCountBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bsb_vehicle_count, "field 'vehicleCountBubbleSeekBar'", BubbleSeekBar.class);
        target.vehicleCountSelectHintTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_count_select_hint, "field 'vehicleCountSelectHintTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        // A debouncing listener ignores taps that come right after one already handled, so submit
        // is not confirmed twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(106022);
                target.submit();
                AppMethodBeat.o(106022);
            }
        });
        AppMethodBeat.o(106024);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106025);
        ElectricBikeMarkSiteDealScreeningActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(106025);
            throw localIllegalStateException;
        }
        this.target = null;

        target.markSiteTypeTagFlowLayout = null;
        target.vehicleCountTagFlowLayout = null;
        target.vehicleCountBubbleSeekBar = null;
        target.vehicleCountSelectHintTv = null;

        // Removing the listener drops the submit view's reference to the activity through the
        // anonymous listener.
        submitView.setOnClickListener(null);
        submitView = null;

        AppMethodBeat.o(106025);
    }
}
