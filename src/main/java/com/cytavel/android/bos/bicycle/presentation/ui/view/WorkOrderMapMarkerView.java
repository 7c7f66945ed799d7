/*
 * Draws a map marker made of a type label and an icon. The constructor inflates the layout and
 * caches both child views, and setData fills them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMapMarkerView
  extends FrameLayout
{
  private TextView mTvPosType;
  private ImageView mIvPos;
  
  public WorkOrderMapMarkerView(@NonNull Context context)
  {
    this(context, null);
  }
  
  public WorkOrderMapMarkerView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95925);
    LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_work_order_map_mark, this);
    // Runs after inflate because findViewById finds the children only once the layout is attached.
    finViews();
    AppMethodBeat.o(95925);
  }
  
  private void finViews()
  {
    AppMethodBeat.i(95926);
    this.mTvPosType = ((TextView)findViewById(R.id.tv_pos_type));
    this.mIvPos = ((ImageView)findViewById(R.id.iv_pos));
    AppMethodBeat.o(95926);
  }
  
  public void setData(String posType, int imageRes)
  {
    AppMethodBeat.i(95927);
    // A null or empty posType leaves the label's current text, while the icon is replaced on every
    // call.
    if (!TextUtils.isEmpty(posType)) {
      this.mTvPosType.setText(posType);
    }
    this.mIvPos.setImageResource(imageRes);
    AppMethodBeat.o(95927);
  }
}
