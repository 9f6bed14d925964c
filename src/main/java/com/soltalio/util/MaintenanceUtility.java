/*
 * Decides from a server response body whether the service is in maintenance mode. The body is
 * decoded as UTF-8 JSON, and the boolean under the "maintenance" key of a top-level object is
 * returned. checkMaintenanceMode shows the maintenance dialog on the given activity when that flag
 * is true, and returns true so the caller can stop handling the response.
 */
package com.soltalio.util;

import android.util.Log;

import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.MaintenanceDialogFragment;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MaintenanceUtility {
    public static final String MAINTENANCE_JSON_KEY = "maintenance";
    public static final String TAG = MaintenanceUtility.class.getSimpleName();

    public static boolean checkMaintenanceMode(BaseActivity activity, byte[] responseBody) {
        if(isMaintenanceMode(responseBody)) {
            MaintenanceDialogFragment.show(activity);
            return true;
        }
        return false;
    }

    public static boolean isMaintenanceMode(byte[] responseBody) {
        // server returns
        // {"maintenance":true}
        // {"maintenance":false}
        if(responseBody == null) {
            return false;
        }
        try {
            String jsonString = new String(responseBody, "UTF-8");
            // nextValue parses only the first JSON value; an array, string or number falls through
            // to the final false.
            Object json = new JSONTokener(jsonString).nextValue();
            if(json != null && json instanceof JSONObject) {
                // Throws JSONException when the key is missing or not coercible to a boolean,
                // which the catch below turns into false.
                return ((JSONObject) json).getBoolean(MAINTENANCE_JSON_KEY);
            }
        } catch(JSONException ex) {
            // The concatenation turns a null exception message into the text "null" before
            // logging.
            Log.d(TAG, ""+ex.getMessage());
            return false;
        } catch (UnsupportedEncodingException ex) {
            Log.d(TAG, ""+ex.getMessage());
            return false;
        }
        return false;
    }
}
