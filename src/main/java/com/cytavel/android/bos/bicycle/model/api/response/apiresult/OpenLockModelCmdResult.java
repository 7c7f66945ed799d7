package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

/**
 * The lock's working mode, as the open-lock presenters read it: 1 through the server, 2 over
 * Bluetooth with the short-command protocol, 3 over Bluetooth with the server's command.
 */
public class OpenLockModelCmdResult {

    private int modelType;

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }
}
