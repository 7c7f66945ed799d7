/*
 * Grid entry with a name, a guid and a selection flag, each used through a plain getter and
 * setter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

/**
 * 任务网格实体类
 */
public class TaskGridInfo
{
	// 名字
	private String gridAreaName;
	// id
	private String guid;
	// 是否被选中：true选中，false没有被选中
	private boolean selected;

	/**
	 * Name and guid stay null and selected stays false until the setters run.
	 */
	public TaskGridInfo()
	{
	}

	/**
	 * selected stays false here, and only setSelected changes it.
	 */
	public TaskGridInfo(String gridAreaName, String guid)
	{
		this.gridAreaName = gridAreaName;
		this.guid = guid;
	}

	public String getGridAreaName()
	{
		return gridAreaName;
	}

	public String getGuid()
	{
		return guid;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setGridAreaName(String gridAreaName)
	{
		this.gridAreaName = gridAreaName;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
}
