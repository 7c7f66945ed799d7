package com.cytavel.android.bos.moped.business.taskcenter.model.bean

/**
 * 右上角结构体
 */
class RightTop(var lat:Double = 0.0, var lng:Double = 0.0)
