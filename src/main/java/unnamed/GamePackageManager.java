/*
 * Resolves, downloads and caches game packages for a game id, and reports results through
 * LoadCallback and DownloadEvents. loadPackage first looks for an embedded package named in the
 * config's versionMap and compares its four-part version with the requested version or with the
 * downloaded record in packageStore. When no embedded package answers, it asks DownloadHub whether
 * the stored download is installed. downloadPackage attaches a new ProfileInfo to the request and
 * starts the download through DownloadHub, forwarding listener events to the UI thread. On
 * success, downloadSuccessProcessor deletes the game's previous file and builds a result on a
 * background executor, and the listener hands the outcome to the subclass's handleDownloadResult.
 * Subclasses supply the storage directory, the processor result and the final handling, and
 * trimDiskCache drops records past maxCachedPackages.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.core.SudMGP;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * remote package 默认管理器,用来处理默认实现
 */
public abstract class GamePackageManager implements EventSink {
    public static final String TAG = LogTag.of(GamePackageManager.class, new StringBuilder("SudMGP "));
    /**
     * 缓存游戏包的最大个数
     */
    public int maxCachedPackages = 10;
    /**
     * 已下载游戏包信息的存储
     *
     * @see #loadPackage(int, long, String,
     * LoadCallback)
     * @see #trimDiskCache(long)
     */
    public final EngineConfig packageStore;

    /**
     * The store stays fixed for the manager's lifetime; every record lookup, save and trim below
     * goes through it.
     */
    public GamePackageManager(EngineConfig context) {
        packageStore = context;
    }

    /**
     * Reports the given path as a successful load without checking that the file exists. The third
     * onLoaded argument is false here, while a hit on an installed download in loadPackage passes
     * true.
     */
    public void reportLocalPackage(String path, long gameId, LoadCallback callback) {
        callback.onLoaded(true, path, false);
    }

    @Override
    public void cancelDownload(int loadType, long requestId) {
        // loadType is ignored; only the request id reaches the shared DownloadHub instance.
        DownloadHub.Holder.INSTANCE.cancelDownload(requestId);
    }

    @Override
    public void installPackage(int loadType, String path, InstallListener listener) {
        // The cast throws ClassCastException for any other InstallListener type. Nothing is
        // installed: start and success are reported back to back with the path unchanged.
        GamePackageLoader.PackageInstallListener installListener = (GamePackageLoader.PackageInstallListener) listener;
        installListener.onInstallStart();
        installListener.onSuccess(path);
    }

    /**
     * @param gameId         游戏Id
     * @param requiredVersion 当前请求的游戏版本号
     * @param callback       加载完成回调
     */
    @Override
    public void loadPackage(int loadType, long gameId, String requiredVersion, LoadCallback callback) {
        // Without a callback there is nobody to answer, so the request is dropped silently.
        if (callback == null) {
            return;
        }

        // When this advanced flag is exactly the string "true", an embedded package listed for the
        // game wins outright and skips version checks and the download store.
        if ("true".equals(SudMGP.getCfg().getAdvancedConfigMap().get("priority_embedded_game_pkg"))) {
            String name = ((SudConfig) SudConfigHolder.sudConfig).versionMap.get(gameId);
            if (!TextUtils.isEmpty(name)) {
                reportLocalPackage(name, gameId, callback);
                return;
            }
        }
        // A missing remote config, group or packageItem counts as enabled, so the version
        // pre-check runs by default. Only an explicitly disabled packageItem takes the else
        // branch.
        if (SdkContext.remoteConfig == null
                || SdkContext.remoteConfig.configGroup == null
                || SdkContext.remoteConfig.configGroup.packageItem == null
                || SdkContext.remoteConfig.configGroup.packageItem.enabled) {

            // 开关未关闭（或无远程配置）时，先按版本号检查内置包
            if (performLocalPackagePreCheck(gameId, requiredVersion, callback)) return;

        } else {
            // 开关关闭时：有内置包就使用；能解析出合法版本号时，先与已下载的包比较版本

            String name = ((SudConfig) SudConfigHolder.sudConfig).versionMap.get(gameId);
            // Becomes true whenever an embedded name exists, because both sub-branches below have
            // already answered the callback and the method must stop.
            boolean matchedString;
            if (TextUtils.isEmpty(name)) {
                matchedString = false;
            } else {
                String versionPattern = "\\d+(\\.\\d+){3}";
                Pattern p = Pattern.compile(versionPattern);
                Matcher m = p.matcher(name);

                String version = null;
                if (m.find()) {
                    version = m.group();
                }

                // A name without such a version is used as is. A name with one is compared against
                // the downloaded copy, which replaces it only if its version is newer.
                if (TextUtils.isEmpty(version)) {
                    reportLocalPackage(name, gameId, callback);
                } else {
                    checkVersionAndReport(gameId, version, name, callback);
                }
                matchedString = true;
            }
            if (matchedString) {
                return;
            }
        }

        // 比较完版本号后，就根据远程包下载的元数据，查询并判断包是否已下载安装成功，并向宿主返回正确的地址。
        ProfileInfo info = packageStore.getPackage(String.valueOf(gameId));
        // Reached only when no embedded package answered. The stored record is trusted only if
        // DownloadHub confirms that its file is installed.
        if (info != null) {
            PackageLoadType packageLoadType2 = PackageLoadType.LoadMGPackageGamePackage;

            String logTag = TAG;

            LogUtils.file("RealSudGamePackageManager", "isPackageInstalled gamePackageInfo != null");
            SudLogger.d(logTag, "isPackageInstalled gamePackageInfo != null");

            boolean isOk = false;
            // A record without a file name cannot locate a file, so it falls through to the
            // failure report.
            if (!TextUtils.isEmpty(info.description)) {
                String baseDir = getPackageDir(info.avatarUrl);
                String filePath = new File(baseDir, info.description).getAbsolutePath();
                // ContentInfo2 carries the check. title holds the requested version, subtitle the
                // stored version, imageUrl the directory, linkUrl the file name, createdAt the
                // record's startTime and count the load type.
                ContentInfo2 contentInfo = new ContentInfo2();
                contentInfo.header = packageLoadType2;
                contentInfo.title = requiredVersion;
                contentInfo.subtitle = info.name;
                contentInfo.imageUrl = baseDir;
                contentInfo.linkUrl = info.description;
                contentInfo.createdAt = info.startTime;
                contentInfo.count = loadType;

                isOk = DownloadHub.Holder.INSTANCE.isInstalled(contentInfo);

                LogUtils.file("RealSudGamePackageManager", "isPackageInstalled isOk=" + isOk);
                SudLogger.d(logTag, "isPackageInstalled isOk=" + isOk);

                if (isOk) {

                    // Stamps endTime with the current time and saves the record, so the store
                    // carries the time of this successful check.
                    info.endTime = System.currentTimeMillis();
                    this.packageStore.savePackage(info);

                    // resolvePath lets subclasses rewrite the absolute path; by default it returns
                    // the path unchanged.
                    String resolveSavePath = resolvePath(filePath);
                    callback.onLoaded(true, resolveSavePath, true);
                    // 游戏包下载成功，或已下载，于是直接回调成功。
                    return;
                }

            }

        }
        // 皆失败，于是回调失败。
        callback.onLoaded(false, "", true);
    }

    /**
     * 下载和更新游戏包
     *
     * @param request 游戏包下载请求
     */
    @Override
    public long downloadPackage(EventRequest request, DownloadEvents callback) {

        // The file name is a hash of the URL plus the URL's extension. For example, a URL ending
        // in pkg.zip gives "<hash>.zip", and a URL without an extension gives the bare hash.
        String hash = HashUtils.hashString(request.url);
        String fileUri = hash;
        String extension = MimeTypeMap.getFileExtensionFromUrl(request.url);
        if (!TextUtils.isEmpty(extension)) {
            fileUri = Strings.concat(hash, ".", extension);
        }

        // The directory comes from the hash, not the URL, and is prepared before the download
        // starts.
        String baseDir = getBaseDir(hash);

        // 创建 baseDir
        FileUtils.ensureDir(baseDir);

        // The record stores the URL in avatarUrl, the game id in timestamp, the version in name
        // and the file name in description. loadPackage, checkVersionAndReport and trimDiskCache
        // read these fields with the same meanings.
        ProfileInfo info = new ProfileInfo();
        info.avatarUrl = request.url;
        info.timestamp = request.gameId;
        info.name = request.version;
        info.description = fileUri;

        // The record travels with the request. The success processor continues only when it
        // receives a ProfileInfo as its fileId.
        request.packageInfo = info;

        LogUtils.file("RealSudGamePackageManager", "downloadPackage");
        SudLogger.d(TAG, "downloadPackage");

        // Returns the long that DownloadHub.download yields. Each listener event is posted to the
        // UI thread before the caller's DownloadEvents sees it.
        return DownloadHub.Holder.INSTANCE.download(request,
                baseDir, fileUri, new DownloadHub.Listener() {
                    @Override
                    public void onStart() {
                        ThreadUtils.postUITask(()->{
                            LogUtils.file("RealSudGamePackageManager", "onDownloadStart");
                            SudLogger.d(TAG, "onDownloadStart");
                            callback.onDownloadStart();
                        });
                    }

                    @Override
                    public void onProgress(long requestId, long progress) {
                        ThreadUtils.postUITask(()->callback.onProgress(requestId, progress));
                    }

                    @Override
                    public PackageLoadType getPackageType() {
                        return request.loadType;

                    }

                    @Override
                    public void onFailure(int loadType, String message, DownloadResult result) {
                        ThreadUtils.postUITask(()->{
                            LogUtils.file("RealSudGamePackageManager", "onDownloadFailure error:" + message);
                            SudLogger.d(TAG, "onDownloadFailure error:" + message);
                            callback.onDownloadFailure(loadType, message, result);
                        });
                    }

                    @Override
                    public void onStatus(long requestId, long status, PkgDownloadStatus statusEnum) {
                        ThreadUtils.postUITask(()->callback.onDownloadStatus(requestId, status, statusEnum));
                    }

                    @Override
                    public void onSuccess(String filePath, long requestId, Object processorResult, DownloadResult result) {
                        // 通知主线程游戏包下载完成
                        ThreadUtils.postUITask(() ->
                                dispatchResult(filePath, requestId, processorResult, result, callback));
                    }

                    // Runs on the UI thread and leaves the actual handling to the subclass's
                    // handleDownloadResult.
                    public final void dispatchResult(String filePath, long requestId, Object processorResult, DownloadResult result, DownloadEvents callback) {

                        GamePackageManager.this.handleDownloadResult(filePath, requestId, processorResult, result, callback);


                    }
                }, downloadSuccessProcessor);
    }

    /**
     * 返回保存游戏包的目录
     *
     * @param path 游戏包标识
     * @return 保存地址
     */
    public abstract String getBaseDir(String path);

    /**
     * 已下载游戏包所在目录
     */
    public String getPackageDir(String path) {
        // By default the package directory is just getBaseDir of the given value; subclasses can
        // override this to point lookups elsewhere.
        return getBaseDir(path);
    }

    /**
     * 路径处理
     *
     * @param path 文件路径
     * @return 处理后的路径
     */
    public String resolvePath(String path) {
        return path;
    }

    /**
     * 超出缓存个数时删除最早的游戏包
     *
     * @param afterId 不删除的游戏Id
     */
    public void trimDiskCache(long afterId) {
        // The cast requires getAllPackages to return an ArrayList; any other list type throws
        // ClassCastException.
        ArrayList<ProfileInfo> allPackages = (ArrayList) packageStore.getAllPackages();
        // Only the first size minus maxCachedPackages entries are candidates. For example, 13
        // records with the limit 10 make the first 3 candidates. A record whose game id equals
        // afterId is skipped, so the store can stay above the limit.
        if (allPackages.size() > maxCachedPackages) {
            List<ProfileInfo> packageInfos = allPackages.subList(0, allPackages.size() - maxCachedPackages);
            for (ProfileInfo packageInfo : packageInfos) {
                if (packageInfo.timestamp != afterId) {
                    LogUtils.file("RealSudGamePackageManager", "removeDiskCacheLimit mgId:" + packageInfo.timestamp + "");
                    // 从记录及游戏Id列表中移除该游戏包
                    SharedPreferences.Editor editor = packageStore.preferences.edit();
                    editor.remove(String.valueOf(packageInfo.timestamp));
                    String idList = "";
                    // The id list is read again from preferences on each pass. apply() updates the
                    // in-memory preferences immediately, so removals made earlier in this loop are
                    // already reflected.
                    String[] ids = packageStore.preferences.getString("sudrt_package_game_id_list", "").split(";");
                    String removedId = String.valueOf(packageInfo.timestamp);
                    // Rebuilds the semicolon-joined list without the removed id; for example,
                    // removing 2 from "1;2;3" gives "1;3".
                    for (String id : ids) {
                        if (!removedId.equals(id)) {
                            if (idList.isEmpty()) {
                                idList = id;
                            } else {
                                idList = Strings.concat(idList, ";", id);
                            }
                        }
                    }
                    editor.putString("sudrt_package_game_id_list", idList);
                    editor.apply();
                    // The file is deleted after its record is dropped, using the same directory
                    // and file-name fields as loadPackage.
                    FileHelper.delete(getPackageDir(packageInfo.avatarUrl) + "/" + packageInfo.description);
                }
            }
        }
    }

    public final void checkVersionAndReport(long gameId, String validUri, String defaultUri, LoadCallback callback) {
        ProfileInfo info = packageStore.getPackage(String.valueOf(gameId));
        boolean localValid = false;
        if (info != null
                && !TextUtils.isEmpty(info.name)
                && !TextUtils.isEmpty(info.description)) {
            boolean isOk = FileHelper.exists(
                    new File(getPackageDir(info.avatarUrl), info.description).getAbsolutePath());
            localValid = isOk;
        }
        if (localValid) {
            ProfileInfo gamePackageInfo1 = packageStore.getPackage(String.valueOf(gameId));
            int i = compareVersions(gamePackageInfo1.name, validUri);
            if (i > 0) {
                String langPath = new File(getPackageDir(gamePackageInfo1.avatarUrl), gamePackageInfo1.description).getAbsolutePath();
                String resolvedPath = resolvePath(langPath);

                callback.onLoaded(true, resolvedPath, false);
                return;
            }
        }
        reportLocalPackage(defaultUri, gameId, callback);
    }

    /**
     * 比较版本大小
     *
     * @param version1 版本1 e.g 0.0.0.1
     * @param version2 版本2 e.g 0.0.0.2
     * @return -1 版本1小 0 版本相同 1 版本2小
     */
    private static int compareVersions(String version1, String version2) {
        // 将版本号字符串分割成各个部分
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");

        // 比较每个部分
        int minLength = Math.min(v1.length, v2.length);
        // Stays 0 through the loop only while every shared part matches.
        int result = 0;

        for (int i = 0; i < minLength; i++) {
            // Each part is parsed as a long, so any part that is not a decimal number throws
            // NumberFormatException.
            long num1 = Long.parseLong(v1[i]);
            long num2 = Long.parseLong(v2[i]);
            result = Long.signum(num1 - num2);
            if (result != 0) {
                break;
            }
        }

        // 如果共同部分完全相等，则多出非零部分的版本号较大
        if (result == 0) {
            for (int i = minLength; i < v1.length; i++) {
                if (Long.parseLong(v1[i]) > 0) {
                    result = 1;
                    break;
                }
            }
            for (int i = minLength; i < v2.length; i++) {
                if (Long.parseLong(v2[i]) > 0) {
                    result = -1;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * 根据下载完成的文件生成包处理结果
     */
    public abstract Object buildPackageResult(ProfileInfo info, File file);

    /**
     * Shared by every download this manager starts. It runs after a file is fetched and returns
     * its result through the callback, which it casts to CallbackAdapter.
     */
    public final ProcessorCallback downloadSuccessProcessor = new ProcessorCallback() {
        @Override
        public void process(File file, long processorId, Object fileId, ProcessorCallback.Callback callback) {
            // A missing file, or a fileId that is not a ProfileInfo, delivers null instead of a
            // result.
            if (file == null || !(fileId instanceof ProfileInfo)) {
                ((CallbackAdapter) callback).deliver(null);
                return;
            }

            LogUtils.file("RealSudGamePackageManager", "processor onDownloadSuccess");

            ProfileInfo gamePackageInfo = ((ProfileInfo) fileId);
            // The processor id is kept in the record's startTime, which loadPackage later passes
            // on as createdAt.
            gamePackageInfo.startTime = processorId;

            // The disk work moves to TaskExecutor.EXECUTOR, so process returns at once.
            TaskExecutor.EXECUTOR.execute(()->processInBackground(file, gamePackageInfo, callback));

        }

        public final void processInBackground(File file, ProfileInfo packageInfo,
                                         ProcessorCallback.Callback callback) {
            LogUtils.file("RealSudGamePackageManager", "processor onDownloadSuccess 子线程start:" + file.getAbsolutePath());

            // The game's previous file is removed before buildPackageResult runs on the new one.
            deleteOldPackage(packageInfo.timestamp, file);

            Object result = buildPackageResult(packageInfo, file);

            ((CallbackAdapter) callback).deliver(result);
        }
    };

    /**
     * Deletes the file recorded for this game id unless it is the file just downloaded. With no
     * record, or a record without a file name, there is nothing to delete.
     */
    private void deleteOldPackage(long mgId, File file) {
        ProfileInfo gamePackageInfo1 =
                packageStore.getPackage(String.valueOf(mgId));
        if (gamePackageInfo1 == null || TextUtils.isEmpty(gamePackageInfo1.description)) {
            return;
        }

        File oldFile = new File(getPackageDir(gamePackageInfo1.avatarUrl), gamePackageInfo1.description);
        // File.equals compares paths, so a download to the path already on record keeps the new
        // file.
        boolean isOldFileDelete = oldFile.equals(file);
        if (!isOldFileDelete) {
            String oldFileName = oldFile.getAbsolutePath();
            LogUtils.file("RealSudGamePackageManager", "deleteOldPackage oldFile:" + oldFileName + " newFile:" + file.getAbsolutePath());
            FileHelper.delete(oldFileName);
        }
    }

    /**
     * Called on the UI thread from the listener's success path with the file path, request id,
     * processor result and DownloadResult.
     */
    public abstract void handleDownloadResult(String filePath, long processorId, Object fileId, DownloadResult result, DownloadEvents callback);

    /**
     * 按内置包的版本号进行预检查
     *
     * @param gameId         游戏唯一id
     * @param requiredVersion 版本号
     * @param loadCallback   回调游戏包状态接口
     * @return 是否已处理并回调
     */
    private boolean performLocalPackagePreCheck(long gameId, String requiredVersion, LoadCallback loadCallback){
        boolean matched = false;
        String rawName = ((SudConfig) SudConfigHolder.sudConfig).versionMap.get(gameId);
        if (!TextUtils.isEmpty(rawName)) {

            // 尝试从 rawName 里解析出版本号
            // 1.0.12553.11
            String versionPattern = "\\d+(\\.\\d+){3}";
            Pattern p = Pattern.compile(versionPattern);
            Matcher m = p.matcher(rawName);
            String version = null;
            if (m.find()) {
                version = m.group();
            }

            if (!TextUtils.isEmpty(version)) {
                // With a required version, only an exact string match counts. Without one, the
                // downloaded copy can still win if it is newer.
                if (!TextUtils.isEmpty(requiredVersion)) {

                    // 内置包是有版本的，若 要求的它的 时候， 需要与内置包进行版本比对
                    boolean isValid = version.equals(requiredVersion);
                    if (isValid) {
                        reportLocalPackage(rawName, gameId, loadCallback);
                        matched = true;
                    }
                } else {
                    // 需要和 database 的记录进行比较，看是否使用内置包
                    checkVersionAndReport(gameId, version, rawName, loadCallback);
                    matched = true;
                }
            }
        }
        return matched;
    }

}
