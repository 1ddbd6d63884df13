/*
 * Shows an about screen. Its buttons either close it, hand actions back to the caller through the
 * OnSendEmail callback, or open the profile of a configured social account. The dialog keeps the
 * construction context so it can read strings and start activities. All click handlers are wired
 * in onCreate, so the views only respond once the dialog has been shown.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Settings;

public class AboutDialog extends Dialog {

    /**
     * Callbacks the host implements: onSend runs after the dialog has been dismissed, while
     * onTerms runs with the dialog still open.
     */
    public interface OnSendEmail {
        void onSend();

        void onTerms();
    }

    OnSendEmail listener;
    private Context context;

    public AboutDialog(Context context, final OnSendEmail listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about);
        Button btnLike = findViewById(R.id.btnLikeUs);

        // The like button's background and label are set in code, so they replace whatever the
        // layout gives that button.
        btnLike.setBackgroundResource(R.drawable.instagram_color);
        btnLike.setText(context.getText(R.string.give_like_follow));

        findViewById(R.id.accept).setOnClickListener(view -> dismiss());
        findViewById(R.id.btnEmail).setOnClickListener(view -> {
            // Dismissing first means the host's email action runs with the dialog already closed.
            dismiss();
            listener.onSend();
        });
        findViewById(R.id.optOpenTerms).setOnClickListener(view -> {
            // Terms are offered only when the stored terms object has at least one of its two
            // texts. If both are null the tap does nothing and the dialog stays open.
            // Settings.getTerms() is expected to return an object here.
            if (Settings.getTerms().getPrivacy() != null || Settings.getTerms().getTerms() != null) {
                listener.onTerms();
            }
        });

        findViewById(R.id.btnLikeUs).setOnClickListener(view -> {
            // Starts the activity without dismissing, so the dialog is still showing when the user
            // comes back.
            context.startActivity(openInstagram());
        });
    }

    private void openWhatsapp() {
        String url = "https://api.whatsapp.com/send?phone=" + context.getString(R.string.numTel);
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private Intent getOpenFacebookIntent() {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.fb_page_id)));
        } catch (Exception e) {
            // no Facebook app, revert to browser
            return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.fb_url)));
        }
    }

    private Intent openInstagram() {
        final String INSTAGRAM_APP_URL = "http://instagram.com/_u/USER";
        final String INSTAGRAM_WEB_URL = "http://instagram.com/USER";
        String instagramAppUrl = INSTAGRAM_APP_URL.replace("USER", context.getString(R.string.instagram_user));
        String instagramWebUrl = INSTAGRAM_WEB_URL.replace("USER", context.getString(R.string.instagram_user));
        try {
            // getPackageInfo throws when the package is absent, and the broad catch below turns
            // that, or any other exception, into the web-URL intent.
            context.getPackageManager().getPackageInfo("com.instagram.android", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(instagramAppUrl));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(instagramWebUrl));
        }
    }
}
