/*
 * Holds the behaviour shared by the factory and scenic selection screens: subclasses load and show
 * items, and selectItem returns the chosen one. The wrapped data object, not the SelectItem
 * wrapper, is serialized to JSON under the "selectItem" extra. It is sent back with RESULT_OK
 * before the activity finishes.
 */
package com.cytavel.android.bos.scenicspot.select.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.select.model.bean.SelectItem;
import com.cytavel.android.bos.scenicspot.select.presenter.contract.SelectContract;

public abstract class SelectPresenter extends LoginRequiredPresenter implements SelectContract {

    protected SelectView view;

    public SelectPresenter(Context context, SelectContract.SelectView view) {
        super(context, view);
        this.view = view;
    }

    // Returns the chosen item's data as JSON to the calling activity
    @Override
    public void selectItem(SelectItem selectItem) {
        Intent data = new Intent();
        data.putExtra("selectItem", JacksonUtils.toJson(selectItem.getData()));
        view.setResult(Activity.RESULT_OK, data);
        view.finish();
    }
}
