/*
 * Mutable holder of five content strings that toJson turns into one JSON object string. The
 * setters may be called in any order before toJson, and a field never set stays null.
 */
package com.cytavel.hiubt.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class CtmProperties {
    private String producer;
    private String algorithm;
    private String content;
    private String version;
    private String crowd;

    /**
     * Builds a fresh JSONObject on each call, so the output reflects the field values at that
     * moment; org.json drops a key whose value is null, so unset fields are left out of the
     * string.
     */
    public String toJson() {
        AppMethodBeat.i(79755);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ctm_producter", producer);
            jsonObject.put("ctm_content", content);
            jsonObject.put("ctm_algorithm", algorithm);
            jsonObject.put("ctm_version", version);
            jsonObject.put("ctm_crowd", crowd);
            String str = jsonObject.toString();
            AppMethodBeat.o(79755);
            return str;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException; the caller then gets null instead of a
        // string.
        AppMethodBeat.o(79755);
        return null;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCrowd(String crowd) {
        this.crowd = crowd;
    }
}
