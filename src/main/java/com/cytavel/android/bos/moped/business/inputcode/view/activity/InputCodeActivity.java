/*
 * Screen where a bike code is typed into an input group and checked by a presenter chosen from an
 * action code in the launching intent. Static helpers start it with the action code and optional
 * string extras, with or without a result. init binds the views, creates the presenter from the
 * action code and lets it read the intent. After that, input events, button clicks and activity
 * results go to the presenter, which drives the screen back through the view callbacks that set
 * texts, visibility and enabled state.
 */
package com.cytavel.android.bos.moped.business.inputcode.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.moped.business.inputcode.factory.PresenterFactory;
import com.cytavel.android.bos.moped.extension.ExtensionHelper;
import com.cytavel.android.bos.moped.presentation.ui.view.MopedInputGroup;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class InputCodeActivity extends BaseBackActivity implements InputCodeContract.InputCodeView {

    /**
     * Intent extra key for the int action code; init reads it with -1 as the default when it is
     * absent.
     */
    public static final String KEY_ACTION_CODE = "actionCode";

    @BindView(R.id.input_code_group)
    MopedInputGroup mopedInputGroup;
    @BindView(R.id.tv_group_bottom_btn_1)
    TextView groupBottomBtn1;
    @BindView(R.id.info_input_code)
    TextView inputCodeInfoTV;
    @BindView(R.id.action_btn)
    TextView actionBtn;
    @BindView(R.id.msg_error_bike_no)
    TextView msgErrorBikeNoTV;
    @BindView(R.id.tv_qrcode_tip)
    TextView tvQrcodeTip;
    @BindView(R.id.iv_qrcode_tip)
    ImageView ivQrcodeTip;

    /**
     * Chosen by PresenterFactory in init; every input, click and activity result after that is
     * delegated to it.
     */
    private InputCodeContract presenter;

    public static void openActivity(Activity activity, int actionCode, int requestCode) {
        // Each AppMethodBeat.i and o pair brackets a method body for Matrix method tracing, and
        // the two calls are kept matched on every exit path.
        AppMethodBeat.i(44514);
        Intent intent = new Intent(activity, InputCodeActivity.class);
        intent.putExtra(KEY_ACTION_CODE, actionCode);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(44514);
    }

    public static void openActivity(Activity activity, int actionCode, int requestCode, String... needParams) {
        AppMethodBeat.i(44516);
        Intent intent = new Intent(activity, InputCodeActivity.class);
        intent.putExtra(KEY_ACTION_CODE, actionCode);
        // extras are passed as key/value pairs
        if (needParams.length > 0 && needParams.length % 2 == 0) {
            for (int index = 0; index < needParams.length; index += 2) {
                intent.putExtra(needParams[index], needParams[index + 1]);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(44516);
    }

    public static void openActivity(Context context, int actionCode) {
        AppMethodBeat.i(44513);
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(KEY_ACTION_CODE, actionCode);
        context.startActivity(intent);
        AppMethodBeat.o(44513);
    }

    public static void openActivity(Context context, int actionCode, String... needParams) {
        AppMethodBeat.i(44515);
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(KEY_ACTION_CODE, actionCode);
        // extras are passed as key/value pairs
        if (needParams.length > 0 && needParams.length % 2 == 0) {
            for (int index = 0; index < needParams.length; index += 2) {
                intent.putExtra(needParams[index], needParams[index + 1]);
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(44515);
    }

    /**
     * Launching and result delivery are left to ExtensionHelper, and this overload sets no action
     * code itself.
     */
    public static void openForResult(FragmentActivity activity, Pair<String, Object>[] pairs, Function2<Integer, Intent, Unit> callback) {
        AppMethodBeat.i(44517);
        ExtensionHelper.startForResult(activity, InputCodeActivity.class, pairs, callback);
        AppMethodBeat.o(44517);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_input_bike_code;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44518);
        super.init();
        // Binding comes first because the listener below and every view callback use the bound
        // fields.
        ButterKnife.bind(this);

        // A missing extra passes -1 to the factory.
        presenter = PresenterFactory.createPresenter(this, this,
                getIntent().getIntExtra(KEY_ACTION_CODE, -1));
        // Lets the chosen presenter read any further extras, such as those added by the
        // openActivity overloads.
        presenter.parseIntent(getIntent());

        mopedInputGroup.setInputListener(new MopedInputGroup.InputListener() {
            @Override
            public void inputChanged() {
                AppMethodBeat.i(44512);
                // Any change to the input calls onReset, so the presenter hears about each edit
                // before a new code is finished and checked.
                presenter.onReset();
                AppMethodBeat.o(44512);
            }

            @Override
            public void inputFinish(String code) {
                AppMethodBeat.i(44511);
                // Reached once the group reports a complete code, which the presenter then checks
                // as a bike number.
                presenter.checkBikeNo(code);
                AppMethodBeat.o(44511);
            }
        });
        AppMethodBeat.o(44518);
    }

    public void onActionTextChanged(String text) {
        AppMethodBeat.i(44519);
        actionBtn.setText(text);
        AppMethodBeat.o(44519);
    }

    @Override
    public void onActionBtnVisibleChanged(boolean visibility) {
        AppMethodBeat.i(44520);
        // false uses GONE, so the button also gives up its layout space instead of leaving a gap.
        actionBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(44520);
    }

    @Override
    public void onTopBarRightActionTextChanged(String text) {
        AppMethodBeat.i(44521);
        setRightAction(text);
        AppMethodBeat.o(44521);
    }

    @Override
    public void onInputBottomBtn1Visible(boolean visibility) {
        AppMethodBeat.i(44522);
        groupBottomBtn1.setVisibility(visibility ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(44522);
    }

    @Override
    public void onInputBottomBtn1TextChanged(String text) {
        AppMethodBeat.i(44523);
        groupBottomBtn1.setText(text);
        AppMethodBeat.o(44523);
    }

    @Override
    public void onInputCodeInfoTextChanged(String text) {
        AppMethodBeat.i(44524);
        // A null text is shown as an empty string, so the previous message is cleared.
        inputCodeInfoTV.setText(null == text ? "" : text);
        AppMethodBeat.o(44524);
    }

    @Override
    public void hideTopTip() {
        AppMethodBeat.i(44525);
        // Hides the QR tip text and image together; nothing in this class shows them again.
        tvQrcodeTip.setVisibility(View.GONE);
        ivQrcodeTip.setVisibility(View.GONE);
        AppMethodBeat.o(44525);
    }

    @OnClick(R.id.tv_group_bottom_btn_1)
    public void clickGroupBottomBtn1() {
        AppMethodBeat.i(44526);
        presenter.onBottomBtn1Click();
        AppMethodBeat.o(44526);
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(44527);
        mopedInputGroup.clear();
        AppMethodBeat.o(44527);
    }

    @OnClick(R.id.action_btn)
    public void onAction() {
        AppMethodBeat.i(44528);
        presenter.onActionClick();
        AppMethodBeat.o(44528);
    }

    @Override
    public void activeInputGroup() {
        AppMethodBeat.i(44529);
        mopedInputGroup.active();
        AppMethodBeat.o(44529);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(44530);
        // The label of this top-bar action is set by the presenter through
        // onTopBarRightActionTextChanged, and its click goes back to the presenter.
        presenter.onTopBarRightActionClick();
        AppMethodBeat.o(44530);
    }

    // 0: show the info text, 1: show the bike number error, 2: enable the action button
    @Override
    public void onUIMessageStateChanged(int messageState) {
        // The three settings are separate checks, so state 2 also hides both texts, and any other
        // value, for example 3, hides both texts and disables the button.
        AppMethodBeat.i(44531);
        inputCodeInfoTV.setVisibility(messageState == 0 ? View.VISIBLE : View.GONE);
        msgErrorBikeNoTV.setVisibility(messageState == 1 ? View.VISIBLE : View.GONE);
        actionBtn.setEnabled(messageState == 2);
        AppMethodBeat.o(44531);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(44532);
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the presenter started come back here and are handed on to it after
        // the base class has seen them.
        presenter.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(44532);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
