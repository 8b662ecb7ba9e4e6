package com.alipay.mobile.base.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's remote config: the values the host holds, by key.
 */
public class ConfigService {
    private final Map<String, String> configs = new HashMap<>();

    public String getConfig(String key) {
        return configs.get(key);
    }

    public void putConfig(String key, String value) {
        configs.put(key, value);
    }
}
