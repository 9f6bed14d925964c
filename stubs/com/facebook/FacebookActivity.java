// Stand-in for the Facebook SDK's com.facebook.FacebookActivity (facebook-core), the screen that
// LoginManager's login runs in. Sign-in stand-in: asks the Facebook account's email and name and
// returns an access token naming that account (see AccessToken); the account id is derived from
// the email, so the same account always has the same id. Back returns a cancelled result. Needs
// an <activity> entry in the manifest.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class FacebookActivity extends Activity {
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText email = new EditText(this);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        email.setHint("Email");
        final EditText name = new EditText(this);
        name.setHint("Name");
        Button logIn = new Button(this);
        logIn.setText(android.R.string.ok);
        logIn.setOnClickListener(v -> {
            String address = email.getText().toString().trim().toLowerCase(Locale.ROOT);
            String shown = name.getText().toString().trim();
            if (address.contains("@") && !shown.isEmpty()) finishWith(address, shown);
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(email);
        layout.addView(name);
        layout.addView(logIn);
        setContentView(layout);
    }

    private void finishWith(String email, String name) {
        long id = (UUID.nameUUIDFromBytes(("facebook:" + email).getBytes(StandardCharsets.UTF_8))
                .getMostSignificantBits() & Long.MAX_VALUE) % 1000000000000000L;
        try {
            JSONObject account = new JSONObject().put("id", String.valueOf(id)).put("name", name).put("email", email);
            setResult(RESULT_OK, new Intent(getIntent()).putExtra(EXTRA_ACCESS_TOKEN, AccessToken.forAccount(account)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
