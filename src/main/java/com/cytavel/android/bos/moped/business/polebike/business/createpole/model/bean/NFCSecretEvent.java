/*
 * Groups a key with a child number and a serial number, and Lombok generates a constructor taking
 * them in the order key, childNo, sno.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class NFCSecretEvent {
    private String key;
    private String childNo;
    private String sno;
}
