package com.baidu.aip.asrwakeup3.core.plugin;

/**
 * Transform callbacks come from a per-request background thread. Speak callbacks come through the
 * plugin's handler.
 */
public interface BaiduAsrPluginListener {
    /**
     * 唤醒成功
     */
    void onWakeUpSuccess();

    /**
     * 唤醒失败
     *
     * @param message 错误信息
     */
    void onWakeUpFailed(String message);

    /**
     * 停止唤醒
     */
    void onWakeUpStop();

    /**
     * 语音转换为文字 失败
     *
     * @param failedMsg 转换失败的错误提示信息
     */
    void onTransformFailed(String failedMsg);

    /**
     * 语音转换为文字结果
     *
     * @param result 转换的文字返回结果
     */
    void onTransformResult(String result);

    /**
     * 开始播放语音
     */
    void onSpeakStart();

    /**
     * 完成语音播报
     */
    void onSpeakFinish();

    /**
     * 语音播报错误
     */
    void onSpeakError();


}
