/*
 * Toolbar whose title text goes to a child TextView with id tv_toolbar_title, looked up once
 * inflation finishes, instead of the Toolbar's built-in title.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CenterTitleToolbar extends Toolbar {

  private TextView titleView;

  public CenterTitleToolbar(Context context) {
    super(context);
  }

  public CenterTitleToolbar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TextView getTitleView() {
    return titleView;
  }

  @Override
  protected void onFinishInflate() {
    AppMethodBeat.i(102651);
    super.onFinishInflate();
    titleView = (TextView) findViewById(ResourceIds.id.tv_toolbar_title);
    AppMethodBeat.o(102651);
  }

  /**
   * Skips super, so the built-in title stays unset; calls before inflation finishes, or with no
   * such child, do nothing.
   */
  @Override
  public void setTitle(CharSequence title) {
    AppMethodBeat.i(102652);
    if (titleView != null) {
      titleView.setText(title);
    }
    AppMethodBeat.o(102652);
  }
}
