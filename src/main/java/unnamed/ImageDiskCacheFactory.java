/*
 * Glide disk cache factory whose directory is chosen lazily through a CacheDirectoryGetter. It
 * takes the internal cache subdirectory if it already exists, otherwise a writable external cache
 * subdirectory, otherwise the internal one even if it is not created yet, and otherwise null. The
 * size defaults to 250 MB and the subdirectory name to image_manager_disk_cache. A null name uses
 * the cache root itself.
 */
package unnamed;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import android.content.Context;

import java.io.File;
import androidx.annotation.Nullable;

/** 图片默认的磁盘缓存目录工厂，内部磁盘缓存的子目录会{@link #DEFAULT_DISK_CACHE_DIR}为名字 */
public final class ImageDiskCacheFactory extends DiskLruCacheFactory {
  public static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
  /**
   * 250 * 1024 * 1024 = 262,144,000 bytes, which fits in an int before it widens to long.
   */
  private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024; // 250MB

  /**
   * 指定缓存目录并以默认的 image_manager_disk_cache 为缓存名字，内部磁盘缓存大小为 250M
   *
   * @param context 上下文对象
   */
  public ImageDiskCacheFactory(Context context) {
    this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
  }

  /**
   * 指定缓存目录、内部磁盘缓存大小并以默认的 image_manager_disk_cache 为缓存名字
   *
   * @param context 上下文对象
   * @param diskCacheSize 内部磁盘缓存的大小
   */
  public ImageDiskCacheFactory(Context context, long diskCacheSize) {
    this(context, DEFAULT_DISK_CACHE_DIR, diskCacheSize);
  }

  /**
   * 指定缓存目录、内部磁盘缓存大小及内部磁盘缓存名字
   *
   * @param context 上下文对象
   * @param cacheName 内部磁盘缓存目录的名字
   * @param diskCacheSize 内部磁盘缓存的大小
   */
  public ImageDiskCacheFactory(Context context, String cacheName, long diskCacheSize) {
    super(
        new DiskLruCacheFactory.CacheDirectoryGetter() {

          @Override
          public File getCacheDirectory() {
            // 首先判断内部存储目录是否可用
            File internalCacheDir = getInternalCacheDir();
            // Only an existing internal directory wins at this step, so when it is missing,
            // external storage is tried before it.
            if (internalCacheDir != null && internalCacheDir.exists()) {
              return internalCacheDir;
            }

            File externalCacheDir = context.getExternalCacheDir();

            // 接着判断外部的缓存目录是否可用
            if (externalCacheDir != null && externalCacheDir.canWrite()) {
              // 如果能用则再次判断是否传递缓存目录的名字
              if (cacheName != null) {
                // 如果传递了，则返回以该名字命名的子目录
                return new File(externalCacheDir, cacheName);
              } else {
                // 否则返回外部缓存目录
                return externalCacheDir;
              }
            }

            // 如果内部存储可用就返回内部存储
            if (internalCacheDir != null) {
              // Returned even though it does not exist yet, as the last non-null choice.
              return internalCacheDir;
            }

            // 如果内部存储目录不可用则返回 null
            return null;
          }

          @Nullable
          public final File getInternalCacheDir() {
            // Builds the path without creating it, which is why getCacheDirectory checks exists()
            // separately.
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
              return null;
            }

            if (cacheName != null) {
              return new File(cacheDir, cacheName);
            }
            return cacheDir;
          }
        },
        diskCacheSize);
  }
}
