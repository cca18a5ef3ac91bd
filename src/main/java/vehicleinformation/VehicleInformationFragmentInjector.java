package vehicleinformation;

/** Injection of VehicleInformationFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface VehicleInformationFragmentInjector {
    default void injectVehicleInformationFragment() {
    }
}
