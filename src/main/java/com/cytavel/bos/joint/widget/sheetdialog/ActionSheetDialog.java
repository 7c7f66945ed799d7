/*
 * Shows a dialog anchored to the bottom of the screen that lists the strings passed in its
 * arguments under "item_list". init reads the arguments, builds a vertical RecyclerView with
 * ActionSheetAdapter and ItemOffsetDecoration, and fixes the list height when there are more than
 * five items. Tapping a row reports the item to the selection listener and then dismisses the
 * dialog. customStartAction makes the window full width at the bottom with side and bottom
 * padding.
 */
package com.cytavel.bos.joint.widget.sheetdialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bos.joint.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 底部弹出的列表对话框
 */
public class ActionSheetDialog extends BaseDialogFragment {

    private List<String> items;
    private RecyclerView recyclerView;
    private ActionSheetAdapter adapter;
    /**
     * While null, tapping a row neither reports the item nor dismisses the dialog.
     */
    private OnItemSelectedListener itemSelectedListener;

    public void dismissDialog() {
        AppMethodBeat.i(23657);
        dismiss();
        AppMethodBeat.o(23657);
    }

    public interface OnItemSelectedListener {
        void onSelected(String item, int position);
    }

    @Override
    protected boolean customStartAction(Window dialogWindow) {
        AppMethodBeat.i(23655);
        Window window = dialogWindow;
        // 30 px on the left, right and bottom keeps the sheet off the screen edges; the top stays
        // flush.
        window.getDecorView().setPadding(30, 0, 30, 30);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(23655);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_joint_action_sheet_content_view;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(23656);
        Bundle args = getArguments();
        // Without arguments items stays null, and the empty check below then leaves the adapter
        // unfilled.
        if (args != null) {
            items = args.getStringArrayList("item_list");
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new ActionSheetAdapter(getContext(), R.layout.business_joint_action_sheet_item_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemOffsetDecoration());
        if (!CollectionUtils.isEmpty(items)) {
            adapter.updateData(items);
            // Six or more items fix the list height to the padding_220 dimension so the list
            // scrolls rather than growing; five or fewer wrap their content.
            if (items.size() > 5) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_220);
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        adapter.setOnItemClickListener(new ActionSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String item, int position) {
                AppMethodBeat.i(23654);
                // Dismissal happens only after the listener has been told, and only when a
                // listener exists.
                if (itemSelectedListener != null) {
                    itemSelectedListener.onSelected(item, position);
                    dismissDialog();
                }
                AppMethodBeat.o(23654);
            }
        });
        AppMethodBeat.o(23656);
    }
}
