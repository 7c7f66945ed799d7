/*
 * Shows a bottom-anchored, non-cancelable sheet of strings built from ActionSheetAdapter and
 * ActionSheetDecoration, and relays a tapped row's text and position to a listener. State is
 * static: newInstance stores the list and one dialog, and init binds that list when the view is
 * built. showDialog, dismissDialog and the chained setter all act on the stored dialog until
 * onDestroy clears it.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.view.widget;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.business.warehouseoperation.view.adapter.ActionSheetAdapter;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ActionSheetDialog extends BaseDialogFragment {

    private RecyclerView mRecyclerView;
    private ActionSheetAdapter mAdapter;

    /**
     * Shared across calls: newInstance overwrites the list and hands back the one stored dialog,
     * creating it when none is held.
     */
    private static List<String> mList;

    private static ActionSheetDialog mDialog;

    public static ActionSheetDialog newInstance(List<String> list) {
        AppMethodBeat.i(121816);
        // Replaced on every call, even when the held dialog is reused; its rows only change when
        // init runs again.
        mList = list;
        if (mDialog == null) {
            mDialog = new ActionSheetDialog();
        }
        AppMethodBeat.o(121816);
        return mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this dialog, so destroying an
        // older instance cannot drop a newer one.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_evehicle_action_sheet_content_view;
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(121817);
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Keeps 30 pixels of side inset while the window spans the full width and wraps its
            // height.
            window.getDecorView().setPadding(30, 0, 30, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AppMethodBeat.o(121817);
    }

    @Override
    protected void init(@NonNull View cv) {
        AppMethodBeat.i(121818);
        getDialog().getWindow().setWindowAnimations(R.style.popup_window_bottom_anim);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        mRecyclerView = (RecyclerView) cv.findViewById(R.id.recycler_view);
        mAdapter = new ActionSheetAdapter(getContext(), R.layout.business_evehicle_action_sheet_item_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ActionSheetDecoration());
        // mList must be non-null by now: updateData binds it and size() below reads it, so
        // newInstance has to run before the view is built.
        mAdapter.updateData(mList);

        // Cap the list height when there are many entries
        if(mList.size() > 5){
            // Six or more entries fix the list at 600 pixels so it scrolls; five or fewer keep the
            // layout's own size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = 600;
            mRecyclerView.setLayoutParams(params);
        }
        mAdapter.setOnActionSheetClick(new ActionSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text,int position) {
                AppMethodBeat.i(121815);
                // The field is read at click time, so a listener set after init still receives
                // clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(text,position);
                }
                AppMethodBeat.o(121815);
            }
        });
        AppMethodBeat.o(121818);
    }

    private OnActionSheetItemClickListener itemClickListener;

    public ActionSheetDialog setOnActionSheetClick(OnActionSheetItemClickListener listener) {
        itemClickListener = listener;
        // Returns the stored dialog, which is the same object as this when called on newInstance's
        // result, so calls can chain.
        return mDialog;
    }

    public interface OnActionSheetItemClickListener {
        void onItemClick(String text,int position);
    }

    public void showDialog(FragmentManager manager) {
        AppMethodBeat.i(121819);
        mDialog.setCancelable(false);
        mDialog.show(manager, "");
        AppMethodBeat.o(121819);
    }

    public void dismissDialog() {
        AppMethodBeat.i(121820);
        mDialog.dismiss();
        AppMethodBeat.o(121820);
    }

}
