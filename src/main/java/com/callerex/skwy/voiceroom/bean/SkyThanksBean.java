/*
 * Holds a content text together with a list of AtUser entries; both are exposed only through
 * getters.
 */
package com.callerex.skwy.voiceroom.bean;

import java.util.List;

public class SkyThanksBean {
    private String content;
    private List<AtUser> atUser;

    public String getContent() {
        return content;
    }

    public List<AtUser> getAtUser() {
        return atUser;
    }
}
