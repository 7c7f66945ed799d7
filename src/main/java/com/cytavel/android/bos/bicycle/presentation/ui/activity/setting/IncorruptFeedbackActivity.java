/*
 * Takes free-text feedback in an EditText and passes it to an IncorruptFeedbackPresenterImpl on
 * commit. The commit button starts disabled, and the text watcher enables it only while the input
 * is non-empty. commit checks for empty input again and shows a toast instead of calling the
 * presenter. Shortly after init, the input is focused and the soft keyboard is toggled.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.setting.IncorruptFeedbackPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog.MessageContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IncorruptFeedbackActivity extends BaseBackActivity implements MessageContract.MessageView {
    @BindView(2131429192)
    TextView commitBtn;
    @BindView(2131427651)
    EditText inputEt;
    private MessageContract presenter;

    public IncorruptFeedbackActivity() {
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_incorrupt_feedback;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93817);
        super.init();
        ButterKnife.bind(this);
        // Starts disabled because the field is empty until the first text change re-evaluates it.
        this.commitBtn.setEnabled(false);
        // The 200 ms delay runs the focus request and keyboard toggle after init has returned.
        this.inputEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93816);
                IncorruptFeedbackActivity.this.inputEt.requestFocus();
                SystemUtils.toggleSoftInput(IncorruptFeedbackActivity.this);
                AppMethodBeat.o(93816);
            }
        }, 200L);
        // Created last in init, and commit relies on it being set.
        this.presenter = new IncorruptFeedbackPresenterImpl(this, this);
        AppMethodBeat.o(93817);
    }

    @OnClick({2131429192})
    void commit() {
        AppMethodBeat.i(93818);
        // The text is not trimmed, so whitespace-only input counts as input here and also enables
        // the button.
        String str = this.inputEt.getText().toString();
        if (TextUtils.isEmpty(str)) {
            toast(R.string.msg_please_input);
        } else {
            this.presenter.showMessage(str);
        }
        AppMethodBeat.o(93818);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {2131427651})
    public void onSearchTelNumberTextChange(Editable paramEditable) {
        AppMethodBeat.i(93819);
        TextView localTextView = this.commitBtn;
        boolean bool;
        // Reads the field rather than the Editable argument; after a change both hold the same
        // text.
        if (!TextUtils.isEmpty(this.inputEt.getText().toString())) {
            bool = true;
        } else {
            bool = false;
        }
        localTextView.setEnabled(bool);
        AppMethodBeat.o(93819);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }
}
