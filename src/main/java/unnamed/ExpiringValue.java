package unnamed;

public class ExpiringValue {
    public String key;
    public int count;
    /**
     * Epoch milliseconds, compared against System.currentTimeMillis.
     */
    public long expiresAt;
    public String label;


    public ExpiringValue(String key) {
        this.key = key;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    // True once the expiry time no longer lies in the future
    public boolean isExpired() {
        return expiresAt != 0 && expiresAt <= System.currentTimeMillis();
    }

    /**
     * With zero stored, isExpired returns false, since zero means no expiry is set.
     */
    public void clearExpiry(){
        expiresAt = 0;
    }

}
