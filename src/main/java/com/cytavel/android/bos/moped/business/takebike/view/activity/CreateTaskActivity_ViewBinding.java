/*
 * Binds CreateTaskActivity's views and click handlers in the form ButterKnife uses. Each annotated
 * field is looked up under the given root view and cast to its declared type. Each annotated click
 * target gets a debouncing listener that calls the matching handler. The clickable views are
 * remembered so unbind can detach their listeners and null every bound field, which it allows once
 * per binding.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateTaskActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the binding as already released.
     */
    private CreateTaskActivity target;
    /**
     * Views that carry click listeners are held so unbind can remove the listeners, including on
     * views that have no field in the activity.
     */
    private View viewSetoutCityLayout;
    private View viewFactoryLayout;
    private View viewEstimatedTime;
    private View viewArriveCityLayout;
    private View viewSubmit;

    @UiThread
    public CreateTaskActivity_ViewBinding(CreateTaskActivity target) {
        // Uses the window's decor view as the lookup root. The delegation has to come first, so
        // the tracing pair only wraps an empty body.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(47880);
        AppMethodBeat.o(47880);
    }

    /**
     * findRequiredView throws if an id is missing from the layout; the description strings name
     * the field and method for that error message. Listeners extend DebouncingOnClickListener, so
     * a rapid repeat click is dropped before it reaches the activity.
     */
    @UiThread
    public CreateTaskActivity_ViewBinding(final CreateTaskActivity target, View source) {
        AppMethodBeat.i(47881);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.select_setout_city_layout, "field 'selectSetOutCityLayout' and method 'selectSetoutCity'");
        target.selectSetOutCityLayout = Utils.castView(view, R.id.select_setout_city_layout, "field 'selectSetOutCityLayout'", LinearLayout.class);
        this.viewSetoutCityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(47875);
                target.selectSetoutCity();
                AppMethodBeat.o(47875);
            }
        });
        target.selectSetOutCityTV = Utils.findRequiredViewAsType(source, R.id.select_setout_city, "field 'selectSetOutCityTV'", TextView.class);
        target.selectArriveCityTV = Utils.findRequiredViewAsType(source, R.id.select_arrive_city, "field 'selectArriveCityTV'", TextView.class);
        target.inputCarNo = Utils.findRequiredViewAsType(source, R.id.input_car_no, "field 'inputCarNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.select_factory_layout, "field 'selectFactoryLayout' and method 'onViewClicked'");
        target.selectFactoryLayout = Utils.castView(view, R.id.select_factory_layout, "field 'selectFactoryLayout'", LinearLayout.class);
        this.viewFactoryLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(47876);
                target.onViewClicked();
                AppMethodBeat.o(47876);
            }
        });
        target.selectFactoryTv = Utils.findRequiredViewAsType(source, R.id.select_factory_tv, "field 'selectFactoryTv'", TextView.class);
        target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.acs_type, "field 'typeSpinner'", AppCompatSpinner.class);
        target.inputDriverPhoneET = Utils.findRequiredViewAsType(source, R.id.input_driver_phone, "field 'inputDriverPhoneET'", AutoCompleteTextView.class);
        // Bound as a field only; the estimated-time click is on the select_estimated_time TextView
        // below, not this layout.
        target.selectEstimatedTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_estimated_time_layout, "field 'selectEstimatedTimeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_estimated_time, "field 'selectEstimatedTimeTv' and method 'selectEstimatedTime'");
        target.selectEstimatedTimeTv = Utils.castView(view, R.id.select_estimated_time, "field 'selectEstimatedTimeTv'", TextView.class);
        this.viewEstimatedTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(47877);
                target.selectEstimatedTime();
                AppMethodBeat.o(47877);
            }
        });
        target.takeTypeTv = Utils.findRequiredViewAsType(source, R.id.take_type_tv, "field 'takeTypeTv'", TextView.class);
        // The arrival-city layout has no field, only a click handler, so it is held just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.select_arrive_city_layout, "method 'selectArriveCity'");
        this.viewArriveCityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(47878);
                target.selectArriveCity();
                AppMethodBeat.o(47878);
            }
        });
        // The submit button is likewise held only to release its listener.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        this.viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(47879);
                target.submit();
                AppMethodBeat.o(47879);
            }
        });
        AppMethodBeat.o(47881);
    }

    /**
     * A second call throws IllegalStateException, because target was nulled by the first. Fields
     * are cleared before listeners are detached, and after unbind the activity must not touch any
     * bound view.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(47882);
        CreateTaskActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(47882);
            throw exception;
        }
        this.target = null;
        target.selectSetOutCityLayout = null;
        target.selectSetOutCityTV = null;
        target.selectArriveCityTV = null;
        target.inputCarNo = null;
        target.selectFactoryLayout = null;
        target.selectFactoryTv = null;
        target.typeSpinner = null;
        target.inputDriverPhoneET = null;
        target.selectEstimatedTimeLayout = null;
        target.selectEstimatedTimeTv = null;
        target.takeTypeTv = null;
        // Removing the listeners drops their references to the activity through the captured
        // target.
        this.viewSetoutCityLayout.setOnClickListener(null);
        this.viewSetoutCityLayout = null;
        this.viewFactoryLayout.setOnClickListener(null);
        this.viewFactoryLayout = null;
        this.viewEstimatedTime.setOnClickListener(null);
        this.viewEstimatedTime = null;
        this.viewArriveCityLayout.setOnClickListener(null);
        this.viewArriveCityLayout = null;
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
        AppMethodBeat.o(47882);
    }
}
