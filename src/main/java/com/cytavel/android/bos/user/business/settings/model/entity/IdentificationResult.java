/*
 * Holds a public boolean flag and an integer count.
 */
package com.cytavel.android.bos.user.business.settings.model.entity;

public class IdentificationResult {

    public boolean verifyFlag;
    public int count;
}
