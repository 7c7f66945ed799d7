/*
 * Passes notice text from the presenter to its view and drops the view callback when the presenter
 * is destroyed.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.NoticeView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WebPresenterImpl
  extends AbstractPresenter
  implements NoticeView
{
  NoticeView.NoticeCallback callback;
  
  public WebPresenterImpl(Context paramContext, NoticeView.NoticeCallback paramNoticeCallback)
  {
    super(paramContext, paramNoticeCallback);
    this.callback = paramNoticeCallback;
  }
  
  @Override
  public void onDestroy()
  {
    AppMethodBeat.i(89319);
    super.onDestroy();
    // Clearing the callback releases the view; showNotice must not be called after this, because
    // it uses the callback without a null check.
    this.callback = null;
    AppMethodBeat.o(89319);
  }
  
  @Override
  public void showNotice(String paramString)
  {
    AppMethodBeat.i(89318);
    this.callback.onNotice(paramString);
    AppMethodBeat.o(89318);
  }
}
