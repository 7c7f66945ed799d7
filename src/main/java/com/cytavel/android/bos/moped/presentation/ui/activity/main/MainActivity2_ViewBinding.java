/*
 * Wires MainActivity2's views and click handlers for ButterKnife. The constructor looks up each
 * required view in source by id, casts it to the field type, stores it on the target, and attaches
 * listeners that call the matching activity methods. Views that get listeners are also kept here
 * so unbind can detach them. unbind clears the target's view fields and listeners and may run only
 * once per binding; a second call throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.presentation.ui.view.OnWorkView;
import com.cytavel.android.component.common.widget.draggridview.DragGridView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MainActivity2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects a second
     * call.
     */
    private MainActivity2 target;

    /**
     * Views that carry a listener are kept so unbind can remove it; menuGridRef holds the grid for
     * its item listener.
     */
    private View menuEditView;
    private View menuGridRef;
    private View bikeCityLayoutView;
    private View startWorkLayView;
    private View workOffView;
    private View messageView;

    @UiThread
    public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
        AppMethodBeat.i(53229);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has the wrong type, so a layout mismatch fails at bind time.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.bikeCityTV = Utils.findRequiredViewAsType(source, R.id.bike_city, "field 'bikeCityTV'", TextView.class);
        target.messageHintView = Utils.findRequiredView(source, R.id.messageHintView, "field 'messageHintView'");
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);

        // A view that is both a field and a click target is looked up once, cast for the field,
        // and kept uncast for unbind.
        View menuEditTVView = Utils.findRequiredView(source, R.id.menu_edit, "field 'menuEditTV' and method 'onEditMenuClick'");
        target.menuEditTV = Utils.castView(menuEditTVView, R.id.menu_edit, "field 'menuEditTV'", TextView.class);
        menuEditView = menuEditTVView;
        // DebouncingOnClickListener ignores clicks that arrive too soon after a previous one, so a
        // quick double tap calls onEditMenuClick once.
        menuEditTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53223);
                target.onEditMenuClick();
                AppMethodBeat.o(53223);
            }
        });

        View menuGridViewView = Utils.findRequiredView(source, R.id.menu_gridview, "field 'menuGridView' and method 'onMenuClick'");
        target.menuGridView = Utils.castView(menuGridViewView, R.id.menu_gridview, "field 'menuGridView'", DragGridView.class);
        menuGridRef = menuGridViewView;
        ((AdapterView<?>) menuGridViewView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(53224);
                ClickTracker.trackItemClick(parent, view, position);
                target.onMenuClick(position);
                AppMethodBeat.o(53224);
            }
        });

        View bikeCityLayoutV = Utils.findRequiredView(source, R.id.bike_city_layout, "field 'bikeCityLayout' and method 'selectBikeCity'");
        target.bikeCityLayout = Utils.castView(bikeCityLayoutV, R.id.bike_city_layout, "field 'bikeCityLayout'", LinearLayout.class);
        bikeCityLayoutView = bikeCityLayoutV;
        bikeCityLayoutV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53225);
                target.selectBikeCity();
                AppMethodBeat.o(53225);
            }
        });

        // The stub is only stored here; the activity inflates it on demand.
        target.dropMenuViewStub = Utils.findRequiredViewAsType(source, R.id.vs_drop_menu, "field 'dropMenuViewStub'", ViewStub.class);

        View startWorkLayVV = Utils.findRequiredView(source, R.id.start_work_lay, "field 'startWorkLay' and method 'startWorkClick'");
        target.startWorkLay = Utils.castView(startWorkLayVV, R.id.start_work_lay, "field 'startWorkLay'", RelativeLayout.class);
        startWorkLayView = startWorkLayVV;
        startWorkLayVV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53226);
                target.startWorkClick();
                AppMethodBeat.o(53226);
            }
        });
        target.currentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'currentTime'", TextView.class);
        target.onWorkTimeLay = Utils.findRequiredViewAsType(source, R.id.on_work_time_lay, "field 'onWorkTimeLay'", OnWorkView.class);

        // work_off and message are bound only for their click methods, so the activity has no
        // field for them.
        View workOffV = Utils.findRequiredView(source, R.id.work_off, "method 'workOffClick'");
        workOffView = workOffV;
        workOffV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53227);
                target.workOffClick();
                AppMethodBeat.o(53227);
            }
        });

        View messageV = Utils.findRequiredView(source, R.id.message, "method 'OnMessageClick'");
        messageView = messageV;
        messageV.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53228);
                target.OnMessageClick();
                AppMethodBeat.o(53228);
            }
        });

        AppMethodBeat.o(53229);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53230);
        MainActivity2 target = this.target;
        // A null target means unbind already ran; o is called before the throw to keep the trace
        // pair balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53230);
            throw exception;
        }
        // target is cleared before anything else, so any later unbind call fails the check above.
        this.target = null;

        target.titleTV = null;
        target.bikeCityTV = null;
        target.messageHintView = null;
        target.menuLayout = null;
        target.menuEditTV = null;
        target.menuGridView = null;
        target.bikeCityLayout = null;
        target.dropMenuViewStub = null;
        target.startWorkLay = null;
        target.currentTime = null;
        target.onWorkTimeLay = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // into the activity.
        menuEditView.setOnClickListener(null);
        menuEditView = null;
        ((AdapterView<?>) menuGridRef).setOnItemClickListener(null);
        menuGridRef = null;
        bikeCityLayoutView.setOnClickListener(null);
        bikeCityLayoutView = null;
        startWorkLayView.setOnClickListener(null);
        startWorkLayView = null;
        workOffView.setOnClickListener(null);
        workOffView = null;
        messageView.setOnClickListener(null);
        messageView = null;

        AppMethodBeat.o(53230);
    }
}
