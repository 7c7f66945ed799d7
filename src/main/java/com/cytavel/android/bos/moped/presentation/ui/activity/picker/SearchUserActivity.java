/*
 * Shows a search box pinned to the top of the screen for looking up a user, and displays the
 * result in a name label. launchForResult passes the caller's key, which init shows as the screen
 * title. init then binds the views and creates a UserPhonePresenter with this activity as its
 * view. Each button forwards one call to the presenter, and showKeyValue, part of the view
 * contract, fills the name label.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.presentation.monitor.user.UserPhonePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.settings.SettingsContract;
import com.cytavel.mopedmaintain.R;

public class SearchUserActivity extends BaseBackActivity implements SettingsContract.SettingsView {

    @BindView(R.id.input_text)
    EditText inputTextET;

    @BindView(R.id.name)
    TextView nameTV;

    /**
     * Created in init with this activity as both context and view; every click handler calls it.
     */
    private SettingsContract presenter;

    /**
     * Applies the same full-width, top-anchored, unpadded window layout as the filter screen.
     */
    private void initWindow() {
        Window window = getWindow();
        //消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }

    /**
     * The key travels in the "title" extra, which init reads back and passes to setTitle.
     */
    public static void launchForResult(Activity activity, String key, int reqCode) {
        Intent intent = new Intent(activity, SearchUserActivity.class);
        intent.putExtra("title", key);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public void showKeyValue(String keyValue, String value) {
        // An empty or null name shows the empty-user message in color_R3; otherwise the message is
        // formatted with the name and the second value and shown in green.
        if (TextUtils.isEmpty(keyValue)) {
            nameTV.setText(getString(R.string.info_user_name_empty));
            nameTV.setTextColor(getResources().getColor(R.color.color_R3));
        } else {
            nameTV.setText(getString(R.string.info_user_name, keyValue, value));
            nameTV.setTextColor(getResources().getColor(R.color.color_green));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_search_user;
    }

    @Override
    protected void init() {
        super.init();
        initWindow();
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        presenter = new UserPhonePresenter(this, this);
    }

    @OnClick(R.id.search)
    public void onSearchClick() {
        // The raw text is sent untrimmed.
        presenter.onSettingChanged(inputTextET.getText().toString());
    }

    @OnClick(R.id.cancel)
    public void onCancelClick() {
        presenter.onSave();
    }

    @OnClick(R.id.confirm)
    public void onConfirmClick() {
        presenter.onCancel();
    }

}
