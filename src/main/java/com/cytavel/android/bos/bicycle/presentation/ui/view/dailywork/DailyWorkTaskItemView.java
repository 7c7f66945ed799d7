/*
 * Shows a task entry with a count, a title and a triangle marker whose look follows its selected
 * state. Every constructor calls init to inflate and bind the views. setSelected then switches
 * both texts between two colors and shows or hides the triangle.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkTaskItemView
  extends LinearLayout
{
  @BindView(2131428900)
  TextView taskCountTV;
  @BindView(2131428981)
  TextView titleTV;
  @BindView(2131429029)
  ImageView triangleImageView;
  
  public DailyWorkTaskItemView(Context context)
  {
    super(context);
    AppMethodBeat.i(95939);
    init(context);
    AppMethodBeat.o(95939);
  }
  
  public DailyWorkTaskItemView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95940);
    init(context);
    AppMethodBeat.o(95940);
  }
  
  public DailyWorkTaskItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(95941);
    init(context);
    AppMethodBeat.o(95941);
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(95942);
    // Inflation with this as root must come before bind, which reads the attached children into
    // the fields.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_daily_work_task_item, this));
    AppMethodBeat.o(95942);
  }
  
  public void setTitle(String title)
  {
    AppMethodBeat.i(95943);
    this.titleTV.setText(title);
    AppMethodBeat.o(95943);
  }
  
  /**
   * Takes a preformatted String, so the caller decides how the count is written.
   */
  public void setTaskCount(String taskCount)
  {
    AppMethodBeat.i(95944);
    this.taskCountTV.setText(taskCount);
    AppMethodBeat.o(95944);
  }
  
  /**
   * Because this overrides View.setSelected, it also runs when a parent ViewGroup dispatches its
   * own selection to its children.
   */
  @Override
  public void setSelected(boolean selected)
  {
    AppMethodBeat.i(95945);
    if (selected)
    {
      this.taskCountTV.setTextColor(getResources().getColor(R.color.color_B));
      this.titleTV.setTextColor(getResources().getColor(R.color.color_B));
      this.triangleImageView.setVisibility(View.VISIBLE);
      AppMethodBeat.o(95945);
      return;
    }
    this.taskCountTV.setTextColor(getResources().getColor(R.color.color_M));
    this.titleTV.setTextColor(getResources().getColor(R.color.color_M));
    // INVISIBLE rather than GONE keeps the triangle's space, so the item has the same size in both
    // states.
    this.triangleImageView.setVisibility(View.INVISIBLE);
    AppMethodBeat.o(95945);
  }
}
