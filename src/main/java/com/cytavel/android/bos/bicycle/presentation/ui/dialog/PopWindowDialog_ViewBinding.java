/*
 * Wires a PopWindowDialog to its inflated views. It stores the ListView in the dialog's listView
 * field, forwards row taps to onItemClick and forwards taps on the cancel view to onCancel. The
 * views are kept in fields so unbind can detach both listeners and clear the dialog's reference.
 * unbind can succeed only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PopWindowDialog_ViewBinding implements Unbinder {
    private PopWindowDialog target;
    private View listItemView;
    private View cancelView;

    @UiThread
    public PopWindowDialog_ViewBinding(PopWindowDialog target, View source) {
        AppMethodBeat.i(95060);
        this.target = target;

        View listItemView;
        // Throws if the layout lacks this id, naming both the field and the method in the message.
        listItemView = Utils.findRequiredView(source, R.id.no_scroll_listview, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(listItemView, R.id.no_scroll_listview, "field 'listView'", ListView.class);
        this.listItemView = listItemView;
        ((AdapterView) listItemView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row tap is first reported to ClickTracker with the parent, row view and
                // position, then passed to the dialog by position only.
                AppMethodBeat.i(95058);
                ClickTracker.trackItemClick(parent, view, position);
                target.onItemClick(position);
                AppMethodBeat.o(95058);
            }
        });
        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
        this.cancelView = view;
        // The debouncing listener drops further clicks until the first one has been handled on the
        // next main-thread pass, so a rapid double tap calls onCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(95059);
                target.onCancel();
                AppMethodBeat.o(95059);
            }
        });
        AppMethodBeat.o(95060);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95061);
        PopWindowDialog target = this.target;
        // A null target means unbind already ran; a second call records the trace exit and then
        // throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95061);
            throw exception;
        } else {
            // Clearing target first makes any later unbind hit the check above.
            this.target = null;
            target.listView = null;

            ((AdapterView) listItemView).setOnItemClickListener(null);
            listItemView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
            AppMethodBeat.o(95061);
        }
    }
}
