// Stand-in for Account Kit's com.facebook.accountkit.ui.AccountKitActivity (see LoginType). Sign-in
// stand-in: asks for the phone number and returns it as the authorization code, with the caller's
// auth state; back returns a cancelled result. Needs an <activity> entry in the manifest.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccountKitLoginResult;

public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        CODE
    }

    private String initialAuthState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountKitConfiguration configuration = getIntent().getParcelableExtra(ACCOUNT_KIT_ACTIVITY_CONFIGURATION);
        initialAuthState = configuration == null ? null : configuration.initialAuthState;
        final EditText phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setHint("+1 555 0100");
        Button next = new Button(this);
        next.setText(android.R.string.ok);
        next.setOnClickListener(v -> {
            // Everything but + and digits is dropped, so "+1 (555) 0100" becomes "+15550100", and
            // an empty entry does nothing; Account Kit verifies the number by SMS before giving a
            // code.
            String number = phone.getText().toString().replaceAll("[^+0-9]", "");
            if (!number.isEmpty()) finishWith(new AccountKitLoginResult(number, initialAuthState, false));
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(phone);
        layout.addView(next);
        setContentView(layout);
        setResult(RESULT_CANCELED, new Intent().putExtra("account_kit_log_in_result",
                new AccountKitLoginResult(null, initialAuthState, true)));
    }

    private void finishWith(AccountKitLoginResult result) {
        setResult(RESULT_OK, new Intent().putExtra("account_kit_log_in_result", result));
        finish();
    }
}
