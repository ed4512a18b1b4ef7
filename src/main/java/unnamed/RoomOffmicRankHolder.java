/*
 * Inflates the off-mic rank view into a binding and exposes its SmartRefreshLayout root through
 * getRootView. The constructor hands o000oOoO a lambda that checks its argument is non-null and
 * calls refreshRank.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hwc.app.build.databinding.ViewRoomOffmicInRankBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomOffmicRankHolder {
   public final void refreshRank() {

    }

    @NotNull
   public final ViewRoomOffmicInRankBinding binding;

    public RoomOffmicRankHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Passing false keeps the inflated view out of viewGroup, which only supplies context and
        // layout params; adding the root to a container is left to the caller.
        ViewRoomOffmicInRankBinding viewRoomOffmicInRankBinding = ViewRoomOffmicInRankBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(viewRoomOffmicInRankBinding, "inflate(...)");
        this.binding = viewRoomOffmicInRankBinding;
        viewRoomOffmicInRankBinding.refresh.o000oOoO(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            this.refreshRank();
        });
    }

    
    @NotNull
    public final View getRootView() {
        SmartRefreshLayout smartRefreshLayout = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(smartRefreshLayout, "getRoot(...)");

        return smartRefreshLayout;
    }

}
