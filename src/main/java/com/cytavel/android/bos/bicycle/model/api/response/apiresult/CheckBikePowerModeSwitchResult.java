/*
 * Plain bean for a power mode switch check reply: a mode number and two booleans, each read and
 * written through a hand-written getter and setter.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

public class CheckBikePowerModeSwitchResult
{
    private boolean allowSwitch;
    private boolean isEnableBlue;
    private int mode;

    public int getMode()
    {
        return mode;
    }

    public boolean isAllowSwitch()
    {
        return allowSwitch;
    }

    public boolean isEnableBlue()
    {
        return isEnableBlue;
    }

    public void setAllowSwitch(boolean allowSwitch)
    {
        this.allowSwitch = allowSwitch;
    }

    /**
     * The getter and setter both use the property name enableBlue, not the field name
     * isEnableBlue.
     */
    public void setEnableBlue(boolean enableBlue)
    {
        isEnableBlue = enableBlue;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }
}
