/*
 * Serializable record bundling a LogCondition context map, an EntityMata metric, a message and an
 * exception text.
 */
package com.talrelia.ckubt.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UbtLogData implements Serializable {

    private EntityMata entityMata;
    private LogCondition condition;
    private String exception;
    private String message;

    public UbtLogData() {
    }

    public LogCondition getCondition() {
        return this.condition;
    }

    public EntityMata getEntityMata() {
        return this.entityMata;
    }

    public String getException() {
        return this.exception;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCondition(LogCondition condition) {
        this.condition = condition;
    }

    public void setEntityMata(EntityMata entityMata) {
        this.entityMata = entityMata;
    }

    /**
     * Besides storing the text, copies a non-empty exception into the condition map under
     * "stackTrace". This happens only if setCondition ran first, because a condition set
     * afterwards lacks that key.
     */
    public void setException(String exception) {
        AppMethodBeat.i(83737);
        this.exception = exception;
        if(this.condition != null && !TextUtils.isEmpty(exception)) {
            this.condition.put("stackTrace", exception);
        }

        AppMethodBeat.o(83737);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
