package com.callerex.skwy.moment.bean;

/**
 * One moment privacy setting: configKey names it, configValue holds its value, open is 1 or 0.
 */
public class MomentSettingBean {
    private int configKey;
    private String configValue;
    private int open;

    public MomentSettingBean(int configKey, String configValue, int open) {
        this.configKey = configKey;
        this.configValue = configValue;
        this.open = open;
    }

    public int getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public boolean isOpen() {
        return open == 1;
    }
}
