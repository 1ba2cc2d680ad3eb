/*
 * Callbacks through which VoiceAiView hands speech, query outcomes, node ids, send failures and
 * window hiding to its host.
 */
package com.baidu;

/**
 * 接收回调
 */
public interface VoiceAiViewActionListener {
    // 获取最终节点事件的意图
    void voiceSearchContentResult(int module);
    // 获取节点事件的意图
    void voiceSearchNodeResult(int module);
    // 保存和更新节点id值
    void saveNodeId(String nodeId);

    void speakText(String text);
    // 发送消息失败
    void sendMsgFailed(String message);
    // 隐藏窗口
    void hideWindow();
}
