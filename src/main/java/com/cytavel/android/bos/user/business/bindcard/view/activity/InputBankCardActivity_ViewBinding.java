/*
 * Butter Knife binding for InputBankCardActivity. It looks up the card-owner, card-number and
 * bank-detail views inside a source view and assigns them to the activity's fields. It also wires
 * three clickable views to verifyBankClick, changeCardClick and deleteCardNoClick, keeping those
 * views in its own fields so unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's view fields are null again. Each method is wrapped in AppMethodBeat
 * i/o trace calls that must stay paired on every exit path.
 */
package com.cytavel.android.bos.user.business.bindcard.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InputBankCardActivity target;
  /**
   * Holds the tv_bind view so unbind can remove its click listener; the next two fields do the
   * same for change_bank_card and delete_bank_no.
   */
  private View view7f0b0142;
  private View view7f0b0044;
  private View view7f0b0058;

  @UiThread
  public InputBankCardActivity_ViewBinding(InputBankCardActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set; the
    // delegating call has to come first, so the trace pair below wraps no work.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(101329);
    AppMethodBeat.o(101329);
  }

  @UiThread
  public InputBankCardActivity_ViewBinding(final InputBankCardActivity target, View source) {
    AppMethodBeat.i(101330);
    this.target = target;
    target.mCardOwner = Utils.findRequiredViewAsType(source, R.id.card_owner, "field 'mCardOwner'", TextView.class);
    target.mBankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'mBankNo'", EditText.class);
    // Looked up without a cast first because the view serves both the mTvBind field and the click
    // handler; the description text ends up in the error if the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'verifyBankClick'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    this.view7f0b0142 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap calls verifyBankClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(101326);
        target.verifyBankClick();
        AppMethodBeat.o(101326);
      }
    });
    target.mNoBindBankCardLay = Utils.findRequiredViewAsType(source, R.id.no_bind_bank_card_lay, "field 'mNoBindBankCardLay'", ConstraintLayout.class);
    target.mBankNameAndType = Utils.findRequiredViewAsType(source, R.id.bank_name_and_type, "field 'mBankNameAndType'", TextView.class);
    target.mBankCardNo = Utils.findRequiredViewAsType(source, R.id.bank_card_no, "field 'mBankCardNo'", TextView.class);
    target.mBankLocation = Utils.findRequiredViewAsType(source, R.id.bank_card_location, "field 'mBankLocation'", TextView.class);
    target.mBindBankCardLay = Utils.findRequiredViewAsType(source, R.id.bind_bank_card_lay, "field 'mBindBankCardLay'", LinearLayout.class);
    // Only a click handler is bound for this id, with no field, so the view is kept solely to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.change_bank_card, "method 'changeCardClick'");
    this.view7f0b0044 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(101327);
        target.changeCardClick();
        AppMethodBeat.o(101327);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_bank_no, "method 'deleteCardNoClick'");
    this.view7f0b0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(101328);
        target.deleteCardNoClick();
        AppMethodBeat.o(101328);
      }
    });
    AppMethodBeat.o(101330);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(101331);
    InputBankCardActivity target = this.target;
    // A second unbind lands here; the exit trace call runs before the throw so the AppMethodBeat
    // pair stays balanced.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(101331);
      throw exception;
    }
    // Cleared before anything else so any later unbind call takes the exception path above.
    this.target = null;
    target.mCardOwner = null;
    target.mBankNo = null;
    target.mTvBind = null;
    target.mNoBindBankCardLay = null;
    target.mBankNameAndType = null;
    target.mBankCardNo = null;
    target.mBankLocation = null;
    target.mBindBankCardLay = null;
    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    this.view7f0b0142.setOnClickListener(null);
    this.view7f0b0142 = null;
    this.view7f0b0044.setOnClickListener(null);
    this.view7f0b0044 = null;
    this.view7f0b0058.setOnClickListener(null);
    this.view7f0b0058 = null;
    AppMethodBeat.o(101331);
  }
}
