package com.taltenex.atom.util;

import com.taltenex.atom.model.account.Account;

import java.util.Calendar;

/**
 * Calories burned from the average heart rate over a number of minutes (Keytel et al. 2005),
 * with the member's weight, age and gender from the session (70 kg and 30 years when unknown).
 */
public class Calories {

    public static double getCalorie(long avgHr, int minutes) {
        Account account = Settings.getUserSession();
        double weight = 70;
        int age = 30;
        boolean woman = false;
        if (account != null) {
            try {
                weight = Double.parseDouble(account.getWeight());
            } catch (Exception ignored) {
            }
            try {
                age = Calendar.getInstance().get(Calendar.YEAR)
                        - Integer.parseInt(account.getBirthDate().substring(0, 4));
            } catch (Exception ignored) {
            }
            woman = "Woman".equalsIgnoreCase(account.getGender());
        }
        double kjPerMinute = woman
                ? -20.4022 + 0.4472 * avgHr - 0.1263 * weight + 0.074 * age
                : -55.0969 + 0.6309 * avgHr + 0.1988 * weight + 0.2017 * age;
        return Math.max(0, kjPerMinute / 4.184 * minutes);
    }
}
