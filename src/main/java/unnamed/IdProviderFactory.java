package unnamed;

import android.content.Context;

/**
 * Chooses the OAID source of this ROM for DeviceIdHelper2 and remembers which one (providerType):
 * 1 MIUI, 2 Huawei HMS, 3 vivo, 0 none (a provider that has no id and is not enabled).
 */
public final class IdProviderFactory {
    public static int providerType = 0;

    public static Labeled create(Context context) {
        if (RomUtils.isMiui()) {
            providerType = 1;
            return new MiuiOaidProvider(context);
        }
        if (OaidHelper.isHuaweiServiceAvailable(context)) {
            providerType = 2;
            return new OaidHelper(context);
        }
        if (RomUtils.isVivo()) {
            providerType = 3;
            return new VivoIdentifierHelper(context);
        }
        providerType = 0;
        return new Labeled() {
            @Override
            public String getLabel() {
                return null;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }
        };
    }
}
