/*
 * Adds four plain resource strings to a shop gift, each read and written only through its getter
 * and setter. Unlike the base class's name and icon, none of them falls back to the goods table
 * entry, so each stays null until it is set.
 */
package com.callerex.skwy.gift.bean;

/**
 * A relation contract's goods (a special medal) with its apply, trigger and mic resources.
 */
public class ContractInfo extends GiftInfo {
    private String applyResource;
    private String triggerResource;
    private String micResource;
    private String micIcon;

    public String getApplyResource() {
        return applyResource;
    }

    public void setApplyResource(String applyResource) {
        this.applyResource = applyResource;
    }

    public String getTriggerResource() {
        return triggerResource;
    }

    public void setTriggerResource(String triggerResource) {
        this.triggerResource = triggerResource;
    }

    public String getMicResource() {
        return micResource;
    }

    public void setMicResource(String micResource) {
        this.micResource = micResource;
    }

    public String getMicIcon() {
        return micIcon;
    }

    public void setMicIcon(String micIcon) {
        this.micIcon = micIcon;
    }
}
