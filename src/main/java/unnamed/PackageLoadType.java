package unnamed;

public enum PackageLoadType {
    LoadMGPackageCore(1),
    LoadMGPackageGamePackage(2),
    PreloadPackageCore(3),
    PreloadPackageGamePackage(4);
    
    public final int value;

    PackageLoadType(int value) {
        this.value = value;
    }

    /**
     * True only for the two Load values, 1 and 2. Preloads and null give false.
     */
    public static boolean isLoadType(PackageLoadType packageLoadType) {
        return packageLoadType == LoadMGPackageCore || packageLoadType == LoadMGPackageGamePackage;
    }
}
