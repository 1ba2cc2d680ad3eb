// Stand-in for the OPPO (heytap) push SDK, which no registry serves (the decompiler left it in
// package "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

public interface OppoPushCallback {

    void onRegister(int responseCode, String registerID, String packageName, String miniPackageName);

    void onUnRegister(int responseCode, String packageName, String miniPackageName);

    void onError(int responseCode, String message, String packageName, String miniPackageName);

    void onGetPushStatus(int responseCode, int status);

    void onSetPushTime(int code, String result);

    void onGetNotificationStatus(int responseCode, int status);
}
