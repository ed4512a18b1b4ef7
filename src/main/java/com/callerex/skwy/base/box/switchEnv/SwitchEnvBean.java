/*
 * Immutable value holding one backend environment: its EnvType, host URL, RongCloud app key and a
 * Zego test flag. The constructor and copy reject null references, and copy$default builds a
 * variant that keeps the properties picked by a bit mask. equals and hashCode compare all four
 * properties, so two beans with the same values are interchangeable as map keys. The Companion
 * converts beans to and from JSON text through GsonUtils, which is how SwitchEnvStore persists the
 * selected environment.
 */
package com.callerex.skwy.base.box.switchEnv;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnvType;
import unnamed.GsonUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

public final class SwitchEnvBean {
    @NotNull
    private final EnvType envName;
    @NotNull
    private final String hostUrlAddress;
    @NotNull
    private final String rongCloudAppKey;
    private final boolean zegoTestEnv;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public SwitchEnvBean(@NotNull EnvType envName, @NotNull String hostUrlAddress, @NotNull String rongCloudAppKey, boolean zegoTestEnv) {
        // Each checkNotNullParameter call throws at once when its argument is null, so a
        // constructed bean never holds a null reference in these three fields.
        Intrinsics.checkNotNullParameter(envName, "envName");
        Intrinsics.checkNotNullParameter(hostUrlAddress, "hostUrlAddress");
        Intrinsics.checkNotNullParameter(rongCloudAppKey, "rongCloudAppKey");
        this.envName = envName;
        this.hostUrlAddress = hostUrlAddress;
        this.rongCloudAppKey = rongCloudAppKey;
        this.zegoTestEnv = zegoTestEnv;
    }

    @NotNull
    public final EnvType getEnvName() {
        return this.envName;
    }

    @NotNull
    public final String getHostUrlAddress() {
        return this.hostUrlAddress;
    }

    @NotNull
    public final String getRongCloudAppKey() {
        return this.rongCloudAppKey;
    }

    /**
     * Case-sensitive substring test on the host, since ignoreCase is false. The default host built
     * by SwitchEnvStore contains this text, so a default bean reports true. A host that differs
     * only in letter case reports false.
     */
    public final boolean isProductionHost() {
        return StringsKt.contains(this.hostUrlAddress, "api.service.example", false);
    }

    public final boolean isZegoTestEnv() {
        return this.zegoTestEnv;
    }

    /**
     * component1 to component4 return the properties in constructor order, which is the order
     * destructuring relies on.
     */
    @NotNull
    public final EnvType component1() {
        return this.envName;
    }

    @NotNull
    public final String component2() {
        return this.hostUrlAddress;
    }

    @NotNull
    public final String component3() {
        return this.rongCloudAppKey;
    }

    public final boolean component4() {
        return this.zegoTestEnv;
    }

    @NotNull
    public final SwitchEnvBean copy(@NotNull EnvType envName, @NotNull String hostUrlAddress, @NotNull String rongCloudAppKey, boolean zegoTestEnv) {
        Intrinsics.checkNotNullParameter(envName, "envName");
        Intrinsics.checkNotNullParameter(hostUrlAddress, "hostUrlAddress");
        Intrinsics.checkNotNullParameter(rongCloudAppKey, "rongCloudAppKey");
        // copy always returns a new instance and ignores the receiver's fields; only copy$default
        // mixes them in.
        SwitchEnvBean obj = new SwitchEnvBean(envName, hostUrlAddress, rongCloudAppKey, zegoTestEnv);
        return obj;
    }

    /**
     * Each set bit in {@code mask} keeps the current value of the matching property instead of the argument.
     */
    public static SwitchEnvBean copy$default(SwitchEnvBean switchEnvBean, EnvType envName, String hostUrlAddress, String rongCloudAppKey, boolean zegoTestEnv, int mask, Object object) {
        // For example, mask = 5 (bits 1 and 4) keeps envName and rongCloudAppKey and takes the passed
        // host and Zego flag.
        EnvType newEnvName = (mask & 1) != 0 ? switchEnvBean.envName : envName;
        String newHostUrlAddress = (mask & 2) != 0 ? switchEnvBean.hostUrlAddress : hostUrlAddress;
        String newRongCloudAppKey = (mask & 4) != 0 ? switchEnvBean.rongCloudAppKey : rongCloudAppKey;
        boolean newZegoTestEnv = (mask & 8) != 0 ? switchEnvBean.zegoTestEnv : zegoTestEnv;
        return switchEnvBean.copy(newEnvName, newHostUrlAddress, newRongCloudAppKey, newZegoTestEnv);
    }

    @Override
    @NotNull
    public String toString() {
        final EnvType envName = this.envName;
        final String hostUrlAddress = this.hostUrlAddress;
        final String rongCloudAppKey = this.rongCloudAppKey;
        final boolean zegoTestEnv = this.zegoTestEnv;
        String text = "SwitchEnvBean(envName=" + envName + ", hostUrlAddress=" + hostUrlAddress + ", rongCloudAppKey=" + rongCloudAppKey + ", zegoTestEnv=" + zegoTestEnv + ")";
        return text;
    }

    @Override
    public int hashCode() {
        // A chain with multiplier 31 over the same four properties that equals compares, so equal
        // beans always share a hash code.
        int hashCode = ((this.envName.hashCode() * 31 + this.hostUrlAddress.hashCode()) * 31 + this.rongCloudAppKey.hashCode()) * 31 + Boolean.hashCode(this.zegoTestEnv);
        return hashCode;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwitchEnvBean)) {
            return false;
        }
        SwitchEnvBean other = (SwitchEnvBean) object;
        // EnvType values are compared by reference, while the strings use Intrinsics.areEqual,
        // which also handles a null on either side.
        if (this.envName != other.envName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostUrlAddress, other.hostUrlAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rongCloudAppKey, other.rongCloudAppKey)) {
            return false;
        }
        return this.zegoTestEnv == other.zegoTestEnv;
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * Takes the marker only to get a distinct signature and delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final SwitchEnvBean fromJson(@NotNull String json) {
            Intrinsics.checkNotNullParameter(json, "json");
            // Returns whatever GsonUtils parses. The result is declared nullable, and
            // SwitchEnvStore falls back to its default environment when it is null.
            Object fromJson = GsonUtils.fromJson(json, SwitchEnvBean.class);
            return (SwitchEnvBean)fromJson;
        }

        @NotNull
        public final String toJson(@NotNull SwitchEnvBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            String jsonText = GsonUtils.toJsonText(bean);
            // Fails fast if the serializer yields null, so callers always receive a non-null
            // string.
            Intrinsics.checkNotNullExpressionValue(jsonText, "beanToJson(...)");
            return jsonText;
        }
    }
}
