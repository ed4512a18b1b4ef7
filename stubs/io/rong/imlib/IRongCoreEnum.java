// Stand-in for RongCloud's IRongCoreEnum: the core error codes.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1), SUCCESS(0), IPC_DISCONNECT(-2), APP_NOT_CONNECT(-4), RC_NET_CHANNEL_INVALID(30001),
        RC_NET_UNAVAILABLE(30002), RC_MSG_RESP_TIMEOUT(30003), BIZ_ERROR_CLIENT_NOT_INIT(33001);

        public final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }

        /**
         * Codes the library defines but not listed here come back as UNKNOWN.
         */
        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }
}
