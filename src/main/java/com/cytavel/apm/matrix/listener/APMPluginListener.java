/*
 * Receives every issue reported by the Matrix plugins and lets the default listener handle it
 * first. It then picks out startup, FPS and slow-method issues by tag and stores their JSON
 * content through APMEventRecorder. All three storage methods are called for each issue, and each
 * returns without saving unless the tag matches, so an issue is stored by at most one of them.
 * Issues whose content is null are never stored.
 */
package com.cytavel.apm.matrix.listener;

import android.content.Context;

import com.cytavel.apm.matrix.record.APMEventRecorder;
import com.cytavel.apm.matrix.util.APMFunction;
import com.tencent.matrix.plugin.DefaultPluginListener;
import com.tencent.matrix.report.Issue;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.matrix.util.MatrixLog;

import org.json.JSONObject;

/**
 * TencentMatrix框架的原始方法只是记录整理的JSON数据，通过这个类可以拿到每个插件返回的具体数据
 *
 */

public class APMPluginListener extends DefaultPluginListener {
    public static final String TAG="APMPluginListener";
    public APMPluginListener(Context context) {
        super(context);
    }

    @Override
    public void onReportIssue(Issue issue) {
        AppMethodBeat.i(131226);
        // Default handling runs before storage, so it has already happened even if a storage step
        // throws.
        super.onReportIssue(issue);
        MatrixLog.i(TAG,"issue.toString() == "+issue.toString());
        JSONObject jsonObject = issue.getContent();

        this.storageStartupInfo(issue, jsonObject);
        this.storageFPSInfo(issue, jsonObject);
        this.storageEvilMethodInfo(issue, jsonObject);
        AppMethodBeat.o(131226);
    }

    private void storageFPSInfo(Issue issue, JSONObject jsonObject) {
        AppMethodBeat.i(131227);
        // FPS issues are saved only when the content has a numeric fps value; a missing fps
        // returns early, while scene and date are passed on exactly as the helpers return them.
        if (null != jsonObject  && "Trace_FPS".equals(issue.getTag())){
            String scene = APMFunction.getStringFromJSON(jsonObject, "scene");
            Double fps = APMFunction.getDoubleFromJSON(jsonObject, "fps");
            String date = APMFunction.getDate(jsonObject);
            if (null == fps) {
                AppMethodBeat.o(131227);
                return ;
            }
            MatrixLog.i(TAG,"storageFPSInfo,start===" + jsonObject.toString());
            APMEventRecorder.getInstance().saveFPS(scene, fps, date);
            MatrixLog.i(TAG,"storageFPSInfo,end");
        }
        AppMethodBeat.o(131227);
    }

    private void storageStartupInfo(Issue issue, JSONObject jsonObject) {
        AppMethodBeat.i(131228);
        if (null != jsonObject && "Trace_StartUp".equals(issue.getTag())) {
            // The whole content object is handed to the recorder, which does any field extraction
            // itself.
            APMEventRecorder.getInstance().saveStartup(jsonObject);
        }
        AppMethodBeat.o(131228);
    }

    private void storageEvilMethodInfo(Issue issue, JSONObject jsonObject) {
        AppMethodBeat.i(131229);
        if(null != jsonObject && "Trace_EvilMethod".equals(issue.getTag())) {
            APMEventRecorder.getInstance().saveEvilMethod(jsonObject);
        }
        AppMethodBeat.o(131229);
    }
}
