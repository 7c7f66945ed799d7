/*
 * Connects RecycleFilterActivity's annotated fields and handlers to its layout. The constructor
 * looks up each view by id, casts it into the activity's field and attaches listeners that forward
 * taps to the matching handler methods. Item taps on the grids and the list are first reported to
 * ClickTracker, while taps on the tabs, the submit button and the search button go through
 * DebouncingOnClickListener. Each view that got a listener is kept in a field so unbind can detach
 * it and clear the activity's references; unbind works once and throws on a second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class RecycleFilterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private RecycleFilterActivity target;

    /**
     * This and the view fields below keep the views that received listeners, so unbind can remove
     * those listeners without searching the layout again.
     */
    private View viewBikeNum;

    private View viewGridAreaTab;

    private View viewMarkTypeTab;

    private View viewBikeNumTab;

    private View viewGridList;

    private View viewSearchGrid;

    private View viewMarkType;

    private View viewSubmit;

    /**
     * source is the view tree that is searched. findRequiredView throws IllegalStateException when
     * an id is absent, and its description text names the field and method in the message.
     */
    @UiThread
    public RecycleFilterActivity_ViewBinding(final RecycleFilterActivity target, View source) {
        AppMethodBeat.i(93607);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bike_num, "field 'bikeNumGV' and method 'onBikeNumItemClick'");
        // castView reports the id and field name if the view is not of the declared type.
        target.bikeNumGV = Utils.castView(view, R.id.bike_num, "field 'bikeNumGV'", GridView.class);
        viewBikeNum = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(93599);
                // The tap is recorded before the handler runs, so tracking happens even if
                // onBikeNumItemClick throws.
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onBikeNumItemClick(position);
                AppMethodBeat.o(93599);
            }
        });
        // No listener is attached here; the activity attaches its own in syncSeekBar.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", BubbleSeekBar.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submitTV' and method 'submitClick'");
        target.submitTV = Utils.castView(view, R.id.submit, "field 'submitTV'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread. This keeps a quick double tap from running submitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93600);
                target.submitClick();
                AppMethodBeat.o(93600);
            }
        });
        // Each tab button uses the same debounced wiring as submit and calls its own tab handler.
        view = Utils.findRequiredView(source, R.id.grid_area_sb, "field 'gridAreaSB' and method 'onGridAreaTabClick'");
        target.gridAreaSB = Utils.castView(view, R.id.grid_area_sb, "field 'gridAreaSB'", BicycleSwitchBtn.class);
        viewGridAreaTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93601);
                target.onGridAreaTabClick();
                AppMethodBeat.o(93601);
            }
        });
        view = Utils.findRequiredView(source, R.id.mark_type_sb, "field 'markTypeSB' and method 'onMarkTypeTabClick'");
        target.markTypeSB = Utils.castView(view, R.id.mark_type_sb, "field 'markTypeSB'", BicycleSwitchBtn.class);
        viewMarkTypeTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93602);
                target.onMarkTypeTabClick();
                AppMethodBeat.o(93602);
            }
        });
        view = Utils.findRequiredView(source, R.id.bike_num_sb, "field 'bikeNumSB' and method 'onBikeNumTabClick'");
        target.bikeNumSB = Utils.castView(view, R.id.bike_num_sb, "field 'bikeNumSB'", BicycleSwitchBtn.class);
        viewBikeNumTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93603);
                target.onBikeNumTabClick();
                AppMethodBeat.o(93603);
            }
        });
        // Row taps on the grid list are not debounced, so rapid taps each reach
        // onGridListItemClick.
        view = Utils.findRequiredView(source, R.id.user_grid_list, "field 'gridListView' and method 'onGridListItemClick'");
        target.gridListView = Utils.castView(view, R.id.user_grid_list, "field 'gridListView'", ListView.class);
        viewGridList = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(93604);
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onGridListItemClick(position);
                AppMethodBeat.o(93604);
            }
        });
        // Fields without handlers use findRequiredViewAsType and are not kept for unbind.
        target.infoItemTV = Utils.findRequiredViewAsType(source, R.id.info_item, "field 'infoItemTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mark_type, "field 'markTypeGridView' and method 'onMarkTypeClick'");
        target.markTypeGridView = Utils.castView(view, R.id.mark_type, "field 'markTypeGridView'", GridView.class);
        viewMarkType = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                AppMethodBeat.i(93605);
                ClickTracker.trackItemClick(parent, itemView, position);
                target.onMarkTypeClick(position);
                AppMethodBeat.o(93605);
            }
        });
        target.bikeNumLayout = Utils.findRequiredViewAsType(source, R.id.bike_num_layout, "field 'bikeNumLayout'", LinearLayout.class);
        target.searchGridLayout = Utils.findRequiredViewAsType(source, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
        target.searchGridInputET = Utils.findRequiredViewAsType(source, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);
        // search_grid has a handler but no activity field, so only its view reference is kept.
        view = Utils.findRequiredView(source, R.id.search_grid, "method 'onGridSearchClick'");
        viewSearchGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93606);
                target.onGridSearchClick();
                AppMethodBeat.o(93606);
            }
        });
        AppMethodBeat.o(93607);
    }

    /**
     * The second call finds target null and throws. target is cleared before the activity's fields
     * and the listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93608);
        RecycleFilterActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93608);
            throw exception;
        }
        this.target = null;

        // After this the activity no longer holds the layout's views.
        target.bikeNumGV = null;
        target.seekBar = null;
        target.submitTV = null;
        target.gridAreaSB = null;
        target.markTypeSB = null;
        target.bikeNumSB = null;
        target.gridListView = null;
        target.infoItemTV = null;
        target.markTypeGridView = null;
        target.bikeNumLayout = null;
        target.searchGridLayout = null;
        target.searchGridInputET = null;

        ((AdapterView<?>) viewBikeNum).setOnItemClickListener(null);
        // Item listeners are cleared through AdapterView and click listeners through View,
        // matching how each one was attached.
        viewBikeNum = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewGridAreaTab.setOnClickListener(null);
        viewGridAreaTab = null;
        viewMarkTypeTab.setOnClickListener(null);
        viewMarkTypeTab = null;
        viewBikeNumTab.setOnClickListener(null);
        viewBikeNumTab = null;
        ((AdapterView<?>) viewGridList).setOnItemClickListener(null);
        viewGridList = null;
        ((AdapterView<?>) viewMarkType).setOnItemClickListener(null);
        viewMarkType = null;
        viewSearchGrid.setOnClickListener(null);
        viewSearchGrid = null;
        AppMethodBeat.o(93608);
    }
}
