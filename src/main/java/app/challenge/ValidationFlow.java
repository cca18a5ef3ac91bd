/*
 * Routes a challenge-request response either to the challenge screen or to an error report.
 * startValidation checks the status indicator and then the completion indicator, both
 * case-insensitively, and calls ChallengeLauncher.launch or reportError. reportError logs the
 * error against the session and, when a receiver is given, hands it a failed ValidateResponse with
 * action code ERROR. Both methods also rewrite the shared seq1 and seq2 counters and may throw
 * depending on their values, so the outcome depends on earlier calls.
 */
package app.challenge;

import android.app.Activity;

import com.cardinalcommerce.cardinalmobilesdk.cm.models.CardinalError;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

import ui.ChallengeLauncher;

public final class ValidationFlow extends ChallengeLauncher {
    // shared scrambling counters; some states end in a deliberate exception
    public static int seq1;
    public static int seq2 = 1;
    public static final TransactionLogger log;
    static {
        // The logger is obtained before anything else. Then seq1 of 0 plus 107 gives 107, which is
        // odd, so class loading completes with seq2 set to 107.
        log = TransactionLogger.getInstance();
        int t = ValidationFlow.seq1 + 107;
        ValidationFlow.seq2 = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
    }
    public static void startValidation(final CReqResponse response, final Activity activity, final CardinalConfigurationParameters cardinalConfigurationParameters, final CardinalValidateReceiver cardinalValidateReceiver, final String sessionId) {
        int t = ValidationFlow.seq2 + 59;
        ValidationFlow.seq1 = t % 128;
        int parity = t % 2;
        // A status of 'Y' or 'N' skips to error 10607 at the end; any other status goes on to the
        // completion indicator.
        if (!response.getStatusIndicator().equalsIgnoreCase("Y")) {
            int current = ValidationFlow.seq2;
            int both = current & 0x5d;
            // These lines reduce to seq2 + 0x5d, stored in seq1.
            int shifted = (current ^ 0x5d | both) << 1;
            int negated = -((current | 0x5d) & ~both);
            t = (shifted & negated) + (negated | shifted);
            ValidationFlow.seq1 = t % 128;
            parity = t % 2;
            if (!response.getStatusIndicator().equalsIgnoreCase("N")) {
                // A completion of 'N' launches the challenge UI with the configuration's UI
                // customization and returns; any other completion value is reported as error
                // 10608.
                if (response.getCompletionIndicator().equalsIgnoreCase("N")) {
                    t = ValidationFlow.seq1 + 89;
                    ValidationFlow.seq2 = t % 128;
                    parity = t % 2;
                    ChallengeLauncher.launch(activity, response, cardinalConfigurationParameters.getUICustomization());
                    int afterLaunch = ValidationFlow.seq1;
                    int xor = afterLaunch ^ 0x37;
                    int launchShifted = (afterLaunch & 0x37 | xor) << 1;
                    int launchNegated = -xor;
                    t = (launchShifted ^ launchNegated) + ((launchShifted & launchNegated) << 1);
                    ValidationFlow.seq2 = t % 128;
                    if (t % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                reportError(cardinalValidateReceiver, new CardinalError(10608), activity, cardinalConfigurationParameters, sessionId);
                int afterError = ValidationFlow.seq1;
                int errorBoth = afterError & 0x5b;
                t = ((afterError ^ 0x5b | errorBoth) << 1) - ((afterError | 0x5b) & ~errorBoth);
                ValidationFlow.seq2 = t % 128;
                if (t % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        reportError(cardinalValidateReceiver, new CardinalError(10607), activity, cardinalConfigurationParameters, sessionId);
        t = ValidationFlow.seq1 + 55;
        ValidationFlow.seq2 = t % 128;
        if (t % 2 == 0) {
            int trap = 17 / 0;
        }
    }

    public static void reportError(final CardinalValidateReceiver cardinalValidateReceiver, final CardinalError cardinalError, final Activity activity, final CardinalConfigurationParameters cardinalConfigurationParameters, final String sessionId) {
        int current = ValidationFlow.seq1;
        int t = ((current | 0x1b) << 1) - (current ^ 0x1b);
        ValidationFlow.seq2 = t % 128;
        int parity = t % 2;
        final TransactionLogger logger = ValidationFlow.log;
        logger.recordError(cardinalError, sessionId);
        // With a null receiver the error is only logged. Otherwise the environment is recorded
        // before onValidated is called with the application context, the failed ValidateResponse
        // and an empty string.
        if (cardinalValidateReceiver != null) {
            final ValidateResponse validateResponse = new ValidateResponse(false, CardinalActionCode.ERROR, cardinalError);
            logger.setEnvironment(cardinalConfigurationParameters.getEnvironment().toString());
            cardinalValidateReceiver.onValidated(activity.getApplicationContext(), validateResponse, "");
            t = ValidationFlow.seq1 + 39;
            ValidationFlow.seq2 = t % 128;
            parity = t % 2;
        }
        int latest = ValidationFlow.seq1;
        int both = latest & 0x77;
        // Reduces to seq1 + 0x77 stored in seq2; unlike startValidation, this method does not test
        // the parity it computes.
        t = ((latest ^ 0x77 | both) << 1) - ((latest | 0x77) & ~both);
        ValidationFlow.seq2 = t % 128;
        parity = t % 2;
    }
}
