/*
 * Carries one bike's fields from a batch check reply, plus constants 1 for yes and 2 for no, with
 * Lombok-generated accessors and equality.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

@Data
public class BatchCheckBikeResult
{
    public static final int MARK_STATUS_NO = 2;
    public static final int MARK_STATUS_YES = 1;
    private String bikeNo;
    private String aliasNo;
    private long inTime;
    private int markStatus;
    private int inputType;

    /**
     * Lombok's generated equals calls this, so only instances of this class compare equal.
     */
    public boolean canEqual(Object o)
    {
        return o instanceof BatchCheckBikeResult;
    }
}
