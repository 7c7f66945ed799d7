/*
 * Lets the user look up a user by typed text, in a full-width strip pinned to the top of the
 * window. Button clicks go to a SearchUserPresenter, which reports the result back through
 * showUserInfo. init sizes the window, binds views, sets the title from the "title" intent extra
 * and only then creates the presenter, so the click handlers work only after init has run.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.searchuser.presenter.SearchUserContract;
import com.cytavel.android.bos.scenicspot.business.searchuser.presenter.SearchUserPresenter;
import com.cytavel.res.R;
import com.cytavel.res.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserActivity extends BaseBackActivity implements SearchUserContract.SearchUserDisplay {

    @BindView(R2.id.input_text)
    EditText inputTextET;
    @BindView(R2.id.name)
    TextView nameTV;

    private SearchUserContract presenter;

    private void setupWindow(){
        Window window = getWindow();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_search_user;
    }

    @Override
    protected void init() {
        super.init();

        setupWindow();

        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));

        // The click handlers below all dereference this field.
        presenter = new SearchUserPresenter(this, this);
    }

    @OnClick(R2.id.search)
    public void onSearchClick(){
        // Sends the raw text unchanged, which may be empty or contain spaces.
        presenter.search(inputTextET.getText().toString());
    }

    @OnClick(R2.id.cancel)
    public void onCancelClick(){
        presenter.close();
    }

    @OnClick(R2.id.confirm)
    public void onConfirmClick(){
        presenter.confirm();
    }

    @Override
    public void showUserInfo(String guid, String name) {
        // A null or empty guid shows the "empty" message in the R3 colour; otherwise the name
        // string is formatted with guid and name and shown in green.
        if (TextUtils.isEmpty(guid)){
            nameTV.setText(getString(R.string.business_scenic_info_user_name_empty));
            nameTV.setTextColor(getResources().getColor(R.color.color_R3));
        }else{
            nameTV.setText(getString(R.string.business_scenic_info_user_name, guid, name));
            nameTV.setTextColor(getResources().getColor(R.color.color_green));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace tool after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
