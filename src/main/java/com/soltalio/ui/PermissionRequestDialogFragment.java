/*
 * Confirmation dialog that lists required permissions and, on confirm, opens this app's details
 * screen in system settings. show stores the permission types in the fragment arguments and adds
 * the dialog by tag. getMsg reads them back from the arguments, joins their names and fills them
 * into the message string. Title, message and button texts come from fixed resource ids.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import androidx.fragment.app.FragmentActivity;

import com.soltalio.R;
import com.soltalio.base.BaseConfirmDialogFragment;

public class PermissionRequestDialogFragment extends BaseConfirmDialogFragment {
    public static final String TAG = PermissionRequestDialogFragment.class.getSimpleName();
    private static final String ARG_PERMISSIONS = "permissions";

    /**
     * Each constant carries the string resource for its display name in the message.
     */
    public enum PermissionType {
        CAMERA(R.string.permission_request_dialog_camera),
        STORAGE(R.string.permission_request_dialog_storage),
        MIC(R.string.permission_request_dialog_mic),
        LOCATION(R.string.permission_request_dialog_location);

        public int resId;

        PermissionType(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }

    public PermissionType[] permissions;

    private void setPermissions(PermissionType... permissions) {
        this.permissions = permissions;
        // Also kept in the arguments, which the system hands back when it re-creates the dialog.
        Bundle args = new Bundle();
        args.putSerializable(ARG_PERMISSIONS, permissions);
        setArguments(args);
    }

    public static void show(FragmentActivity activity, PermissionType... permissions) {
        PermissionRequestDialogFragment permissionRequestDialogFragment = new PermissionRequestDialogFragment();
        permissionRequestDialogFragment.setPermissions(permissions);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(permissionRequestDialogFragment, TAG);
        // commitAllowingStateLoss lets show run even after the activity has saved its state, at
        // the cost that the dialog may be missing if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public String getMsg() {
        final String get_permission_names = getString(R.string.slash);

        // Reading from the arguments rather than the field keeps the message working after
        // re-creation, when only the arguments are handed back.
        permissions = (PermissionType[]) getArguments().getSerializable(ARG_PERMISSIONS);
        // For CAMERA and MIC the result is the camera text, then the slash string, then the mic
        // text; a single permission gives its text alone.
        String permissionListString = Stream.of(permissions)
                .map(input -> getText(input.getResId()))
                .collect(Collectors.joining(get_permission_names));

        return getString(getMsgResId(), permissionListString);
    }

    @Override
    public void onConfirm() {
        Context context = getContext();
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI names this app, so settings opens its own details page.
        i.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(i);
    }

    @Override
    public int getTitleResId() {
        return R.string.permission_request_dialog_title;
    }

    @Override
    public int getMsgResId() {
        return R.string.permission_request_dialog_message;
    }

    @Override
    public int getOkBtnTxtResId() {
        return R.string.permission_request_dialog_ok;
    }
}
