/*
 * Sends a repair-order handling request with an order id and an optional list of parts, then
 * signals completion through a RepairOrderPartsCallback. loadOrder and updateParts store the
 * inputs. callApi wraps each stored part in a HandleRepairOrderPartInfoArgs and attaches the list
 * along with the login token. onApiSuccess calls handleHandleResponse, which ignores the reply's
 * contents.
 */
package com.cytavel.android.bos.evehicle.repairorder;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPartsPresenter;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.HandleRepairOrderPartInfoArgs;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.HandleRepairOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPartInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandleRepairOrderCommand extends AbstractMustLoginApiCommand implements RepairOrderPartsPresenter
{
    private String fixOrderId;
    /**
     * Null means no parts were given, and callApi then leaves the request's component list unset.
     * An empty list instead sends an empty component list.
     */
    private List<HandleRepairOrderPartInfo> partInfoList;
    
    public HandleRepairOrderCommand(CommonComponents components)
    {
        super(components);
    }
    
    @Override
    public void setCallback(RepairOrderPartsPresenter.RepairOrderPartsCallback listener)
    {
        AppMethodBeat.i(122174);
        super.setCallback(listener);
        AppMethodBeat.o(122174);
    }
    
    protected void handleHandleResponse(EmptyApiResponse response)
    {
        AppMethodBeat.i(122171);
        RepairOrderPartsPresenter.RepairOrderPartsCallback callback = (RepairOrderPartsPresenter.RepairOrderPartsCallback) getCallback();
        // onComplete carries no data from the reply; when no callback is registered, the reply is
        // dropped.
        if (callback != null) {
            callback.onComplete();
        }
        AppMethodBeat.o(122171);
    }
    
    @Override
    public void loadOrder(String orderId)
    {
        fixOrderId = orderId;
    }
    
    @Override
    public void updateParts(List<HandleRepairOrderPartInfo> parts)
    {
        AppMethodBeat.i(122172);
        // Keeps a defensive copy of the given parts
        partInfoList = parts != null ? new ArrayList<>(parts) : null;
        AppMethodBeat.o(122172);
    }
    
    @Override
    protected void callApi(LoginInfo info, ApiCallback callback)
    {
        AppMethodBeat.i(122170);
        HandleRepairOrderRequest request = new HandleRepairOrderRequest();
        request.setFixOrderId(fixOrderId);
        request.setToken(info.getToken());
        if (partInfoList != null)
        {
            List<HandleRepairOrderPartInfoArgs> partArgsList;
            partArgsList = new ArrayList<>();
            // Parts are converted in list order, one argument object per part, so the sent list
            // has the stored list's size and order; for example, three stored parts yield three
            // HandleRepairOrderPartInfoArgs.
            Iterator<HandleRepairOrderPartInfo> iterator = partInfoList.iterator();
            while (iterator.hasNext())
            {
                HandleRepairOrderPartInfo partInfo = iterator.next();
                partArgsList.add(new HandleRepairOrderPartInfoArgs(partInfo));
            }
            request.setComponentList(partArgsList);
        }
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122170);
    }
    
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(122173);
        // The cast throws ClassCastException if the reply is not an EmptyApiResponse.
        handleHandleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(122173);
    }
}
