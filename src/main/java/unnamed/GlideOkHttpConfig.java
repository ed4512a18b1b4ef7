/*
 * Empty class whose Glide index annotation names the OkHttp3 library module.
 */
package unnamed;
import com.bumptech.glide.annotation.compiler.Index;

@Index(
        modules = {
                "com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule"
        }
)
public class GlideOkHttpConfig {
}
