/*
 * Lets the user pick one of three catalog filters with a radio group and reports either the choice
 * or a cancellation to the listener. The current selection lives in the type field: the
 * constructor seeds it, the radio listener updates it, and accept passes it on. Opening the dialog
 * also clears the band stored in Settings.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.taltenex.atom.R;
import com.taltenex.atom.util.Settings;

public class CatalogDialog extends Dialog {

    public enum Type {
        ALL,
        PERSONALIZED,
        BOX
    }

    public interface OnAcceptListener {
        void onAccept(Type type);

        void onCancel();
    }

    /**
     * Holds the current selection; the constructor overwrites this default with its argument.
     */
    private Type type = Type.ALL;
    private OnAcceptListener listener;

    public CatalogDialog(Context context, Type type, OnAcceptListener listener) {
        super(context, R.style.dialog);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_catalog);
        Settings.setBand(null);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);

        // The listener is attached before the initial check below, so that check also runs through
        // it and sets type to the same value.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            if (i == R.id.radioButtonAll) {
                type = Type.ALL;
            } else if (i == R.id.radioButtonPersonalized) {
                type = Type.PERSONALIZED;
            } else if (i == R.id.radioButtonBox) {
                type = Type.BOX;
            }
        });

        // Preselects the button matching the incoming type; for example, BOX checks
        // radioButtonBox.
        switch (type) {
            case ALL:
                radioGroup.check(R.id.radioButtonAll);
                break;
            case PERSONALIZED:
                radioGroup.check(R.id.radioButtonPersonalized);
                break;
            case BOX:
                radioGroup.check(R.id.radioButtonBox);
                break;
        }

        findViewById(R.id.accept).setOnClickListener(view -> {
            dismiss();
            listener.onAccept(type);
        });

        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
            listener.onCancel();
        });

        // The close icon's id comes from a different R class, and tapping it reports onCancel just
        // like the cancel button.
        findViewById(com.taltenex.atom.radstudio.R.id.imageViewClose).setOnClickListener(view -> {
            dismiss();
            listener.onCancel();
        });
    }
}
