/*
 * A CoordinatorLayout behavior that places its child, which must be a LinearLayout, at the
 * parent's bottom-right corner, inset by the child's right and bottom margins. onLayoutChild casts
 * the child and delegates to layoutFilterButton. That method uses the child's already measured
 * size and returns true, which tells the parent that this behavior has placed the child.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleBatterOrderFilterButtonBehavior
  extends CoordinatorLayout.Behavior
{
  public EVehicleBatterOrderFilterButtonBehavior() {}
  
  public EVehicleBatterOrderFilterButtonBehavior(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  // Pins the button to the parent's bottom-right corner, minus its margins.
  public boolean layoutFilterButton(CoordinatorLayout paramCoordinatorLayout, LinearLayout paramLinearLayout, int paramInt)
  {
    AppMethodBeat.i(128400);
    CoordinatorLayout.LayoutParams localLayoutParams = (CoordinatorLayout.LayoutParams)paramLinearLayout.getLayoutParams();
    // Example: parent width 1080, measured width 200 and right margin 16 give left 864 and
    // right 1064.
    paramInt = paramCoordinatorLayout.getWidth() - paramLinearLayout.getMeasuredWidth() - localLayoutParams.rightMargin;
    // Same calculation vertically: parent height 1920, measured height 120 and bottom margin 24
    // give top 1776 and bottom 1896.
    int i = paramCoordinatorLayout.getHeight() - paramLinearLayout.getMeasuredHeight() - localLayoutParams.bottomMargin;
    paramLinearLayout.layout(paramInt, i, paramLinearLayout.getMeasuredWidth() + paramInt, paramLinearLayout.getMeasuredHeight() + i);
    AppMethodBeat.o(128400);
    return true;
  }
  
  @Override
  public boolean onLayoutChild(CoordinatorLayout paramCoordinatorLayout, View paramView, int paramInt)
  {
    AppMethodBeat.i(128401);
    // The cast throws ClassCastException if the behavior is attached to a view that is not a
    // LinearLayout; the layout direction argument is passed on but not used.
    boolean bool = layoutFilterButton(paramCoordinatorLayout, (LinearLayout)paramView, paramInt);
    AppMethodBeat.o(128401);
    return bool;
  }
}
