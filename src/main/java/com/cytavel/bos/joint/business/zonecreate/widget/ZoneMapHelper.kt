/*
 * Declares a dotted polyline type that adds nothing to DottedPolyline.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import com.cytavel.mapbundle.cover.polyline.DottedPolyline

class ZoneMapHelper : DottedPolyline()
