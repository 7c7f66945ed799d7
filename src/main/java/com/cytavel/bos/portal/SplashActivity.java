package com.cytavel.bos.portal;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.cytavel.android.bos.comopent.base.BasePlatformActivity;
import com.cytavel.bos.portal.presenter.SplashPresenter;
import com.cytavel.bos.portal.presenter.SplashPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Splash screen that inflates its layout, binds its views and hands app start-up to a
 * SplashPresenterImpl, which reports failures back through showError as a toast.
 */
public class SplashActivity extends BasePlatformActivity implements SplashPresenter.SplashView {

    private SplashPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.portal_activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(81395);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Runs after super.onCreate and ButterKnife.bind, so the layout and bound views already
        // exist when initApp starts; the activity is passed in both argument slots.
        presenter = new SplashPresenterImpl(this,this);
        presenter.initApp();
        AppMethodBeat.o(81395);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showError(String error) {
        AppMethodBeat.i(81396);
        // The presenter's error text is shown as is, with no fallback for null or empty text.
        toast(error);
        AppMethodBeat.o(81396);
    }
}
