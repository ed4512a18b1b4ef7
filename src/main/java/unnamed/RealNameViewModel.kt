/*
 * Exposes two cold flows for real-name screens. One submits a name and ID number, then reloads and
 * stores the current user. The other parses a package-icon config from the downloaded global
 * table. Both run on Dispatchers.IO and turn exceptions into Result.failure, so collectors get a
 * Result rather than a thrown error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.callerex.skwy.login.bean.User
import com.callerex.skwy.permission.bean.PackageInfo
import com.callerex.skwy.permission.bean.UserInfoPackageConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import unnamed.AppLogger as Logger5
import unnamed.AttrManager as ResourceDownloadManager
import kotlin.Result

class RealNameViewModel : BaseViewModel() {

    val counter = MutableLiveData<Int>()

    // 绑定身份证号及姓名 wy_check
    fun bindIdAndName(name: String, id: String, userId: String): Flow<Result<String>> = flow {
        val header = HostUrlManager.getHeader("wy_check")
        // Calls run synchronously via execute() inside the IO flow. A non-null unwrapped body
        // counts as success and triggers the user refresh; a null body emits failure.
        HttpManager.getInstance().getApi().bindIdAndName(header, name, id, userId).execute().unwrapData()?.let {
            val userHeader = HostUrlManager.getHeader("user_self")
            // The cast accepts null, so a missing user body is passed to saveUser rather than
            // failing the flow.
            val user = HttpManager.getInstance().getApi().getUserSelf(userHeader).execute().unwrapData() as User?
            UserManager.getInstance().saveUser(user)
            // Success carries an empty string; callers learn only that binding and the refresh
            // finished.
            emit(Result.success(""))
        } ?: run {
            emit(Result.failure(Exception("result is null")))
        }
    }.catch {
        // Covers network, parsing and cast errors from either request.
        emit(Result.failure(it))
    }.flowOn(Dispatchers.IO)

    fun userInfoPackageConfig(): Flow<Result<UserInfoPackageConfig?>> = flow {
        val configString = ResourceDownloadManager.getInstance().getGlobalTable()?.user_info_package_icon
        // A missing or empty config is not an error; collectors get success with a null config.
        if (configString.isNullOrEmpty()) {
            emit(Result.success(null))
            return@flow
        }

        try {
            val jsonObject = JSONObject(configString)
            var package1: PackageInfo? = null
            var package2: PackageInfo? = null

            // Keys "1" and "2" are independent and optional. For example, {"1":{"icon":"a"}} gives
            // package1 with icon "a" and a null giftIcon, while package2 stays null.
            if (jsonObject.has("1")) {
                // getJSONObject throws if the value is not an object; the catch below logs it and
                // emits failure.
                val model1 = jsonObject.getJSONObject("1")
                package1 = PackageInfo(
                    icon = model1.optString("icon", null),
                    giftIcon = model1.optString("giftIcon", null)
                )
            }

            if (jsonObject.has("2")) {
                val model2 = jsonObject.getJSONObject("2")
                package2 = PackageInfo(
                    icon = model2.optString("icon", null),
                    giftIcon = model2.optString("giftIcon", null)
                )
            }

            emit(Result.success(UserInfoPackageConfig(package1, package2)))
        } catch (e: Exception) {
            Logger5.e("RealNameViewModel", "Parse user_info_package_icon error: ${e.message}")
            emit(Result.failure(e))
        }
    }.catch {
        emit(Result.failure(it))
    }.flowOn(Dispatchers.IO)
}
