/*
 * Opens a translucent, dialog-style screen that suggests one CfProject, but only if neither the
 * login dialog nor the country dialog is shown first. onCreate reads the project from the launch
 * Intent and binds it to the suggest view. It then records in preferences, keyed by project id,
 * the time the suggestion was shown. A tap on the root layout closes the screen with a fade.
 */
package com.soltalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.TranslucentFragmentActivity;
import com.soltalio.data.CfProject;
import com.soltalio.ui.CfProjectSuggestView;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RegistDialogFactory;

import java.util.Map;

public class CfProjectSuggestDialogActivity extends TranslucentFragmentActivity {

    final public static String EXTRA_CF_PROJECT = "extra_cf_project";

    public static final String TAG = CfProjectSuggestDialogActivity.class.getSimpleName();

    @BindView(R.id.suggest_view)
    public CfProjectSuggestView suggestView;
    @BindView(R.id.root)
    public RelativeLayout root;

    public static void start(BaseActivity baseActivity, CfProject cfProject) {
        RegistDialogFactory registDialogFactory = new RegistDialogFactory(baseActivity);
        // Because of ||, showCountryDialog is tried only when showLoginDialog returns false, and a
        // true result from either call means no Intent is sent.
        if (registDialogFactory.showLoginDialog() || registDialogFactory.showCountryDialog()) {
            return;
        }

        Intent intent = new Intent(baseActivity, CfProjectSuggestDialogActivity.class);
        // The project travels as a Serializable extra, and onCreate reads it back under the same
        // key.
        intent.putExtra(EXTRA_CF_PROJECT, cfProject);
        baseActivity.startActivity(intent);
    }


    @Override
    public void finish() {
        super.finish();
        // The fade pair is applied both on open in onCreate and here on close.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @OnClick
    public void onClickRoot() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        setContentView(R.layout.activity_cf_project_suggest_dialog);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // This casts back the extra that start put, and cfProject is dereferenced by getId below
        // without a null check.
        CfProject cfProject = (CfProject) intent.getSerializableExtra(EXTRA_CF_PROJECT);
        suggestView.bindData(cfProject, CfProjectSuggestView.SuggestType.FEED_DETAIL);

        Map<Integer, Long> cfProjecSuggestDialogShownHistory =
                CfProjectUtility.getCfProjecSuggestDialogShownHistory();
        // The history maps project id to the epoch milliseconds of the latest showing, so
        // reshowing the same project overwrites its earlier time before the whole map is written
        // back.
        cfProjecSuggestDialogShownHistory.put(cfProject.getId(), System.currentTimeMillis());
        PrefUtility.putMap("pref_key_cf_project_suggest_dialog_shown_history", cfProjecSuggestDialogShownHistory);
    }
}
