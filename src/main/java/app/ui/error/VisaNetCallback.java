/*
 * Declares two handlers, one for an error that comes with a boolean flag and one for a result;
 * both may throw ParseException.
 */
package app.ui.error;

import java.text.ParseException;

import pe.gob.jalvavel.appandroid.core.dto.VisaNetError;
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult;

public interface VisaNetCallback {
   void onVisaNetError(boolean flag, VisaNetError error) throws ParseException;

   void onVisaNetResult(VisaNetResult result) throws ParseException;
}
