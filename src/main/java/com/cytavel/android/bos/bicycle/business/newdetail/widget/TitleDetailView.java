/*
 * A compound view that shows a title line and a message line from one inflated layout;
 * setTitleMessage writes both texts at once. Every constructor chains into the three-argument one,
 * which inflates the layout and keeps the two text views for later use.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TitleDetailView
  extends FrameLayout
{
  private TextView msgView;
  private TextView titleView;
  
  public TitleDetailView(@NonNull Context paramContext)
  {
    // Chaining ensures initView runs once, whichever constructor the view is created with.
    this(paramContext, null);
  }
  
  public TitleDetailView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public TitleDetailView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    AppMethodBeat.i(84443);
    initView(paramContext, paramAttributeSet, paramInt);
    AppMethodBeat.o(84443);
  }
  
  private void initView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    AppMethodBeat.i(84444);
    // Inflating with this as the root attaches the layout's children to this FrameLayout and
    // returns this, so the lookups below search those inflated children.
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.business_bicycle_view_title_detail, this);
    // The ids must exist in the layout as TextViews; otherwise the cast fails or the field stays
    // null and setTitleMessage fails later.
    this.titleView = ((TextView)localView.findViewById(R.id.tv_title));
    this.msgView = ((TextView)localView.findViewById(R.id.tv_msg));
    AppMethodBeat.o(84444);
  }
  
  public void setTitleMessage(String paramString1, String paramString2)
  {
    AppMethodBeat.i(84445);
    // Both texts are replaced on each call; there is no method here to change only one of them.
    this.titleView.setText(paramString1);
    this.msgView.setText(paramString2);
    AppMethodBeat.o(84445);
  }
}
