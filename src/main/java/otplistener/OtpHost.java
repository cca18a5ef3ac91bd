package otplistener;

import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;

/** What OtpViewController drives: the SUNOTP view and its inner binding (ViewSunOtpBinding). */
public interface OtpHost {
    SUNOTP getComponentView();

    Object getBinding();
}
