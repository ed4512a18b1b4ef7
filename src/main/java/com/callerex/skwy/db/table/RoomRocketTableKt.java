/*
 * Resolves the main icon URL of a rocket level: it follows the level's resource bean to its main
 * entry and hands that entry's src to ImageUrls.resolveUrl. When the resource bean or the main
 * entry is missing, it passes null instead.
 */
package com.callerex.skwy.db.table;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageUrls;
import org.jetbrains.annotations.NotNull;

public final class RoomRocketTableKt {
    @NotNull
    public static final String getMainIconUrl(@NotNull RoomRocketTable.RocketLevel $this$mainIconUrl) {
        Intrinsics.checkNotNullParameter($this$mainIconUrl, "<this>");
        RoomRocketTable.RocketResource resourceBean = $this$mainIconUrl.getResourceBean();
        String src = null;
        if (resourceBean != null) {
            RoomRocketTable.RocketResourceInfo main = resourceBean.getMain();
            if (main != null) {
                src = main.getSrc();
            }
        }
        return ImageUrls.resolveUrl(src);
    }
}
