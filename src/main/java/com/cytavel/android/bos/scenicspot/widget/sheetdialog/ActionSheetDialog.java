/*
 * Shows a list of strings as a bottom-anchored sheet dialog and reports which one the user picks.
 * newInstance stores the list in the fragment arguments, and init reads it back to fill a
 * RecyclerView. The RecyclerView uses ActionSheetAdapter and ActionSheetSpacingDecoration. A tap
 * goes from the adapter's click callback to the OnItemSelectedListener and then dismisses the
 * sheet. The listener should be set through setOnItemSelectedListener before the sheet is shown.
 */
package com.cytavel.android.bos.scenicspot.widget.sheetdialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.widget.sheetdialog.adapter.ActionSheetAdapter;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog extends BaseDialogFragment {

  private List<String> items;

  private RecyclerView recyclerView;

  private ActionSheetAdapter adapter;

  private OnItemSelectedListener listener;

  /**
   * A null or empty list leaves the fragment without arguments. init then gets a null bundle and
   * shows an empty sheet. The list is kept in arguments so it is restored if the fragment is
   * recreated.
   */
  public static ActionSheetDialog newInstance(ArrayList<String> items) {
    AppMethodBeat.i(3816);
    ActionSheetDialog sheetDialog = new ActionSheetDialog();
    if (!CollectionUtils.isEmpty(items)) {
      Bundle bundle = new Bundle();
      bundle.putStringArrayList("item_list", items);
      sheetDialog.setArguments(bundle);
    }
    sheetDialog.setWindowAnimationResId(R.style.popup_window_bottom_anim);
    AppMethodBeat.o(3816);
    return sheetDialog;
  }

  @Override
  protected boolean customStartAction(Window dialog) {
    AppMethodBeat.i(3817);
    View decoration = dialog.getDecorView();
    decoration.setPadding(30, 0, 30, 30);

    dialog.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    dialog.setGravity(Gravity.BOTTOM);
    AppMethodBeat.o(3817);
    return true;
  }

  @Override
  protected int getContentView() {
    return R.layout.business_scenic_action_sheet_content_view;
  }

  @Override
  protected void init(View contentView) {
    AppMethodBeat.i(3818);
    final Bundle bundle = getArguments();
    if (bundle != null) {
      items = bundle.getStringArrayList("item_list");
    }

    recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
    adapter = new ActionSheetAdapter(getContext(), R.layout.business_scenic_action_sheet_item_view);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new ActionSheetSpacingDecoration());
    if (!CollectionUtils.isEmpty(items)) {
      adapter.updateData(items);

      // Caps the list height when there are many items
      if (items.size() > 5) {
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With 6 items the height becomes the padding_220 dimension in pixels, so the list
        // scrolls. With 5 or fewer items it keeps wrap content.
        layoutParams.height = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_220);
        recyclerView.setLayoutParams(layoutParams);
      }
    }

    adapter.setOnItemClickListener(new ActionSheetAdapter.OnItemClickListener() {
      @Override
      public void onItemClick2(String selectedText, int selectedPosition) {
        AppMethodBeat.i(3815);
        // The sheet is dismissed only when a listener exists. Without one, taps do nothing and the
        // sheet stays open.
        if (listener != null) {
          listener.onItemSelected(selectedText, selectedPosition);
          dismissSheet();
        }
        AppMethodBeat.o(3815);
      }
    });
    AppMethodBeat.o(3818);
  }

  public interface OnItemSelectedListener {
    void onItemSelected(String selectedText, int selectedPosition);
  }

  /**
   * Returns this so it can be chained between newInstance and showSheet.
   */
  public ActionSheetDialog setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
    return this;
  }

  public void dismissSheet() {
    AppMethodBeat.i(3820);
    dismiss();
    AppMethodBeat.o(3820);
  }

  public void showSheet(FragmentManager fm) {
    AppMethodBeat.i(3819);
    // Lets the user cancel the sheet, for example with the back key, without choosing an item.
    setCancelable(true);
    show(fm, "");
    AppMethodBeat.o(3819);
  }

}
