package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

/**
 * 自动改派推荐信息
 */
data class AutoReassignRecommendationInfo (
    var autoFlag: Boolean = false,//是否走自动改派 true：走
    var recommendRule: String? = null,//推荐规则
    var bikeNo: String? = null,//车辆编号
    var cityGuid: String? = null,//区域
    var recommendationMessage: String? = null,//推荐弹窗内容
    var bikePoint: AutoReassignBikePointBean? = null,//车辆经纬度
    var gridGuid: String? = null,//网格ID
    var gridName: String? = null,//网格名称
    //改派人
    var recommendExecutorGuid: String? = null,//推荐执行人ID
    var recommendExecutorName: String? = null,//推荐执行人姓名
    var originalExecutorGuid: String? = null,//	原执行人
    var lightMessage: String? = null, //轻巧服务弹窗内容
    var bikeAddress: String? = null, // 车辆地址
        )
