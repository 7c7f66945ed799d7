/*
 * ButterKnife view binding for ChangeBikeStatusActivity. The constructor finds the status list,
 * the description field and the submit button in source. It stores the list and the field in the
 * activity's fields, sends list item taps to onItemClick after recording them with ClickTracker,
 * and sends debounced submit taps to submitClick. The list and the submit button are kept here so
 * that unbind can detach their listeners. unbind also clears the activity's fields and throws if
 * it is called twice.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBikeStatusActivity_ViewBinding implements Unbinder {
    private ChangeBikeStatusActivity target;
    /**
     * Both views are kept only so that unbind can remove the listeners set on them.
     */
    private View listView;
    private View submitView;

    @UiThread
    public ChangeBikeStatusActivity_ViewBinding(ChangeBikeStatusActivity target, View source) {
        AppMethodBeat.i(92135);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.bike_status_list, "field 'bikeStatusListView' and method 'onItemClick'");
        target.bikeStatusListView = Utils.castView(view, R.id.bike_status_list, "field 'bikeStatusListView'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(92133);
                // The tap is recorded before the activity updates its selection.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onItemClick(position);
                AppMethodBeat.o(92133);
            }
        });
        target.inputDescET = Utils.findRequiredViewAsType(source, R.id.input_description, "field 'inputDescET'", EditText.class);
        // The submit button has no field in the activity, so its description names only the
        // method.
        View submit = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
        submitView = submit;
        // Debouncing stops a quick double tap from submitting the status twice.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92134);
                target.submitClick();
                AppMethodBeat.o(92134);
            }
        });
        AppMethodBeat.o(92135);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92136);
        ChangeBikeStatusActivity target = this.target;
        // A second unbind reaches this check because target was cleared on the first call.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92136);
            throw exception;
        }
        this.target = null;
        target.bikeStatusListView = null;
        target.inputDescET = null;
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        AppMethodBeat.o(92136);
    }
}
