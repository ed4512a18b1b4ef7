/*
 * Static methods that forward each call unchanged to BundleDecoder or BundleEncoder and return the
 * result. Decoding takes a Bundle and a block, and yields whatever type T the block produces.
 * Encoding takes a Bundle or a String-keyed Map plus a block that writes through a BundleWriter,
 * and yields a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleExtensionsKt {
    public static final <T> T decodeBundle(@NotNull Bundle $this$decodeBundle, @NotNull Function1<? super BundleReader, ? extends T> block) {
        return BundleDecoder.decodeBundle($this$decodeBundle, block);
    }

    public static final <T> T decodeBundleFields(@NotNull Bundle $this$decodeBundleFields, @NotNull Function1<? super BundleWriter, ? extends T> block) {
        return BundleDecoder.decodeBundleFields($this$decodeBundleFields, block);
    }

    @NotNull
    public static final Bundle encodeBundle(@NotNull Bundle $this$encodeBundle, @NotNull Function1<? super BundleWriter, Unit> block) {
        return BundleEncoder.encodeBundle($this$encodeBundle, block);
    }

    /**
     * The int and Object are passed on untouched, and BundleEncoder.encodeBundleDefault decides
     * what they mean.
     */
    public static Bundle encodeBundleDefault(Bundle $this$encodeBundle_x24default, Function1 block, int i, Object obj) {
        return BundleEncoder.encodeBundleDefault($this$encodeBundle_x24default, block, i, obj);
    }

    @NotNull
    public static final Bundle encodeMap(@NotNull Map<String, ? extends Object> $this$encodeMap, @NotNull Function1<? super BundleWriter, Unit> block) {
        return BundleEncoder.encodeMap($this$encodeMap, block);
    }

    public static Bundle encodeMapDefault(Map map, Function1 block, int i, Object obj) {
        return BundleEncoder.encodeMapDefault(map, block, i, obj);
    }
}
