/*
 * Payload with one flag; Lombok generates isOpen and setOpen, and the flag defaults to false.
 */
package com.cytavel.android.bos.moped.business.parkarea.model.api.response;

import lombok.Data;

@Data
public class HasParkLineResult {
    private boolean open;
}
