/*
 * Holds one shared HomeUiDelegate, built as a HomeActivityConfig by initService; getService
 * returns null until initService has run and succeeded.
 */
package com.callerex.skwy.vestbag;

import unnamed.HomeActivityConfig;
import unnamed.HomeUiDelegate;

/**
 * 壳子服务管理类。
 * <p>
 * 在使用前，必须先调用 {@link #initService()} 进行初始化。
 * </p>
 */
public class VestBagManager {
    public static final VestBagManager instance = new VestBagManager();

    private VestBagManager() {
    }

    public static VestBagManager getInstance() {
        return instance;
    }

    public HomeUiDelegate service;

    public HomeUiDelegate getService() {
        return service;
    }

    public void initService() {
        // Any Throwable from construction is swallowed, leaving service as it was (null on a first
        // failed call).
        try {
            service = new HomeActivityConfig();
        } catch (Throwable ignored) {
        }
    }
}
