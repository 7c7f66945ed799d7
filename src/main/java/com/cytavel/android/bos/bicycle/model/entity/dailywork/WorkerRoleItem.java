/*
 * Pairs a worker role's numeric id with its display name.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

@Data
public class WorkerRoleItem {
  private int roleId;
  private String roleName;
}
