/*
 * Attaches a SiteEditActivity to its inflated layout. The constructor looks up each required view
 * by id, stores nine of them in the activity's fields, and installs debounced click listeners on
 * six views that call the activity's handler methods. The binding keeps its own references to
 * those six clickable views so that unbind() can detach their listeners, then clear both its
 * references and the activity's fields. Construction must come first, and unbind() works once; any
 * later call throws IllegalStateException. Each method and listener wraps its body in
 * AppMethodBeat.i/o calls with an id, which mark entry and exit for method tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SiteEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, and a null value is how a second unbind() is
     * detected.
     */
    private SiteEditActivity target;
    /**
     * Views that hold listeners, kept so unbind() can remove those listeners. submitView,
     * siteStatusEnableView and siteStatusDisableView are the same objects as the matching activity
     * fields.
     */
    private View submitView;
    private View siteStatusEnableView;
    private View siteStatusDisableView;
    private View changeAddressView;
    private View siteStatusEnableTvView;
    private View siteStatusDisableTvView;

    @UiThread
    public SiteEditActivity_ViewBinding(final SiteEditActivity siteEditActivity, View view) {
        AppMethodBeat.i(94032);
        this.target = siteEditActivity;
        // The required lookups throw an exception when the id is missing from the layout or the
        // view has another type. The quoted text names the field in that error message.
        siteEditActivity.addressTV = Utils.findRequiredViewAsType(view, R.id.address, "field 'addressTV'", TextView.class);
        siteEditActivity.imageBatchView = Utils.findRequiredViewAsType(view, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        siteEditActivity.siteNameET = Utils.findRequiredViewAsType(view, R.id.info_blind_spots_name, "field 'siteNameET'", EditText.class);
        siteEditActivity.inputDescTV = Utils.findRequiredViewAsType(view, R.id.input_description, "field 'inputDescTV'", EditText.class);
        // This view is both a field and a click target, so it is found once, cast into the
        // activity field, and also kept in submitView.
        View view2 = Utils.findRequiredView(view, R.id.submit, "field 'submitTV' and method 'onSubmitClick'");
        siteEditActivity.submitTV = Utils.castView(view2, R.id.submit, "field 'submitTV'", TextView.class);
        this.submitView = view2;
        // The listener captures the activity, so the view keeps the activity reachable until
        // unbind() removes the listener. Debouncing drops repeat clicks that arrive in quick
        // succession.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94026);
                siteEditActivity.onSubmitClick();
                AppMethodBeat.o(94026);
            }
        });
        // view2 is reused for each view that is both a field and a click target. Its previous
        // value is already saved in the matching binding field.
        view2 = Utils.findRequiredView(view, R.id.site_status_enable, "field 'siteStatusEnable' and method 'siteStatusEnableClick'");
        siteEditActivity.siteStatusEnable = Utils.castView(view2, R.id.site_status_enable, "field 'siteStatusEnable'", CheckBox.class);
        this.siteStatusEnableView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94027);
                siteEditActivity.siteStatusEnableClick();
                AppMethodBeat.o(94027);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.site_status_disable, "field 'siteStatusDisable' and method 'siteStatusDisableClick'");
        siteEditActivity.siteStatusDisable = Utils.castView(view2, R.id.site_status_disable, "field 'siteStatusDisable'", CheckBox.class);
        this.siteStatusDisableView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94028);
                siteEditActivity.siteStatusDisableClick();
                AppMethodBeat.o(94028);
            }
        });
        siteEditActivity.siteStatusInfoTV = Utils.findRequiredViewAsType(view, R.id.site_status_info, "field 'siteStatusInfoTV'", TextView.class);
        siteEditActivity.siteStatusLayout = Utils.findRequiredViewAsType(view, R.id.site_status_layout, "field 'siteStatusLayout'", LinearLayout.class);
        // This view and the two after it are bound only for their click handlers and get no field
        // in the activity.
        this.changeAddressView = Utils.findRequiredView(view, R.id.change_address, "method 'onChangeAddressClick'");
        this.changeAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94029);
                siteEditActivity.onChangeAddressClick();
                AppMethodBeat.o(94029);
            }
        });
        this.siteStatusEnableTvView = Utils.findRequiredView(view, R.id.site_status_enable_tv, "method 'siteStatusEnableTVClick'");
        this.siteStatusEnableTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94030);
                siteEditActivity.siteStatusEnableTVClick();
                AppMethodBeat.o(94030);
            }
        });
        this.siteStatusDisableTvView = Utils.findRequiredView(view, R.id.site_status_disable_tv, "method 'siteStatusDisableTVClick'");
        this.siteStatusDisableTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(94031);
                siteEditActivity.siteStatusDisableTVClick();
                AppMethodBeat.o(94031);
            }
        });
        AppMethodBeat.o(94032);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94033);
        SiteEditActivity siteEditActivity = this.target;
        // A null target means the bindings were already cleared, so this check makes unbind()
        // single-use.
        if (siteEditActivity != null) {
            this.target = null;
            siteEditActivity.addressTV = null;
            siteEditActivity.imageBatchView = null;
            siteEditActivity.siteNameET = null;
            siteEditActivity.inputDescTV = null;
            siteEditActivity.submitTV = null;
            siteEditActivity.siteStatusEnable = null;
            siteEditActivity.siteStatusDisable = null;
            siteEditActivity.siteStatusInfoTV = null;
            siteEditActivity.siteStatusLayout = null;
            // Removing each listener drops the activity reference that the listener captured, so
            // the view no longer holds the activity.
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.siteStatusEnableView.setOnClickListener(null);
            this.siteStatusEnableView = null;
            this.siteStatusDisableView.setOnClickListener(null);
            this.siteStatusDisableView = null;
            this.changeAddressView.setOnClickListener(null);
            this.changeAddressView = null;
            this.siteStatusEnableTvView.setOnClickListener(null);
            this.siteStatusEnableTvView = null;
            this.siteStatusDisableTvView.setOnClickListener(null);
            this.siteStatusDisableTvView = null;
            AppMethodBeat.o(94033);
            return;
        }
        // The exception is created and the exit is recorded before the throw, so the trace still
        // gets a matching AppMethodBeat.o.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94033);
        throw illegalStateException;
    }
}
