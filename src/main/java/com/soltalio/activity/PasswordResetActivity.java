/*
 * Hosts the password reset screen: it inflates a generic fragment container, then puts a new
 * PasswordResetFragment into container_root. initView makes the bound toolbar the action bar with
 * a back button and the reset title.
 */
package com.soltalio.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.PasswordResetFragment;

public class PasswordResetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void initView() {
        // Depends on the toolbar field having been bound first.
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.pass_reset_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        // savedInstanceState is not checked, so each onCreate replaces the container's content
        // with a fresh fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        PasswordResetFragment passwordResetFragment = new PasswordResetFragment();
        transaction.replace(R.id.container_root, passwordResetFragment, "passwordResetFragment");
        transaction.commit();

    }

}
