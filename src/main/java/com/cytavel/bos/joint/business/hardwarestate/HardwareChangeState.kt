/*
 * Holds a single flag, fixed at construction, saying whether hardware changed.
 */
package com.cytavel.bos.joint.business.hardwarestate

class HardwareChangeState(val hardwareChanged : Boolean)
