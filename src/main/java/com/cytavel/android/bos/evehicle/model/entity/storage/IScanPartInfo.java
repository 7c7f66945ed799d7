/*
 * Getter-only contract for a scanned part record. Every method returns a String.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

public interface IScanPartInfo {
    String getOutCompNo();

    String getName();

    String getCompTypeName();

    String getCompTypeId();

    String getCompPic();

    String getComDesc();

    String getGuid();
}
