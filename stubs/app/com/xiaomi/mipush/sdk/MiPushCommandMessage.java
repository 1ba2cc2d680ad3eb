// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): the result of a command
// (register, set-alias, ...): resultCode 0 is success.
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage {

    private String command;
    private final List<String> commandArguments = new ArrayList<>();
    private long resultCode;

    public MiPushCommandMessage(String command, long resultCode, List<String> arguments) {
        this.command = command;
        this.resultCode = resultCode;
        if (arguments != null) {
            commandArguments.addAll(arguments);
        }
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
