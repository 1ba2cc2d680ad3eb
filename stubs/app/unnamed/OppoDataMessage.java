// Stand-in for the OPPO (heytap) push SDK, which no registry serves (the decompiler left it in
// package "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

/**
 * A push message: messageType 4097 a notification arrived, 4103 a data (pass-through) message;
 * params is a JSON object as text.
 */
public class OppoDataMessage {

    private final int messageType;
    private final String title;
    private final String content;
    private final String params;

    public OppoDataMessage(int messageType, String title, String content, String params) {
        this.messageType = messageType;
        this.title = title;
        this.content = content;
        this.params = params;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }
}
