package unnamed;

/**
 * Lists the OkHttp integration module for Glide's annotation processing. The class itself has no
 * body.
 */
@GlideModuleIndex(
        modules = {
                "com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule"
        }
)
public class GlideOkHttpConfig {
}
