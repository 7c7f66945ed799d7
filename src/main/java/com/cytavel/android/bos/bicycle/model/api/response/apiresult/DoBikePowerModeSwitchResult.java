package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

/**
 * The reply to a power-mode switch: type 1 means the command is to be written to the bike over
 * Bluetooth, commandType 1 that the command is hex.
 */
@Data
public class DoBikePowerModeSwitchResult {

    private int type;

    private int commandType;

    private String command;
}
