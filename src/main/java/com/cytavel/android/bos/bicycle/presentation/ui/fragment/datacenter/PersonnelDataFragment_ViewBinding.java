/*
 * Binds PersonnelDataFragment's contentScrollView and sortItemSelectView from the root view and
 * sends help-view taps to onHelpClick. It is built once per bind, and unbind undoes the binding
 * and may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.bos.publicbundle.widget.pullview.XScrollView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonnelDataFragment_ViewBinding implements Unbinder {
    private PersonnelDataFragment target;
    /**
     * The fragment has no field for the help view, so it is kept here for unbind to remove its
     * listener.
     */
    private View helpView;

    @UiThread
    public PersonnelDataFragment_ViewBinding(PersonnelDataFragment personnelDataFragment, View view) {
        AppMethodBeat.i(95430);
        this.target = personnelDataFragment;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
        personnelDataFragment.contentScrollView = Utils.findRequiredViewAsType(view, R.id.xsv_content, "field 'contentScrollView'", XScrollView.class);
        personnelDataFragment.sortItemSelectView = Utils.findRequiredViewAsType(view, R.id.drop_text_menu_view, "field 'sortItemSelectView'", DropTextMenuPopupView.class);
        // The view parameter is reused to hold the help view from here on.
        view = Utils.findRequiredView(view, R.id.help, "method 'onHelpClick'");
        this.helpView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
        // call onHelpClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(95429);
                personnelDataFragment.onHelpClick();
                AppMethodBeat.o(95429);
            }
        });
        AppMethodBeat.o(95430);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95431);
        PersonnelDataFragment personnelDataFragment = this.target;
        // A null target means unbind already ran, so a repeated call throws.
        if (personnelDataFragment != null) {
            this.target = null;
            personnelDataFragment.contentScrollView = null;
            personnelDataFragment.sortItemSelectView = null;
            // Removing the listener drops the help view's reference to the fragment through the
            // anonymous click listener.
            this.helpView.setOnClickListener(null);
            this.helpView = null;
            AppMethodBeat.o(95431);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95431);
        throw illegalStateException;
    }
}
