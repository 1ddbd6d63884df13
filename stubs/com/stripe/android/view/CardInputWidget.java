// Stand-in for Stripe's CardInputWidget: a row of card number, expiry (MM/YY) and CVC fields.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/** Its children, in order: number (hint "Card number"), expiry (hint "MM/YY"), CVC (hint "CVC"). */
public class CardInputWidget extends LinearLayout {

    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        number = field(context, "Card number", InputType.TYPE_CLASS_NUMBER, 2f);
        expiry = field(context, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, 1f);
        cvc = field(context, "CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    /** Null unless the number passes the Luhn check (12 to 19 digits), the expiry is MM/YY and the CVC has 3 or 4 digits. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = number.getText().toString().replaceAll("[\\s-]", "");
        String[] date = expiry.getText().toString().trim().split("/");
        String code = cvc.getText().toString().trim();
        // Number and CVC lengths are checked without regard to card brand, unlike Stripe's widget,
        // which checks them per brand.
        if (!digits.matches("\\d{12,19}") || !luhn(digits) || !code.matches("\\d{3,4}")
                || date.length != 2 || !date[0].trim().matches("\\d{1,2}") || !date[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(date[0].trim());
        int year = Integer.parseInt(date[1].trim());
        // A past expiry still yields params here; Stripe's widget treats an expired date as
        // invalid.
        if (month < 1 || month > 12) {
            return null;
        }
        return PaymentMethodCreateParams.createCard(digits, month, year < 100 ? 2000 + year : year, code);
    }

    private EditText field(Context context, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
