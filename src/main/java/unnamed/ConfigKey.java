package unnamed;

/** Ids of the OcConfigStore settings ("oc_" + id); getKey and getValue both give the id. */
public enum ConfigKey {
    ActivityTSSwitch(1), AppIsInstalledList(2), DCJobMutualSwitch(3), DCJobUploadRepeatedInterval(4),
    NotificationBelongToAppSwitch(5), StatDataProcessFrequency(6), StatDataSwitch(7),
    StorageCollectionFrequency(8), StorageCollectionSwitch(9), Upload3GFrequency(10), Upload3GSwitch(11),
    Upload4GFrequency(12), Upload4GSwitch(13), UploadFrequency(14), UploadSwitch(15);

    private final int value;

    ConfigKey(int value) {
        this.value = value;
    }

    public int getKey() {
        return value;
    }

    public int getValue() {
        return value;
    }
}
