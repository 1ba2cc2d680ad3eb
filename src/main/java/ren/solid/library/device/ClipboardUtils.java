/*
 * Reads, writes and clears the system clipboard through ClipboardManager, keeping one static field
 * for SDK levels below 11 and another for 11 and above. Each public method first calls
 * initClipboard to fetch the service into the matching field, does its work, and then calls reset.
 * reset nulls both fields, so the next call fetches the service again from the Context it is
 * given.
 */
package ren.solid.library.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 剪贴板工具类
 */
public class ClipboardUtils {
	/**版本< 11时使用的剪贴板*/
	@SuppressWarnings("deprecation")
	private static ClipboardManager legacyClipboard;
	/**版本>= 11时使用的剪贴板*/
	private static ClipboardManager clipboard;

	/**版本>= 11*/
	private static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * 获取剪贴板最上面的一个item
	 *
	 * @param context Context
	 * @return 返回剪贴内容
	 */
	public static CharSequence getText(Context context) {
		// When there is no primary clip, an empty builder is returned. Otherwise only item 0 is
		// converted, via coerceToText, which also turns non-text items such as URIs into text.
		StringBuilder text = new StringBuilder();
		if (isHoneycombOrLater()) {
			initClipboard(context);
			if(!clipboard.hasPrimaryClip()) {
				//剪贴板为空
				return text.toString();
			}
			//剪贴板不为空
			ClipData clipData = clipboard.getPrimaryClip();
			int count = clipData.getItemCount();
			ClipData.Item contentItem = clipData.getItemAt(0);
			text.append(contentItem.coerceToText(context));
		} else {
			initClipboard(context);
			text.append(legacyClipboard.getText());
		}
		reset();
		return text.toString();
	}

	/**
	 * 获取剪贴板所有内容
	 *
	 * @param context Context
	 * @return 返回剪贴内容
	 */
	public static CharSequence getAllText(Context context) {
		// Items are concatenated in order with no separator; for example, two items "ab" and "cd"
		// give "abcd".
		StringBuilder text = new StringBuilder();
		ClipData.Item contentItem;
		int count;
		if (isHoneycombOrLater()) {
			initClipboard(context);
			if(!clipboard.hasPrimaryClip()) {
				//剪贴板为空
				return text.toString();
			}
			//剪贴板不为空
			ClipData clipData = clipboard.getPrimaryClip();
			count = clipData.getItemCount();
			for (int i = 0; i < count; i++) {
				contentItem = clipData.getItemAt(i);
				text.append(contentItem.coerceToText(context));
			}
		} else {
			initClipboard(context);
			text.append(legacyClipboard.getText());
		}
		reset();
		return text.toString();
	}

	/**
	 * 初始化对象
	 *
	 * @param context Context
	 */
	@SuppressWarnings("deprecation")
	private static void initClipboard(Context context) {
		// The field is filled only when it is null; since reset nulls it after each public call,
		// this normally fetches a fresh service.
		if (isHoneycombOrLater()) {
			if (clipboard == null) {
				clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			}
		} else {
			if (legacyClipboard == null) {
				legacyClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			}
		}

		//Android 9及以上清除剪贴板
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && legacyClipboard != null) {
			legacyClipboard.clearPrimaryClip();
		}
	}

	/**
	 * 设置剪贴板内容
	 *
	 * @param context Context
	 * @param text    CharSequence
	 */
	@SuppressWarnings("deprecation")
	public static void setText(Context context, CharSequence text) {
		if (isHoneycombOrLater()) {
			initClipboard(context);
			ClipData clip = ClipData.newPlainText(null, text);
			clipboard.setPrimaryClip(clip);
		} else {
			initClipboard(context);
			legacyClipboard.setText(text);
		}
		reset();
	}

	@SuppressWarnings("deprecation")
	public static void clear(Context context) {
		// Both branches only initialise; the manager to write to is then chosen by SDK level.
		if (isHoneycombOrLater()) {
			initClipboard(context);
		} else {
			initClipboard(context);
		}

		ClipboardManager manager = isHoneycombOrLater() ? clipboard : legacyClipboard;
		if (manager != null) {
			// Any exception from setPrimaryClip is printed and swallowed, so clear never throws
			// from here.
			try {
				manager.setPrimaryClip(ClipData.newPlainText(null, ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		reset();
	}

	/**
	 * Runs at the end of every public method, so no ClipboardManager reference outlives a call.
	 */
	private static void reset() {
		if (legacyClipboard != null) {
			legacyClipboard = null;
		}
		if (clipboard != null) {
			clipboard = null;
		}
	}
}
