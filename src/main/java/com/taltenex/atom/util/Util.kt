/*
 * Android extension helpers for launching an activity by type, showing a red snackbar with an Ok
 * action, hiding the soft keyboard, and reformatting dates and money. The date helpers parse with
 * fixed patterns and return an empty string instead of throwing when parsing fails.
 * dateStartEndTime joins two timeFromDate results. toMoneyFloat builds a currency format from the
 * device language and the account's country code.
 */
package com.taltenex.atom.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.taltenex.atom.Atom
import com.taltenex.atom.R
import com.taltenex.atom.model.account.Account
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * T is reified so T::class.java can name the target class, and block can add extras or flags to
 * the intent before it is started.
 */
inline fun <reified T> Context.launchActivity(block: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    intent.block()
    startActivity(intent)
}

fun View.showSnackMessage(msg: String, time: Int = Snackbar.LENGTH_SHORT, block: () -> Unit = {}) {
    val snackbar = Snackbar.make(this, msg, time)

    snackbar.view.setBackgroundColor(ContextCompat.getColor(Atom.getAppContext(), android.R.color.holo_red_dark))
    snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
    // The action button is made visible and given its own listener without any setAction call, so
    // a tap runs block and then dismisses the snackbar.
    snackbar.view.findViewById<Button>(R.id.snackbar_action).apply {
        isAllCaps = false
        setTextColor(Color.WHITE)
        text = "Ok"
        visibility = View.VISIBLE
        setOnClickListener {
            block()
            snackbar.dismiss()
        }
    }

    snackbar.show()
}

fun String.simpleDateDDMMYYYYHHMM(): String {
    var date = ""
    try {
        val parsed = SimpleDateFormat("dd-MM-yyyy").parse(this)
        val custom = " EEEE dd '" + Atom.getAppContext().getString(R.string.from) + "' MMMM"
        date = SimpleDateFormat(custom).format(parsed)
        // The pattern starts with a space, so the first two characters are that space and the
        // weekday's first letter. Only that letter ends up capitalised, and everything after it is
        // lower-cased.
        date = date.substring(0, 2).uppercase(Locale.ROOT) + date.substring(2).lowercase(Locale.ROOT)
    } catch (e: Exception) {
    }

    return date
}

fun timeFromDate(date: String): String {
    var time = ""
    try {
        val parsed = SimpleDateFormat("dd-MM-yyyy HH:mm").parse(date)
        time = SimpleDateFormat("HH:mm").format(parsed)
    } catch (e: Exception) {
    }

    return time
}

fun dateServer(dateStart: String): String {
    var date = ""
    try {
        val parsed = SimpleDateFormat("dd-MM-yyyy HH:mm").parse(dateStart)
        date = SimpleDateFormat("EEE, d MMM yyyy").format(parsed)
    } catch (e: Exception) {
    }

    return date
}

fun dateStartEndTime(dateStart: String, dateEnd: String): String {
    var date = ""
    try {
        date = "${timeFromDate(dateStart)}-${timeFromDate(dateEnd)}"
    } catch (e: Exception) {
    }

    return date
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // When no view has focus, a new View that is attached to no window is passed instead, and its
    // window token is null.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Float.toMoneyFloat(account: Account): String {
    // If building or using the locale formatter throws, the result falls back to a dollar sign
    // plus two decimals. For example, 12.5f gives "$12.50" under an English default locale.
    return try {
        val format = NumberFormat.getCurrencyInstance(
                Locale(
                        Locale.getDefault().language,
                        account.company.config.countryCodeLocale
                )
        )
        format.format(this)
    } catch (e: Exception) {
        "$" + FormatUtil.twoDecimals(this)
    }
}
