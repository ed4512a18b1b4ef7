/*
 * Gson-mapped response holding the client IP, a version string, a map of usable domains, lists of
 * subdomains per service, and a wrapped app config.
 */
package com.callerex.skwy.base.host.bean;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import unnamed.SecWrapper;

public class HostUrlBean {
    public String ip;//我的IP
    public String version;//当前版本
    public Map<String, String> navs;//可用域名
    @SerializedName(value = "serviceSubDomainMap")
    public Map<String, List<String>> serviceSubDomainMap;
    @SerializedName(value = "appConfig")
    private SecWrapper appConfig;

    public SecWrapper getAppConfig() {
        return appConfig;
    }

    /**
     * True only when navs is non-null and has at least one entry; a missing or empty map counts as
     * no usable host.
     */
    public boolean hostEnable() {
        return navs != null && !navs.isEmpty();
    }
}
