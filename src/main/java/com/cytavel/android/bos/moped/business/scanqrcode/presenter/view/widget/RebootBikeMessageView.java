/*
 * Compound FrameLayout that inflates a message layout into itself and shows a text line with an
 * optional status icon, a container background and a text color. Every constructor chains down to
 * the three-argument one, which inflates and binds the layout once. setContent then fills the
 * three bound views from resource ids, so it can be called again on the same view to change the
 * message.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.view.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView
  extends FrameLayout
{
  /**
   * These fields are set when ButterKnife.bind runs in init, and the generated binding's unbind
   * sets them back to null.
   */
  @BindView(2131428071)
  ImageView mIvStatus;
  @BindView(2131428259)
  LinearLayout mLLContainer;
  @BindView(2131429235)
  TextView mTvContent;
  
  public RebootBikeMessageView(@NonNull Context paramContext)
  {
    // A null attribute set is passed down the chain so that every constructor ends in init.
    this(paramContext, null);
  }
  
  public RebootBikeMessageView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public RebootBikeMessageView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    AppMethodBeat.i(46317);
    init(paramContext);
    AppMethodBeat.o(46317);
  }
  
  private void init(Context paramContext)
  {
    AppMethodBeat.i(46318);
    // Passing this as the root attaches the inflated children to this FrameLayout, and bind then
    // looks up the three fields within them.
    ButterKnife.bind(this, LayoutInflater.from(paramContext).inflate(R.layout.business_moped_view_bike_reboot_msg, this));
    AppMethodBeat.o(46318);
  }
  
  /**
   * The arguments are resource ids for the text, icon, background and text color. For example,
   * setContent(msg, 0, 0, 0) hides the icon and uses the default background and default color.
   */
  public void setContent(@StringRes int paramInt1, @DrawableRes int paramInt2, @DrawableRes int paramInt3, @ColorRes int paramInt4)
  {
    AppMethodBeat.i(46319);
    // A zero icon id hides the icon instead of loading resource 0.
    if (paramInt2 == 0)
    {
      this.mIvStatus.setVisibility(View.GONE);
    }
    else
    {
      // A reused view must be shown again after an earlier zero hid it.
      this.mIvStatus.setVisibility(View.VISIBLE);
      this.mIvStatus.setImageResource(paramInt2);
    }
    // A zero resource id falls back to the default background and text color
    if (paramInt3 == 0) {
      paramInt3 = R.drawable.business_moped_shape_bg_w_m_radius_5;
    }
    this.mLLContainer.setBackgroundResource(paramInt3);
    if (paramInt4 == 0) {
      paramInt4 = R.color.color_M;
    }
    // getColor converts the color resource id into a color value, because setTextColor expects a
    // color, not an id.
    this.mTvContent.setTextColor(getResources().getColor(paramInt4));
    this.mTvContent.setText(paramInt1);
    AppMethodBeat.o(46319);
  }
}
