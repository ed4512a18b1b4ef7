// Stand-in for the carrier's number service behind one-click sign-in: it issues a token for the number of the SIM that
// asks, and trades a token it issued back for that number once (what the app's backend asks it for). Both ends of the
// service are in this process: the SDK stand-in (PhoneNumberAuthHelper) and the backend stand-in.
package com.mobile.auth.gatewayauth;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class NumberGateway {
    private static final Map<String, String> NUMBERS = new ConcurrentHashMap<>();

    private NumberGateway() {
    }

    static String issue(String number) {
        String token = UUID.randomUUID().toString().replace("-", "");
        NUMBERS.put(token, number);
        return token;
    }

    /** The number a token was issued for, or null for a token it never issued or already traded. */
    public static String numberOf(String token) {
        return token == null ? null : NUMBERS.remove(token);
    }
}
