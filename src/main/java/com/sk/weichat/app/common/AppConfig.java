/*
 * Loads app-wide settings once, when the class is first used, from the mvp.properties resource
 * into public static fields that other classes read directly. The static block runs after the
 * field initializers above it, since Java runs static initializers in source order. So apiBaseUrl
 * and geocoderUrl hold their preset values before loading begins. Fields the block never assigns,
 * mucDomain and geocoderUrl, keep their declared values.
 */
package com.sk.weichat.app.common;

import com.sk.weichat.emoa.utils.LogUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {

    public static String mucDomain;

    public static String environment;

    public static String testUrl;

    /**
     * Set before the static block runs. AppGlobals.downloadImageUrl builds its download link from
     * this value when AppGlobals initializes, which forces this class to initialize first.
     */
    public static String apiBaseUrl = "https://portal.example:8090/apigw/";

    /**
     * The reverse geocoder of the auto clock-in (MainActivity.reverseGeocode); runs point it at
     * their own server.
     */
    public static String geocoderUrl = "http://api.map.baidu.com/geocoder";

    public static String pushUrl;

    public static String imageUrl;

    public static String apkCachePath;

    public static String imageCachePath;

    public static String attachCachePath;

    public static String skinCachePath;

    public static String httpCachePath;

    public static String baiduLocationUrl;

    public static String appFolder;

    public static boolean fitSystemBar;

    public static String downloadTotalAppUrl;

    public static String downloadNewAppUrl;

    public static String versionUrl;

    public static String appName;

    public static String clientType;

    public static String ssoAppId;

    public static String ssoAppKey;

    //获取项目的属性值
    static {
        Properties properties = new Properties();
        // The leading slash makes the path absolute, so it is resolved from the classpath root
        // rather than from this class's package.
        InputStream is = AppConfig.class.getResourceAsStream(
                "/assets/mvp.properties");

        try {
            properties.load(is);

            // getProperty returns null for a key absent from the file, leaving that field null.
            // Keys are case-sensitive, so the mixed spellings below must match the file exactly.
            environment = properties.getProperty("ENPRO");//项目的环境
            testUrl = properties.getProperty("TEST_URL");//测试接口地址
            apiBaseUrl = "https://portal.example:8090/apigw/";//接口地址
            pushUrl = properties.getProperty("PUSH_URL");//推送接口地址
            imageUrl = properties.getProperty("IMAGE_URL");//图片地址
            apkCachePath = properties.getProperty("APK_CACHE_PATH");//升级新版本存放的路径
            imageCachePath = properties.getProperty("IMAGE_CACHE_PATH");//下载图片存储路径
            attachCachePath = properties.getProperty("ATTACH_CACHE_PATH");//文件缓存路径
            skinCachePath = properties.getProperty("SKIN_CACHE_PATH");//皮肤缓存路径
            httpCachePath = properties.getProperty("HTTP_CACHE_PATH");//HttpCache缓存路径
            baiduLocationUrl = properties.getProperty("BAIDU_LOCATION_URL");//百度远程定位地址
            appFolder = properties.getProperty("APP_FOLDER");//应用文件根目录
            // Boolean.valueOf(String) gives true only for "true" in any letter case. A missing key
            // (null) or text such as "yes" gives false.
            fitSystemBar = Boolean.valueOf(properties.getProperty("FIT_SYSTEM_BAR"));
            downloadTotalAppUrl = properties.getProperty("DownTotalNewApp_url");//下载整包地址
            downloadNewAppUrl = properties.getProperty("downNewApp_url");//下载新升级地址
            versionUrl = properties.getProperty("getVersion_url");//获取apk版本信息地址
            appName = properties.getProperty("AppName");


            clientType = properties.getProperty("CLIENT_TYPE");

            ssoAppId = properties.getProperty("SSO_APPId");
            ssoAppKey = properties.getProperty("SSO_APPKey");

        } catch (IOException e) {
            // A read failure happens in load, before any field is assigned. All fields then keep
            // their declared values: null for most, the preset URLs for apiBaseUrl and
            // geocoderUrl, and false for fitSystemBar.
            e.printStackTrace();
            LogUtils2.logError("AppConfig", "读取文件内容失败");
        } finally {
            // Closes the stream whether or not loading succeeded. The null check covers a resource
            // that was not found.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
