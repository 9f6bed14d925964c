/*
 * Renders a profile panel with search, project and support buttons, a collected-amount line and a
 * help area, and sends taps on them to other screens. The constructor inflates the layout through
 * a lazy data binding and adds touch listeners that recolor each button while it is held. bindData
 * then reads the current user's project ownership to choose labels and visibility, and the public
 * onClick methods start activities or open a URL or help article. All view access goes through
 * getBinding(), whose first call in the constructor does the inflation, so every later call reuses
 * that one binding.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.activity.CfMyProjectsActivity;
import com.soltalio.activity.CfSupportedProjectsActivity;
import com.soltalio.data.CfProject;
import com.soltalio.data.User;
import com.soltalio.databinding.UiCfProfilePanelViewBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.HelpUtility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CfProfilePanelView extends ConstraintLayout {

    /**
     * Kotlin Lazy that holds the binding: its initializer runs on the first getValue(), and later
     * reads return the same binding object.
     */
    public final Lazy bindingDelegate;
    /**
     * The cast is needed because the Lazy field is declared without a type argument.
     */
    private final UiCfProfilePanelViewBinding getBinding() {
        return (UiCfProfilePanelViewBinding)bindingDelegate.getValue();
    }

    public CfProfilePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Function0<UiCfProfilePanelViewBinding> bindingInitializer = new Function0<UiCfProfilePanelViewBinding>() {
            @Override
            public final UiCfProfilePanelViewBinding invoke() {
                // Inflates with this view as parent and attachToRoot true, so the layout's views
                // become children of this ConstraintLayout instead of a detached tree.
                return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_profile_panel_view, CfProfilePanelView.this, true);
            }
        };
        // Must be assigned before any getBinding() call; the next line forces the inflation at
        // once, so the views exist before the listeners below look them up.
        this.bindingDelegate = LazyKt.lazy(bindingInitializer);
        // Hands this panel to the layout's binding variable so the layout's expressions can refer
        // to it.
        this.getBinding().setCfProfilePanelView(this);
        // Switch icon and label colors while a button is pressed
        this.getBinding().btnCfSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Cancel also restores the accent look, so a press the parent takes over does not
                // leave the button white. Move events are ignored.
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        CfProfilePanelView.this.getBinding().imgSearch.setImageResource(R.drawable.ic_search_white_36dp);
                        CfProfilePanelView.this.getBinding().txtSearch.setTextColor(CfProfilePanelView.this.getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        CfProfilePanelView.this.getBinding().imgSearch.setImageResource(R.drawable.ic_search_accent700_36dp);
                        CfProfilePanelView.this.getBinding().txtSearch.setTextColor(CfProfilePanelView.this.getResources().getColor(R.color.cf_accentA700));
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs and its click still fires.
                return false;
            }
        });
        // Same press feedback as the search button, but only the label changes because this button
        // has no icon swap.
        this.getBinding().btnCfProject.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        CfProfilePanelView.this.getBinding().txtProject.setTextColor(CfProfilePanelView.this.getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        CfProfilePanelView.this.getBinding().txtProject.setTextColor(CfProfilePanelView.this.getResources().getColor(R.color.cf_accentA700));
                }
                return false;
            }
        });
        this.getBinding().btnCfSupport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        CfProfilePanelView.this.getBinding().imgGroup.setImageResource(R.drawable.ic_group_white_36dp);
                        CfProfilePanelView.this.getBinding().txtGroup.setTextColor(CfProfilePanelView.this.getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        CfProfilePanelView.this.getBinding().imgGroup.setImageResource(R.drawable.ic_group_accent700_36dp);
                        CfProfilePanelView.this.getBinding().txtGroup.setTextColor(CfProfilePanelView.this.getResources().getColor(R.color.cf_accentA700));
                }
                return false;
            }
        });
    }

    /**
     * Reads the user fresh on each call. The ACTIVE branch shows the amount text that the other
     * branches hide; any other view keeps what an earlier call set. Any ownership value other
     * than ACTIVE, FINISHED or NONE changes nothing.
     */
    public final void bindData() {
        User user = AppUtility.getUser();
        // Ownership arrives as a string and is matched against the toString() text of the
        // User.ProjectOwnership constants.
        if (user.getProjectOwnership().equals(User.ProjectOwnership.ACTIVE.toString())) {
            this.getBinding().txtProject.setText(R.string.drawer_cf_my_project);
            TextView txtCollectedAmountTitle = this.getBinding().txtCollectedAmountTitle;
            txtCollectedAmountTitle.setVisibility(View.VISIBLE);
            TextView txtCollectedAmount = this.getBinding().txtCollectedAmount;
            txtCollectedAmount.setVisibility(View.VISIBLE);
            CfProject currentUserProject = user.getCurrentUserProject();
            // The text is null when the user has no current project, which leaves the amount
            // empty; otherwise the funds are formatted with the base-currency number format from
            // CfProjectUtility.
            txtCollectedAmount.setText(currentUserProject != null ?currentUserProject.getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(this.getContext())) : null);
        } else {
            if (User.ProjectOwnership.FINISHED.toString().equals(user.getProjectOwnership())) {
                TextView txtCollectedAmount = this.getBinding().txtCollectedAmount;
                // Only the amount is hidden here; the amount title and the help container keep the
                // visibility they already had.
                txtCollectedAmount.setVisibility(View.GONE);
                this.getBinding().txtProject.setText(R.string.drawer_cf_my_project);
            } else if (User.ProjectOwnership.NONE.toString().equals(user.getProjectOwnership())) {
                TextView txtCollectedAmount = this.getBinding().txtCollectedAmount;
                txtCollectedAmount.setVisibility(View.GONE);
                LinearLayout containerHelp = this.getBinding().containerHelp;
                // The project label is not set in this branch, so it keeps the layout's text or
                // whatever an earlier call set.
                containerHelp.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * A user with no project is sent to getProjectMenuUrl() through an ACTION_VIEW intent; every
     * other ownership value, including unknown ones, opens the user's own projects screen.
     */
    public final void onClickCfProject() {
        User user = AppUtility.getUser();
        Intent intent;
        if (User.ProjectOwnership.NONE.toString().equals(user.getProjectOwnership())) {
            String action = "android.intent.action.VIEW";
            Intent viewIntent = new Intent(action, Uri.parse(user.getProjectMenuUrl()));
            intent = viewIntent;
            this.getContext().startActivity(intent);
        } else {
            CfMyProjectsActivity.Companion companion = CfMyProjectsActivity.Companion;
            Context context = this.getContext();
            companion.start(context);
        }
    }

    public final void onClickCfSearch() {
        CfCategoryProjectsActivity.Companion companion = CfCategoryProjectsActivity.Companion;
        Context context = this.getContext();
        companion.start(context, null);
    }

    public final void onClickCfSupport() {
        CfSupportedProjectsActivity.Companion companion = CfSupportedProjectsActivity.Companion;
        Context context = this.getContext();
        companion.start(context);
    }

    /**
     * The article id is a fixed string passed unchanged to HelpUtility, which opens the article
     * from this view's context.
     */
    public final void onClickHelp() {
        Context context = this.getContext();
        String articleId = "360000175162";
        HelpUtility.openHelpArticle(context, articleId);
    }
}
