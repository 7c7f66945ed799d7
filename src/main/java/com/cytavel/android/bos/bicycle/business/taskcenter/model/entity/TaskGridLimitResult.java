/*
 * Result holding a city-privilege flag and a list of TaskGridInfo grids, each reached through a
 * getter and setter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import java.util.List;

/**
 * 查询权限内针对某种范围的网格
 */
public class TaskGridLimitResult
{
	// 是否有分配的城市权限：true有，false木有
	private boolean hasCityPrivilege;

	// 网格列表
	private List<TaskGridInfo> list;

	/**
	 * Returns null until setList is called, and setList stores the given list itself rather than a
	 * copy.
	 */
	public List<TaskGridInfo> getList()
	{
		return list;
	}

	public boolean isHasCityPrivilege()
	{
		return hasCityPrivilege;
	}

	public void setHasCityPrivilege(boolean hasCityPrivilege)
	{
		this.hasCityPrivilege = hasCityPrivilege;
	}

	public void setList(List<TaskGridInfo> list)
	{
		this.list = list;
	}
}
