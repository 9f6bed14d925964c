// Stand-in for the Facebook SDK's com.facebook.GraphRequest (facebook-core). Only the "me" request:
// it answers on the main thread with the account that the access token names, limited to the
// requested "fields" (a field the account lacks is left out); a token naming no account answers null.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = accessToken == null ? null : accessToken.account();
        String fields = parameters.getString("fields");
        if (me != null && fields != null) {
            List<String> wanted = Arrays.asList(fields.split(","));
            for (Iterator<String> keys = me.keys(); keys.hasNext(); ) {
                if (!wanted.contains(keys.next())) keys.remove();
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }
}
