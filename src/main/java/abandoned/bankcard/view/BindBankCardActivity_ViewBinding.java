/*
 * Connects BindBankCardActivity's three fields to views in its layout, and sends taps on the
 * position and bind views to choiceBankPos and bindBankCard. The constructor keeps both clickable
 * views so that unbind can detach their listeners and null the fields. unbind works once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package abandoned.bankcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity target;

    private View view1;
    private View view2;

    @UiThread
    public BindBankCardActivity_ViewBinding(BindBankCardActivity target, View source) {
        AppMethodBeat.i(39776);
        this.target = target;

        View view;
        // The description string names the field, so a failed lookup of a missing id reports which
        // binding broke.
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
        // One lookup serves both the mBankPos field and the click handler, which is why the
        // message names the field and the method together.
        view = Utils.findRequiredView(source, R.id.bank_pos, "field 'mBankPos' and method 'choiceBankPos'");
        target.mBankPos = Utils.castView(view, R.id.bank_pos, "field 'mBankPos'", TextView.class);
        view1 = view;
        // A debouncing listener, so rapid repeat taps do not both reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(39774);
                target.choiceBankPos();
                AppMethodBeat.o(39774);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'bindBankCard'");
        target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(39775);
                target.bindBankCard();
                AppMethodBeat.o(39775);
            }
        });
        AppMethodBeat.o(39776);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(39777);
        BindBankCardActivity target = this.target;
        if (target == null) {
            // The trace exit is recorded before throwing so the enter and exit calls stay paired.
            AppMethodBeat.o(39777);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest means any later unbind hits the throw above.
        this.target = null;

        target.mBankName = null;
        target.mBankPos = null;
        target.mTvBind = null;

        // Removing the listeners drops their reference to the activity through the captured
        // target.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        AppMethodBeat.o(39777);
    }
}
