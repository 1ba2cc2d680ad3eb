/*
 * Static string helpers for XMPP addresses of the form node@domain/resource and for XML text. They
 * cover escaping and unescaping, splitting an address into its parts, hex output and emptiness
 * checks. The methods share no state. unescapeJid reverses the codes escapeJid writes, but
 * escapeJid also turns every other whitespace character into the space code, which decodes back to
 * a plain space. The address parsers differ in whether they search for the first or last '@', as
 * noted at each.
 */
package com.sk.weichat.xmpp.util;

@SuppressWarnings("all")
public class XmppStringUtils {

    /**
     * Replaces the five XML special characters with entity references and copies the untouched
     * runs between them in bulk. It returns the original String when nothing needed escaping and a
     * StringBuilder otherwise, so callers receive a CharSequence. Example: a<b gives a&lt;b.
     */
    public static CharSequence escapeXml(String string) {
        if (string == null) {
            return null;
        }
        char[] sourceArray = string.toCharArray();
        int sourceLength = sourceArray.length;

        // Capacity guess of 1.3 times the input length; the builder grows if escapes need more.
        StringBuilder buffer = new StringBuilder((int) (sourceLength * 1.3));
        int lastPos = 0;
        int pos = 0;
        while (pos < sourceLength) {
            char c = sourceArray[pos];
            String escapeSeq = null;
            switch (c) {
                case '\"':
                    escapeSeq = "&quot;";
                    break;
                case '\'':
                    escapeSeq = "&apos;";
                    break;
                case '<':
                    escapeSeq = "&lt;";
                    break;
                case '>':
                    escapeSeq = "&gt;";
                    break;
                case '&':
                    escapeSeq = "&amp;";
                    break;
            }
            if (escapeSeq != null) {
                if (pos > lastPos) {
                    buffer.append(sourceArray, lastPos, pos - lastPos);
                }
                buffer.append(escapeSeq);
                // lastPos marks where the next untouched run begins, one past the escaped
                // character.
                lastPos = pos + 1;
            }
            pos++;
        }

        // lastPos is still 0 only when no character was escaped, since any escape sets it to at
        // least 1; the unused builder is then dropped.
        if (lastPos == 0) {
            return string;
        }

        // Appends the tail after the last escape, for example the c in a<c.
        if (pos > lastPos) {
            buffer.append(sourceArray, lastPos, pos - lastPos);
        }
        return buffer;
    }

    /**
     * Writes each JID-special character as a backslash followed by two lowercase hex digits of its
     * code. For example, user@x becomes user\40x and a/b becomes a\2fb. Any other whitespace, such
     * as a tab, also becomes \20. A null input gives null.
     */
    public static String escapeJid(String string) {
        if (string == null) {
            return null;
        }
        // Each escape adds two characters over the input, so the extra 8 covers four escapes
        // before the builder has to grow.
        int bufferSize = string.length() + 8;
        StringBuilder buffer = new StringBuilder(bufferSize);
        for (int i = 0, n = string.length(); i < n; i++) {
            char c = string.charAt(i);
            switch (c) {
                case '\\':
                    buffer.append("\\5c");
                    break;
                case ' ':
                    buffer.append("\\20");
                    break;
                case '\"':
                    buffer.append("\\22");
                    break;
                case '&':
                    buffer.append("\\26");
                    break;
                case '\'':
                    buffer.append("\\27");
                    break;
                case '/':
                    buffer.append("\\2f");
                    break;
                case ':':
                    buffer.append("\\3a");
                    break;
                case '<':
                    buffer.append("\\3c");
                    break;
                case '>':
                    buffer.append("\\3e");
                    break;
                case '@':
                    buffer.append("\\40");
                    break;
                default: {
                    if (Character.isWhitespace(c))
                        buffer.append("\\20");
                    else
                        buffer.append(c);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Cuts at the first '/', dropping the resource; a string without '/' comes back unchanged.
     * This matches stripResource except that a null argument throws here.
     */
    public static String getBareJid(String xUserId) {
        int index = xUserId.indexOf("/");
        if (index < 0) {
            return xUserId;
        }
        return xUserId.substring(0, index);
    }

    /**
     * Returns the username which is the node portion of a JID, before the '@' symbol. For example,
     * for the JID "123@domain/resource", 123 would be returned.
     * If no username is available, an empty String ("") will be returned.
     *
     * @return the username which is the node portion of the JID.
     */
    public static String getUsername(String xUserId) {
        // Uses the first '@', so a@b@c gives a. A leading '@' (index 0) means there is no node, so
        // @x gives an empty string.
        int index = xUserId.indexOf("@");
        if (index <= 0) {
            return "";
        }
        return xUserId.substring(0, index);
    }

    /**
     * Returns everything after the first '/', so u@d/phone gives phone. A missing '/' or one at
     * index 0 gives an empty string, so /x yields an empty string here but x from getResourcePart.
     */
    public static String getResource(String xResourceId) {
        int index = xResourceId.indexOf("/");
        if (index <= 0) {
            return "";
        }
        return xResourceId.substring(index + 1, xResourceId.length());
    }

    /**
     * True only when node, domain and resource are all non-empty, so a bare address like u@d
     * fails. A null input throws, because getNode returns null and length() is then called on it.
     */
    public static boolean isValidJid(String xUserId) {
        return getNode(xUserId).length() > 0 && getDomain(xUserId).length() > 0 && getResourcePart(xUserId)
                .length() > 0;
    }

    /**
     * Checks for an '@' after the first character; a null input throws.
     */
    public static boolean hasDomain(String xCoreUserId) {
        return xCoreUserId.indexOf("@") > 0;
    }

    public static String stripResource(String xResourceId) {
        if (null == xResourceId)
            return null;

        int slashIdx = xResourceId.indexOf("/");
        if (slashIdx < 0) {
            return xResourceId;
        } else if (slashIdx == 0) {
            return "";
        } else {
            return xResourceId.substring(0, slashIdx);
        }
    }

    public static String getNode(String one) {
        if (null == one)
            return null;

        // Uses the last '@', unlike getUsername, so a@b@c gives a@b here.
        final int atIdx = one.lastIndexOf("@");
        if (atIdx <= 0) {
            return "";
        } else {
            return one.substring(0, atIdx);
        }
    }

    public static String getResourcePart(String one) {
        if (null == one)
            return null;

        // A trailing '/' yields an empty string through substring, and a missing '/' yields one as
        // well.
        int slashIdx = one.indexOf("/");
        if ((slashIdx + 1) > one.length() || slashIdx < 0) {
            return "";
        } else {
            return one.substring(slashIdx + 1);
        }
    }

    public static String getDomain(String one) {
        if (null == one)
            return null;

        // Without any '@', lastIndexOf gives -1 and the domain starts at index 0, so host/r gives
        // host.
        final int atIdx = one.lastIndexOf("@");
        if ((atIdx + 1) > one.length()) {
            return "";
        } else {
            // have a resource?
            final int slashIdx = one.indexOf("/");
            // A '/' that comes before the last '@' is not treated as a resource separator, so
            // a/b@c gives c, while u@d/r gives d.
            if (slashIdx > 0 && slashIdx > atIdx) {
                return one.substring(atIdx + 1, slashIdx);
            } else {
                return one.substring(atIdx + 1);
            }
        }
    }

    /**
     * Decodes the backslash codes escapeJid writes, so a\40b becomes a@b. Only lowercase hex
     * digits are recognised, so \2F is left as written. A backslash with an unknown code is
     * copied, and the characters after it are read as plain text.
     */
    public static String unescapeJid(String string) {
        if (string == null) {
            return null;
        }
        char[] sourceArray = string.toCharArray();

        int sourceLength = sourceArray.length;

        StringBuilder buffer = new StringBuilder(sourceArray.length);

        for (int i = 0; i < sourceLength; i++) {
            char c = string.charAt(i);
            // A backslash needs two more characters after it to form a code, so one within the
            // last two positions is copied as it is.
            if (c == '\\' && i + 2 < sourceLength) {
                char c1 = sourceArray[i + 1];
                char c2 = sourceArray[i + 2];
                switch (c1) {
                    case '2': {
                        switch (c2) {
                            case '0':
                                buffer.append(' ');
                                // i += 2 together with the loop's own i++ moves past the whole
                                // three-character code.
                                i += 2;
                                break;
                            case '2':
                                buffer.append('\"');
                                i += 2;
                                break;
                            case '6':
                                buffer.append('&');
                                i += 2;
                                break;
                            case '7':
                                buffer.append('\'');
                                i += 2;
                                break;
                            case 'f':
                                buffer.append('/');
                                i += 2;
                                break;
                            default:
                                buffer.append(c);
                        }
                        break;
                    }
                    case '3': {
                        switch (c2) {
                            case 'a':
                                buffer.append(':');
                                i += 2;
                                break;
                            case 'c':
                                buffer.append('<');
                                i += 2;
                                break;
                            case 'e':
                                buffer.append('>');
                                i += 2;
                                break;
                            default:
                                buffer.append(c);
                        }
                        break;
                    }
                    case '4': {
                        if (c2 == '0') {
                            buffer.append("@");
                            i += 2;
                        } else {
                            buffer.append(c);
                        }
                        break;
                    }
                    case '5': {
                        if (c2 == 'c') {
                            buffer.append("\\");
                            i += 2;
                        } else {
                            buffer.append(c);
                        }
                        break;
                    }
                    default: {
                        buffer.append(c);
                    }
                }
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }


    /**
     * Writes two lowercase hex digits per byte. Masking with 0xff maps negative bytes to 128
     * through 255, so (byte) -1 gives ff, and the padding zero makes 10 give 0a. A null array
     * throws.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            int value = aByte & 0xff;
            // 不足两位时补0
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toString(value, 16));
        }
        return hex.toString();
    }


    public static boolean isNotEmpty(final CharSequence str) {
        return !isEmpty(str);
    }


    /**
     * Null counts as empty, but a string made only of spaces does not.
     */
    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }


}
