/*
 * Static helpers for checking, converting and reshaping strings. There are null-tolerant checks
 * and conversions, regex validators for phone numbers, URLs, emails, usernames and ID numbers, and
 * GZIP round-trips between strings and bytes. There are also list joining, salary-style count
 * shortening, and an input filter that strips emoji from an EditText. Most validators compile
 * their pattern on each call and turn any exception, such as a null argument, into a logged false.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 字符串工具类 - EMOA版本
 */
public class StringUtils {
	
	/**
	 * 判断对象是否为空
	 */
	public static boolean isEmpty(Object obj) {
		// Besides null and blank text, the literal words "null" and "undefined" in any case count
		// as empty after trimming. This means text that arrives as those words reads as missing.
		return (obj == null || "".equals(obj.toString().trim()) || "null".equalsIgnoreCase(obj.toString().trim()) || "undefined".equalsIgnoreCase(obj.toString().trim()));
	}
	public static String nonNull(final String str) {
		return str == null ? "":str;
	}
	/**
	 * 对url进行UTF-8编码
	 */
	public static String encodeUrl(String source) {
		String result = "";
		try {
			result = URLEncoder.encode(source, "utf-8");
		} catch (Exception e) {
			Log.e("StringUtil", e.getMessage());
		}
		return result;
	}

	/**
	 * 字符串转浮点数
	 */
	public static float toFloat(String str) {
		// Blank or unparsable input yields 0, so callers cannot tell "0" from bad input.
		if (isBlank(str)) {
			return (float) 0.0;
		}
		
		try {
			return Float.valueOf(str);
		} catch (NumberFormatException e) {
			return (float) 0.0;
		}
	}

	/**
	 * 字符串转整数
	 */
	public static int toInt(String str) {
		return toIntOrDefault(str, 0);
	}
	
	/**
	 * 判断字符串是否为手机号码
	 */
	public static boolean isPhoneNumber(String mobile) {
		try {
			// Needs exactly 11 digits: a leading 1, then one of 3, 4, 5, 7 or 8, then nine more. A
			// null argument throws inside the try and returns false.
			Pattern pattern = Pattern.compile("^[1][34578][0-9]{9}$");
			Matcher isMobiles = pattern.matcher(mobile);
			return isMobiles.matches();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		return false;
	}

	/**
	 * 判断字符串是否为URL地址
	 */
	public static boolean isUrl(String url) {
		try {
			// matches() requires the whole string to be a scheme, "://", and no whitespace
			// afterwards.
			Pattern pattern = Pattern.compile("[a-zA-z]+://[^\\s]*");
			Matcher isUrls = pattern.matcher(url);
			return isUrls.matches();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		return false;
	}
	
	/**
	 * 从字符串中提取6位数字
	 */
	public static String extractSixDigits(String text) {
		String digit = "";
		
		try {
			Pattern pattern = Pattern.compile("[0-9]{6}");
			Matcher matcher = pattern.matcher(text);
			// find() returns the first run of six digits. For "1234567" this is "123456"; with no
			// match or null text the result is "".
			if (matcher.find()) {
				digit = matcher.group();
			}
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return digit;
	}

	/**
	 * 判断用户名是否合法
	 */
	public static boolean isValidUsername(String username) {
		try {
			Pattern pattern = Pattern.compile("^[0-9A-Za-z]{6,25}$");
			Matcher isValidUsername = pattern.matcher(username);
			return isValidUsername.matches();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return false;
	}

	/**
	 * 判断字符串是否包含双字节字符
	 */
	public static boolean containsDoubleByte(String str) {
		try {
			// find() reports true as soon as any character above 0xFF appears, for example any CJK
			// character.
			Pattern pattern = Pattern.compile("[^\\x00-\\xff]{1}");
			Matcher isDoubleByte = pattern.matcher(str);
			return isDoubleByte.find();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return false;
	}

	/**
	 * 判断字符串是否为邮箱地址
	 */
	public static boolean isValidEmail(String mail) {
		// Uses isEmpty, so the text "null" is rejected before the regex runs.
		if (isEmpty(mail)) {
			return false;
		}
		
		try {
			Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
			Matcher isEmail = pattern.matcher(mail);
			return isEmail.matches();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return false;
	}

	/**
	 * 判断字符串是否为字母和数字的组合
	 */
	public static boolean isAlphanumeric(String str) {
		try {
			// matches() anchors the pattern, so only 1 to 20 ASCII letters or digits pass.
			Pattern pattern = Pattern.compile("[a-zA-Z0-9]{1,20}");
			Matcher isAlnum = pattern.matcher(str);
			return isAlnum.matches();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return false;
	}

	/**
	 * 判断字符串是否为身份证号码
	 */
	public static boolean isIdCard(String idCard) {
		try {
			// Expects 18 characters: six digits not starting with 0, a four-digit year not
			// starting with 0, a month, a day, three digits, and then a digit or uppercase X.
			Pattern pattern = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$");
			Matcher isIdCard = pattern.matcher(idCard);
			return isIdCard.matches();
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return false;
	}
	
	/**
	 * 判断字符串是否为固定电话号码
	 */
	public static boolean isLandlinePhone(String phone) {
		try {     
			// An area code of 3 or 4 digits, a hyphen, then a number of 7 or 8 digits, such as
			// "010-12345678".
			Pattern pattern = Pattern.compile("^\\d{3,4}-\\d{7,8}$");   
			Matcher matcher = pattern.matcher(phone);     
			return matcher.matches();   
			} catch (Exception e) {   
				Log.e("TAG", e.getMessage(), e);
			} 
			return false; 
	}
	
	/**
	 * 判断字符串是否为本地（7-8位）的短号
	 */
	public static boolean isLocalPhone(String phone) {
		try {     
			// matches() makes the trailing $ redundant, so the whole string must be 7 or 8 digits.
			Pattern pattern = Pattern.compile("\\d{7,8}$");   
			Matcher matcher = pattern.matcher(phone);     
			return matcher.matches();   
			}catch (Exception e) {   
				Log.e("TAG", e.getMessage(), e);
			} 
			return false; 
	}
	
	/**
	 * 判断字符串是否为空
	 */
	public static boolean isBlank(String str) {
		return (str == null || str.trim().length() == 0);
	}
	
	/**
	 * 判断字符串是否不为空
	 */
	public static boolean isNotBlank(String text) {
		// This is the exact negation of isBlank.
		return text != null && !"".equals(text.trim());
	}
	
	/**
	 * 判断字符串是否为长字符串（6位以上且不含空格）
	 */
	public static boolean isLongWithoutSpace(String str) {
		try {
			// The string needs at least six characters and no ASCII space; tabs and newlines do
			// not disqualify it.
			if (str == null || str.length() <= 5 || str.contains(" ")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * 移除字符串中的空白字符
	 */
	public static String removeWhitespace(String str) {
		String destination = "";
		
		if (null != str) {
			// The \s* alternative also matches runs of whitespace, so replaceAll removes every
			// whitespace character.
			Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
			Matcher matcher = pattern.matcher(str);
			destination = matcher.replaceAll("");
		}
		
		return destination;
	}
	
	/**
	 * 规范化主机地址
	 */
	public static String getHostUrl(String host) {
		String destination = "";

		if (TextUtils.isEmpty(host)) {
			return destination;
		}

		destination = host;

		if (host.indexOf(":") > -1) {
			String[] arr = host.split(":");
			if (arr.length >= 3) {
				String thirdPan = arr[2];
				if (thirdPan.indexOf("/") > -1) {
					String[] subArr = thirdPan.split("/");
					destination = arr[0] + ":" + arr[1] + ":" + subArr[0] + "/";
				}
			}
		}
		return destination;
	}
	
	/**
	 * 压缩字符串
	 */
	public static String compressString(String str) throws IOException {
		long start = System.currentTimeMillis();
		ByteArrayOutputStream out = null;
		GZIPOutputStream gzip = null;
		
		if (str == null || str.length() == 0) {
			return str;
		}
		
		out = new ByteArrayOutputStream();        
		gzip = new GZIPOutputStream(out);
		// getBytes() uses the platform default charset, which decompressString also uses to
		// decode, so the two must run on compatible platforms.
		gzip.write(str.getBytes());
		gzip.close();
		// ISO-8859-1 maps each byte to one char, so the compressed bytes survive as a String and
		// decompressString can recover them exactly.
		str = out.toString("ISO-8859-1");
		
		long end = System.currentTimeMillis();
		System.out.println("compress String coast time:" + (end - start));
		return str;
	}
	
	/**
	 * 解压缩字符串
	 */
	public static String decompressString(String str) throws IOException {
		long start = System.currentTimeMillis();
		ByteArrayInputStream in = null;
		GZIPInputStream gunzip = null;
		ByteArrayOutputStream out = null;
		
		if (str == null || str.length() == 0) {
			return str;
		}
		
		out = new ByteArrayOutputStream();
		in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
		gunzip = new GZIPInputStream(in);
		byte[] buffer = new byte[256];
		
		int n = 0;
		// read returns -1 at end of stream; 0 is still written, which is harmless.
		while ((n = gunzip.read(buffer)) >= 0) {
			out.write(buffer, 0, n);
		}
		
		str = out.toString();
		long end = System.currentTimeMillis();
		System.out.println("uncompress String coast time:" + (end - start));
		return str;
	}
	
	/**
	 * 解压缩字节数组
	 */
	public static String decompressBytes(byte[] bytes) throws IOException {
		ByteArrayInputStream in = null;
		GZIPInputStream gunzip = null;
		ByteArrayOutputStream out = null;
		
		// Unlike decompressString, empty input gives null rather than the input itself.
		if (bytes == null || bytes.length == 0) {
			return null;
		}

		out = new ByteArrayOutputStream();
		in = new ByteArrayInputStream(bytes);
		gunzip = new GZIPInputStream(in);
		byte[] buffer = new byte[256];
		
		int n = 0;
		while ((n = gunzip.read(buffer)) >= 0) {
			out.write(buffer, 0, n);
		}
		
		// The decompressed bytes are decoded as GBK, not the platform charset.
		return out.toString("GBK");
	}
	
	/**
	 * 判断对象是否为空
	 */
	public static boolean isBlankObject(Object obj) {
		if (obj == null) {
			return true;
		}
		
		try {
			// Unlike isEmpty, the text "null" here is not blank.
			return String.valueOf(obj).trim().length() == 0;
		} catch (Exception e) {
		}
		return false;
	}
	
	/**
	 * 将对象转换为去除空格的字符串
	 */
	public static String toTrimmedString(Object obj) {
		if (obj != null) {
			try {
				return String.valueOf(obj).trim();
			} catch (Exception e) {
			}
		}
		return "";
	}
	
	/**
	 * 将null转换为空字符串
	 */
	public static String nullToEmpty(String obj) {
		if (obj == null) {

			return "";
		}

		return obj;
	}
	
	/**
	 * 生成UUID
	 */
	public static String generateUuid() {
		return UUID.randomUUID().toString();
	}

	/**
	 * 截取字符串的前若干位，空白时返回空字符串
	 */
	public static String truncate(String str, int maxLength) {
		if (isBlank(str)) {
			return "";
		}
		// A maxLength of zero returns "". A negative maxLength makes substring throw.
		return str.length() >= maxLength ? str.substring(0, maxLength) : str;
	}

	/**
	 * 获取字符串资源，失败时返回空字符串
	 */
	public static String getResourceString(Context context, int resourceId) {
		String result = "";
		
		try {
			// A null context or an unknown id is swallowed and gives "".
			result = context.getResources().getString(resourceId);
		} catch (Exception e) {
		}
		
		return result;
	}
	
	/**
	 * 将字符串转换为整数，转换失败时返回默认值
	 */
	public static int toIntOrDefault(String str, int defaultValue) {
		// " 12" passes isBlank but Integer.valueOf does not trim, so it throws and the default is
		// returned.
		if (isBlank(str)) {
			return defaultValue;
		}
		
		try {
			return Integer.valueOf(str);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
	
	/**
	 * 将字符串转换为长整型，转换失败时返回默认值
	 */
	public static long toLongOrDefault(String str, long defaultValue) {
		if (isBlank(str)) {
			return defaultValue;
		}
		
		try {
			return Long.valueOf(str);
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return defaultValue;	
	}
	
	/**
	 * 去除首尾空格，空白时返回空字符串
	 */
	public static String trimOrEmpty(String str) {
		if (isBlank(str)) {
			return "";
		}
		return str.trim();
	}
	
	/**
	 * 去除首尾空格，null时返回空字符串
	 */
	public static String trimNullSafe(String str) {
		if (str == null) {
			return "";
		}
		return str.trim();
	}
	
	/**
	 * 拼接列表项
	 */
	public static String joinList(List<String> picUrl, String division) {
		String str = "";
		
		if (picUrl != null) {
			try {
				if (picUrl.size() > 0) {
					if (division == null) {
						division = "";
					}
					StringBuffer sb = new StringBuffer();
					// For ["a", "b"] and "," the loop produces "a,b", with no separator before the
					// first item or after the last. A null or empty list gives "".
					for (int i = 0; i < picUrl.size(); i++) {
						if (i == 0) {
							sb.append(picUrl.get(i));
						} else {
							sb.append(division + picUrl.get(i));
						}
					}
					str = sb.toString();
				}
			} catch (Exception e) {
				Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
			}
		}
		
		return str;
	}
	
	/**
	 * 格式化计数
	 */
	public static String formatCount(String str) {
		String f = "";
		
		if (!isBlank(str)) {
			try {
				// Spaces are removed only for the range check; the single-value branch below reads
				// the original str.
				String[] s = str.replace(" ", "").split("-");
				if (s.length <= 1) {
					char[] ca = str.toCharArray();
					StringBuilder sb = new StringBuilder();
					String sp = "";
					
					for (int i = 0; i < ca.length; i++) {
						// Collects leading ASCII digits and keeps the rest as a suffix: "12000元"
						// gives 12000 / 1000 = 12 and the result "12k元". "500" gives 0 with no
						// "k".
						if (ca[i] >= 48 && ca[i] <= 57) {
							sb.append(ca[i]);
						} else {
							sp = str.substring(i);
							break;
						}
					}
					String n = sb.toString();
					int a = Integer.parseInt(n) / 1000;
					f = a + (a <= 0 ? "" : "k") + sp;
				} else {
					// A range like "8000-15000" becomes "8k-15k". Any parse failure, such as
					// non-numeric text, is swallowed and the result stays "".
					int s1 = Integer.parseInt(s[0]) / 1000;
					s[0] = s1 + (s1 <= 0 ? "" : "k");
					int s2 = Integer.parseInt(s[1]) / 1000;
					s[1] = s2 + (s2 <= 0 ? "" : "k");
					f = s[0] + "-" + s[1];
				}
			} catch (Exception e) {
			}
		}
		return f;
	}
	
	/**
	 * 为EditText添加表情过滤器
	 */
	public static void addEmojiFilter(Context context, EditText editText) {
		InputFilter emojiFilter = new InputFilter() {
			Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				Matcher emojiMatcher = emoji.matcher(source);

				// If any code unit in the inserted chunk falls in the surrogate ranges or
				// U+2600–U+27FF, the whole chunk is dropped. Returning null accepts the input
				// unchanged.
				if (emojiMatcher.find()) {
					return "";
				}

				return null;
			}
		};
		// setFilters replaces the EditText's existing filters, such as a length limit, rather than
		// adding to them.
		editText.setFilters(new InputFilter[] { emojiFilter });
	}
	
	/**
	 * 按分割符分割字符串
	 */
	public static String[] splitByDelimiter(String strings, String delimiter) {
		try {
			if (strings != null && !strings.equals("")) {
				// Only "-" and "," are handled, with spaces stripped first. Any other delimiter,
				// empty text, or a null delimiter (whose NPE is caught) returns null.
				if (delimiter.equals("-")) {
					return strings.replaceAll(" ", "").split("-");
				}
				if (delimiter.equals(",")) {
					return strings.replaceAll(" ", "").split(",");
				}
			}
		} catch (Exception e) {
			Log.e(StringUtils.class.getSimpleName(), e.getMessage(), e);
		}
		
		return null;
	}
}
