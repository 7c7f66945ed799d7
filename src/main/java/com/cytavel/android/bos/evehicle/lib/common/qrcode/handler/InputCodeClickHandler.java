/*
 * Opens the manual code input screen through InputCodeLauncher when the input-number button is
 * clicked, passing defaultCode and inputType. Every constructor also subscribes to the code event
 * of the activity-scoped InputCodeViewModel, so codes published there reach the listener. The
 * subscription is tied to the activity's lifecycle and is removed when the activity is destroyed.
 * Building two handlers on one activity registers two observers, and each one forwards every code.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.handler;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeLauncher;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.InputNumberClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeClickHandler implements InputNumberClickListener {
    private FragmentActivity activity;
    public String defaultCode;
    /**
     * Stays at -1 when the three-argument constructor is used, and is passed to the launcher
     * unchanged.
     */
    private int inputType = -1;
    private InputCodeListener listener;

    public interface InputCodeListener {
        void onCodeInput(String str);
    }

    public InputCodeClickHandler(FragmentActivity fragmentActivity, InputCodeListener inputCodeListener) {
        // Uses an empty default code.
        this(fragmentActivity, inputCodeListener, "");
    }

    public InputCodeClickHandler(FragmentActivity fragmentActivity, InputCodeListener inputCodeListener, String str, int i) {
        AppMethodBeat.i(101070);
        this.activity = fragmentActivity;
        this.defaultCode = str;
        this.listener = inputCodeListener;
        this.inputType = i;
        // LiveData.observe must be called on the main thread, so these constructors must run there
        // too.
        observeInput();
        AppMethodBeat.o(101070);
    }

    public InputCodeClickHandler(FragmentActivity fragmentActivity, InputCodeListener inputCodeListener, String str) {
        AppMethodBeat.i(101069);
        this.activity = fragmentActivity;
        this.defaultCode = str;
        this.listener = inputCodeListener;
        observeInput();
        AppMethodBeat.o(101069);
    }

    // Forwards codes entered on the input screen to the listener
    private void observeInput() {
        AppMethodBeat.i(101071);
        // ViewModelProviders.of(activity) returns one instance per activity, so anything using the
        // same activity shares this code event. Events are delivered only while the activity is at
        // least started.
        ViewModelProviders.of(this.activity).get(InputCodeViewModel.class).getCodeEvent().observe(this.activity, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String str) {
                AppMethodBeat.i(101067);
                // With no listener, the entered code is dropped.
                if (InputCodeClickHandler.this.listener == null) {
                    AppMethodBeat.o(101067);
                    return;
                }
                InputCodeClickHandler.this.listener.onCodeInput(str);
                AppMethodBeat.o(101067);
            }
        });
        AppMethodBeat.o(101071);
    }

    @Override
    public void onInputNumberClick(View view) {
        AppMethodBeat.i(101072);
        if (this.activity == null) {
            AppMethodBeat.o(101072);
            return;
        }
        // Uses the stored defaultCode and inputType, with the third argument fixed to false.
        InputCodeLauncher.showInputCodeWithCount(this.activity, this.defaultCode, false, this.inputType);
        AppMethodBeat.o(101072);
    }
}
