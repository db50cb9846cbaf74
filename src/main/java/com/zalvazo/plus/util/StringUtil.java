package com.zalvazo.plus.util;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and formats.
 */
public class StringUtil {

    /** Server times are "yyyy-MM-dd HH:mm:ss"; shorter forms are also read. */
    private static final String[] SERVER_TIME_PATTERNS =
            {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * GB2312 area-position codes where each initial's first character begins (level-1 characters
     * are sorted by pinyin); the last entry ends the level-1 block.
     */
    private static final int[] PINYIN_BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** Not null and not only blanks; the text "null" counts as empty. */
    public static boolean isNotEmpty(String str) {
        return str != null && str.trim().length() > 0 && !"null".equals(str);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    /** Masks a card number down to its last four digits. */
    public static String getCardId(String cardId) {
        if (!isNotEmpty(cardId) || cardId.length() <= 4) {
            return cardId;
        }
        return "**** **** **** " + cardId.substring(cardId.length() - 4);
    }

    /**
     * Upper-case initial of the first character: a letter as is, a Chinese character by its
     * pinyin (GB2312 level-1 order; rarer characters through ICU from API 24); "#" for anything
     * else.
     */
    public static String getPinYinFirstLetter(String str) {
        if (!isNotEmpty(str)) {
            return "#";
        }
        char c = str.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < PINYIN_LETTERS.length(); i++) {
                    if (code >= PINYIN_BOUNDS[i] && code < PINYIN_BOUNDS[i + 1]) {
                        return String.valueOf(PINYIN_LETTERS.charAt(i));
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            LogX.e("StringUtil", "getPinYinFirstLetter", e);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            String latin = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII")
                    .transliterate(String.valueOf(c));
            if (!latin.isEmpty() && Character.isLetter(latin.charAt(0)) && latin.charAt(0) < 128) {
                return String.valueOf(Character.toUpperCase(latin.charAt(0)));
            }
        }
        return "#";
    }

    /** The date part, "yyyy-MM-dd", of a server time. */
    public static String getTime(String time) {
        return getTimeStrFromFormatStr("yyyy-MM-dd", time);
    }

    /** A server time as "yyyy-MM-dd HH:mm". */
    public static String getStandardTime(String time) {
        return getTimeStrFromFormatStr("yyyy-MM-dd HH:mm", time);
    }

    /**
     * Formats a server time with the given pattern; "" for no time, the text unchanged when it is
     * not a time.
     */
    public static String getTimeStrFromFormatStr(String format, String time) {
        if (!isNotEmpty(time)) {
            return "";
        }
        Date date = null;
        for (String pattern : SERVER_TIME_PATTERNS) {
            try {
                date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
                break;
            } catch (ParseException ignored) {
            }
        }
        if (date == null && Pattern.matches("\\d{10,13}", time.trim())) {
            long millis = Long.parseLong(time.trim());
            date = new Date(time.trim().length() == 10 ? millis * 1000 : millis);
        }
        return date == null ? time : new SimpleDateFormat(format, Locale.CHINA).format(date);
    }
}
