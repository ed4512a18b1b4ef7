// Stand-in for RongCloud's PushType: the vendor push channels.
package io.rong.push;

public enum PushType {
    RONG("RONG"), XIAOMI("MI"), HUAWEI("HW"), OPPO("OPPO"), VIVO("VIVO"), HONOR("HONOR");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
