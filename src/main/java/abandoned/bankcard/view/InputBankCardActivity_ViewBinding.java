/*
 * Binds the bank card activity's views to its fields and routes taps on three views to its click
 * methods, finding each view by id in the given source view. The constructor fills the fields and
 * keeps its own references to the clickable views. unbind then nulls the fields, detaches the
 * listeners and drops those references; a second call throws.
 */
package abandoned.bankcard.view;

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

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks for null here to detect a
     * repeated call.
     */
    private InputBankCardActivity target;
    /**
     * These three are kept only so unbind can remove the listeners set on them; the change and
     * delete views have no activity field at all.
     */
    private View viewChangeBankCard;
    private View viewDeleteBankNo;
    private View viewTvBind;

    @UiThread
    public InputBankCardActivity_ViewBinding(final InputBankCardActivity target, View source) {
        AppMethodBeat.i(39818);
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the member in that error.
        target.mCardOwner = Utils.findRequiredViewAsType(source, R.id.card_owner, "field 'mCardOwner'", TextView.class);
        target.mBankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'mBankNo'", EditText.class);
        // One lookup serves both the mTvBind field and its click handler: the same view is cast
        // for the field and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'verifyBankClick'");
        target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
        this.viewTvBind = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap calls verifyBankClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(39815);
                target.verifyBankClick();
                AppMethodBeat.o(39815);
            }
        });
        target.mNoBindBankCardLay = Utils.findRequiredViewAsType(source, R.id.no_bind_bank_card_lay, "field 'mNoBindBankCardLay'", ConstraintLayout.class);
        target.mBankNameAndType = Utils.findRequiredViewAsType(source, R.id.bank_name_and_type, "field 'mBankNameAndType'", TextView.class);
        target.mBankCardNo = Utils.findRequiredViewAsType(source, R.id.bank_card_no, "field 'mBankCardNo'", TextView.class);
        target.mBankLocation = Utils.findRequiredViewAsType(source, R.id.bank_card_location, "field 'mBankLocation'", TextView.class);
        target.mBindBankCardLay = Utils.findRequiredViewAsType(source, R.id.bind_bank_card_lay, "field 'mBindBankCardLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.change_bank_card, "method 'changeCardClick'");
        this.viewChangeBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(39816);
                target.changeCardClick();
                AppMethodBeat.o(39816);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_bank_no, "method 'deleteCardNoClick'");
        this.viewDeleteBankNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(39817);
                target.deleteCardNoClick();
                AppMethodBeat.o(39817);
            }
        });
        AppMethodBeat.o(39818);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(39819);
        InputBankCardActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mCardOwner = null;
            target.mBankNo = null;
            target.mTvBind = null;
            target.mNoBindBankCardLay = null;
            target.mBankNameAndType = null;
            target.mBankCardNo = null;
            target.mBankLocation = null;
            target.mBindBankCardLay = null;
            // The listeners are cleared because each anonymous listener captures target, and
            // leaving them set would keep the activity reachable from its views.
            this.viewTvBind.setOnClickListener(null);
            this.viewTvBind = null;
            this.viewChangeBankCard.setOnClickListener(null);
            this.viewChangeBankCard = null;
            this.viewDeleteBankNo.setOnClickListener(null);
            this.viewDeleteBankNo = null;
            AppMethodBeat.o(39819);
        } else {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The exit trace call is made before throwing so the entry recorded above still gets a
            // matching exit.
            AppMethodBeat.o(39819);
            throw exception;
        }
    }
}
