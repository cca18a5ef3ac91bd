/*
 * Stores session data in Android SharedPreferences across two files: the PATH file holds the user
 * session as JSON, the TOKEN_PREFERENCE file holds the token, the selected bottom menu item and a
 * version check flag. Each save takes a fresh editor from the context and commits synchronously;
 * each read reopens the file and falls back to a default when the key is absent.
 */
package com.projects.osp.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.domain.model.NewUser;
import com.projects.osp.data.utils.JsonUtils;

public class PreferencesHelper {

    protected static final String PATH = "com.osp.projects.jalvavel";
    protected static String TOKEN_PREFERENCE = "com.osp.projects.token";
    protected static String USER_SESSION = PATH + ".user";
    /**
     * The token key derives from the token file name, while MENU_BOTTOM_SELECT and
     * SERVICE_VERIFICATE_VERSION derive from PATH yet are written to the token file.
     */
    protected static String TOKEN = TOKEN_PREFERENCE + ".token";
    protected static String MENU_BOTTOM_SELECT = PATH + ".menu.bottom";
    protected static String SERVICE_VERIFICATE_VERSION = PATH + ".verificate.version";



    protected static SharedPreferences mSettings;
    protected static SharedPreferences.Editor mEditor;
    protected static SharedPreferences.Editor mEditorToken;


    private static String PREF_IMPORTANT_ANNOUNCEMENT_LIST = ".important_announcement_list";

    private static SharedPreferences.Editor getEditor(Context context){
        return getSharedPreferences(context).edit();
    }

    private static SharedPreferences.Editor getEditorToken(Context context){
        return getSharedPreferencesToken(context).edit();
    }

    private static SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences(PATH, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSharedPreferencesToken(Context context){
        return context.getSharedPreferences(TOKEN_PREFERENCE, Context.MODE_PRIVATE);
    }

    public void saveUserSession(Context context,NewUser userObjects){
        mEditor = getEditor(context);

        String userString = JsonUtils.generateJSONObject(userObjects).toString();
        mEditor.putString(USER_SESSION, userString);
        mEditor.commit();

    }

    public NewUser getUserSession(Context context){
        String userString = getSharedPreferences(context).getString(USER_SESSION,"");
        // Reads the JSON string written by saveUserSession, with an empty string when none was
        // saved, and converts it back through JsonUtils.
        return (NewUser) JsonUtils.jsonStringToObject(userString,NewUser.class);
    }

    public void saveToken(Context context, String token){
        mEditorToken = getEditorToken(context);
        mEditorToken.putString(TOKEN,token);
        mEditorToken.commit();
    }

    public String getToken(Context context){
        return getSharedPreferencesToken(context).getString(TOKEN,"");
    }

    public void saveOptionMenuBottom(Context context, int itemID){
        mEditorToken = getEditorToken(context);
        mEditorToken.putInt(MENU_BOTTOM_SELECT,itemID);
        mEditorToken.commit();
    }

    public int getOptionMenuBottom(Context context){
        // Returns -1 when no item was ever saved.
        return getSharedPreferencesToken(context).getInt(MENU_BOTTOM_SELECT, -1);
    }

    public void saveServiceVerificateVersion(Context context, boolean flgVerificate){
        mEditorToken = getEditorToken(context);
        mEditorToken.putBoolean(SERVICE_VERIFICATE_VERSION,flgVerificate);
        mEditorToken.commit();
    }

    public boolean getServiceVerificateVersion (Context context){
        return getSharedPreferencesToken(context).getBoolean(SERVICE_VERIFICATE_VERSION, false);
    }

    /**
     * Clears only the PATH file, so the token, the menu choice and the version flag in the token
     * file survive.
     */
    public void clearSession(Context context){
        mEditor = getEditor(context);
        mEditor.clear();
        mEditor.commit();
    }

}
