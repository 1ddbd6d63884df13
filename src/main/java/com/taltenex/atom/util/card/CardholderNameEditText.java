/*
 * Reuses the card form library's cardholder name field, keeping its constructors and validation as
 * inherited and replacing only the error text it reports.
 */
package com.taltenex.atom.util.card;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Name field: card-form's cardholder name field (valid when not blank).
 */
public class CardholderNameEditText extends com.braintreepayments.cardform.view.CardholderNameEditText {

    public CardholderNameEditText(Context context) {
        super(context);
    }

    public CardholderNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getErrorMessage() {
        // Resolved from the view's context on each call rather than stored.
        return getContext().getString(com.taltenex.atom.R.string.error_empty_field);
    }
}
