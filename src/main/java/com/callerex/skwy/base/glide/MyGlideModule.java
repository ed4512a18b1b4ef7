package com.callerex.skwy.base.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import unnamed.SizedMemoryCache;
import unnamed.CacheStrategy;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrl;
import unnamed.SizeLimitedBitmapCache;
import androidx.annotation.NonNull;
import unnamed.BaseGlideModule;
import unnamed.HttpClientProvider;
import unnamed.GlideModuleMarker;

@GlideModuleMarker
public class MyGlideModule extends BaseGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.OooO0oO(new ImageRequestOptions().withDefaults().withCacheStrategy(CacheStrategy.STANDARD));

        // 50L * 1024 * 1024 = 52,428,800 bytes, a 50 MiB limit for the bitmap cache.
        builder.OooOOoo(new SizeLimitedBitmapCache(50L * 1024 * 1024));

        // 30L * 1024 * 1024 = 31,457,280 bytes, a 30 MiB memory cache.
        builder.OooO0o0(new SizedMemoryCache(30L * 1024 * 1024));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // ImageUrl loads are fetched as an InputStream through the OkHttp client built by
        // HttpClientProvider.
        registry.OooOoO0(
                ImageUrl.class,
                InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(HttpClientProvider.clientBuilder().build())
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false tells Glide not to scan the manifest for older-style modules.
        return false;
    }
}
