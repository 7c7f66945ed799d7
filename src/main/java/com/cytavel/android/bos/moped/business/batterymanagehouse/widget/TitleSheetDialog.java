/*
 * Shows a bottom-anchored action-sheet dialog with a title and a list of string options.
 * newInstance copies the options into the fragment arguments, and the fluent setters store the
 * title and the click listener on the instance. init runs when the content view is built: it reads
 * the arguments, fills the list and wires taps, so a selection is reported to the listener and
 * closes the dialog. showDialog makes the dialog cancelable and shows it.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter.ActionSheetAdapter;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TitleSheetDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private ActionSheetAdapter adapter;
    private TextView titleView;
    private CharSequence title;
    private OnSheetItemClickListener itemClickListener;
    private List<String> itemList;

    /**
     * itemList must not be null, because it is copied before the emptiness check. An empty list
     * stores no arguments, so init leaves itemList null and the sheet shows only the title.
     */
    public static TitleSheetDialog newInstance(List<String> itemList) {
        AppMethodBeat.i(41583);
        TitleSheetDialog sheetDialog = new TitleSheetDialog();
        // The copy is made as an ArrayList so that the cast in putStringArrayList holds for any
        // List the caller passes.
        List<String> list = new ArrayList<>(itemList);
        if(!CollectionUtils.isEmpty(itemList)) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("item_list", (ArrayList<String>) list);
            sheetDialog.setArguments(bundle);
        }
        sheetDialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(41583);
        return sheetDialog;
    }

    public TitleSheetDialog setItemClickListener(OnSheetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * The title and the listener are kept in fields, not in the arguments. A fragment recreated by
     * the system comes back without them, and the title shows only if it is set before init runs.
     */
    public TitleSheetDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(41584);
        // Raw-pixel padding of 30 on the sides and bottom insets the sheet from the screen edges.
        // The full-width, wrap-height layout with bottom gravity pins it to the bottom.
        window.getDecorView().setPadding(30, 0, 30, 30);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(41584);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_title_action_sheet_content_view;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(41585);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // The key must match the one newInstance writes; when no arguments were stored,
            // itemList stays null and the list is left empty.
            itemList = bundle.getStringArrayList("item_list");
        }
        titleView = rootView.findViewById(R.id.tv_title);
        titleView.setText(title);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new ActionSheetAdapter(getContext(), R.layout.business_moped_action_sheet_black_item_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        if(!CollectionUtils.isEmpty(itemList)) {
            adapter.updateData(itemList);
            // With more than 5 items the list height is fixed to the padding_220 dimension, so the
            // list scrolls inside the sheet. With 5 or fewer items it wraps its content.
            if(itemList.size() > 5) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.height = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_220);
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        adapter.setOnActionSheetClick(new ActionSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                AppMethodBeat.i(41582);
                // If no listener is set, a tap neither reports the item nor closes the sheet, so
                // the sheet stays open.
                if(TitleSheetDialog.this.itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                    dismissDialog();
                }
                AppMethodBeat.o(41582);
            }
        });
        AppMethodBeat.o(41585);
    }

    public void dismissDialog() {
        AppMethodBeat.i(41587);
        super.dismiss();
        AppMethodBeat.o(41587);
    }

    public interface OnSheetItemClickListener {
        void onItemClick(String item, int position);
    }

    public void showDialog(FragmentManager manager) {
        AppMethodBeat.i(41586);
        // Enables cancelling the dialog with the back key before it is shown.
        setCancelable(true);
        show(manager, "");
        AppMethodBeat.o(41586);
    }

}
