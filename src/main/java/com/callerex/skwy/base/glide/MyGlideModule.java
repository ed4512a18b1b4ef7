/*
 * Sets up Glide for the whole app when Glide starts. Every request by default keeps bitmaps out of
 * hardware memory and lets Glide choose what to cache on disk. The memory cache and the bitmap
 * pool each get a fixed byte limit. URL loads are routed through OkHttp, and manifest-declared
 * modules are switched off, so only this annotated module's settings apply.
 */
package com.callerex.skwy.base.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import androidx.annotation.NonNull;
import com.bumptech.glide.module.AppGlideModule;
import unnamed.HttpClientProvider;
import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // disallowHardwareConfig keeps decoded bitmaps in ordinary memory, where their pixels can
        // be read and drawn on software canvases; AUTOMATIC lets Glide pick the disk-cache stage
        // for each data source.
        builder.setDefaultRequestOptions(new RequestOptions().disallowHardwareConfig().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));

        // 50L * 1024 * 1024 = 52,428,800 bytes, a 50 MiB limit for the memory cache.
        builder.setMemoryCache(new LruResourceCache(50L * 1024 * 1024));

        // 30L * 1024 * 1024 = 31,457,280 bytes, a 30 MiB bitmap pool.
        builder.setBitmapPool(new LruBitmapPool(30L * 1024 * 1024));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // GlideUrl loads are fetched as an InputStream through the OkHttp client built by
        // HttpClientProvider.
        registry.replace(
                GlideUrl.class,
                InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(HttpClientProvider.clientBuilder().build())
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style module entries.
        return false;
    }
}
