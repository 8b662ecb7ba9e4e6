package com.alipay.mobile.base.config;

import com.alipay.mobile.framework.AlipayApplication;

/**
 * Stand-in for the host's switch reader: the values of the host's ConfigService.
 */
public class SwitchConfigUtils {
    public static String getConfigValue(String key) {
        return ((ConfigService) AlipayApplication.getInstance().getMicroApplicationContext()
                .findServiceByInterface(ConfigService.class.getName())).getConfig(key);
    }
}
