/*
 * Binds CheckVerifiCodeActivity's single view field to its layout and clears it again on unbind.
 * No listeners are attached here. unbind works once, because it nulls target before the field is
 * cleared, so a repeat call throws.
 */
package abandoned.bankcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckVerifiCodeActivity_ViewBinding implements Unbinder {
    private CheckVerifiCodeActivity target;

    @UiThread
    public CheckVerifiCodeActivity_ViewBinding(CheckVerifiCodeActivity target, View source) {
        AppMethodBeat.i(39785);
        this.target = target;

        // Fails with the field name in the message if the layout lacks the view or it is not a
        // CheckVerifiCodeView.
        target.mCheckVerifiView = Utils.findRequiredViewAsType(source, R.id.check_verifi_view, "field 'mCheckVerifiView'", CheckVerifiCodeView.class);
        AppMethodBeat.o(39785);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(39786);
        CheckVerifiCodeActivity target = this.target;
        if (target == null) {
            // The trace exit is recorded before the throw to keep the enter and exit calls paired.
            AppMethodBeat.o(39786);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCheckVerifiView = null;
        AppMethodBeat.o(39786);
    }
}
