/*
 * Looks up bike exceptions by plate or bike number: onExceptionKeyword runs BikeExceptionCommand
 * with this presenter as the callback, and showBikeExceptions passes the returned list straight to
 * the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.impl.api.putin.BikeExceptionCommand;
import com.cytavel.android.bos.bicycle.command.putin.BikeExceptionListCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeException;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.BikeExceptionPresenter;

import java.util.List;

public class TakeBikeFailDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements BikeExceptionListCommand.BikeExceptionListCallback, BikeExceptionPresenter {

    private BikeExceptionView view;
    private int failType;


    public TakeBikeFailDetailPresenterImpl(Context context, int failType, BikeExceptionView view) {
        super(context, view);
        this.failType = failType;
        this.view = view;
    }

    @Override
    public void onExceptionKeyword(String plateNoOrBikeNo) {
        // No loading indicator is shown, unlike the fault vehicle search, and the result arrives
        // in showBikeExceptions.
        new BikeExceptionCommand(context, plateNoOrBikeNo, this).execute();
    }

    @Override
    public void showBikeExceptions(List<BikeException> items) {
        view.showExceptions(items);
    }
}
