/*
 * Builds a view with three text lines and left, right and top images, and fills it through
 * setTexts. It can turn itself into an AMap BitmapDescriptor for use as a marker icon. setTexts
 * returns this, so a caller can chain it straight into getBitmap. The getters hand out the child
 * views for further changes.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.scenicspot.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastPositionView
  extends LinearLayout
{
  ImageView leftImage;
  ImageView rightImage;
  ImageView topImage;
  TextView text1;
  TextView text2;
  TextView text3;
  
  public LastPositionView(Context context)
  {
    super(context);
    AppMethodBeat.i(1798);
    initViews(context);
    AppMethodBeat.o(1798);
  }
  
  private void initViews(Context context)
  {
    AppMethodBeat.i(1799);
    // The layout is inflated into this view, so the lookups below find the children on this view.
    LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_lastorder_position, this);
    this.leftImage = ((ImageView)findViewById(AppResources.id.left_img));
    this.rightImage = ((ImageView)findViewById(AppResources.id.right_img));
    this.topImage = ((ImageView)findViewById(AppResources.id.top_img));
    this.text1 = ((TextView)findViewById(AppResources.id.tv_1));
    this.text2 = ((TextView)findViewById(AppResources.id.tv_2));
    this.text3 = ((TextView)findViewById(AppResources.id.tv_3));
    AppMethodBeat.o(1799);
  }
  
  public LastPositionView setTexts(String firstText, String secondText, String thirdText, boolean showRight)
  {
    AppMethodBeat.i(1800);
    TextView textView = this.text1;
    // Null texts become empty strings, so a missing line shows blank.
    if (firstText == null) {
      firstText = "";
    }
    textView.setText(firstText);
    textView = this.text2;
    if (secondText == null) {
      secondText = "";
    }
    textView.setText(secondText);
    textView = this.text3;
    if (thirdText == null) {
      thirdText = "";
    }
    textView.setText(thirdText);
    // The top image is hidden on every setTexts call; a caller that wants it must show it through
    // getTopImageView afterward.
    this.topImage.setVisibility(View.GONE);
    // Exactly one side image shows: the right one when showRight is true, the left one otherwise.
    this.leftImage.setVisibility(showRight ? View.GONE : View.VISIBLE);
    this.rightImage.setVisibility(showRight ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(1800);
    return this;
  }
  
  public BitmapDescriptor getBitmap()
  {
    AppMethodBeat.i(1801);
    // fromView renders the view's current state, so set the texts and image visibility before
    // calling this.
    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(this);
    AppMethodBeat.o(1801);
    return descriptor;
  }
  
  public ImageView getLeftImageView()
  {
    return this.leftImage;
  }
  
  public ImageView getRightImageView()
  {
    return this.rightImage;
  }
  
  public ImageView getTopImageView()
  {
    return this.topImage;
  }
  
  public TextView getTv1()
  {
    return this.text1;
  }
  
  public TextView getTv2()
  {
    return this.text2;
  }
  
  public TextView getTv3()
  {
    return this.text3;
  }
}
