/*
 * Describes one maintenance action entry: an int action code, its text, and a flag read back
 * through isShowSpace.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

public class MaintainProgramItem {
    private int programActionCode;
    private String programText;
    //是否换行展示
    private boolean showSpace;


    /**
     * showSpace is left at its default of false, so this constructor matches the three-argument
     * form called with false.
     */
    public MaintainProgramItem(int programActionCode, String programText) {
        this.programActionCode = programActionCode;
        this.programText = programText;
    }

    /**
     * This form is the only constructor that sets showSpace. After construction, only setShowSpace
     * can change it.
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
