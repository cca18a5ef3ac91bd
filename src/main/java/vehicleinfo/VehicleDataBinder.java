/*
 * Fills the vehicle information header from a VehicleDataDTO. It decodes the DTO's image string
 * into a bitmap for iconView and puts the getMsgAlertaRobo text into titleText.
 */
package vehicleinfo;

import android.graphics.Bitmap;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentVehicleInformationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationFragment;

import kotlin.Unit;

public final class VehicleDataBinder extends Lambda<Unit> implements Function1<Object, Unit> {
  public final VehicleInformationFragment fragment;

  public VehicleDataBinder(VehicleInformationFragment vehicleInformationFragment) {
    super(1);
    this.fragment = vehicleInformationFragment;
  }

  @Override
  public final Unit invoke(Object obj) {
    VehicleDataDTO vehicleDataDTO = (VehicleDataDTO) obj;
    Intrinsics.checkNotNullParameter(vehicleDataDTO, "it");
    FragmentVehicleInformationBinding contentBinding = fragment.getBinding();
    String str = vehicleDataDTO.getImage();
    // Stays null when the DTO has no image, so setImageBitmap then clears iconView instead of
    // keeping an old picture.
    Bitmap bitmap = null;
    if (str != null) {
      bitmap = ViewUtils.decodeBitmap(str);
    }
    contentBinding.iconView.setImageBitmap(bitmap);
    // A null message is shown as an empty string. The getter is called twice, so both calls must
    // return the same value.
    fragment.getBinding().titleText.setText(vehicleDataDTO.getMsgAlertaRobo() == null ? "" : vehicleDataDTO.getMsgAlertaRobo());
    return Unit.INSTANCE;
  }
}
