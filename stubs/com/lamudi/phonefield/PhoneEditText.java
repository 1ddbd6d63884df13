// Stand-in for phonefield's PhoneEditText: a phone number field checked against its country.
package com.lamudi.phonefield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * A LinearLayout holding one EditText. A number is valid when, after dropping spaces, dashes,
 * dots, brackets and a leading "+" with the country's calling code, it is all digits and has the
 * country's length (7 to 15 digits for a country not in the table).
 */
public class PhoneEditText extends LinearLayout {
    /** Country code, calling code, national number length. */
    private static final String[][] COUNTRIES = {
        {"MX", "52", "10"}, {"US", "1", "10"}, {"CA", "1", "10"}, {"ES", "34", "9"},
        {"AR", "54", "10"}, {"CO", "57", "10"}, {"CL", "56", "9"}, {"PE", "51", "9"},
    };

    private final EditText editText;
    private String[] country;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setDefaultCountry(Locale.getDefault().getCountry());
    }

    /** Sets the country by its two-letter code, such as "MX". */
    public void setDefaultCountry(String code) {
        country = null;
        for (String[] c : COUNTRIES) {
            if (c[0].equalsIgnoreCase(code)) {
                country = c;
            }
        }
    }

    public boolean isValid() {
        String digits = nationalDigits();
        if (digits == null) {
            return false;
        }
        return country != null ? digits.length() == Integer.parseInt(country[2])
                : digits.length() >= 7 && digits.length() <= 15;
    }

    /**
     * The number as "+", calling code and national digits; as typed, less separators, for a country
     * not in the table; null when it is not valid.
     */
    public String getPhoneNumber() {
        if (!isValid()) {
            return null;
        }
        return country != null ? "+" + country[1] + nationalDigits() : cleaned();
    }

    public CharSequence getError() {
        return editText.getError();
    }

    public void setError(CharSequence error) {
        editText.setError(error);
    }

    /** The typed digits without the calling code, or null if anything but digits is left. */
    private String nationalDigits() {
        String s = cleaned();
        if (s.startsWith("+")) {
            s = s.substring(1);
            if (country != null) {
                if (!s.startsWith(country[1])) {
                    return null;
                }
                s = s.substring(country[1].length());
            }
        }
        return s.matches("[0-9]+") ? s : null;
    }

    private String cleaned() {
        return editText.getText().toString().replaceAll("[\\s().-]", "");
    }
}
