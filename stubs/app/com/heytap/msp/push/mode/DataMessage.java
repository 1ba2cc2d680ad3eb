// Stand-in for OPPO's push SDK (com.heytap.msp): a data (pass-through) message.
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {

    public static final int TYPE = 4105;

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "DataMessage{title=" + title + ", content=" + content + "}";
    }
}
