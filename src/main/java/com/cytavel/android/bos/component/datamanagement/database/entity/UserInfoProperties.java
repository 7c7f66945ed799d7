/*
 * Builds the column descriptors once in a static initializer and resolves names to them.
 * propertyForName maps a column name, quoted or not, to its descriptor, and allProperties lists
 * all thirteen in the order that getAllColumnProperties returns. propertyConverter exposes the
 * same lookup through DBFlow's content-provider converter interface. The fields are static finals
 * assigned once when the class loads, so every caller shares the same descriptor instances.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Column descriptors for `user_info`, one per UserInfoEntity field, named exactly as the columns in
 * UserInfoAdapter's queries.
 */
public final class UserInfoProperties {

  /**
   * Created before the column fields it resolves, which works because it reaches them only when
   * fromName runs, after the static initializer has finished.
   */
  public static final BaseContentProvider.PropertyConverter propertyConverter;
  /**
   * Typed Property<Boolean> over an INTEGER column; UserInfoAdapter does the 1/0 conversion when
   * it writes and reads.
   */
  public static final Property<Boolean> accountStatus;
  public static final Property<String> maintUserRole;
  public static final Property<String> userPhone;
  public static final Property<String> guid;
  public static final Property<String> userName;
  public static final Property<String> maintUserRoleName;
  /**
   * These four columns use IntProperty; the other columns use the generic Property type.
   */
  public static final IntProperty userJobProperties;
  public static final IntProperty userOffice;
  public static final IntProperty isCert;
  public static final IntProperty isBindBankCard;
  public static final Property<String> encryptPhone;
  public static final Property<Boolean> thirdPartyCompany;
  public static final Property<String> userJobInfo;

  static {
    AppMethodBeat.i(10010);
    propertyConverter = new BaseContentProvider.PropertyConverter()
    {
      @Override
      public IProperty fromName(String paramString)
      {
        AppMethodBeat.i(10008);
        BaseProperty property = UserInfoProperties.propertyForName(paramString);
        AppMethodBeat.o(10008);
        return property;
      }
    };
    accountStatus = new Property<>(UserInfoEntity.class, "accountStatus");
    maintUserRole = new Property<>(UserInfoEntity.class, "maintUserRole");
    userPhone = new Property<>(UserInfoEntity.class, "userPhone");
    guid = new Property<>(UserInfoEntity.class, "guid");
    userName = new Property<>(UserInfoEntity.class, "userName");
    maintUserRoleName = new Property<>(UserInfoEntity.class, "maintUserRoleName");
    userJobProperties = new IntProperty(UserInfoEntity.class, "userJobProperties");
    userOffice = new IntProperty(UserInfoEntity.class, "userOffice");
    isCert = new IntProperty(UserInfoEntity.class, "isCert");
    isBindBankCard = new IntProperty(UserInfoEntity.class, "isBindBankCard");
    encryptPhone = new Property<>(UserInfoEntity.class, "encryptPhone");
    thirdPartyCompany = new Property<>(UserInfoEntity.class, "thirdPartyCompany");
    userJobInfo = new Property<>(UserInfoEntity.class, "userJobInfo");
    AppMethodBeat.o(10010);
  }

  /**
   * Normalizes the name with QueryBuilder.quoteIfNeeded before matching, so "guid" and "`guid`"
   * both resolve to the guid descriptor. The String switch compares with equals, so "GUID" falls
   * to the default branch and throws IllegalArgumentException. A new column needs its own case
   * here as well as a field.
   */
  public static BaseProperty propertyForName(String paramString) {
    AppMethodBeat.i(10009);
    BaseProperty property;
    switch (QueryBuilder.quoteIfNeeded(paramString)) {
      case "`accountStatus`":
        property = accountStatus;
        break;
      case "`maintUserRole`":
        property = maintUserRole;
        break;
      case "`userPhone`":
        property = userPhone;
        break;
      case "`guid`":
        property = guid;
        break;
      case "`userName`":
        property = userName;
        break;
      case "`maintUserRoleName`":
        property = maintUserRoleName;
        break;
      case "`userJobProperties`":
        property = userJobProperties;
        break;
      case "`userOffice`":
        property = userOffice;
        break;
      case "`isCert`":
        property = isCert;
        break;
      case "`isBindBankCard`":
        property = isBindBankCard;
        break;
      case "`encryptPhone`":
        property = encryptPhone;
        break;
      case "`thirdPartyCompany`":
        property = thirdPartyCompany;
        break;
      case "`userJobInfo`":
        property = userJobInfo;
        break;
      default:
        {
          IllegalArgumentException exception = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
          AppMethodBeat.o(10009);
          throw exception;
        }
    }
    AppMethodBeat.o(10009);
    return property;
  }

  /**
   * Allocates a new array on each call, so callers cannot reorder or replace entries in a shared
   * list.
   */
  public static final IProperty[] allProperties() {
    return new IProperty[]{accountStatus, maintUserRole, userPhone, guid, userName, maintUserRoleName, userJobProperties, userOffice, isCert, isBindBankCard, encryptPhone, thirdPartyCompany, userJobInfo};
  }
}
