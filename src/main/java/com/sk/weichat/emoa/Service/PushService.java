/*
 * Subclasses the push SDK's JCommonService without adding any behaviour.
 */
package com.sk.weichat.emoa.Service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
