/*
 * Loads a list of city or grid data types and shows it in a grid view. commandType picks the
 * command: 1 runs GridDataTypeCommand and 2 runs CityDataTypeCommand, each with this presenter as
 * callback. Both the loaded and the selected callbacks go through refreshGridTypes. Failures and
 * missing login clear the grid before the base class handles them.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.datacenter.CityDataTypeCommand;
import com.cytavel.android.bos.bicycle.command.datacenter.GridDataTypeCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.CityGridDataTypeCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.CityGridDataTypeSelectCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.CityGridDataTypePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GridCityDataTypeSelectPresenterImpl extends AbstractMustLoginPresenterImpl implements CityGridDataTypeCommand.CityGridDataTypeCallback,
        CityGridDataTypeSelectCommand.CityGridDataTypeSelectCallback, CityGridDataTypePresenter {
    private int commandType;
    private CityGridDataTypePresenter.CityGridDataTypeView view;

    public GridCityDataTypeSelectPresenterImpl(Context context, CityGridDataTypePresenter.CityGridDataTypeView view, int commandType) {
        super(context, view);
        this.view = view;
        this.commandType = commandType;
    }

    @Override
    public void onCityGridDataTypesLoaded(List<CityGridDataTypeItem> cityGridDataTypes) {
        AppMethodBeat.i(89951);
        refreshGridTypes(cityGridDataTypes);
        AppMethodBeat.o(89951);
    }

    /**
     * Clears before showing, so items from an earlier load never mix with the new list.
     */
    private void refreshGridTypes(List<CityGridDataTypeItem> cityGridDataTypes) {
        AppMethodBeat.i(89952);
        view.hideLoading();
        view.clearGrid();
        view.showGridTypes(cityGridDataTypes);
        AppMethodBeat.o(89952);
    }

    @Override
    public void showLoading(boolean onPresume) {
        AppMethodBeat.i(89953);
        // onPresume only controls the loading indicator; the command runs either way.
        if (onPresume) {
            view.showLoading();
        }
        // A commandType other than 1 or 2 starts no command, so no callback ever hides an
        // indicator shown above.
        switch (commandType) {
            case 1: {
                GridDataTypeCommand command = new GridDataTypeCommand(context, this);
                command.execute();
                break;
            }
            case 2: {
                CityDataTypeCommand command = new CityDataTypeCommand(context, this);
                command.execute();
                break;
            }
        }
        AppMethodBeat.o(89953);
    }

    @Override
    public void onCityGridDataTypesSelected(List<CityGridDataTypeItem> cityGridDataTypes) {
        AppMethodBeat.i(89950);
        refreshGridTypes(cityGridDataTypes);
        AppMethodBeat.o(89950);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(89955);
        // The grid is emptied and loading hidden before the base handling, matching onFailed
        // below.
        view.hideLoading();
        view.clearGrid();
        super.onNotLoggedIn();
        AppMethodBeat.o(89955);
    }

    @Override
    public void onFailed(int code, String errorMsg) {
        AppMethodBeat.i(89954);
        view.hideLoading();
        view.clearGrid();
        super.onFailed(code, errorMsg);
        AppMethodBeat.o(89954);
    }
}
