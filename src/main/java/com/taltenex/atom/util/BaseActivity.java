/*
 * Base class for screens. onCreate sets the subclass's layout. The class keeps at most one load
 * dialog: showLoadDialog replaces it and dismissLoadDialog clears it. logout and the static
 * closeSession end the session: they send a request for this device's Firebase token, sign out of
 * Cognito, clear the stored token and session, then open LoginActivity in a new task. BaseFragment
 * calls closeSession with its own activity.
 */
package com.taltenex.atom.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.Atom;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.network.BaseClient;

import org.json.JSONException;
import org.json.JSONObject;

import dmax.dialog.SpotsDialog;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the layout of getLayoutResourceId as content view and gives the screens a load dialog,
 * toasts and logout.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private AlertDialog loadDialog;

    protected abstract int getLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResourceId is called here, during onCreate, so it must not rely on anything the
        // subclass sets later in its own onCreate.
        setContentView(getLayoutResourceId());
    }

    public void showLoadDialog() {
        // Dismissing first means a second call replaces the dialog instead of leaving an earlier
        // one on screen with no reference left to close it.
        dismissLoadDialog();
        loadDialog = new SpotsDialog.Builder().setContext(this).build();
        // Not cancelable, so Back cannot hide it; only dismissLoadDialog does.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // Cleared even when it was not showing, so the next showLoadDialog builds a fresh dialog.
        loadDialog = null;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The view with that id must be a TextView, or the cast throws.
     */
    public void setText(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    public void logout() {
        dismissLoadDialog();
        closeSession(this);
    }

    /**
     * Tells the server to drop this device, signs out of Cognito, clears the stored session and
     * opens login in a fresh task. The devices/logout answer is not waited for.
     */
    static void closeSession(Activity activity) {
        JSONObject device = new JSONObject();
        try {
            // The device is named by its Firebase token and the "android" platform; a
            // JSONException is only printed, and the request is still sent.
            device.put("token", Settings.getFirebaseToken());
            device.put("os", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), device.toString());
        // BaseClient takes the token now, before it is cleared below
        new BaseClient().provideApiService().setLogout(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

        // The pool's current user, if any, is kept in Atom.cognitoUser and signed out.
        Atom.cognitoUser = Atom.userPool.getCurrentUser();
        if (Atom.cognitoUser != null) {
            Atom.cognitoUser.signOut();
        }
        // The stored token, the device session and the in-memory account all go, so later screens
        // see no signed-in member.
        Settings.saveToken(null);
        Settings.saveSession(null);
        Settings.userSession = null;

        // NEW_TASK with CLEAR_TASK removes every activity of the old task, so Back from login
        // cannot return to a signed-in screen.
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
