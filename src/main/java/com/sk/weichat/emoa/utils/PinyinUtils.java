/*
 * Converts Chinese text to pinyin character by character through one shared pinyin4j output format
 * set to lowercase without tones. getPinyin joins each character's reading, getInitials keeps the
 * first letter of each reading, and a null text gives an empty string.
 */
package com.sk.weichat.emoa.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音 (pinyin4j): the lowercase pinyin of a text without tones, and the initials of each
 * character. Characters that are not Chinese are kept, in lowercase.
 */
public class PinyinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    private PinyinUtils() {
    }

    private static String pinyinOf(char c) {
        try {
            // Returns null for characters pinyin4j does not know, such as Latin letters and
            // digits, which then fall through to the lowercase character itself.
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (all != null && all.length > 0) {
                // A character with several readings uses only the first, so the result may not
                // match its reading in context.
                return all[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            LogUtils2.logError("PinyinUtils", e);
        }
        // Also the result when the format is rejected; a text like "A1" gives "a1".
        return String.valueOf(Character.toLowerCase(c));
    }

    /**
     * 全拼: "张三" -> "zhangsan".
     */
    public static String getPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                sb.append(pinyinOf(c));
            }
        }
        return sb.toString();
    }

    /**
     * 首字母: "张三" -> "zs".
     */
    public static String getInitials(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                String p = pinyinOf(c);
                if (!p.isEmpty()) {
                    sb.append(p.charAt(0));
                }
            }
        }
        return sb.toString();
    }
}
