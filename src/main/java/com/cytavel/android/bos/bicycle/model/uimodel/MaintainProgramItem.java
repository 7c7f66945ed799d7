/*
 * Pairs an integer action code with its display text and a flag for showing a space; Lombok adds
 * only getters and setters, so equality stays by identity.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MaintainProgramItem {
    private int programActionCode;
    private String programText;
    private boolean showSpace;

    /**
     * showSpace stays false.
     */
    public MaintainProgramItem(int programActionCode, String programText) {
        this.programActionCode = programActionCode;
        this.programText = programText;
    }

    public MaintainProgramItem(int programActionCode, String programText, boolean showSpace) {
        this.programActionCode = programActionCode;
        this.programText = programText;
        this.showSpace = showSpace;
    }
}
