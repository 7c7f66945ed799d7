/*
 * Shows up to two counts, in bTv and pTv, on a layout that every constructor inflates and binds
 * except under the layout editor. The one-argument setCount shows a plain number in bTv and always
 * hides pTv. The two-argument form formats each count through its own string resource and shows
 * each view only when its count is positive.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapElectricBikeGroupView
  extends LinearLayout
{
  @BindView(2131429123)
  TextView bTv;
  @BindView(2131429506)
  TextView pTv;
  
  public MapElectricBikeGroupView(Context context)
  {
    super(context);
    AppMethodBeat.i(54229);
    init(context);
    AppMethodBeat.o(54229);
  }
  
  public MapElectricBikeGroupView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(54230);
    init(context);
    AppMethodBeat.o(54230);
  }
  
  public MapElectricBikeGroupView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(54231);
    init(context);
    AppMethodBeat.o(54231);
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(54232);
    // In edit mode the layout is neither inflated nor bound, so the preview is empty and bTv and
    // pTv stay null.
    if (isInEditMode())
    {
      AppMethodBeat.o(54232);
      return;
    }
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_map_electric_bike_group, this));
    AppMethodBeat.o(54232);
  }
  
  public void setCount(long count)
  {
    AppMethodBeat.i(54233);
    pTv.setVisibility(View.GONE);
    // A count of zero or less hides bTv. For example, 0 leaves both views gone, while 12 shows the
    // text 12.
    if (count > 0L)
    {
      bTv.setVisibility(View.VISIBLE);
      bTv.setText(String.valueOf(count));
    }
    else
    {
      bTv.setVisibility(View.GONE);
    }
    AppMethodBeat.o(54233);
  }
  
  public void setCount(long bCount, long pCount)
  {
    AppMethodBeat.i(54234);
    // Each count is handled on its own. With bCount 3 and pCount 0, bTv shows the B_format text
    // for 3 and pTv is hidden.
    if (bCount > 0L)
    {
      bTv.setVisibility(View.VISIBLE);
      bTv.setText(getResources().getString(R.string.B_format, new Object[] { Long.valueOf(bCount) }));
    }
    else
    {
      bTv.setVisibility(View.GONE);
    }
    if (pCount > 0L)
    {
      pTv.setVisibility(View.VISIBLE);
      pTv.setText(getResources().getString(R.string.P_format, new Object[] { Long.valueOf(pCount) }));
    }
    else
    {
      pTv.setVisibility(View.GONE);
    }
    AppMethodBeat.o(54234);
  }
}
