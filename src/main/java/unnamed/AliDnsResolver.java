/*
 * Resolves hostnames for OkHttp by asking the system resolver first, then dropping loopback,
 * wildcard, link-local and multicast results unless the name is a localhost name. It falls back to
 * a DNS-over-HTTPS resolver when the system lookup throws or nothing usable remains. The DoH
 * resolver is built once in the constructor on its own OkHttpClient, with the two IP constants as
 * bootstrap hosts, so reaching the DoH endpoint needs no prior name lookup. Every fallback reports
 * an analytics event before querying, and a failed fallback throws the system-side
 * UnknownHostException with the DoH error attached as its cause.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * DNS 解析实现，利用阿里公共 DNS DoH 接口，并在系统解析失败时兜底。
 */
@SourceDebugExtension({"SMAP\nAliDohDns.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AliDohDns.kt\ncom/app/http/AliDohDns\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n827#2:132\n855#2,2:133\n*S KotlinDebug\n*F\n+ 1 AliDohDns.kt\ncom/app/http/AliDohDns\n*L\n68#1:132\n68#1:133,2\n*E\n"})
public final class AliDnsResolver implements Dns {

    @NotNull
    public static final String PRIMARY_DNS = "223.6.6.6";

    @NotNull
    public static final String SECONDARY_DNS = "223.5.5.5";

    @NotNull
    public static final String DOH_URL = "https://dns.alidns.com/dns-query";

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @NotNull
    public final Dns dohResolver;

    @NotNull
    public final OkHttpClient httpClient = new OkHttpClient();

    public AliDnsResolver() {
        try {
            this.dohResolver = new DnsOverHttps.Builder()
                    .client(this.httpClient)
                    .url(HttpUrl.Companion.get(DOH_URL))
                    .bootstrapDnsHosts(InetAddress.getByName(SECONDARY_DNS), InetAddress.getByName(PRIMARY_DNS))
                    .build();
        } catch (Throwable thrown) {
            // InetAddress.getByName declares UnknownHostException, so it is rethrown unchecked and
            // the constructor declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public List<InetAddress> lookup(@NotNull String hostname) throws UnknownHostException {
        List listFilterAddresses;
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            listFilterAddresses = filterAddresses(hostname, Dns.SYSTEM.lookup(hostname));
            if (listFilterAddresses.isEmpty()) {
                listFilterAddresses = fallbackLookup(hostname, new UnknownHostException("System DNS returned no usable addresses for " + hostname));
            }
        } catch (UnknownHostException e) {
            listFilterAddresses = fallbackLookup(hostname, e);
        }
        return listFilterAddresses;
    }

    // Localhost names get the system list back unchanged; any other name gets a new list of only
    // the public addresses, in their original order.
    public final List<InetAddress> filterAddresses(String hostname, List<? extends InetAddress> list) {
        if (isLocalHost(hostname)) {
            return (List<InetAddress>) list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object address : iterable) {
            if (!isNonPublicAddress((InetAddress) address)) {
                arrayList.add(address);
            }
        }
        return arrayList;
    }

    public final boolean isLocalHost(String hostname) {
        // Matching ignores case, so "LOCALHOST", "localhost." and "api.localhost" match, but
        // "mylocalhost" does not.
        return StringsKt.equals(hostname, "localhost", true) || StringsKt.equals(hostname, "localhost.", true) || StringsKt.endsWith(hostname, ".localhost", true);
    }

    public final boolean isNonPublicAddress(InetAddress inetAddress) {
        return inetAddress.isLoopbackAddress() || inetAddress.isAnyLocalAddress() || inetAddress.isLinkLocalAddress() || inetAddress.isMulticastAddress();
    }

    public final List<InetAddress> fallbackLookup(String hostname, UnknownHostException unknownHostException) throws UnknownHostException {
        // The event is reported on every fallback, even when DoH then succeeds.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent("dns查询失败", false, hostname, null, null));
        try {
            List<InetAddress> list = this.dohResolver.lookup(hostname);
            if (list.isEmpty()) {
                // This throw is caught just below, where the identity check skips initCause and
                // rethrows it unchanged.
                throw unknownHostException;
            }
            return list;
        } catch (UnknownHostException e) {
            // The guard matters because initCause throws if given the exception itself or if a
            // cause is already set.
            if (e != unknownHostException && unknownHostException.getCause() == null) {
                unknownHostException.initCause(e);
            }
            throw unknownHostException;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
