/*
 * Horizontal scrolling tab strip: setTitles inflates one item per title into a horizontal
 * LinearLayout, gives every item equal weight and uses its index as its view id. A click passes
 * that id to the callback, which may intercept it; otherwise setCurrentItem scrolls to the tab,
 * highlights it and reports the index through onItemSelected. In the layout editor six placeholder
 * titles are shown.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.Colors;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.Layouts;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanMessages.MessageCodes;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.ArrayList;

/**
 * 单车租赁--扫码租车--标签栏
 */
public class IndicatorView extends HorizontalScrollView implements View.OnClickListener {

  /**
   * Single child of the scroll view; it holds the tab items, which stretch to the viewport width
   * because fillViewport is set.
   */
  private LinearLayout container;

  public IndicatorView(Context context) {
    super(context);
    init(null);
  }

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private String[] titles;
  private IndicatorCallback callback;
  /**
   * Tab item views in title order, so index i here matches view id i and titles[i].
   */
  private ArrayList<View> itemViews = new ArrayList<>();

  /**
   * The selected tab gets white text and a visible indicator line; the others use the
   * indicate_title_color resource and an INVISIBLE line, which keeps its space so the layout does
   * not shift between selections.
   */
  private void setItemSelected(boolean selected, TextView tvName, View vIndicate) {
    int visible;
    if (selected) {
      visible = View.VISIBLE;
      tvName.setTextColor(Color.WHITE);
    } else {
      visible = View.INVISIBLE;
      tvName.setTextColor(ContextCompat.getColor(getContext(), Colors.indicate_title_color));
    }
    vIndicate.setVisibility(visible);
  }


  public void init(AttributeSet attrs) {
    container = new LinearLayout(getContext());
    container.setOrientation(LinearLayout.HORIZONTAL);
    setFillViewport(true);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    addView(container, layoutParams);
    if (isInEditMode()) {
      String[] titles = new String[6];
      for (int i = 0; i < titles.length; i++) {
        titles[i] = "title" + i;
      }
      setTitles(titles);
    }
  }


  public void setTitles(String[] titles) {
    this.titles = titles;
    itemViews.clear();
    container.removeAllViews();
    for (int i = 0; i < titles.length; i++) {
      View view = View.inflate(getContext(), Layouts.business_evehicle_rent_bike_scan_view_indicator_item, null);
      TextView tvName = (TextView) view.findViewById(MessageCodes.business_evehicle_rent_bike_scan_indicator_name);
      itemViews.add(view);
      tvName.setText(titles[i]);
      // The id is the tab index; onClick reads it back to know which tab was pressed.
      view.setId(i);
      view.setOnClickListener(this);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.weight = 1.0f;
      view.setLayoutParams(layoutParams);
      container.addView(view, layoutParams);
    }
    // A non-empty list always ends with tab 0 selected and, when a callback is set, reported
    // through onItemSelected.
    if (titles == null || titles.length == 0) {
      return;
    }
    setCurrentItem(0);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    ClickTracker.trackViewClick(v);
    // Returning true from interceptItemClick leaves the current selection and scroll position
    // unchanged.
    if (callback != null && callback.interceptItemClick(v.getId())) {
      return;
    }
    IndicatorView.this.setCurrentItem(v.getId());
  }

  public void setCallback(IndicatorCallback callback) {
    this.callback = callback;
  }

  public void setCurrentItem(int item) {
    // The offset is the index times the width of the chosen tab, e.g. tab 2 with 120-pixel tabs
    // scrolls to x = 240; before layout the width is 0, so no scroll happens. item must index an
    // existing tab.
    int index = item * container.getChildAt(item).getWidth();
    scrollTo(index, 0);
    for (int i = 0; i < titles.length; i++) {
      View view = itemViews.get(i);
      setItemSelected(item == i, (TextView) view.findViewById(MessageCodes.business_evehicle_rent_bike_scan_indicator_name), view.findViewById(MessageCodes.business_evehicle_rent_bike_scan_indicator_line));
    }
    if (callback == null) {
      return;
    }
    callback.onItemSelected(item);
  }

  public interface IndicatorCallback {
    void onItemSelected(int position);

    boolean interceptItemClick(int position);
  }
}
