/*
 * Declares the name, selected flag and guid that a selectable left-hand item exposes.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

public interface LeftBean {

    String getCommonSelectLeftName();

    boolean getCommonSelectLeftSelected();

    String getCommonSelectLeftGuid();

}
