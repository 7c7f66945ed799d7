package com.cytavel.android.bos.moped.business.pulleletask.event;

/**
 * Description:刷新 拉取电池任务列表 event
 */
public class PullEleRefreshEvent {
}
