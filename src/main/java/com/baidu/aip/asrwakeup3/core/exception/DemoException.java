/*
 * Checked exception that carries only a message string.
 */
package com.baidu.aip.asrwakeup3.core.exception;

public class DemoException extends Exception {

    public DemoException(String msg) {
        super(msg);
    }

}
