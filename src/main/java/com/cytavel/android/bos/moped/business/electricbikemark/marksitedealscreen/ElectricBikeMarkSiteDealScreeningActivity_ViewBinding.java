/*
 * Connects the activity's annotated fields and submit click to the inflated views. The constructor
 * looks each view up by id and stores it in the target, and unbind reverses that work. The
 * constructor must run before any of those fields is read, and unbind may run only once for each
 * binding.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ElectricBikeMarkSiteDealScreeningActivity_ViewBinding
        implements Unbinder
{
    /**
     * Kept so unbind clears the same activity. It is nulled on unbind, which is how a second call
     * is detected.
     */
    private ElectricBikeMarkSiteDealScreeningActivity target;
    /**
     * Held only so unbind can detach its click listener.
     */
    private View submitView;

    @UiThread
    public ElectricBikeMarkSiteDealScreeningActivity_ViewBinding(final ElectricBikeMarkSiteDealScreeningActivity target, View source)
    {
        AppMethodBeat.i(43733);
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name appears in that failure message.
        target.markSiteTypeTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_mark_site_type, "field 'markSiteTypeTagFlowLayout'", TagFlowLayout.class);
        target.vehicleCountTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_vehicle_count, "field 'vehicleCountTagFlowLayout'", TagFlowLayout.class);
        target.vehicleCountBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bsb_vehicle_count, "field 'vehicleCountBubbleSeekBar'", BubbleSeekBar.class);
        target.vehicleCountSelectHintTv = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_count_select_hint, "field 'vehicleCountSelectHintTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        // The debouncing wrapper collapses taps that arrive in quick succession, so one burst of
        // taps does not run submit repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                AppMethodBeat.i(43732);
                target.submit();
                AppMethodBeat.o(43732);
            }
        });
        AppMethodBeat.o(43733);
    }

    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(43734);
        ElectricBikeMarkSiteDealScreeningActivity target = this.target;
        if (target == null)
        {
            // The trace exit is recorded before the throw, so the enter and exit calls stay paired
            // on this path too.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(43734);
            throw localIllegalStateException;

        }
        this.target = null;

        target.markSiteTypeTagFlowLayout = null;
        target.vehicleCountTagFlowLayout = null;
        target.vehicleCountBubbleSeekBar = null;
        target.vehicleCountSelectHintTv = null;

        submitView.setOnClickListener(null);
        submitView = null;
        AppMethodBeat.o(43734);
    }
}
