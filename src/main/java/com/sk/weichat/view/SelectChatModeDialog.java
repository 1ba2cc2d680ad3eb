package com.sk.weichat.view;

/**
 * The four chat modes of a group to pick from.
 */
public class SelectChatModeDialog {

    public interface ChatModeCallback {
        void onFirstOptionSelected();

        void onSecondOptionSelected();

        void onThirdOptionSelected();

        void onFourthOptionSelected();
    }
}
