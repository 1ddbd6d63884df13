/*
 * Checks a password form field by length only: an optional field passes, and otherwise the text
 * after trimming needs six or more characters.
 */
package com.taltenex.atom.util.card;

import android.content.Context;
import android.util.AttributeSet;

import com.braintreepayments.cardform.view.ErrorEditText;
import com.taltenex.atom.R;

/**
 * Password field, valid with at least 6 characters.
 */
public class PasswordEditText extends ErrorEditText {

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isValid() {
        // Spaces at the ends don't count, so "  abcde " trims to five characters and fails.
        return isOptional() || getText().toString().trim().length() >= 6;
    }

    @Override
    public String getErrorMessage() {
        return getContext().getString(R.string.error_pasword_size);
    }
}
