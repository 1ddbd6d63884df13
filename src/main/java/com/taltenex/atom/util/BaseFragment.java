/*
 * Base class for fragments hosted by HomeActivity. setTitle forwards to HomeActivity only when
 * that is the host. The fragment keeps one load dialog, made in initComponents or rebuilt on
 * demand after a dismiss. Showing a dialog or toast and logout do nothing when the fragment has no
 * activity, and logout hands the activity to BaseActivity.closeSession.
 */
package com.taltenex.atom.util;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.taltenex.atom.home.HomeActivity;

import dmax.dialog.SpotsDialog;

/**
 * Fragments shown in HomeActivity: title, load dialog, toasts and logout.
 */
public abstract class BaseFragment extends Fragment {

    private AlertDialog loadDialog;

    /**
     * Called from onCreateView with the inflated view; prepares the load dialog.
     */
    public void initComponents(View view) {
        // requireActivity throws when the fragment is not attached, so this must run from
        // onCreateView or later.
        loadDialog = new SpotsDialog.Builder().setContext(requireActivity()).build();
        loadDialog.setCancelable(false);
    }

    public void setTitle(String title) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).changeTitleWindow(title);
        }
    }

    public void showLoadDialog() {
        if (getActivity() == null) return;
        // The dialog from initComponents, or a new one after a dismiss
        if (loadDialog == null) {
            loadDialog = new SpotsDialog.Builder().setContext(getActivity()).build();
            loadDialog.setCancelable(false);
        }
        // A dialog that is already visible is not shown again, so repeated calls keep a single
        // dialog.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void showLoadDialogWithMessage(String message) {
        if (getActivity() == null) return;
        // The message is fixed when the dialog is built, so any current dialog is replaced by a
        // new one carrying the text.
        dismissLoadDialog();
        loadDialog = new SpotsDialog.Builder().setContext(getActivity()).setMessage(message).build();
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        loadDialog = null;
    }

    public void showToast(String message) {
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void logout() {
        dismissLoadDialog();
        // The dialog is dismissed even when the fragment is detached; only closeSession needs the
        // activity.
        if (getActivity() == null) return;
        BaseActivity.closeSession(getActivity());
    }
}
