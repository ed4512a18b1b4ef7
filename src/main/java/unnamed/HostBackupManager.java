/*
 * Keeps named groups of interchangeable base URLs and a shared map of temporarily blocked bases,
 * so a failed request can switch to another member of its group. Every comparison uses URLs
 * reduced to scheme, host and any non-default port. Callers block a failing URL with
 * markHostFailed, then ask pickBackupUrl for an untried, unblocked member of the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * 按分组管理备用地址，请求失败的地址会在一段时间内被屏蔽
 */
@SourceDebugExtension("SMAP\nHostBackupManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HostBackupManager.kt\ncom/app/http/HostBackupManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,184:1\n1563#2:185\n1634#2,3:186\n1869#2:189\n1761#2,3:190\n1870#2:193\n*S KotlinDebug\n*F\n+ 1 HostBackupManager.kt\ncom/app/http/HostBackupManager\n*L\n100#1:185\n100#1:186,3\n122#1:189\n126#1:190,3\n122#1:193\n*E\n")
public final class HostBackupManager {
    /**
     * 120000 ms is two minutes, after which a failed base counts as usable again.
     */
    public static final long BLOCK_DURATION_MS = 120000L;

    @NotNull
    public static final HostBackupManager INSTANCE;

    @NotNull
    public static final String replaceEventKey;
    /**
     * Maps a base URL to the epoch millisecond until which it stays blocked; expired entries
     * remain in the map, but isHostBlocked reads them as unblocked.
     */
    @NotNull
    public static final ConcurrentHashMap<String, Long> blockedUntil;

    /**
     * updateHostGroups replaces this map as a whole, and readers iterate whichever map is current.
     */
    @NotNull
    public static Map<String, ? extends List<String>> hostGroups;

    @NotNull
    public static final String urlEventKey;

    static {
        HostBackupManager hostBackupManager = new HostBackupManager();
        INSTANCE = hostBackupManager;
        ConcurrentHashMap<String, Long> concurrentHashMap = new ConcurrentHashMap<>();
        blockedUntil = concurrentHashMap;
        hostGroups = MapsKt.mapOf(TuplesKt.to("login", CollectionsKt.listOf(new String[]{"http://auth-a.example", "https://auth-b.example", "https://auth-c.example"})), TuplesKt.to("pay", CollectionsKt.listOf(new String[]{"http://billing-a.example", "https://billing-b.example", "https://billing-c.example"})));
        urlEventKey = "dns问题url";
        replaceEventKey = "dns问题替换";
    }

    @NotNull
    public final String toBaseUrl(@NotNull String url) {
        HttpUrl parsed = HttpUrl.Companion.parse(url);
        // Unparseable input comes back unchanged, so it still works as a map key and in equality
        // checks.
        if (parsed == null) {
            return url;
        }
        return formatBaseUrl(parsed);
    }

    @NotNull
    public final String formatBaseUrl(@NotNull HttpUrl httpUrl) {
        int defaultPort = HttpUrl.Companion.defaultPort(httpUrl.scheme());
        return (defaultPort != -1 && httpUrl.port() == defaultPort) ? httpUrl.scheme() + "://" + httpUrl.host() : httpUrl.scheme() + "://" + httpUrl.host() + ":" + httpUrl.port();
    }

    @Nullable2
    public final List<String> findHostGroup(@NotNull String originUrl) {
        String currentBase = toBaseUrl(originUrl);
        // Returns the first group, in map order, that holds a member with a matching base; a URL
        // in no group gives null.
        for (List<String> host : hostGroups.values()) {
            Iterator<String> it = host.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (INSTANCE.toBaseUrl(it.next()).equals(currentBase)) {
                    return host;
                }
            }
        }
        return null;
    }

    @Nullable2
    public final String pickBackupUrl(@NotNull String originUrl, @NotNull Set<String> tried) {
        List<String> group = findHostGroup(originUrl);
        if (group == null || group.isEmpty()) {
            return null;
        }
        String currentBase = toBaseUrl(originUrl);
        // Tried URLs are reduced to bases as well, so a retry on a different path still counts as
        // tried.
        Collection<String> triedBaseList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tried, 10));
        for (String triedUrl : tried) {
            triedBaseList.add(INSTANCE.toBaseUrl(triedUrl));
        }
        Set triedBases = CollectionsKt.toSet(triedBaseList);
        for (String candidate : group) {
            String candidateBase = toBaseUrl(candidate);
            // For example, if the origin matches the second of three members and the first was
            // tried, the third is returned as written in the group, or null if it is blocked.
            if (!candidateBase.equals(currentBase) && !triedBases.contains(candidateBase) && !isHostBlocked(candidateBase)) {
                return candidate;
            }
        }
        return null;
    }

    public final void markHostFailed(@NotNull String originUrl) {
        // Blocking works by base, so pickBackupUrl skips every path on that host for two minutes.
        blockedUntil.put(toBaseUrl(originUrl), Long.valueOf(System.currentTimeMillis() + BLOCK_DURATION_MS));
    }

    public final boolean isHostBlocked(@NotNull String url) {
        String baseUrl = toBaseUrl(url);
        Long endTime = blockedUntil.get(baseUrl);
        // Only a stored end time later than now counts as blocked.
        return endTime != null && System.currentTimeMillis() < endTime.longValue();
    }

    public final void reportDnsProblem(@Nullable String problemUrl, @Nullable String message) {
        AnalyticsEvent event = new AnalyticsEvent(urlEventKey, false, problemUrl, message, null);
        // Both report methods build an AnalyticsEvent keyed by one of the two event-key constants,
        // with the two strings as arguments.
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportReplacement(@Nullable String oldHost, @Nullable String newHost) {
        AnalyticsEvent event = new AnalyticsEvent(replaceEventKey, false, oldHost, newHost, null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void updateHostGroups(@Nullable Map<String, ? extends List<String>> hostGroups2) {
        // A null or empty map is ignored, and the current groups are kept.
        if (hostGroups2 != null && !hostGroups2.isEmpty()) {
            hostGroups = hostGroups2;
        }
    }
}
