/*
 * Holds an integer action code, display text and a spacing flag for one entry, with plain getters
 * and setters and no validation or defaults beyond Java's own.
 */
package com.cytavel.android.bos.moped.model.uimodel;

public class MaintainProgramItem {
    private int programActionCode;
    private String programText;
    private boolean showSpace;

    /**
     * Leaves showSpace at its default false, so this form behaves like the three-argument
     * constructor called with false.
     */
    public MaintainProgramItem(int programActionCode, String programText) {
        this.programActionCode = programActionCode;
        this.programText = programText;
    }

    /**
     * Sets all three fields exactly as given; nothing is checked, so a null text is stored
     * unchanged.
     */
    public MaintainProgramItem(int programActionCode, String programText, boolean showSpace) {
        this.programActionCode = programActionCode;
        this.programText = programText;
        this.showSpace = showSpace;
    }

    public int getProgramActionCode() {
        return programActionCode;
    }

    public String getProgramText() {
        return programText;
    }

    public boolean isShowSpace() {
        return showSpace;
    }

    public void setProgramActionCode(int programActionCode) {
        this.programActionCode = programActionCode;
    }

    public void setProgramText(String programText) {
        this.programText = programText;
    }

    public void setShowSpace(boolean showSpace) {
        this.showSpace = showSpace;
    }
}
