/*
 * Loads area data for the level chosen at construction and opens deeper screens when an area is
 * selected. loadAreas picks the city, large or small field command for levels 1, 2 or 3. Each
 * command gets the city guid saved in preferences, and levels 2 and 3 also get the parent guid
 * passed in. This presenter is the listener for all three commands, and each result callback hides
 * the loading indicator before handing its data to the matching view method.
 */
package com.cytavel.android.bos.moped.presentation.monitor.area;

import android.content.Context;

import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.areafield.GetCityFieldDataCommand;
import com.cytavel.android.bos.moped.command.areafield.GetLargeFieldDataCommand;
import com.cytavel.android.bos.moped.command.areafield.GetSmallFieldDataCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.BigAreaCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.CityAreaCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.SmallAreaCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.BigAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.CityAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SmallAreaDataResult;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.area.AreaContract;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.ElectricBikeAreaDataActivity;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AreaDataPresenter extends BaseLoginPresenter implements BigAreaCommand.BigAreaListener, CityAreaCommand.CityAreaListener, SmallAreaCommand.SmallAreaListener, AreaContract {
    private AreaContract.AreaView view;
    /**
     * Chooses the command loadAreas runs; any value other than 1, 2 or 3 only logs.
     */
    private int areaDataType;
    /**
     * Parent area guid passed to the large and small commands; the city level ignores it.
     */
    private String guid;

    public AreaDataPresenter(Context context, int areaDataType, String guid, AreaContract.AreaView view) {
        super(context, view);
        this.view = view;
        this.areaDataType = areaDataType;
        this.guid = guid;
    }

    @Override
    public void selectArea(int type, String guid) {
        AppMethodBeat.i(52560);
        // Types 2 and 3 reopen the area data activity at that level with the chosen guid, and type
        // 4 opens the service station screen with that guid. Type 1 and any other value only log.
        switch (type) {
            case 2:
            case 3:
                ElectricBikeAreaDataActivity.start(context, type, guid);
                break;
            case 4:
                ElectricBikeServiceStationActivity.launch(context, null, guid);
                break;
            default:
                Logger.logInfoWithTag("ElectricBikeAreaDataPresenterImpl", "areaDataType invalid");
                break;
        }
        AppMethodBeat.o(52560);
    }

    @Override
    public void loadAreas() {
        AppMethodBeat.i(52561);
        Task cmd = null;
        switch (areaDataType) {
            case 1: //city
                // This local guid shadows the field, so this.guid is needed below to reach the
                // parent guid; an empty string is used when no city was saved.
                String guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                cmd = new GetCityFieldDataCommand(context, guid, this);
                break;
            case 2:
                guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                cmd = new GetLargeFieldDataCommand(context, guid, this.guid, this);
                break;
            case 3:
                guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                cmd = new GetSmallFieldDataCommand(context, guid, this.guid, this);
                break;
            default:
                Logger.logInfoWithTag("ElectricBikeAreaDataPresenterImpl", "areaDataType invalid");
                break;
        }
        // For an invalid type no loading indicator is shown, so none is left waiting for a
        // callback to hide it.
        if (cmd != null) {
            view.showLoading();
            cmd.execute();
        }
        AppMethodBeat.o(52561);
    }

    @Override
    public void onCityAreaLoaded(CityAreaDataResult data) {
        AppMethodBeat.i(52562);
        view.hideLoading();
        view.showCityAreas(data);
        AppMethodBeat.o(52562);
    }

    @Override
    public void onBigAreaLoaded(BigAreaDataResult data) {
        AppMethodBeat.i(52563);
        view.hideLoading();
        view.showBigAreas(data);
        AppMethodBeat.o(52563);
    }

    @Override
    public void onSmallAreaLoaded(SmallAreaDataResult data) {
        AppMethodBeat.i(52564);
        view.hideLoading();
        view.showSmallAreas(data);
        AppMethodBeat.o(52564);
    }

}
