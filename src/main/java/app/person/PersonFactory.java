/*
 * Builds a PaymentItem for a natural person from values kept in UserPreferences plus an amount
 * supplied by the caller. The name parts are read straight from SharedPreferences under "name",
 * "firstname" and "secondname", and a missing entry becomes an empty string. Email and document
 * number come from UserPreferences getters. dataSource and dispatcher are stored, but buildPerson
 * does not use them.
 */
package app.person;

import android.content.SharedPreferences;

import app.input.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.payment.model.PaymentItem;
import app.payment.model.PersonType;

import app.preferences.UserPreferences;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PersonFactory {
    public final PaymentApi dataSource;
    public final UserPreferences preferences;
    public final CoroutineDispatcher dispatcher;

    /**
     * The dispatcher is not a parameter; it is always Dispatchers.IO.
     */
    public PersonFactory(PaymentApi paymentApi, UserPreferences userPreferences) {
        CoroutineDispatcher databaseIO = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(databaseIO, "dispatcher");
        this.dataSource = paymentApi;
        this.preferences = userPreferences;
        this.dispatcher = databaseIO;

    }

    public final PaymentItem buildPerson(String str) {
        // A null amount throws here, before any preference is read.
        Intrinsics.checkNotNullParameter(str, "ammount");
        UserPreferences userPreferences = this.preferences;
        userPreferences.getClass();
        SharedPreferences sharedPreferences = userPreferences.sharedPreferences;
        String string = ViewUtils.getString(sharedPreferences, "name");
        if (string == null) {
            string = "";
        }
        String string2 = ViewUtils.getString(sharedPreferences, "firstname");
        if (string2 == null) {
            string2 = "";
        }
        String string3 = ViewUtils.getString(sharedPreferences, "secondname");
        if (string3 == null) {
            string3 = "";
        }
        // The amount string is passed through unparsed, and the person type is always
        // PERSON_NATURAL.
        return new PaymentItem(string, string2, string3, userPreferences.getEmail(), str, userPreferences.getDocumentNumber(), PersonType.PERSON_NATURAL);
    }
}
