/*
 * Static register and unregister hooks for action listeners; both bodies are empty, so a call
 * neither stores nor removes a listener.
 */
package com.sk.weichat.emoa.ui.file.assistant;

public final class FileAssistantListenerUtils {

    public static void registerListener(FileAssistantActionListener listener) {
    }

    public static void unregisterListener(FileAssistantActionListener listener) {
    }
}
