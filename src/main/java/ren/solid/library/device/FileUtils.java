/*
 * File-path helpers: name and extension extraction, a type code from the extension, MIME lookup,
 * and a byte-by-byte file copy. getFileTypeCode relies on getExtension. getMimeType scans the
 * static extension table. probeMimeType asks java.nio instead, but only on API 26 and above.
 * copyFile and getFileName are reached through the lazily created singleton; the rest are static.
 */
package ren.solid.library.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 文件工具类
 */
public class FileUtils {
	private static FileUtils instance;

	private FileUtils() {
	}

	public static FileUtils getInstance() {
		if (instance == null) {
			synchronized (FileUtils.class) {
				if (instance == null) {
					instance = new FileUtils();
				}
			}
		}
		return instance;
	}

	/**
	 * 根据文件路径获取文件文件名称
	 *
	 * @param path 文件路径
	 * @return 文件名称
	 */
	public String getFileName(String path) {
		// Null or empty input gives null. "a/b/c.txt" gives "c.txt", a path with no '/' is
		// returned unchanged, and a path ending in '/' gives an empty name.
		if (TextUtils.isEmpty(path)) {
			return null;
		} else {
			int index = path.lastIndexOf("/");
			if (index == -1) {
				return path;
			} else {
				return path.substring(index + 1, path.length());
			}
		}
	}

	/**
	 * 获取文件的MimeType
	 *
	 * @param path 文件路径
	 * @return 文件的MimeType
	 */
	public static String probeMimeType(String path) {
		// Below API 26 the java.nio.file classes are unavailable, so the result is null. It is
		// also null after an IOException, and when Files.probeContentType cannot determine the
		// type.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Path sourcePath = Paths.get(path);
			try {
				return Files.probeContentType(sourcePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	//文件后缀名
	public static String getExtension(String uri) {
		if (uri == null) {
			return null;
		}

		int dot = uri.lastIndexOf(".");
		// A dot that is the last character counts as no extension. In that case, as with no dot at
		// all, the whole input is returned; for example, "readme" gives "readme" and "a.tar.gz"
		// gives "gz".
		if (dot > -1 && dot < (uri.length() - 1)) {
			return uri.substring(dot + 1);
		} else {
			// No extension.
			return uri;
		}
	}

	//根据文件后缀名获取文件类型
	public static int getFileTypeCode(String URL) {
		//获取文件后缀名
		String extension = getExtension(URL);

		// URL must not be null, because getExtension then returns null and this call throws a
		// NullPointerException. The comparison is case-sensitive, so "APK" falls through to 0.
		if (extension.equals("apk")) {
			return 11; //APK
		} else if (extension.equals("") || extension.equals("zip")) {
			return 7; //ZIP
		} else if (extension.equals("txt")) {
			return 8; //TXT
		} else if (extension.equals("") || extension.equals("")) {
			return 2;
		} else if (extension.equals("") || extension.equals("doc")) {
			return 6; //WORD
		} else if (extension.equals("") || extension.equals("")) {
			return 5;
		} else if (extension.equals("") || extension.equals("")) {
			return 4;
		} else if (extension.equals("pdf")) {
			return 10; //PDF
		} else if (extension.equals("jpg") || extension.equals("png") || extension.equals("jpeg") || extension.equals("svg")) {
			return 1; // 图片
		} else if (extension.equals("") || extension.equals("avi")) {
			return 3; // VIDEO
		} else {
			return 0;
		}
	}

	// 文件后缀名与MimeType的对应表
	private static final String[][] mimeTypes =
			{
					{"", "video/"},
					{".apk", "application/"},
					{"", "video/"},
					{".avi", "video/"},
					{".bin", "application/"},
					{".bmp", "image/"},
					{"", "text/"},
					{".class", "application/"},
					{".conf", "text/"},
					{"", "text/"},
					{".doc", "application/"},
					{"", "application/"},
					{".gif", "image/"},
					{".gtar", "application/"},
					{"", "application/"},
					{"", "text/"},
					{"", "text/"},
					{".html", "text/"},
					{".jar", "application/"},
					{".java", "text/"},
					{".jpeg", "image/"},
					{".jpg", "image/"},
					{"", "application/"},
					{".log", "text/"},
					{"", "audio/"},
					{"", "audio/"},
					{"", "audio/"},
					{"", "audio/"},
					{"", "video/"},
					{"", "video/"},
					{"", "video/"},
					{"", "audio/"},
					{"", "audio/"},
					{"", "video/mp4"},
					{"", "application/"},
					{"", "video/"},
					{".mpeg", "video/"},
					{"", "video/"},
					{"", "video/"},
					{".mpga", "audio/"},
					{".msg", "application/"},
					{".ogg", "audio/"},
					{".pdf", "application/"},
					{".png", "image/"},
					{"", "application/"},
					{"", "application/"},
					{".prop", "text/"},
					{"", "application/"},
					{"", "text/"},
					{"", "audio/"},
					{"", "application/"},
					{"", "text/"},
					{"", "application/"},
					{"", "application/"},
					{".txt", "text/"},
					{".wav", "audio/"},
					{"", "audio/"},
					{"", "audio/"},
					{"", "application/"},
					{".xml", "text/"},
					{".xml", "text/"},
					{"", "application/"},
					{".zip", "application/"},
					{"", "*/*"}
			};

	public static String getMimeType(String filespath) {
		String curMimeType = "*/*";//没有文件后缀名，以*做为匹配符
		int dotIndex = filespath.lastIndexOf(".");
		if (dotIndex < 0) {
			return curMimeType;
		}
		/* get curFileType ".sht" from "/sdcard/abc/dd dd/dfdf.sht" */
		String fileType = filespath.substring(dotIndex, filespath.length()).toLowerCase();
		if (fileType == "") return curMimeType;
		/* get MimeType */
		for (int i = 0; i < mimeTypes.length; i++) {
			if (fileType.equals(mimeTypes[i][0])) curMimeType = mimeTypes[i][1];
		}
		return curMimeType;
	}

	/**
	 * 复制单个文件
	 *
	 * @param sourcePath 原始文件路径
	 * @param newPath    新的文件路径
	 * @return 是否复制成功
	 */
	public boolean copyFile(String sourcePath, String newPath) {
		try {
			int bytesum = 0;
			int byteread;

			File source = new File(sourcePath);
			// A missing source file returns false without creating the target.
			if (source.exists()) { //文件存在时
				InputStream inStream = new FileInputStream(sourcePath); //读入原文件
				FileOutputStream fs = new FileOutputStream(newPath);
				// Copies in 1024-byte chunks and prints the running total after each one.
				byte[] buffer = new byte[1024];
				while ((byteread = inStream.read(buffer)) != -1) {
					bytesum += byteread; //字节数 文件大小
					System.out.println(bytesum);
					fs.write(buffer, 0, byteread);
				}
				inStream.close();
				fs.close();
				return true;
			}
		} catch (Exception e) {
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();
		}
		return false;
	}
}
