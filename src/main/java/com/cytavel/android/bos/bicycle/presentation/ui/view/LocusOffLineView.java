/*
 * A FrameLayout that inflates an on/off-line time layout into itself and shows a point type and a
 * point time in two bound TextViews.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocusOffLineView
  extends FrameLayout
{
  @BindView(2131429473)
  TextView mTvPointTime;
  @BindView(2131429474)
  TextView mTvPointType;
  
  public LocusOffLineView(@NonNull Context context)
  {
    this(context, null);
  }
  
  public LocusOffLineView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95704);
    LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_on_off_line_time, this);
    // Runs after inflate so both TextViews exist among this view's children when binding looks
    // them up.
    ButterKnife.bind(this);
    AppMethodBeat.o(95704);
  }
  
  /**
   * Strings are set as given, and a null shows empty text in a TextView.
   */
  public void setData(String pointType, String pointTime)
  {
    AppMethodBeat.i(95705);
    this.mTvPointType.setText(pointType);
    this.mTvPointTime.setText(pointTime);
    AppMethodBeat.o(95705);
  }
}
