/*
 * Empty subclass of the JPush JCommonService, so all of its behaviour comes from the base service.
 */
package com.valnoto.calculator.lightspeed.service;

import cn.jpush.android.service.JCommonService;

public final class GSJGService extends JCommonService {
}
