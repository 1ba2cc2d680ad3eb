// Stand-in for the vivo push SDK, which no registry serves (the decompiler left it in package
// "unnamed"). The vendor push service is a device service that does not exist here.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class VivoTransmissionMessage {

    private String content;
    private final Map<String, String> params = new HashMap<>();

    public String getContent() {
        return content;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
