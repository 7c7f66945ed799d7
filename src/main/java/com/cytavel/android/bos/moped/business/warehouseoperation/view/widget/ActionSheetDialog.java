/*
 * Shows a bottom-anchored dialog that lists string options in a RecyclerView and reports the
 * tapped option to a listener set by the caller. A caller builds it with newInstance, which stores
 * the items in the fragment arguments, then sets the listener with setOnActionSheetClick and calls
 * showDialog. When the view is created, init reads the items back from the arguments, fills the
 * adapter and wires item clicks to the listener. The listener lives only in this instance, so it
 * must be set before a tap to have any effect.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.widget;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter.ActionSheetAdapter;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog extends BaseDialogFragment

{
    /**
     * Bundle key that newInstance writes and init reads for the option list.
     */
    public static final String ITEM_LIST = "item_list";
    private RecyclerView mRecyclerView;
    private ActionSheetAdapter mAdapter;
    private List<String> mList;
    private OnActionSheetItemClickListener itemClickListener;

    public static ActionSheetDialog newInstance(ArrayList<String> itemList) {
        AppMethodBeat.i(50266);
        ActionSheetDialog dialog = new ActionSheetDialog();
        // A null or empty list leaves the dialog with no arguments, so init finds no bundle and
        // shows an empty list.
        if (!CollectionUtils.isEmpty(itemList)) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(ITEM_LIST, itemList);
            dialog.setArguments(bundle);
        }
        dialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(50266);
        return dialog;
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(50267);
        // Sets 30 px padding on the left, right and bottom. -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        window.getDecorView().setPadding(30, 0, 30, 30);
        // Together with bottom gravity, this makes a full-width sheet at the screen bottom that is
        // only as tall as its content.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(50267);
        return true;
    }

    public void dismissDialog() {
        AppMethodBeat.i(50270);
        dismiss();
        AppMethodBeat.o(50270);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_action_sheet_content_view;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(50268);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mList = bundle.getStringArrayList(ITEM_LIST);
        }
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mAdapter = new ActionSheetAdapter(getContext(), R.layout.business_moped_action_sheet_item_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // A new decoration is added on each init. It puts 20 px above the last option when there
        // are at least two options.
        mRecyclerView.addItemDecoration(new ActionSheetDecoration());
        if (!CollectionUtils.isEmpty(mList)) {
            mAdapter.updateData(mList);
            // Caps the list height when there are many items
            if (mList.size() > 5) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_220);
                mRecyclerView.setLayoutParams(params);
            }
        }
        mAdapter.setOnActionSheetClick(new ActionSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, int position) {
                AppMethodBeat.i(50265);
                // Without a listener, a tap neither reports the choice nor closes the dialog.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(name, position);
                    dismissDialog();
                }
                AppMethodBeat.o(50265);
            }
        });
        AppMethodBeat.o(50268);
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ActionSheetDialog setOnActionSheetClick(OnActionSheetItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }


    public void showDialog(FragmentManager fragmentManager) {
        AppMethodBeat.i(50269);
        // Cancelable lets back or an outside tap close the sheet. The fragment is shown with an
        // empty tag.
        setCancelable(true);
        show(fragmentManager, "");
        AppMethodBeat.o(50269);
    }

    public interface OnActionSheetItemClickListener {
        void onItemClick(String name, int position);
    }

}
