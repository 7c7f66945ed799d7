/*
 * Wraps a text label as a selectable item for the bottom sheet list dialog and returns it
 * unchanged from getLabel.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.model;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.BottomSheetDialogUtils;

public class SheetOptionItem extends BottomSheetDialogUtils.SelectableItem {
  private String label;

  public SheetOptionItem(String label) {
    this.label = label;
  }

  @Override
  public String getLabel() {
    return label;
  }
}
