/*
 * Screen where the user types free-text feedback and sends it to a NoticeContract presenter. init
 * binds the views, sets up the top-bar right action and disables the on-screen commit button.
 * After a short delay it focuses the input and toggles the soft keyboard. The top-bar action and
 * the commit button both end in commit(), which shows a toast for empty text and otherwise passes
 * the text to the presenter. The after-text-changed handler keeps the commit button enabled only
 * while the input holds text.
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

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.setting.OpinionFeedbackPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog.NoticeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.bicyclemaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpinionFeedbackActivity extends BaseBackActivity implements NoticeContract.NoticeView, TopBar.OnRightActionClickListener {

    @BindView(R2.id.et_input)
    EditText inputEt;
    @BindView(R2.id.tv_commit)
    TextView commitBtn;
    /**
     * Created at the end of init and used by commit(); it receives this activity as its view.
     */
    private NoticeContract presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_opinion_feedback;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93825);
        super.init();
        ButterKnife.bind(this);

        topBar.setRightAction(R.string.commit);
        topBar.setRightActionColor(R.color.color_009ff0);
        topBar.setOnRightActionClickListener(this);
        // Starts disabled because the input begins empty; onSearchTelNumberTextChange enables it
        // once text appears.
        commitBtn.setEnabled(false);

        // Posted on the input view with a 200 ms delay, so the focus request and keyboard toggle
        // run on the UI thread after init has returned.
        inputEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93824);
                inputEt.requestFocus();
                SystemUtils.toggleSoftInput(OpinionFeedbackActivity.this);
                AppMethodBeat.o(93824);
            }
        }, 200);

        presenter = new OpinionFeedbackPresenterImpl(this, this);
        AppMethodBeat.o(93825);
    }

    /**
     * Reached from the button click and from onAction. The top-bar action ignores the button's
     * enabled state, so the empty check here is what stops an empty submission.
     */
    @OnClick(R2.id.tv_commit)
    void commit() {
        AppMethodBeat.i(93826);
        String text = inputEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            toast(R.string.msg_please_input);
        } else {
            presenter.showNotice(text);
        }
        AppMethodBeat.o(93826);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(93827);
        commit();
        AppMethodBeat.o(93827);
    }

    /**
     * Runs after every edit. For example, deleting the last character leaves an empty string and
     * disables the commit button again.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R2.id.et_input)
    public void onSearchTelNumberTextChange(Editable s) {
        AppMethodBeat.i(93828);
        commitBtn.setEnabled(!TextUtils.isEmpty(inputEt.getText().toString()));
        AppMethodBeat.o(93828);
    }

    /**
     * Passes window focus changes to the tracing library after the framework has handled them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
