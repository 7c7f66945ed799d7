package com.cytavel.bos.joint.business.zonecreate.widget

import com.cytavel.bos.joint.business.zonecreate.model.bean.HourWeekBean
import org.codehaus.jackson.type.TypeReference

//解析时间段列表 JSON 所需的类型引用
class HourWeekListType : TypeReference<List<HourWeekBean>>()
