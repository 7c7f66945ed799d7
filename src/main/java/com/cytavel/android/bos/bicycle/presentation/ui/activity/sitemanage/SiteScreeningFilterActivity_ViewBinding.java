/*
 * Connects SiteScreeningFilterActivity to its layout. The constructor finds the label, the toggle,
 * the site-type list and the submit view, stores the first three in the activity and attaches
 * listeners that call its handlers. unbind clears those fields and listeners and throws if it runs
 * twice. Row clicks in the list are reported to ClickTracker before the activity's handler runs.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SiteScreeningFilterActivity_ViewBinding
        implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private SiteScreeningFilterActivity activity;
    /**
     * Views carrying listeners, kept so unbind can detach them. The siteTypeListView field here
     * belongs to the binding and is separate from the activity field of the same name.
     */
    private View showDisableSiteView;
    private View siteTypeListView;
    private View submitView;

    @UiThread
    public SiteScreeningFilterActivity_ViewBinding(final SiteScreeningFilterActivity target, View source) {
        AppMethodBeat.i(94100);
        this.activity = target;
        target.showDisableSiteTV = Utils.findRequiredViewAsType(source, R.id.show_disable_site_tv, "field 'showDisableSiteTV'", TextView.class);
        // The toggle is looked up once and then cast, so the same View is both the activity's
        // field and the click target. Clicks are debounced, so a quick double tap calls
        // showDisableSiteClick once.
        View view = Utils.findRequiredView(source, R.id.show_disable_site, "field 'showDisableSiteToggleBtn' and method 'showDisableSiteClick'");
        target.showDisableSiteToggleBtn = Utils.castView(view, R.id.show_disable_site, "field 'showDisableSiteToggleBtn'", ToggleButton.class);
        this.showDisableSiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94097);
                target.showDisableSiteClick();
                AppMethodBeat.o(94097);
            }
        });
        // The list gets an item listener rather than a click listener, and it is not debounced, so
        // every row tap reaches siteTypeItemClick. The view is cast to AdapterView so the listener
        // can be registered.
        view = Utils.findRequiredView(source, R.id.site_type_list, "field 'siteTypeListView' and method 'siteTypeItemClick'");
        target.siteTypeListView = Utils.castView(view, R.id.site_type_list, "field 'siteTypeListView'", ListView.class);
        this.siteTypeListView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(94098);
                // report the item click to the codeless tracking
                ClickTracker.trackItemClick(parent, itemView, position);
                target.siteTypeItemClick(position);
                AppMethodBeat.o(94098);
            }
        });
        // submit is bound only for its click handler, because the activity has no field for this
        // view.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(94099);
                target.submitClick();
                AppMethodBeat.o(94099);
            }
        });
        AppMethodBeat.o(94100);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94101);
        SiteScreeningFilterActivity target = this.activity;
        // A null activity means unbind already ran. AppMethodBeat.o is called before the throw so
        // the method's trace calls stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94101);
            throw exception;
        }
        this.activity = null;
        target.showDisableSiteTV = null;
        target.showDisableSiteToggleBtn = null;
        target.siteTypeListView = null;
        // Each listener is removed, including the list's item listener, because every one captures
        // target and would otherwise keep the activity reachable.
        this.showDisableSiteView.setOnClickListener(null);
        this.showDisableSiteView = null;
        ((AdapterView) this.siteTypeListView).setOnItemClickListener(null);
        this.siteTypeListView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        AppMethodBeat.o(94101);
    }
}
