/*
 * Describes one service area by id and name, with its vehicle count and percentage figures, all
 * held as strings.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON keys are ignored, so added fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SmallScopesBean {

	/**
	 * 服务区内车辆数
	 */
	private String inAreaNum;

	/**
	 * 服务区Id
	 */
	private String guid;

	/**
	 * 服务区名称
	 */
	private String name;

	/**
	 * 服务占比
	 */
	private String inServicePercent;

	/**
	 * 80%低电量占比
	 */
	private String lowEightyEvPercent;

	/**
	 * 70%低电量占比
	 */
	private String lowSeventyEvPercent;

}
