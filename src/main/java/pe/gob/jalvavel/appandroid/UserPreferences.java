/*
 * Keeps the signed-in user's profile, a remembered recovery email and a list of saved notices in
 * the app's default SharedPreferences, reached through Jalvavel.getContext() on every call. Each
 * User field maps to a string key of the same name, so the key lists in the load, save and delete
 * methods must stay in step. Notices live as one JSON string under SAVE_NOTICE, which is read and
 * rewritten whole through JsonUtils on every save. Every write ends in commit(), so the change is
 * on disk before the method returns.
 */
package pe.gob.jalvavel.appandroid;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.domain.model.AvisoImportante;
import com.domain.model.SaveNotice;
import com.domain.model.User;
import com.domain.model.UserLoginRecovery;
import com.projects.osp.data.utils.JsonUtils;

import java.util.List;

import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class UserPreferences {

    /**
     * Rebuilds a User from the 36 stored keys. Any key never written comes back as null, and
     * CoPass is null after any saveUserToPreferences call because that method removes it.
     */
    public static User loadUserFromPreferences() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());

        User u = new User();
        u.ConnectionProvider = sp.getString("ConnectionProvider", null);
        u.ApMate = sp.getString("ApMate", null);
        u.ApPate = sp.getString("ApPate", null);
        u.CnumCel = sp.getString("CnumCel", null);
        u.CoChnPwd = sp.getString("CoChnPwd", null);
        u.TsUsuaModi = sp.getString("TsUsuaModi", null);
        u.CoDist = sp.getString("CoDist", null);
        u.CoDpto = sp.getString("CoDpto", null);
        u.CoNoti = sp.getString("CoNoti", null);
        u.CoPass = sp.getString("CoPass", null);
        u.CoProv = sp.getString("CoProv", null);
        u.DeObs = sp.getString("DeObs", null);
        u.Direccion = sp.getString("Direccion", null);
        u.Email = sp.getString("Email", null);
        u.EmailAlt = sp.getString("EmailAlt", null);
        u.FeNoti = sp.getString("FeNoti", null);
        u.FeRgst = sp.getString("FeRgst", null);
        u.FlEnvioSms = sp.getString("FlEnvioSms", null);
        u.IdOperTele = sp.getString("IdOperTele", null);
        u.IdRgst = sp.getString("IdRgst", null);
        u.IdUsuaCrea = sp.getString("IdUsuaCrea", null);
        u.IdUsuaModi = sp.getString("IdUsuaModi", null);
        u.InElim = sp.getString("InElim", null);
        u.InEstd = sp.getString("InEstd", null);
        u.InNoti = sp.getString("InNoti", null);
        u.IpAddr = sp.getString("IpAddr", null);
        u.IsDirty = sp.getString("IsDirty", null);
        u.NoDocu = sp.getString("NoDocu", null);
        u.Nombre = sp.getString("Nombre", null);
        u.NuTele = sp.getString("NuTele", null);
        u.Repository = sp.getString("Repository", null);
        u.Ruc = sp.getString("Ruc", null);
        u.RzSocl = sp.getString("RzSocl", null);
        u.TiDocu = sp.getString("TiDocu", null);
        u.TiPers = sp.getString("TiPers", null);
        u.TsUsuaCrea = sp.getString("TsUsuaCrea", null);

        return u;
    }

    /**
     * Writes every User field except CoPass under its own key in one editor, so all changes land
     * together at commit. u must not be null. Keys not listed here, such as the recovery and
     * notice keys, keep their values.
     */
    public static void saveUserToPreferences(User u) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("ConnectionProvider", u.ConnectionProvider);
        editor.putString("ApMate", u.ApMate);
        editor.putString("ApPate", u.ApPate);
        editor.putString("CnumCel", u.CnumCel);
        editor.putString("CoChnPwd", u.CoChnPwd);
        editor.putString("TsUsuaModi", u.TsUsuaModi);
        editor.putString("CoDist", u.CoDist);
        editor.putString("CoDpto", u.CoDpto);
        editor.putString("CoNoti", u.CoNoti);
        // The password is not kept on the device (no screen reads it from here); an earlier copy is removed.
        editor.remove("CoPass");
        editor.putString("CoProv", u.CoProv);
        editor.putString("DeObs", u.DeObs);
        editor.putString("Direccion", u.Direccion);
        editor.putString("Email", u.Email);
        editor.putString("EmailAlt", u.EmailAlt);
        editor.putString("FeNoti", u.FeNoti);
        editor.putString("FeRgst", u.FeRgst);
        editor.putString("FlEnvioSms", u.FlEnvioSms);
        editor.putString("IdOperTele", u.IdOperTele);
        editor.putString("IdRgst", u.IdRgst);
        editor.putString("IdUsuaCrea", u.IdUsuaCrea);
        editor.putString("IdUsuaModi", u.IdUsuaModi);
        editor.putString("InElim", u.InElim);
        editor.putString("InEstd", u.InEstd);
        editor.putString("InNoti", u.InNoti);
        editor.putString("IpAddr", u.IpAddr);
        editor.putString("IsDirty", u.IsDirty);
        editor.putString("NoDocu", u.NoDocu);
        editor.putString("Nombre", u.Nombre);
        editor.putString("NuTele", u.NuTele);
        editor.putString("Repository", u.Repository);
        editor.putString("Ruc", u.Ruc);
        editor.putString("RzSocl", u.RzSocl);
        editor.putString("TiDocu", u.TiDocu);
        editor.putString("TiPers", u.TiPers);
        editor.putString("TsUsuaCrea", u.TsUsuaCrea);

        editor.commit();
    }

    /**
     * Removes exactly the 36 keys that loadUserFromPreferences reads and leaves EMAIL_RECOVERY and
     * SAVE_NOTICE in place, so a later load yields a User with every field null.
     */
    public static void deleteUserFromPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("ConnectionProvider");
        editor.remove("ApMate");
        editor.remove("ApPate");
        editor.remove("CnumCel");
        editor.remove("CoChnPwd");
        editor.remove("TsUsuaModi");
        editor.remove("CoDist");
        editor.remove("CoDpto");
        editor.remove("CoNoti");
        editor.remove("CoPass");
        editor.remove("CoProv");
        editor.remove("DeObs");
        editor.remove("Direccion");
        editor.remove("Email");
        editor.remove("EmailAlt");
        editor.remove("FeNoti");
        editor.remove("FeRgst");
        editor.remove("FlEnvioSms");
        editor.remove("IdOperTele");
        editor.remove("IdRgst");
        editor.remove("IdUsuaCrea");
        editor.remove("IdUsuaModi");
        editor.remove("InElim");
        editor.remove("InEstd");
        editor.remove("InNoti");
        editor.remove("IpAddr");
        editor.remove("IsDirty");
        editor.remove("NoDocu");
        editor.remove("Nombre");
        editor.remove("NuTele");
        editor.remove("Repository");
        editor.remove("Ruc");
        editor.remove("RzSocl");
        editor.remove("TiDocu");
        editor.remove("TiPers");
        editor.remove("TsUsuaCrea");
        editor.commit();
    }

    /**
     * Replaces the remembered email with the one in userLoginRecovery in a single commit.
     */
    public static void saveRecoveryEmailPassword(UserLoginRecovery userLoginRecovery) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("EMAIL_RECOVERY", userLoginRecovery.getEmail());
        // Only the address is remembered; the password is not kept on the device (an earlier copy is removed).
        editor.remove("PASSWORD_RECOVERY");
        editor.commit();
    }

    /**
     * Missing keys default to an empty string, not null. Because saveRecoveryEmailPassword removes
     * PASSWORD_RECOVERY, the returned password is empty after any save made through this class.
     */
    public static UserLoginRecovery getRecoveryEmailPassword() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        UserLoginRecovery userLoginRecovery = new UserLoginRecovery();
        userLoginRecovery.setEmail(sp.getString("EMAIL_RECOVERY", ""));
        userLoginRecovery.setPassword(sp.getString("PASSWORD_RECOVERY", ""));
        return userLoginRecovery;
    }

    /**
     * Inserts or updates one notice. It loads the stored list, replaces the entry whose id matches
     * ignoring case or else appends the new one, then serializes the whole SaveNotice back under
     * SAVE_NOTICE. For example, with stored ids ["a1", "B2"], saving id "b2" replaces position 1,
     * while saving "c3" appends it at position 2.
     */
    public static void saveNotice(AvisoImportante avisoImportanteNew) {
        SaveNotice saveNotice = getSaveNotice();
        // A null from getSaveNotice means nothing usable was stored, so start from a fresh
        // container.
        if (saveNotice == null) {
            saveNotice = new SaveNotice();
        }
        List<AvisoImportante> avisoImportanteList = saveNotice.getAvisoImportanteList();
        int posicion = getPositionForId(avisoImportanteList, avisoImportanteNew.getId());

        if (posicion == -1) {
            avisoImportanteList.add(avisoImportanteNew);
        } else {
            avisoImportanteList.set(posicion, avisoImportanteNew);
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        SharedPreferences.Editor editor = sp.edit();
        saveNotice.setAvisoImportanteList(avisoImportanteList);
        editor.putString("SAVE_NOTICE", JsonUtils.generateJSONObject(saveNotice).toString());
        editor.commit();
    }

    /**
     * Returns the index of the first notice whose id equals alias ignoring case, or -1 when none
     * match or the list is empty; cont always equals i. Alias and every stored id must be
     * non-null, or toUpperCase throws.
     */
    private static int getPositionForId(List<AvisoImportante> listaDeInformacion, String alias) {

        int cont = 0;
        for (int i = 0; i < listaDeInformacion.size(); i++) {
            AvisoImportante ad = listaDeInformacion.get(i);
            if (ad.getId().toUpperCase().equals(alias.toUpperCase())) {
                return cont;
            }
            cont++;
        }
        return -1;
    }

    /**
     * Falls back to an empty string when nothing is stored and leaves parsing to JsonUtils.
     * Callers such as saveNotice must cope with a null result.
     */
    public static SaveNotice getSaveNotice() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        String data = sp.getString("SAVE_NOTICE", "");
        SaveNotice saveNotice = (SaveNotice) JsonUtils.jsonStringToObject(data, SaveNotice.class);
        return saveNotice;
    }

    /**
     * Stores a serialized fresh SaveNotice instead of removing the key, so later reads find an
     * object to parse rather than the empty default.
     */
    public static void cleanNoticie() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Jalvavel.getContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SAVE_NOTICE", JsonUtils.generateJSONObject(new SaveNotice()).toString());
        editor.commit();
    }
}
