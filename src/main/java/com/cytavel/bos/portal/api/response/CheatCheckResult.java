/*
 * Holds the cheat-check answer, with JacksonUtils converting it both ways: whether order taking
 * must be force-stopped, a function status code and a list of blacklist entries.
 */
package com.cytavel.bos.portal.api.response;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CheatCheckResult {

    /**
     * 是否强制停止接单
     */
    private boolean forceStop;
    /**
     * 刷单功能开关
     */
    private int funcStatus;

    private List<CheatCheckBlackBean> blackList;
    
    /**
     * Parses a JSON string into a new instance; the AppMethodBeat i and o calls share one id, so
     * the trace pair brackets the parse.
     */
    public static CheatCheckResult getInstance(String json) {
        AppMethodBeat.i(81423);
        CheatCheckResult obj = JacksonUtils.fromJson(json, CheatCheckResult.class);
        AppMethodBeat.o(81423);
        return obj;
    }

    public List<CheatCheckBlackBean> getBlackList() {
        return blackList;
    }

    public int getFuncStatus() {
        return funcStatus;
    }

    public boolean isForceStop() {
        return forceStop;
    }

    public void setBlackList(List<CheatCheckBlackBean> blackList) {
        this.blackList = blackList;
    }

    public void setForceStop(boolean forceStop) {
        this.forceStop = forceStop;
    }

    public void setFuncStatus(int funcStatus) {
        this.funcStatus = funcStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(81422);
        // Serializes this object back to JSON, so a logged instance shows the same fields that
        // getInstance reads.
        String jsonStr = JacksonUtils.toJson(this);
        AppMethodBeat.o(81422);
        return jsonStr;
    }
}
