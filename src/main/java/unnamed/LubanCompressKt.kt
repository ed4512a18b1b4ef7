package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.Result

/**
 * 使用DSL方式配置并执行压缩
 * 
 * @param context Android Context对象
 * @param block 配置参数的DSL块
 * @return 压缩后的文件列表Result
 */
suspend fun compressWithConfig(context: Context, block: LubanConfigBuilder.() -> Unit): List<Result<File>> {
    // The block sets up the builder completely before compress runs, and the builder keeps the
    // given context.
    return LubanConfigBuilder(context)
        .apply(block)
        .compress()
}

/**
 * 压缩单个URI文件，使用默认配置
 * 
 * @param uri 要压缩的图片URI
 * @param context Android Context对象
 * @param targetDir 压缩后的目标目录，默认是应用缓存目录
 * @return 压缩后的文件Result
 */
suspend fun compressUri(uri: Uri, context: Context, targetDir: File = context.cacheDir): Result<File> {
    // targetDir defaults to the app cache directory, taken from the same context.
    return LubanCompressor.compressUri(context, uri, targetDir)
}

/**
 * 压缩单个本地文件，使用默认配置
 * 
 * @param file 要压缩的图片文件
 * @param targetDir 压缩后的目标目录
 * @return 压缩后的文件Result
 */
suspend fun compressFile(file: File, targetDir: File): Result<File> {
    return LubanCompressor.compressFile(file, targetDir)
}

/**
 * 批量压缩URI文件，使用默认配置
 * 
 * @param uris 要压缩的图片URI列表
 * @param context Android Context对象
 * @param targetDir 压缩后的目标目录，默认是应用缓存目录
 * @return 压缩后的文件Result列表
 */
suspend fun compressUris(uris: List<Uri>, context: Context, targetDir: File = context.cacheDir): List<Result<File>> {
    return LubanCompressor.compressUris(context, uris, targetDir)
}

/**
 * 批量压缩本地文件，使用默认配置
 * 
 * @param files 要压缩的图片文件列表
 * @param targetDir 压缩后的目标目录
 * @return 压缩后的文件Result列表
 */
suspend fun compressFiles(files: List<File>, targetDir: File): List<Result<File>> {
    return LubanCompressor.compressFiles(files, targetDir)
}

/**
 * 使用默认配置压缩单个文件
 * @param file 要压缩的文件
 * @param outputFile 输出文件，注意：outputFile必须是要带后缀，像hello.jpg，而不是hello
 * @return 压缩后的文件Result
 */
suspend fun compressToFile(file: File, outputFile: File): Result<File> {
    return LubanCompressor.compressToFile(file, outputFile)
}

/**
 * 配置式压缩文件，使用DSL方式配置压缩选项
 * 
 * @param block 配置参数的DSL块
 * @return 压缩后的文件列表Result
 */
suspend fun compressConfigured(block: LubanConfigBuilder.() -> Unit): List<Result<File>> {
    // The builder gets a null context here, unlike compressWithConfig, so nothing on this path can
    // rely on a Context.
    return LubanConfigBuilder(null).apply(block).compress()
}
