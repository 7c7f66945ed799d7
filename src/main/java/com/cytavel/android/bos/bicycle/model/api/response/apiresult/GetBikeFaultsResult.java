/*
 * Collects alert types, userFault items and a bikeFaultTag flag from a reply, using hand-written
 * accessors instead of Lombok. Both lists start empty in the constructor, so readers can iterate
 * them without null checks unless a setter replaces one with null. Unknown JSON fields are ignored
 * on read.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBikeFaultsResult
{
    private List<BikeMarkType> alertTypes;
    private boolean bikeFaultTag;
    private List<MaintainChildFaultItem> userFault;

    public GetBikeFaultsResult()
    {
        alertTypes = new ArrayList<>();
        userFault = new ArrayList<>();
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes to it show up
     * in this object.
     */
    public List<BikeMarkType> getAlertTypes()
    {
        return alertTypes;
    }

    public List<MaintainChildFaultItem> getUserFault()
    {
        return userFault;
    }

    public boolean isBikeFaultTag()
    {
        return bikeFaultTag;
    }

    /**
     * Stores the given list reference as is; passing null here replaces the empty default list.
     */
    public void setAlertTypes(List<BikeMarkType> alertTypes)
    {
        this.alertTypes = alertTypes;
    }

    public void setBikeFaultTag(boolean bikeFaultTag)
    {
        this.bikeFaultTag = bikeFaultTag;
    }

    public void setUserFault(List<MaintainChildFaultItem> userFault)
    {
        this.userFault = userFault;
    }
}
