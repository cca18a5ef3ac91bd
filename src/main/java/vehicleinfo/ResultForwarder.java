/*
 * Hands an ErrorModel received as a callback argument to the fragment's showErrorModel for
 * display.
 */
package vehicleinfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationFragment;

import app.ui.error.ErrorModel;

import kotlin.Unit;

public final class ResultForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
  public final VehicleInformationFragment fragment;

  public ResultForwarder(VehicleInformationFragment vehicleInformationFragment) {
    super(1);
    this.fragment = vehicleInformationFragment;
  }

  @Override
  public final Unit invoke(Object obj) {
    ErrorModel errorModel = (ErrorModel) obj;
    // A null argument fails here with a NullPointerException naming "it", before the fragment is
    // reached.
    Intrinsics.checkNotNullParameter(errorModel, "it");
    fragment.showErrorModel(errorModel);
    return Unit.INSTANCE;
  }
}
