/*
 * Declares a single no-argument refresh callback for implementers.
 */
package com.sk.weichat.emoa.ui.circle;

/**
 * 需要刷新的界面实现此接口
 */

public interface Refreshable {
     void refresh( );

}
