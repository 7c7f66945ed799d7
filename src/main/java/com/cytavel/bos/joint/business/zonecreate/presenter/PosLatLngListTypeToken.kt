/*
 * Jackson type reference that keeps the generic type of a nullable list of PosLatLng for
 * deserialization.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import org.codehaus.jackson.type.TypeReference

class PosLatLngListTypeToken : TypeReference<List<PosLatLng?>?>() {}
