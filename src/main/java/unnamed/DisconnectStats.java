/*
 * Holds one record of connection-drop figures as plain mutable fields: a count, host, network
 * state and types, reason, ping interval, a Wi-Fi digest, three timing values and two version
 * codes. Every field is public and also has a getter and setter that read or write it directly
 * with no checks, so fields can be set in any order, and unset fields read as zero or null.
 * toString renders every field on one line.
 */
package unnamed;

public class DisconnectStats {
    public int count;
    /**
     * Stored as given with no null check; toString prints a null host as 'null' inside quotes.
     */
    public String host;
    public int netState;
    public int reason;
    public long pingInterval;
    public int netType;
    /**
     * Like host, may be null and is then printed as 'null' in quotes.
     */
    public String wifiDigest;
    public int connectedNetType;
    /**
     * Nothing here derives this from disconnectionTime and reconnectionTime, so each of the three
     * is set on its own.
     */
    public long duration;
    public long disconnectionTime;
    public long reconnectionTime;
    public int xmsfVc;
    public int androidVc;

    public String getWifiDigest() {
        return wifiDigest;
    }

    public int getCount() {
        return count;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public String getHost() {
        return host;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPingInterval(long pingInterval) {
        this.pingInterval = pingInterval;
    }

    public int getNetState() {
        return netState;
    }

    public long getDuration() {
        return duration;
    }

    public void setNetState(int netState) {
        this.netState = netState;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setWifiDigest(String wifiDigest) {
        this.wifiDigest = wifiDigest;
    }

    public long getDisconnectionTime() {
        return disconnectionTime;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setDisconnectionTime(long disconnectionTime) {
        this.disconnectionTime = disconnectionTime;
    }

    public long getReconnectionTime() {
        return reconnectionTime;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setXmsfVc(int xmsfVc) {
        this.xmsfVc = xmsfVc;
    }

    public int getConnectedNetType() {
        return connectedNetType;
    }

    public void setReconnectionTime(long reconnectionTime) {
        this.reconnectionTime = reconnectionTime;
    }

    public void setConnectedNetType(int connectedNetType) {
        this.connectedNetType = connectedNetType;
    }

    public int getXmsfVc() {
        return xmsfVc;
    }

    public void setAndroidVc(int androidVc) {
        this.androidVc = androidVc;
    }

    public int getAndroidVc() {
        return androidVc;
    }

    @Override
    public String toString() {
        // The label reads DisconnectStatsModel rather than the class name; string fields are
        // single-quoted and numbers bare, so count 2 and host a.b give
        // DisconnectStatsModel{count=2, host='a.b', ...}.
        return "DisconnectStatsModel{" +
                "count=" + count +
                ", host='" + host + '\'' +
                ", netState=" + netState +
                ", reason=" + reason +
                ", pingInterval=" + pingInterval +
                ", netType=" + netType +
                ", wifiDigest='" + wifiDigest + '\'' +
                ", connectedNetType=" + connectedNetType +
                ", duration=" + duration +
                ", disconnectionTime=" + disconnectionTime +
                ", reconnectionTime=" + reconnectionTime +
                ", xmsfVc=" + xmsfVc +
                ", androidVc=" + androidVc +
                '}';
    }
}
