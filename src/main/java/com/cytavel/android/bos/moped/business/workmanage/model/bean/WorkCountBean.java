/*
 * Carries a work count as a string, set through the one-argument constructor.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WorkCountBean {
    private String count;
}
