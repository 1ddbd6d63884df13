/*
 * Validates an e-mail form field built on the card form library's error-reporting text field: an
 * optional field always passes, and otherwise the trimmed text must match Android's e-mail address
 * pattern.
 */
package com.taltenex.atom.util.card;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;

import com.braintreepayments.cardform.view.ErrorEditText;
import com.taltenex.atom.R;

/**
 * E-mail field, valid when it holds an e-mail address.
 */
public class EmailEditText extends ErrorEditText {

    public EmailEditText(Context context) {
        super(context);
    }

    public EmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isValid() {
        return isOptional() || Patterns.EMAIL_ADDRESS.matcher(getText().toString().trim()).matches();
    }

    @Override
    public String getErrorMessage() {
        return getContext().getString(R.string.field_invalid);
    }
}
