/*
 * Replaces each match of bmpPattern in the source string with the character whose hex code is in
 * group 1, and copies all unmatched text through unchanged.
 */
package ren.solid.library.device;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unicode解码器
 */
public class UnicodeUnescaper {
    public static String unescapeUnicode(String sourceString) {
        Charset utf16Charset = Charset.forName("UTF-16");

        Pattern bmpPattern = Pattern.compile("");
        Matcher bmpMatcher = bmpPattern.matcher(sourceString);

        StringBuffer bmpBuffer = new StringBuffer();
        //处理每一个codePoint
        int appendIndex = 0;
        // find(appendIndex) resets the matcher and searches from the end of the last match, so the
        // text between matches is appended exactly once.
        while (bmpMatcher.find(appendIndex)) {
            int sequenceStartIndex = bmpMatcher.start();
            //拷贝起始index和终点index之间的字符串
            if (sequenceStartIndex > appendIndex) {
                bmpBuffer.append(sourceString.substring(appendIndex, sequenceStartIndex));
            }

            //转换codePoint为utf16，分为两个字节

            int codePoint = Integer.valueOf(bmpMatcher.group(1), 16);
            // Only the first two bytes are set, big-endian, and the two zero bytes that follow
            // decode to U+0000. trim removes that trailing char; for example, hex "0041" becomes
            // the bytes 0x00 0x41 0x00 0x00, which decodes to "A".
            byte[] utf16 = new byte[4];
            utf16[0] = (byte) ((codePoint >> 8) & 0xFF);//取高8位
            utf16[1] = (byte) (codePoint & 0xFF);//取低8位

            String unicodeChar = String.valueOf(utf16Charset.decode(ByteBuffer.wrap(utf16))).trim();
            bmpBuffer.append(unicodeChar);
            appendIndex = bmpMatcher.end();
        }
        int sourceLength = sourceString.length();
        // Text after the last match, or the whole string when nothing matched, is appended
        // unchanged.
        if (sourceLength > appendIndex) {
            bmpBuffer.append(sourceString.substring(appendIndex, sourceLength));
        }
        return bmpBuffer.toString();
    }
}
