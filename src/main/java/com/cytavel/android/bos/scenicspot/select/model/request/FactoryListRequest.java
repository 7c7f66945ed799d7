/*
 * Builds the request for the "maint.operation.getFactoryList" operation, passing that name to
 * BaseApiRequest and naming FactoryListResponse as the class its reply is read into. It has no
 * fields of its own, so equality and hashing rest on the superclass state. Each method opened with
 * AppMethodBeat.i closes the same id with AppMethodBeat.o on every return path.
 */
package com.cytavel.android.bos.scenicspot.select.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.select.model.respones.FactoryListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FactoryListRequest extends BaseApiRequest<FactoryListResponse> {

  public FactoryListRequest() {
    super("maint.operation.getFactoryList");
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof FactoryListRequest;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(3779);
    if (o == this) {
      AppMethodBeat.o(3779);
      return true;
    }
    if (!(o instanceof FactoryListRequest)) {
      AppMethodBeat.o(3779);
      return false;
    }
    FactoryListRequest request = (FactoryListRequest) o;
    // Asking the other object's canEqual lets a subclass that overrides it refuse equality, so
    // a.equals(b) and b.equals(a) agree.
    if (!request.canEqual(this)) {
      AppMethodBeat.o(3779);
      return false;
    }
    if (!super.equals(o)) {
      AppMethodBeat.o(3779);
      return false;
    }
    AppMethodBeat.o(3779);
    return true;
  }

  @Override
  public Class<FactoryListResponse> getResponseClazz() {
    return FactoryListResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(3780);
    int i = super.hashCode();
    AppMethodBeat.o(3780);
    // Adding 59 stands in for the fields this class lacks, e.g. a superclass hash of 10 gives 69.
    return i + 59;
  }

  @Override
  public String toString() {
    return "FactoryListRequest()";
  }
}
