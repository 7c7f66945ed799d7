/*
 * Builds and sends a storage-list request for one city code, then hands the returned list to a
 * StorageListCallback. The caller registers the callback through setListener and stores the code
 * through loadByDepot. callApi then copies that code and the login token into a
 * StorageDetailInfoRequest, and onApiSuccess routes the reply through handleStorageResponse.
 * Equality, hashing and toString depend only on the stored city code.
 */
package com.cytavel.android.bos.evehicle.recipient;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.storage2.StorageListView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.storage.StorageDetailInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.FindAllStorageResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class FindAllStorageCommand extends AbstractMustLoginApiCommand implements StorageListView
{
    /**
     * Set only by loadByDepot and null until then; callApi passes whatever it holds, null
     * included, to setCityCode unchanged.
     */
    private String cityCode;
    
    @Inject
    public FindAllStorageCommand(CommonComponents components)
    {
        super(components);
    }
    
    public String getCityCode()
    {
        return cityCode;
    }
    
    @Override
    public void setListener(StorageListView.StorageListCallback listener)
    {
        // Every AppMethodBeat.i in this class is matched by an AppMethodBeat.o with the same id on
        // each return path, including the early returns in equals and handleStorageResponse.
        AppMethodBeat.i(122153);
        super.setCallback(listener);
        AppMethodBeat.o(122153);
    }
    
    /**
     * A reply that arrives while no callback is registered is dropped. The data is cast to a raw
     * List, so its element type is not checked here.
     */
    protected void handleStorageResponse(FindAllStorageResponse response)
    {
        AppMethodBeat.i(122148);
        if (getCallback() == null)
        {
            AppMethodBeat.o(122148);
            return;
        }
        ((StorageListView.StorageListCallback) getCallback()).onStorageListLoaded((List) response.getData());
        AppMethodBeat.o(122148);
    }
    
    @Override
    public void loadByDepot(String code)
    {
        cityCode = code;
    }
    
    /**
     * equals calls this on the other object, so both sides must agree to the comparison; a
     * subclass that overrides it can refuse equality with this class.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof FindAllStorageCommand;
    }
    
    @Override
    protected void callApi(LoginInfo info, ApiCallback callback)
    {
        AppMethodBeat.i(122147);
        StorageDetailInfoRequest request = new StorageDetailInfoRequest();
        request.setCityCode(cityCode);
        request.setToken(info.getToken());
        // The ApiCallback given to this method is handed to send unchanged, so the reply is
        // delivered through it.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122147);
    }
    
    @Override
    public boolean equals(Object other)
    {
        AppMethodBeat.i(122150);
        if (other == this)
        {
            AppMethodBeat.o(122150);
            return true;
        }
        if (!(other instanceof FindAllStorageCommand))
        {
            AppMethodBeat.o(122150);
            return false;
        }
        FindAllStorageCommand otherCommand = (FindAllStorageCommand) other;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // narrows canEqual.
        if (!otherCommand.canEqual(this))
        {
            AppMethodBeat.o(122150);
            return false;
        }
        String thisCityCode = getCityCode();
        String otherCityCode = otherCommand.getCityCode();
        // Two null codes count as equal; otherwise String.equals decides.
        if (thisCityCode == null ? otherCityCode != null : !thisCityCode.equals(otherCityCode))
        {
            AppMethodBeat.o(122150);
            return false;
        }
        AppMethodBeat.o(122150);
        return true;
    }
    
    @Override
    public int hashCode()
    {
        AppMethodBeat.i(122151);
        int result = 1;
        String currentCityCode = getCityCode();
        // A null code uses 43. For example, null gives 1*59+43 = 102, and a code of "A" (hash 65)
        // gives 1*59+65 = 124.
        result = result * 59 + (currentCityCode == null ? 43 : currentCityCode.hashCode());
        AppMethodBeat.o(122151);
        return result;
    }
    
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(122152);
        // The cast throws ClassCastException if the reply is not a FindAllStorageResponse.
        handleStorageResponse((FindAllStorageResponse) response);
        AppMethodBeat.o(122152);
    }
    
    @Override
    public String toString()
    {
        AppMethodBeat.i(122149);
        String str = "FindAllStorageCommandImpl(cityCode=" + getCityCode() + ")";
        AppMethodBeat.o(122149);
        return str;
    }
}
