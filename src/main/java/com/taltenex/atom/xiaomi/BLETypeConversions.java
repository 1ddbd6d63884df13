package com.taltenex.atom.xiaomi;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Byte helpers for the GATT date and time values (little-endian year, then month, day, hours,
 * minutes and seconds).
 */
public class BLETypeConversions {

    public static Calendar createCalendar() {
        return GregorianCalendar.getInstance();
    }

    /**
     * Year, month, day, hours, minutes.
     */
    public static byte[] shortCalendarToRawBytes(Calendar timestamp, boolean honorDeviceTimeOffset) {
        int year = timestamp.get(Calendar.YEAR);
        return new byte[]{
                (byte) year, (byte) (year >> 8),
                (byte) (timestamp.get(Calendar.MONTH) + 1),
                (byte) timestamp.get(Calendar.DAY_OF_MONTH),
                (byte) timestamp.get(Calendar.HOUR_OF_DAY),
                (byte) timestamp.get(Calendar.MINUTE)};
    }

    /**
     * The short form plus seconds, day of week (Monday 1 to Sunday 7) and fractions of a second.
     */
    public static byte[] calendarToRawBytes(Calendar timestamp, boolean honorDeviceTimeOffset) {
        int dayOfWeek = (timestamp.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return join(shortCalendarToRawBytes(timestamp, honorDeviceTimeOffset), new byte[]{
                (byte) timestamp.get(Calendar.SECOND),
                (byte) dayOfWeek,
                (byte) (timestamp.get(Calendar.MILLISECOND) * 256 / 1000)});
    }

    public static byte[] join(byte[] start, byte[] end) {
        byte[] result = new byte[start.length + end.length];
        System.arraycopy(start, 0, result, 0, start.length);
        System.arraycopy(end, 0, result, start.length, end.length);
        return result;
    }

    /**
     * The zone's current offset from UTC in quarter hours.
     */
    public static byte mapTimeZone(TimeZone timeZone, int timezoneFlags) {
        return (byte) (timeZone.getOffset(System.currentTimeMillis()) / (15 * 60 * 1000));
    }
}
