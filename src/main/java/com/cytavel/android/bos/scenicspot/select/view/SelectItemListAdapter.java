/*
 * Lists SelectItem rows with one shared row layout: onCreateHolder inflates and binds a holder,
 * and the base adapter's update call is narrowed to the typed ViewHolder overload, which styles
 * each row. Styling comes from adapter-wide settings (selected guid, bold title, pixel text size,
 * forced arrow) plus per-item flags. The setters only store values; rows pick them up the next
 * time they are bound.
 */
package com.cytavel.android.bos.scenicspot.select.view;

import android.content.res.Resources;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.scenicspot.select.model.bean.SelectItem;
import com.cytavel.h.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemListAdapter<T extends SelectItem> extends SimpleListAdapter {

  /**
   * Guid of the highlighted row; null or empty means no row is highlighted.
   */
  private String selectItemId;

  private boolean showRightRow = false;

  private boolean boldTitle = false;

  /**
   * -1 means keep the text size from the row layout.
   */
  private float textSize = -1f;

  public SelectItemListAdapter() {
  }

  @Override
  protected ViewHolder onCreateHolder(int viewType, ViewGroup parent) {
    AppMethodBeat.i(3790);
    View view = LayoutInflater.from(parent.getContext()).inflate(
        AppResources.layout.business_scenic_item_city, parent, false);
    ViewHolder holder = new ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(3790);
    return holder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
    AppMethodBeat.i(3792);
    // The cast holds because onCreateHolder creates every holder this adapter receives.
    onViewHolderUpdate((ViewHolder) holder, position);
    AppMethodBeat.o(3792);
  }

  protected void onViewHolderUpdate(ViewHolder holder, int position) {
    AppMethodBeat.i(3791);
    // When selectItemId is non-empty, every item's guid must be non-null for the comparison below.
    SelectItem item = (SelectItem) getItem(position);
    holder.titleTV.setText(item.getTitle());
    TextView titleView;
    Resources resources;
    int colorRes;
    // the selected item is highlighted
    if ((!TextUtils.isEmpty(this.selectItemId))
        && (item.getGuid().equals(this.selectItemId))) {
      titleView = holder.titleTV;
      resources = holder.view.getResources();
      colorRes = AppResources.color.color_B;
    } else {
      titleView = holder.titleTV;
      resources = holder.view.getResources();
      colorRes = AppResources.color.color_M;
    }
    titleView.setTextColor(resources.getColor(colorRes));
    if (this.boldTitle) {
      // Style 1 is Typeface.BOLD; nothing here resets it when boldTitle is false.
      holder.titleTV.setTypeface(null, 1);
    }
    if (this.textSize != -1.0F) {
      // textSize is in pixels.
      holder.titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
    }
    // The last row hides its divider.
    if (position == getCount() - 1) {
      // Example: with 5 items, only position 4 hides its divider.
      holder.splitV.setVisibility(View.GONE);
    } else {
      holder.splitV.setVisibility(View.VISIBLE);
    }
    if (item.isShowSpaceView()) {
      holder.spaceView.setVisibility(View.VISIBLE);
    } else {
      holder.spaceView.setVisibility(View.GONE);
    }
    // The arrow shows if either the adapter-wide flag or the item's own flag is set.
    holder.rightRowImageView
        .setVisibility(this.showRightRow || item.isShowRightArrow() ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(3791);
  }

  public void setBoldTitle(boolean boldTitle) {
    this.boldTitle = boldTitle;
  }

  public void setSelectItemId(String selectItemId) {
    this.selectItemId = selectItemId;
  }

  public void setShowRightRow(boolean showRightRow) {
    this.showRightRow = showRightRow;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }

  /**
   * Fields are filled by SelectItemListAdapter$ViewHolder_ViewBinding and left package-visible so
   * that class can assign them.
   */
  public static class ViewHolder extends SimpleListAdapter.ItemHolder {

    @BindView(2131427770)
    ImageView rightRowImageView;
    @BindView(2131427846)
    Space spaceView;
    @BindView(2131427848)
    View splitV;
    @BindView(2131427899)
    TextView titleTV;

    public ViewHolder(View view) {
      super(view);
    }
  }
}
