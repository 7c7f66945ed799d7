/*
 * Holds the cheat-check settings read from JSON: an int status, a force-stop flag and a list of
 * black-list entries, each a MopedCheatCheckBlackBean. getInstance parses a JSON string into the
 * bean, and toString writes it back as JSON through the same JacksonUtils. equals and hashCode
 * both use all three fields, and the list is compared element by element through
 * MopedCheatCheckBlackBean.equals. Every traced method pairs its AppMethodBeat.i call with an
 * AppMethodBeat.o call with the same number on each return path.
 */
package com.cytavel.android.bos.moped.checkcheat.model.bean;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped rather than failing the parse, so extra keys in the input do not
 * break getInstance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedCheatCheckBean implements Serializable {
    private int funcStatus;
    private boolean forceStop;
    private List<MopedCheatCheckBlackBean> blackList;

    /**
     * Builds the bean from a JSON string with JacksonUtils. Fields missing from the JSON keep their
     * Java defaults: 0, false and null.
     */
    public static MopedCheatCheckBean getInstance(String str) {
        AppMethodBeat.i(51182);
        MopedCheatCheckBean mopedCheatCheckBean = JacksonUtils.fromJson(str, MopedCheatCheckBean.class);
        AppMethodBeat.o(51182);
        return mopedCheatCheckBean;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this class
     * keeps equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof MopedCheatCheckBean;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(51183);
        if (obj == this) {
            AppMethodBeat.o(51183);
            return true;
        } else if (!(obj instanceof MopedCheatCheckBean)) {
            AppMethodBeat.o(51183);
            return false;
        } else {
            MopedCheatCheckBean mopedCheatCheckBean = (MopedCheatCheckBean) obj;
            if (!mopedCheatCheckBean.canEqual(this)) {
                AppMethodBeat.o(51183);
                return false;
            } else if (getFuncStatus() != mopedCheatCheckBean.getFuncStatus()) {
                AppMethodBeat.o(51183);
                return false;
            } else if (isForceStop() != mopedCheatCheckBean.isForceStop()) {
                AppMethodBeat.o(51183);
                return false;
            } else {
                List blackList = getBlackList();
                List blackList2 = mopedCheatCheckBean.getBlackList();
                // Two null lists count as equal, but a null list never equals a non-null one, not
                // even an empty one.
                if (blackList == null) {
                    if (blackList2 != null) {
                        AppMethodBeat.o(51183);
                        return false;
                    }
                } else if (!blackList.equals(blackList2)) {
                    AppMethodBeat.o(51183);
                    return false;
                }
                AppMethodBeat.o(51183);
                return true;
            }
        }
    }

    public List<MopedCheatCheckBlackBean> getBlackList() {
        return this.blackList;
    }

    public int getFuncStatus() {
        return this.funcStatus;
    }

    public int hashCode() {
        AppMethodBeat.i(51184);
        int i;
        // Uses the same three fields as equals, so equal beans hash alike. For example, funcStatus
        // 1, forceStop true and a null list give (1+59)*59 = 3540, then (3540+79)*59 = 213521,
        // plus 0 for the list.
        int funcStatus = (getFuncStatus() + 59) * 59;
        if (isForceStop()) {
            i = 79;
        } else {
            i = 97;
        }
        List blackList = getBlackList();
        funcStatus = ((funcStatus + i) * 59) + (blackList == null ? 0 : blackList.hashCode());
        AppMethodBeat.o(51184);
        return funcStatus;
    }

    public boolean isForceStop() {
        return this.forceStop;
    }

    public void setBlackList(List<MopedCheatCheckBlackBean> list) {
        this.blackList = list;
    }

    public void setForceStop(boolean z) {
        this.forceStop = z;
    }

    public void setFuncStatus(int i) {
        this.funcStatus = i;
    }

    public String toString() {
        AppMethodBeat.i(51181);
        String toJson = JacksonUtils.toJson(this);
        AppMethodBeat.o(51181);
        return toJson;
    }
}
