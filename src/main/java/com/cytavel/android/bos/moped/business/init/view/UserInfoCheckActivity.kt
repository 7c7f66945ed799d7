/*
 * Screen that checks the user's info every time it resumes by asking its presenter to load it. The
 * presenter answers through two callbacks: showNextDialog shows a confirm dialog that cannot be
 * cancelled, and complete dismisses any showing dialog and closes the screen. The presenter is
 * created lazily on the first resume and is given this activity as both its context and its view.
 */
package com.cytavel.android.bos.moped.business.init.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.init.usercheck.contract.UserInfoCheckContract
import com.cytavel.android.bos.moped.business.init.usercheck.presenter.UserInfoCheckPresenter
import com.cytavel.android.bos.moped.business.init.view.dialog.ConfirmDialog
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.LazyThreadSafetyMode

class UserInfoCheckActivity : BaseBackActivity(), UserInfoCheckContract.View {

  companion object {

    fun open(context: Context) {
      AppMethodBeat.i(55794);
      context.startActivity(Intent(context, UserInfoCheckActivity::class.java));
      AppMethodBeat.o(55794);
    }

  }

  /**
   * Lifecycle methods run on the main thread, so the lazy value is built without locking on the
   * first onResume.
   */
  private val presenter: UserInfoCheckPresenter by lazy(LazyThreadSafetyMode.NONE) {
    AppMethodBeat.i(55796);
    UserInfoCheckPresenter(this, this).apply {
      AppMethodBeat.o(55796);
    }
  }

  override fun getContentView(): Int {
    return -1
  }

  override fun onResume() {
    AppMethodBeat.i(55799);
    super.onResume()
    // This runs on every resume, so coming back to this screen runs the check again.
    presenter.loadUserInfo()
    AppMethodBeat.o(55799);
  }

  override fun complete() {
    AppMethodBeat.i(55800);
    // Only the first fragment is checked, and it is dismissed only if it is a DialogFragment
    // before the activity finishes.
    supportFragmentManager.fragments.apply {
      if (isNotEmpty() && this[0] is DialogFragment) {
        (this[0] as DialogFragment).dismiss()
      }
    }
    finish()
    AppMethodBeat.o(55800);
  }

  override fun showNextDialog(title: String?, content: String?, btnText: String, confirmClick: () -> Unit) {
    AppMethodBeat.i(55801);
    supportFragmentManager.fragments.apply {
      // A dialog is added only when no fragment is attached, so a resume while a dialog is already
      // up adds no second one. In that case this call, including its confirmClick, is dropped.
      if (isEmpty()) {
        ConfirmDialog().apply {
          // Since the dialog cannot be cancelled, its button is the only way to close it, and that
          // button runs confirmClick.
          isCancelable = false
          confirmOnClick = confirmClick
          arguments = Bundle().apply {
            putString(ConfirmDialog.KEY_TITLE, title)
            putString(ConfirmDialog.KEY_CONTENT, content)
            putString(ConfirmDialog.KEY_BTN_TEXT, btnText)
          }
          show(supportFragmentManager, ConfirmDialog::class.java.simpleName)
        }
      }
    }
    AppMethodBeat.o(55801);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus);
  }

  /**
   * This override is empty and does not call super, so the back key does nothing and the screen
   * closes only through complete().
   */
  override fun onBackPressed() {
  }

}
