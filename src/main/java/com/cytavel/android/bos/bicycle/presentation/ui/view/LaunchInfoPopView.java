/*
 * A FrameLayout that inflates a pop-up layout into itself and shows, in one TextView, either a
 * single count or two numbers formatted through a string resource.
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

public class LaunchInfoPopView
  extends FrameLayout
{
  @BindView(2131429351)
  TextView launchInfo;
  
  public LaunchInfoPopView(@NonNull Context context)
  {
    this(context, null);
  }
  
  public LaunchInfoPopView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95694);
    LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_launch_info_pop, this);
    // Must follow inflate, because binding looks up the TextView among this view's children and
    // throws if it is not yet there.
    ButterKnife.bind(this);
    AppMethodBeat.o(95694);
  }
  
  public void setData(int count)
  {
    AppMethodBeat.i(95696);
    // String.valueOf shows just the digits, whereas passing the int straight to setText would
    // treat it as a resource id.
    this.launchInfo.setText(String.valueOf(count));
    AppMethodBeat.o(95696);
  }
  
  public void setData(int first, int second)
  {
    AppMethodBeat.i(95695);
    // The two numbers fill the resource string's two format arguments in the order given.
    this.launchInfo.setText(getContext().getString(R.string.info_launch_site_pop, new Object[] { Integer.valueOf(first), Integer.valueOf(second) }));
    AppMethodBeat.o(95695);
  }
}
