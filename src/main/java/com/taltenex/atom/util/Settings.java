package com.taltenex.atom.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltenex.atom.Atom;
import com.taltenex.atom.model.PrivacyResponse;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.model.device.Session;
import com.taltenex.atom.model.notification.Notification;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the app keeps between screens and runs, in the SharedPreferences of the app context.
 * Objects are kept as Gson JSON.
 */
public class Settings {

    private static final String PREFS = "atom_settings";

    private static final String TOKEN = "token";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String SESSION = "session";
    private static final String USER_ID_SESSION = "user_id_session";
    private static final String CROSSFIT = "crossfit";
    private static final String TERMS = "terms";
    private static final String TERMS_ACCEPTED = "terms_accepted";
    private static final String ONLINE = "online";
    private static final String TIME_CHECK_IN = "time_check_in";
    private static final String LOCK_CHECK_IN = "lock_check_in";
    private static final String EXPIRE = "expire";
    private static final String AVATAR = "avatar";
    private static final String NOTIFICATIONS = "notifications";
    private static final String BAND = "band";
    private static final String DEVICE = "device";
    private static final String AUTH_BAND = "auth_band";
    private static final String SELECT_WOODS = "select_woods";
    private static final String CALENDAR = "calendar";
    private static final String NEW_ROUTINE = "new_routine";
    private static final String USER_ID = "user_id";

    private static final Gson gson = new Gson();

    // Kotlin sets these two as properties (ClassFragment), which it can do only on fields of a
    // Java class, so they live in memory. The account is set again each time the profile loads.
    public static Account userSession;
    public static boolean isMultiStudy;

    private static SharedPreferences prefs() {
        return Atom.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void putJson(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    //region Session

    // Cognito id token sent to the API; null clears it
    public static void saveToken(String token) {
        prefs().edit().putString(TOKEN, token).apply();
    }

    public static String getCurrentToken() {
        return prefs().getString(TOKEN, null);
    }

    public static void saveFirebaseToken(String token) {
        prefs().edit().putString(FIREBASE_TOKEN, token).apply();
    }

    public static String getFirebaseToken() {
        return prefs().getString(FIREBASE_TOKEN, null);
    }

    // The device session answered by devices/store
    public static void saveSession(Session session) {
        putJson(SESSION, session);
    }

    public static Account getUserSession() {
        return userSession;
    }

    /** The session's user id: the email, which Cognito takes as the user's id. */
    public static void saveUserIdSession(String value) {
        prefs().edit().putString(USER_ID_SESSION, value).apply();
    }

    // True for every branch type but "gym"
    public static void setTypeBranch(boolean crossfit) {
        prefs().edit().putBoolean(CROSSFIT, crossfit).apply();
    }

    public static boolean isCrossfit() {
        return prefs().getBoolean(CROSSFIT, false);
    }

    public static void saveId(int id) {
        prefs().edit().putInt(USER_ID, id).apply();
    }

    public static int userId() {
        return prefs().getInt(USER_ID, 0);
    }

    public static void setExpire(boolean expire) {
        prefs().edit().putBoolean(EXPIRE, expire).apply();
    }

    //endregion

    //region Terms

    public static void saveTerms(PrivacyResponse terms) {
        putJson(TERMS, terms);
    }

    // Null until saveTerms
    public static PrivacyResponse getTerms() {
        return gson.fromJson(prefs().getString(TERMS, null), PrivacyResponse.class);
    }

    // The user accepted the terms
    public static void setTerms(boolean accepted) {
        prefs().edit().putBoolean(TERMS_ACCEPTED, accepted).apply();
    }

    //endregion

    //region Classes and check-in

    // Online classes only
    public static void setOnline(boolean online) {
        prefs().edit().putBoolean(ONLINE, online).apply();
    }

    public static boolean isOnline() {
        return prefs().getBoolean(ONLINE, false);
    }

    /**
     * The body of members/checkin: {"latitude":..,"longitude":..} from the device's last known
     * location, or {} when there is none or no permission.
     */
    public static JSONObject getLastPosition() {
        JSONObject position = new JSONObject();
        LocationManager manager = (LocationManager) Atom.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return position;

        Location location = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                location = null;
            }
            if (location != null) break;
        }
        if (location != null) {
            try {
                position.put("latitude", location.getLatitude());
                position.put("longitude", location.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return position;
    }

    public static void setTimeCheckIn(Date date) {
        if (date == null) {
            prefs().edit().remove(TIME_CHECK_IN).apply();
        } else {
            prefs().edit().putLong(TIME_CHECK_IN, date.getTime()).apply();
        }
    }

    // Null before the first check-in
    public static Date getTimeCheckIn() {
        if (!prefs().contains(TIME_CHECK_IN)) return null;
        return new Date(prefs().getLong(TIME_CHECK_IN, 0));
    }

    public static void setLockCheckIn(boolean lock) {
        prefs().edit().putBoolean(LOCK_CHECK_IN, lock).apply();
    }

    //endregion

    //region Profile

    // Drawable id of the chosen avatar, 0 for none
    public static void saveAvatar(int avatarId) {
        prefs().edit().putInt(AVATAR, avatarId).apply();
    }

    public static int avatarId() {
        return prefs().getInt(AVATAR, 0);
    }

    //endregion

    //region Notifications

    public static void setDataNotification(List<Notification> notifications) {
        putJson(NOTIFICATIONS, notifications);
    }

    // Never null: an empty list until the first one is stored
    public static List<Notification> getNotifications() {
        List<Notification> notifications = gson.fromJson(prefs().getString(NOTIFICATIONS, null),
                new TypeToken<ArrayList<Notification>>() {}.getType());
        return notifications != null ? notifications : new ArrayList<>();
    }

    //endregion

    //region Band

    public static void setBand(DataBand dataBand) {
        putJson(BAND, dataBand);
    }

    // Null until the band is read
    public static DataBand getDataBand() {
        return gson.fromJson(prefs().getString(BAND, null), DataBand.class);
    }

    // The paired band, kept by its address
    public static void setDeviceInfo(BluetoothDevice device) {
        prefs().edit().putString(DEVICE, device != null ? device.getAddress() : null).apply();
    }

    // Null when no band is paired or there is no Bluetooth
    public static BluetoothDevice getDeviceInfo() {
        String address = prefs().getString(DEVICE, null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (address == null || adapter == null) return null;
        try {
            return adapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void setAuthBand(boolean auth) {
        prefs().edit().putBoolean(AUTH_BAND, auth).apply();
    }

    public static boolean isAuthBand() {
        return prefs().getBoolean(AUTH_BAND, false);
    }

    //endregion

    //region Training

    // True: WODs from the server; false: routines
    public static void setSelectWoods(boolean select) {
        prefs().edit().putBoolean(SELECT_WOODS, select).apply();
    }

    public static boolean getSelectWood() {
        return prefs().getBoolean(SELECT_WOODS, true);
    }

    public static void setCalendar(boolean calendar) {
        prefs().edit().putBoolean(CALENDAR, calendar).apply();
    }

    public static void setNewRoutine(boolean newRoutine) {
        prefs().edit().putBoolean(NEW_ROUTINE, newRoutine).apply();
    }

    //endregion
}
