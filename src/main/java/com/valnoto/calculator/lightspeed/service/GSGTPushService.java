/*
 * Empty subclass of the com.igexin PushService, so all of its behaviour comes from the base
 * service.
 */
package com.valnoto.calculator.lightspeed.service;

import com.igexin.sdk.PushService;

public class GSGTPushService extends PushService {
}
