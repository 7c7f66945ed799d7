/*
 * Provides a tab-like switch button: it inflates business_scenic_switch_btn into itself and then
 * drives that layout's title, sub_title and bottom_line children. XML attributes from the
 * TopSwitchBtn styleable set the starting title and subtitle; callers can change them later
 * through the setters. setActive swaps both text colours and the line's visibility but stores no
 * state, so the caller tracks which button is active. Every method finds its child views by id on
 * each call, so the inflated layout must contain all three ids.
 */
package com.cytavel.android.bos.scenicspot.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.h.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedSwitchBtn extends LinearLayout {

  public MopedSwitchBtn(Context context) {
    super(context);
    AppMethodBeat.i(3808);
    // With no attributes, the title and subtitle keep whatever the layout defines.
    initView(context, null);
    AppMethodBeat.o(3808);
  }

  public MopedSwitchBtn(Context context, AttributeSet attrs) {
    super(context, attrs);
    AppMethodBeat.i(3809);
    initView(context, attrs);
    AppMethodBeat.o(3809);
  }

  private void initView(Context context, AttributeSet attrs) {
    AppMethodBeat.i(3810);
    // Passing this as root attaches the layout's views directly as children of this LinearLayout.
    LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_switch_btn, this);
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs,
          AppResources.style.TopSwitchBtn);
      // getString gives null for an unset attribute, which setSubTitle turns into a hidden
      // subtitle.
      setTitle(array.getString(AppResources.style.TopSwitchBtn_switch_title));
      setSubTitle(array.getString(AppResources.style.TopSwitchBtn_switch_sub_title));
      // The array is returned to the system here and must not be read afterwards.
      array.recycle();
    }
    AppMethodBeat.o(3810);
  }

  public void setActive(boolean active) {
    AppMethodBeat.i(3813);
    TextView subTitleView;
    Resources resources;
    int colorRes;
    if (active) {
      // The inactive branch uses INVISIBLE, so the line keeps its space and the
      // button's height does not change.
      findViewById(AppResources.id2.bottom_line).setVisibility(View.VISIBLE);
      ((TextView) findViewById(AppResources.id2.title))
          .setTextColor(getResources().getColor(AppResources.color.color_B));
      subTitleView = (TextView) findViewById(AppResources.id2.sub_title);
      resources = getResources();
      colorRes = AppResources.color.color_B;
    } else {
      findViewById(AppResources.id2.bottom_line).setVisibility(View.INVISIBLE);
      ((TextView) findViewById(AppResources.id2.title))
          .setTextColor(getResources().getColor(AppResources.color.color_M));
      subTitleView = (TextView) findViewById(AppResources.id2.sub_title);
      resources = getResources();
      colorRes = AppResources.color.color_M;
    }
    // The subtitle shares the title's colour in both states.
    subTitleView.setTextColor(resources.getColor(colorRes));
    AppMethodBeat.o(3813);
  }

  public void setSubTitle(String subTitle) {
    AppMethodBeat.i(3812);
    // A null or empty subtitle hides the view so it takes no space; its old text is
    // left in place.
    if (TextUtils.isEmpty(subTitle)) {
      findViewById(AppResources.id2.sub_title).setVisibility(View.GONE);
    } else {
      findViewById(AppResources.id2.sub_title).setVisibility(View.VISIBLE);
      ((TextView) findViewById(AppResources.id2.sub_title)).setText(subTitle);
    }
    AppMethodBeat.o(3812);
  }

  public void setTitle(String title) {
    AppMethodBeat.i(3811);
    ((TextView) findViewById(AppResources.id2.title)).setText(title);
    AppMethodBeat.o(3811);
  }
}
