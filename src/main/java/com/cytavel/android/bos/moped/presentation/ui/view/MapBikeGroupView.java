/*
 * Shows a group count in a single TextView, which every constructor inflates from a layout and
 * binds through ButterKnife. Callers then set the text, and the TextView's background and text
 * color.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapBikeGroupView
  extends LinearLayout
{
  /**
   * Filled by ButterKnife.bind in init, which every constructor calls, so the setters can rely on
   * it being set.
   */
  @BindView(2131427854)
  TextView groupTV;
  
  public MapBikeGroupView(Context context)
  {
    super(context);
    AppMethodBeat.i(54221);
    init(context);
    AppMethodBeat.o(54221);
  }
  
  public MapBikeGroupView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(54222);
    init(context);
    AppMethodBeat.o(54222);
  }
  
  public MapBikeGroupView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(54223);
    init(context);
    AppMethodBeat.o(54223);
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(54224);
    // Inflating with this as root adds the layout's views to this LinearLayout and returns this,
    // so bind searches this view's own children.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_map_bike_group, this));
    AppMethodBeat.o(54224);
  }
  
  public void setGroupCount(String groupCount)
  {
    AppMethodBeat.i(54225);
    TextView textView = groupTV;
    // Null becomes an empty string, so a missing count clears the text.
    if (groupCount == null) {
      groupCount = "";
    }
    textView.setText(groupCount);
    AppMethodBeat.o(54225);
  }
  
  /**
   * backgroundRes is a drawable resource id, while textColor is a resolved color value rather than
   * a color resource id.
   */
  public void setGroupCountViewStyle(@DrawableRes int backgroundRes, @ColorInt int textColor)
  {
    AppMethodBeat.i(54226);
    groupTV.setBackgroundResource(backgroundRes);
    groupTV.setTextColor(textColor);
    AppMethodBeat.o(54226);
  }
}
