/*
 * Wires UserCenterActivity's views for ButterKnife. The constructor finds each view by id under
 * the root view and stores it in the activity's fields. It also attaches click listeners that call
 * openUserInfo and close. unbind undoes this, and the binder keeps its own references to the two
 * clickable views so it can detach their listeners after clearing the activity fields.
 */
package com.cytavel.android.bos.user.business.usercenter.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  private View nicknameContainerView;

  private View backButtonView;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(101819);
    AppMethodBeat.o(101819);
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    AppMethodBeat.i(101820);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_center_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNicknameTextView = Utils.findRequiredViewAsType(source, R.id.user_center_nickname, "field 'mNicknameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_center_nickname_container, "field 'mNickNameContainer' and method 'openUserInfo'");
    target.mNickNameContainer = view;
    nicknameContainerView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens the info
    // page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(101817);
        target.openUserInfo();
        AppMethodBeat.o(101817);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_center_back, "field 'mBack' and method 'close'");
    target.mBack = view;
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(101818);
        target.close();
        AppMethodBeat.o(101818);
      }
    });
    AppMethodBeat.o(101820);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(101821);
    // A second unbind finds target already null and throws instead of clearing twice.
    UserCenterActivity target = this.target;
    if (target == null) {
        IllegalStateException exp = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(101821);
        throw exp;
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mNicknameTextView = null;
    target.mNickNameContainer = null;
    target.mBack = null;

    // Detaches the listeners, because each anonymous listener holds the activity through target.
    nicknameContainerView.setOnClickListener(null);
    nicknameContainerView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    AppMethodBeat.o(101821);
  }
}
