/*
 * Shows a task sub-item with a title, a count and a subtitle. Every constructor calls init, which
 * inflates the layout into this view and binds the three TextViews. The setters therefore work as
 * soon as construction returns, and each one writes straight to its TextView.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskSubItemView
  extends LinearLayout
{
  @BindView(2131428981)
  TextView titleTV;
  @BindView(2131427557)
  TextView countTV;
  @BindView(2131428843)
  TextView subTitleTV;
  
  public AssignedTaskSubItemView(Context context)
  {
    super(context);
    AppMethodBeat.i(95928);
    init(context);
    AppMethodBeat.o(95928);
  }
  
  public AssignedTaskSubItemView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95929);
    init(context);
    AppMethodBeat.o(95929);
  }
  
  public AssignedTaskSubItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(95930);
    init(context);
    AppMethodBeat.o(95930);
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(95931);
    // bind needs the inflated children already attached, so inflation with this as root comes
    // first in the same call.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_assigned_task_sub_item, this));
    AppMethodBeat.o(95931);
  }
  
  public void setTitle(String title)
  {
    AppMethodBeat.i(95932);
    this.titleTV.setText(title);
    AppMethodBeat.o(95932);
  }
  
  /**
   * The count is taken as a String, so callers format numbers before passing them in.
   */
  public void setCount(String count)
  {
    AppMethodBeat.i(95933);
    this.countTV.setText(count);
    AppMethodBeat.o(95933);
  }
  
  public void setSubTitle(String subTitle)
  {
    AppMethodBeat.i(95934);
    this.subTitleTV.setText(subTitle);
    AppMethodBeat.o(95934);
  }
  
  /**
   * The dimension resource is converted to whole pixels once and applied without
   * further scaling by density or font settings.
   */
  public void setTitleTextSize(int dimenRes)
  {
    AppMethodBeat.i(95935);
    // getDimensionPixelSize rounds the dimension, so a value of 14.6px becomes 15. Passing
    // COMPLEX_UNIT_PX stops setTextSize from scaling that result again.
    this.titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(dimenRes));
    AppMethodBeat.o(95935);
  }
  
  /**
   * Sizes the subtitle the same way setTitleTextSize sizes the title, and the count text has no
   * size setter here.
   */
  public void setSubTitleTextSize(int dimenRes)
  {
    AppMethodBeat.i(95936);
    this.subTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(dimenRes));
    AppMethodBeat.o(95936);
  }
}
