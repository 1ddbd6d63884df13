package com.taltenex.atom.util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FormatUtil {

    companion object {
        /**
         * The 'Z' is quoted, so it is matched as a literal letter and the time is read as UTC.
         * Output has an unpadded month (dd/M/yyyy). Returns "" on any parse failure.
         */
        fun dateApi(date: String): String {
            return try {
                val format =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
                SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(format.parse(date))
            } catch (e: Exception) {
                ""
            }
        }

        fun dateApi(date: Date): String {
            return try {
                SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Always gives two decimals, e.g. "3" -> "3.00" and "2.5" -> "2.50", with the separator
         * taken from the default locale. The value passes through Float, so long inputs lose
         * digits. Non-numeric text throws NumberFormatException.
         */
        fun twoDecimals(data: String): String {
            val format = DecimalFormat("0.00")
            return format.format(data.toFloat().toDouble())
        }

        fun twoDecimals(data: Int): String {
            return twoDecimals(data.toString())
        }

        fun twoDecimals(data: Float): String {
            return twoDecimals(data.toString())
        }

        // Converts "<number>.<unit>" (unit defaults to days) into days; a month counts as 30 days, a year as 360
        fun getDays(days: String): Int {
            val number: Int
            val type: String

            // "2.weeks" -> 14 and "5" -> 5. With more than one dot, only the first part counts, as
            // days. Non-integer numbers throw, and large products overflow Int.
            val cut = days.split('.')
            if (cut.size == 2) {
                number = cut[0].toInt()
                type = cut[1]
            } else {
                number = cut[0].toInt()
                type = "days"
            }

            return when (type) {
                "day", "days" -> number * 1
                "week", "weeks" -> number * 7
                "month", "months" -> number * 30
                "year", "years" -> number * 360
                else -> number * 1
            }
        }

    }

}
