/*
 * Base for the selection presenters. It keeps the view as a SelectView for subclasses and gives a
 * default choice handler: the chosen item's data is serialised to JSON, put into the result intent
 * under "selectItem" with RESULT_OK, and the screen finishes. Subclasses supply the rows in
 * handleSelectIntent and may override selectItem.
 */
package com.cytavel.android.bos.moped.presentation.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.model.entity.SelectItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.SelectContract;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

public abstract class SelectBasePresenter extends BaseLoginPresenter implements SelectContract {
    protected SelectContract.SelectView view;

    public SelectBasePresenter(Context context,
                               SelectView selectView) {
        super(context, selectView);
        this.view = selectView;
    }

    @Override
    public void selectItem(SelectItem item) {
        Intent intent = new Intent();
        // The chosen value travels as a JSON string under the extra key "selectItem", not as a
        // Parcelable.
        intent.putExtra("selectItem", JacksonUtils.toJson(item.getData()));
        // The result is set before finish so that the finished screen carries it back to its
        // caller.
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
    }
}
