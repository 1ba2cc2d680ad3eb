// Stand-in for the Meizu push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

public class MeizuPushMessage {

    private String title;
    private String content;
    private String selfDefineContentString;
    private int notifyId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    public int getNotifyId() {
        return notifyId;
    }
}
