package certificateinjector;

/** Injection of CertificateResultFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface CertificateResultFragment_GeneratedInjector {
    default void injectCertificateResultFragment() {
    }
}
