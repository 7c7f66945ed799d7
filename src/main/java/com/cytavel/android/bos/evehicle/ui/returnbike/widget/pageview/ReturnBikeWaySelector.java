/*
 * Turns a TextView into a tap target that opens a single-select bottom sheet of two return options
 * and keeps the chosen index. A click calls showWayDialog, which rebuilds the option list each
 * time. Choosing an item stores its position, shows its label, changes the text colour and
 * notifies an optional listener. Callers read the choice through getSelectedWay or hasSelection,
 * where -1 means nothing has been chosen yet.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.AbstractSelectableBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.BottomSheetDialogUtils;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.model.SheetOptionItem;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 还车页面还车方式选择器
 */
public class ReturnBikeWaySelector {

    private Context context;
    private TextView textView;
    /**
     * Index into ways, so 0 or 1 once chosen, and -1 until the first selection.
     */
    private int selectedWay = -1;

    /**
     * Null until the dialog is first opened; buildWays replaces it each time the dialog opens.
     */
    private List<SheetOptionItem> ways = null;

    private WaySelectedListener listener;

    public ReturnBikeWaySelector(Context context, TextView textView) {
        AppMethodBeat.i(127528);
        this.context = context;
        this.textView = textView;
        // Replaces any click listener already set on the view.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(127526);
                ClickTracker.trackClick(v);
                showWayDialog();
                AppMethodBeat.o(127526);
            }
        });
        AppMethodBeat.o(127528);
    }

    private void showWayDialog() {
        AppMethodBeat.i(127529);
        BottomSheetDialogUtils.Builder<SheetOptionItem> builder = new BottomSheetDialogUtils.Builder<SheetOptionItem>(context)
                .setTitlePaneVisible(false)
                .setItems(buildWays())
                .setRoundStyle(true)
                .setMultiSelect(false)
                .setItemListener(new AbstractSelectableBottomSheetDialog.ItemActionListener() {
                    @Override
                    public void onItemSelected(AbstractSelectableBottomSheetDialog dialog, int position) {
                        AppMethodBeat.i(127527);
                        // position indexes the list built for this dialog, which is the list ways
                        // holds now, so the label lookup matches the item that was tapped.
                        selectedWay = position;
                        textView.setText(ways.get(position).getLabel());
                        // The colour changes only after a choice, when colour_333333 is applied to
                        // the label.
                        resetTextColor();
                        dialog.dismiss();
                        // The listener runs after the dialog is dismissed, and it may be absent.
                        if (listener != null) {
                            listener.onWaySelected();
                        }
                        AppMethodBeat.o(127527);
                    }

                    // The sheet is single-select, so deselection is ignored.
                    @Override
                    public void onItemDeselected(AbstractSelectableBottomSheetDialog dialog, int position) {

                    }
                });
        builder.build().show();
        AppMethodBeat.o(127529);
    }

    private void resetTextColor() {
        AppMethodBeat.i(127530);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        AppMethodBeat.o(127530);
    }

    private List<SheetOptionItem> buildWays() {
        AppMethodBeat.i(127531);
        // A new list is built on each call, so the labels come from the context's current string
        // resources.
        ways = new ArrayList<>();
        ways.add(new SheetOptionItem(context.getString(R.string.business_evehicle_return_bike_way_byself)));
        ways.add(new SheetOptionItem(context.getString(R.string.business_evehicle_return_bike_by_operation)));
        List<SheetOptionItem> list = ways;
        AppMethodBeat.o(127531);
        return list;
    }

    public int getSelectedWay() {
        return selectedWay;
    }

    public interface WaySelectedListener{
        void onWaySelected();
    }

    /**
     * Returns this for chaining; passing null stops notifications.
     */
    public ReturnBikeWaySelector setListener(WaySelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean hasSelection() {
        return selectedWay != -1;
    }
}
