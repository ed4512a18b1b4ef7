/*
 * Keeps a region string and a country code in memory and in two files under the app's files
 * directory, reading each from its file the first time it is asked for while empty. Reads and
 * writes of one value take the same in-process monitor and then an exclusive lock on a separate
 * lock file. Threads in this process and other processes using the same directory therefore do not
 * touch that data file at the same time. One shared instance is built lazily by getInstance from
 * the first context it receives.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public class RegionCache {
	public static volatile RegionCache instance;
	public Context context;
	public volatile String region;
	public volatile String countryCode;
	public final Object regionLock = new Object();
	public final Object countryLock = new Object();
	public final String regionFileName = "mipush_region";
	public final String countryCodeFileName = "mipush_country_code";
	public final String regionLockFileName = "mipush_region.lock";
	public final String countryCodeLockFileName = "mipush_country_code.lock";


	public RegionCache(Context context) {
		this.context = context;
	}

	/**
	 * Double-checked creation relies on instance being volatile. The context only matters on the
	 * first call; later calls return the existing instance and ignore their argument.
	 */
	public static RegionCache getInstance(Context context){
		if (instance == null) {
			synchronized (RegionCache.class) {
				if (instance == null) {
					instance = new RegionCache(context);
				}
			}
		}

		return instance;
	}

	/**
	 * The monitor is taken before the file lock, in the same order readFile uses. Any failure is
	 * logged and swallowed, and the lock is released and the file closed in finally whatever
	 * happened.
	 */
	public final void writeFile(Context context, String data, String dataFileName, String LockFileName, Object objLock) {
		synchronized (objLock) {
			FileLock fileLock = null;
			RandomAccessFile randomAccessFile = null;

			try {
				File lockFile = new File(context.getFilesDir(), LockFileName);
				FileUtils.ensureFileExists(lockFile);
				randomAccessFile = new RandomAccessFile(lockFile, "rw");
				fileLock = randomAccessFile.getChannel().lock();
				FileUtils.writeStringToFile(new File(context.getFilesDir(), dataFileName), data);
			} catch (Exception e) {
				AppLogger.error(e);
			} finally {
				if (null != fileLock && fileLock.isValid()) {
					try {
						fileLock.release();
					} catch (IOException e) {
						AppLogger.error(e);
					}
				}

				FileUtils.closeQuietly(randomAccessFile);
			}

		}
	}

	public final String readFile(Context context, String dataFileName, String LockFileName, Object objLock) {
		File dataFile = new File(context.getFilesDir(), dataFileName);
		// A missing data file returns null at once, without taking either lock.
		if (!dataFile.exists()) {
			AppLogger.info("No ready file to get data from " + dataFileName);
			return null;
		} else {
			synchronized (objLock) {
				FileLock fileLock = null;
				RandomAccessFile randomAccessFile = null;

				try {
					File lockFile = new File(context.getFilesDir(), LockFileName);
					FileUtils.ensureFileExists(lockFile);
					randomAccessFile = new RandomAccessFile(lockFile, "rw");
					fileLock = randomAccessFile.getChannel().lock();
					String data = FileUtils.readFileToString(dataFile);
					return data;
				} catch (Exception e) {
					AppLogger.error(e);
				} finally {
					if (null != fileLock && fileLock.isValid()) {
						try {
							fileLock.release();
						} catch (IOException e) {
							AppLogger.error(e);
						}
					}

					FileUtils.closeQuietly(randomAccessFile);
				}

				// Reached only when the read threw; the error has already been logged.
				return null;
			}
		}
	}


	public String getRegion() {
		// Null and empty both trigger a file read, so while the file is missing every call tries
		// the disk again.
		if (TextUtils.isEmpty(this.region)) {
			this.region = this.readFile(this.context, regionFileName, regionLockFileName, regionLock);
		}
		return this.region;
	}

	public String getCountryCode() {
		if (TextUtils.isEmpty(this.countryCode)) {
			this.countryCode = this.readFile(this.context, countryCodeFileName, countryCodeLockFileName, countryLock);
		}
		return this.countryCode;
	}

	public void setRegion(String value, boolean needWriteFile) {
		// The memory value is updated before the write, so it changes even if the write then
		// fails.
		if (!TextUtils.equals(value, this.region)) {
			this.region = value;
		}
		// With needWriteFile false only memory changes and the file keeps its old value; with true
		// the file is rewritten even when the value is unchanged.
		if (needWriteFile) {
			this.writeFile(this.context, value, regionFileName, regionLockFileName, regionLock);
		}

	}

	public void setCountryCode(String value, boolean needWriteFile) {
		if (!TextUtils.equals(value, this.countryCode)) {
			this.countryCode = value;
		}
		if (needWriteFile) {
			writeFile(this.context, value, countryCodeFileName, countryCodeLockFileName, countryLock);
		}

	}


}
