/*
 * Shows a non-cancelable dialog with the current user's project cover and title, and shares that
 * project when Start is pressed with the share checkbox ticked. onCreateDialog inflates the
 * data-bound layout, hands the binding this fragment and reads the project from
 * AppUtility.getUser(). onClickStart runs shareIfNeeded, which either closes at once or calls
 * ApiService.cfProjectShare on an IO thread and handles the answer on the main thread. Success
 * fires CfProjectOwnerTutorialSharedEvent, shows a toast and closes; an error goes through
 * FailedHandler to failed(), which logs and closes. Skipping, success and failure all end in
 * close(), which reports to the target set by show(int, Fragment, FragmentManager).
 */
package com.soltalio.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.api.ApiService;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContent;
import com.soltalio.data.Image;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.databinding.DialogCfProjectTutorialShareBinding;
import com.soltalio.event.CfProjectOwnerTutorialSharedEvent;
import com.soltalio.util.AppUtility;

public final class CfProjectTutorialShareDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    /**
     * Null until onCreateDialog inflates the layout; onCreateDialog and shareIfNeeded check it for
     * null before each use.
     */
    public DialogCfProjectTutorialShareBinding binding;
    /**
     * Read once in onCreateDialog from the logged-in user; shareIfNeeded shares this stored
     * reference rather than reading the user again.
     */
    public CfProject project;

    // Function reference to failed(Throwable), used as the share error handler
    static final class FailedHandler extends FunctionReference implements Function1 {
        @Override
        public final String getName() {
            return "failed";
        }

        @Override
        public final String getSignature() {
            return "failed(Ljava/lang/Throwable;)V";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CfProjectTutorialShareDialogFragment.class);
        }

        @Override
        public Object invoke(Object o) {
            // Casts the untyped argument, delegates to the typed overload and returns Unit because
            // failed() has no result.
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable p1) {
            // Throws if the Rx error callback is handed a null Throwable, before failed() runs.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((CfProjectTutorialShareDialogFragment) this.receiver).failed(p1);
        }

        /**
         * The receiver is kept by FunctionReference and cast back to this fragment in invoke;
         * arity 1 matches the single Throwable argument.
         */
        FailedHandler(CfProjectTutorialShareDialogFragment receiver) {
            super(1, receiver);
        }
    }

    // Adapts a Kotlin function to an Rx Consumer
    static final class FunctionConsumer implements Consumer {
        /**
         * Lets a Function1 such as FailedHandler serve as the onError Consumer passed to subscribe
         * in shareIfNeeded.
         */
        private final Function1 function;

        FunctionConsumer(Function1 function) {
            this.function = function;
        }

        @Override
        public final void accept(Object o) {
            // The function's result must be non-null; FailedHandler returns Unit.INSTANCE, so the
            // check passes.
            Intrinsics.checkExpressionValueIsNotNull(function.invoke(o), "invoke(...)");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The static Companion field is built through this overload, which only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Error path of the share request: it logs and then closes, so the target still receives
     * RESULT_OK as it does on success.
     */
    private final void failed(Throwable e) {
        Log.e(TAG, "Failed to share project", e);
        close();
    }

    public final void onClickStart() {
        // The checkbox state, read inside shareIfNeeded, decides between sharing and closing.
        shareIfNeeded();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the AlertDialog, not a container, holds the view.
        this.binding = (DialogCfProjectTutorialShareBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cf_project_tutorial_share, null, false);
        DialogCfProjectTutorialShareBinding dialogCfProjectTutorialShareBinding = this.binding;
        if (dialogCfProjectTutorialShareBinding != null) {
            dialogCfProjectTutorialShareBinding.setShareDialog(this);
        }
        User user = AppUtility.getUser();
        // With no logged-in user the project stays null, so the cover gets a null URL, the title
        // stays blank and shareIfNeeded closes without sharing.
        this.project = user != null ? user.getCurrentUserProject() : null;
        DialogCfProjectTutorialShareBinding dialogCfProjectTutorialShareBinding2 = this.binding;
        View view = dialogCfProjectTutorialShareBinding2 != null ? dialogCfProjectTutorialShareBinding2.getRoot() : null;
        DialogCfProjectTutorialShareBinding dialogCfProjectTutorialShareBinding3 = this.binding;
        if (dialogCfProjectTutorialShareBinding3 != null) {
            ImageView imageView = dialogCfProjectTutorialShareBinding3.imgCover;
            if (imageView != null) {
                CfProject cfProject = this.project;
                CfProjectContent content = cfProject != null ? cfProject.getContent() : null;
                Image image = content != null ? content.getImage() : null;
                // A missing link anywhere in project, content or image yields a null URL, which
                // Glide is still given.
                String url = image != null ? image.url : null;
                Glide.with(imageView.getContext()).load(url).into(imageView);
            }
        }
        DialogCfProjectTutorialShareBinding dialogCfProjectTutorialShareBinding4 = this.binding;
        if (dialogCfProjectTutorialShareBinding4 != null) {
            TextView textView = dialogCfProjectTutorialShareBinding4.txtProjectTitle;
            if (textView != null) {
                CfProjectContent content;
                CfProject cfProject = this.project;
                if (cfProject != null) {
                    content = cfProject.getContent();
                } else {
                    content = null;
                }
                String title = content != null ? content.getTitle() : null;
                // setText(null) shows an empty title when the project or its content is missing.
                textView.setText(title);
            }
        }
        // view is null only if the binding is null, in which case the AlertDialog gets no custom
        // content.
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // onCreateDialog has already run by this point in the DialogFragment lifecycle, so the
        // dialog and its window normally exist here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window adds no background of its own around the layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Back presses and outside taps cannot dismiss the dialog, so it only goes away through
        // close(), which first reports to the target.
        setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void show(int requestCode, Fragment fragment, FragmentManager fragmentManager) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "manager");
        // close() reads this target and request code for onActivityResult; showing through
        // show(FragmentManager, String) alone leaves no target, and close() then only dismisses.
        setTargetFragment(fragment, requestCode);
        show(fragmentManager, TAG);
    }

    private final void shareIfNeeded() {
        DialogCfProjectTutorialShareBinding dialogCfProjectTutorialShareBinding = this.binding;
        // Without a bound layout or checkbox it returns without closing, so the dialog stays open.
        if (dialogCfProjectTutorialShareBinding == null) {
            return;
        }
        final CheckBox checkBox = dialogCfProjectTutorialShareBinding.tutorialShareCheckBox;
        if (checkBox == null) {
            return;
        }
        // An unticked box means the user declined: close without any request.
        if (!checkBox.isChecked()) {
            close();
            return;
        }
        CfProject cfProject = this.project;
        if (cfProject != null) {
            ApiService apiService = MainApplication.API;
            CfProject cfProject2 = this.project;
            Integer projectId = cfProject2 != null ? cfProject2.getId() : null;
            // The project was just checked, but a null id throws here instead of sending a
            // request.
            if (projectId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The second argument to cfProjectShare is an empty string. Subscribing on IO and
            // observing on the main thread lets the toast and dismissal run on the UI thread, and
            // the inherited compositeDisposable keeps the subscription for disposal with the
            // fragment's others.
            this.compositeDisposable.add(apiService.cfProjectShare(projectId, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TimelineThread>() {
                @Override
                public final void accept(TimelineThread thread) {
                    CfProjectOwnerTutorialSharedEvent.Companion.trigger();
                    // Uses the checkbox's context, captured as a final local above.
                    Toast.makeText(checkBox.getContext(), R.string.cf_project_shared, Toast.LENGTH_SHORT).show();
                    CfProjectTutorialShareDialogFragment.this.close();
                }
            }, new FunctionConsumer(new FailedHandler(this))));
            return;
        }
        // No project to share, so just close.
        close();
    }

    /**
     * The target always gets Activity.RESULT_OK and an empty Intent, whether the project was
     * shared, skipped or failed.
     */
    final void close() {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
        }
        // When getDialog() returns null, only the target is notified.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    static {
        // TAG is the class's simple name and is the fragment tag used by show().
        Class clazz = CfProjectTutorialShareDialogFragment.class;
        String simpleName = clazz.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "CfProjectTutorialShareDi…nt::class.java.simpleName");
        TAG = simpleName;
    }
}
