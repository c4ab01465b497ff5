/*
 * Wraps one private SharedPreferences file as the app's session store. The constructor opens the
 * file and creates a single Editor. Every save method puts one value and commits it at once, and
 * every getter reads one key with a fixed default. Instances share state only through that file,
 * so a value saved by one instance is visible to any other opened in the same app.
 */
package com.dordatra.admin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private SharedPreferences pref;

    private SharedPreferences.Editor editor;

    private Context _context;

    // Shared pref mode
    private int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREFER_NAME = "MemesKartPref";

    // All Shared Preferences Keys
    public static final String IsLoggedIn = "IsLoggedIn";
    public static final String Token = "Token";
    public static final String Name = "Name";
    public static final String Mobile = "Mobile";
    public static final String UserId = "UserId";
    public static final String ProfileImgPath = "ProfileImgPath";
    public static final String MobileNo = "MobileNo";
    public static final String Last_Product_Updated_date = "Last_Product_Updated_date";
    public static final String Last_Category_Updated_date = "Last_Category_Updated_date";
    public static final String Last_Route_Updated_date = "Last_Route_Updated_date";
    public static final String UserImg = "UserImg";
    public static final String CreditBalance = "CreditBalance";
    public static final String RefreshToken = "RefreshToken";
    public static final String Status = "Status";
    public static final String Role = "Role";


    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        // Mode 0 equals Context.MODE_PRIVATE, so the file is readable only by this app.
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // This one Editor is reused by every save method and by clearSession, and each commit
        // writes whatever the editor holds at that moment.
        editor = pref.edit();
    }


    public void saveMobileNo(String mobileNo) {
        editor.putString(MobileNo, mobileNo);
        // commit() writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.commit();
    }

    public String getName() {
        return pref.getString(Name, "");
    }

    public void saveName(String name) {
        editor.putString(Name, name);
        editor.commit();
    }

    public String getFcmKey() {
        // Returns "-" while nothing is stored under "fcm_key", a value callers can tell apart from
        // an empty string.
        return pref.getString("fcm_key", "-");
    }

    public void saveFcmKey(String fckey) {
        editor.putString("fcm_key", fckey);
        editor.commit();
    }

    public String getLastProductUpdateddate() {
        // All three last-updated getters return the same fixed timestamp string until their
        // matching save method stores a value.
        return pref.getString(Last_Product_Updated_date, "1/1/2019 00:00:00 AM");
    }

    public void saveLastProductUpdatedDate(String lastupdateddate) {
        editor.putString(Last_Product_Updated_date, lastupdateddate);
        editor.commit();
    }

    public String getLastCategoryUpdateddate() {
        return pref.getString(Last_Category_Updated_date, "1/1/2019 00:00:00 AM");
    }

    public void saveLastCategoryUpdatedDate(String lastupdateddate) {
        editor.putString(Last_Category_Updated_date, lastupdateddate);
        editor.commit();
    }

    public String getLastRouteUpdateddate() {
        return pref.getString(Last_Route_Updated_date, "1/1/2019 00:00:00 AM");
    }

    public void saveLastRouteUpdatedDate(String lastupdateddate) {
        editor.putString(Last_Route_Updated_date, lastupdateddate);
        editor.commit();
    }


    public int getUserId() {
        // Defaults to 0, and no method in this class stores this key. getInt throws
        // ClassCastException if a value that is not an int sits under the key.
        return pref.getInt(UserId, 0);
    }

    public boolean getIsLoggedIn() {
        return pref.getBoolean(IsLoggedIn, false);
    }

    public String getMobileNo() {
        return pref.getString(MobileNo, "");
    }

    public void saveVersion(String version){
        editor.putString("version",version);
        editor.commit();
    }

    public String getVersion(){
        return pref.getString("version", "0.0");
    }

    public boolean getGPSStatus() {
        return pref.getBoolean("GPSStatus", false);
    }

    public void saveGPSStatus(boolean status) {
        editor.putBoolean("GPSStatus", status);
        editor.commit();
    }

    public boolean getInternetStatus() {
        return pref.getBoolean("InternetStatus", false);
    }

    public void saveInternetStatus(boolean status) {
        editor.putBoolean("InternetStatus", status);
        editor.commit();
    }

    /**
     * Clear session details
     */
    public void clearSession() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // Removes every key in the file, including "fcm_key", "version" and the GPS and internet
        // flags, so every getter returns its default afterwards.
        editor.commit();
    }
}
