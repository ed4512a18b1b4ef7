/*
 * Runs the login flow for several credential types and publishes each step's outcome through
 * LiveData fields. A login call posts the credential to login_third, caches the returned TokenBean
 * and posts it to tokenResult. requestLoginSelf is a separate step that loads one user or a list
 * into selfResult. fetchWxUser reads the cached token, so it needs a successful requestLogin
 * first; it and registerWithQq both end in the user-init request that fills userResult. Each
 * network call runs a blocking execute() inside a viewModelScope coroutine on Dispatchers.IO, so
 * results are sent with postValue; ban and cancellation codes go to banResult or authUser instead
 * of the step's own result.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bean.LoginSelfRspBean
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.callerex.skwy.base.bean.Ban10026Bean
import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.base.request.exception.ApiException
import com.callerex.skwy.login.bean.AuthenticationUser
import com.callerex.skwy.login.bean.QQUserInfo
import com.callerex.skwy.login.bean.RegisterInfo
import com.callerex.skwy.login.bean.TokenBean
import com.callerex.skwy.login.bean.User
import com.callerex.skwy.wxapi.bean.WeChatUserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    /**
     * Holds a credential whose login was deferred because no OAID was available yet;
     * resumePendingLogin sends it again.
     */
    private var pendingLogin: LoginCredential? = null
    // 短信验证码请求结果
    val smsCodeResult = MutableLiveData<Result<Any?>>()
    // 第三方登录获取 token 的结果
    val tokenResult = MutableLiveData<Result<TokenBean>>()
    // 登录后获取用户信息的结果
    val selfResult = MutableLiveData<Result<LoginSelfRspBean>>()
    // 初始化用户属性结果
    val userResult = MutableLiveData<Result<User>>()
    // 注销账号信息
    val authUser = MutableLiveData<AuthenticationUser>()
    // 账号封禁信息
    val banResult = MutableLiveData<Ban10026Bean>()
    // 错误消息
    val errorMessage = MutableLiveData<String>()
    // 跳过初始化用户属性的结果
    val skipUserResult = MutableLiveData<Result<User>>()
    /* 保存第三方登录的 token 信息 */
    private var token: TokenBean? = null
    // 记录当前登录方式
    var loginType = 0

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 根据第三方 token 获取微信用户信息，然后请求注册
     */
    fun fetchWxUser() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If no token has been cached by updateToken, the coroutine ends without posting
                // anything.
                val token = token ?: return@launch
                val thirdTokenInfo = token.thirdTokenInfo
                // The cast makes a null or differently typed body throw, so that case lands in the
                // catch, which reports -6 and posts to errorMessage rather than to a Result field.
                val bean =
                    ApiClient.apiService
                        .getWxUserInfo(
                            thirdTokenInfo.thirdToken,
                            thirdTokenInfo.thirdUserKey,
                            "zn_CN"
                        ).execute()
                        .body() as WeChatUserInfoBean
                // Reported under type 8, the WeChat code used by loginWithWx, before registration
                // starts.
                LoginEventReporter.INSTANCE.reportLoginSdk(8, "0", "")
                // requestRegister starts its own coroutine, so its outcome arrives later on
                // userResult, not in this try block.
                requestRegister(RegisterInfo(bean))
            } catch (e: Exception) {
                LoginEventReporter.INSTANCE.reportLoginSdk(8, "-6", e.message)
                errorMessage.postValue(e.message)
            }
        }
    }

    /**
     * QQ登录，需要手动请求register获取用户信息
     */
    fun registerWithQq(user: QQUserInfo) {
        // The QQ profile is already in hand, so there is no token lookup as in fetchWxUser.
        requestRegister(RegisterInfo(user))
    }

    /**
     * 处理屏蔽信息
     */
    private fun parseBanInfo(t: Any?) {
        try {
            // dataInfo goes through toString() before Gson parses it; a parse failure is only
            // logged, and banResult gets no value.
            banResult.postValue(GsonUtils.fromJson(
                    t.toString(),
                    Ban10026Bean::class.java
                ))
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * 解析注销信息
     */
    private fun parseAuthUser(t: Any?) {
        // The cast requires dataInfo to be a JsonElement; any other type throws
        // ClassCastException, which this method does not catch.
        authUser.postValue(GsonUtils.fromJsonElement(
            t as JsonElement,
            AuthenticationUser::class.java
        ))
    }

    /**
     * 处理基础响应
     */
    @Throws(ApiException::class)
    private fun handleBaseResponse(bean: BaseBean<JsonElement>) {
        // Codes 0 and 20021 carry a single user, 20022 a JSON array of users, and 20086
        // cancellation info for authUser. Any other code is reported and rethrown, and
        // requestLoginSelf then posts it as a failure on selfResult.
        when (bean.code) {
            0, 20021 -> {
                // Reported with code 0 for both 0 and 20021.
                LoginEventReporter.INSTANCE.reportGetUserInfo(loginType, 0, "")
                handleLoginSelfUser(bean)
            }

            20022 -> {
                handleLoginSelfList(bean)
            }

            20086 -> {
                parseAuthUser(bean.dataInfo)
            }

            else -> {
                LoginEventReporter.INSTANCE.reportGetUserInfo(loginType, bean.code, bean.tip)
                throw ApiException(bean.code, bean.tip)
            }
        }
    }

    /**
     * 处理登录列表数据
     */
    @Throws(ApiException::class)
    private fun handleLoginSelfList(bean: BaseBean<JsonElement>) {
        // A null dataInfo returns quietly, so selfResult gets no value for this response.
        val any = bean.dataInfo ?: return
        // A non-array payload becomes ApiException -5, with the raw JSON as its message.
        if (any !is JsonArray) {
            throw ApiException(-5, any.toString())
        }
        val list = GsonUtils.fromJsonArray(any.toString(), User::class.java)
        if (list == null) {
            throw ApiException(-5, any.toString())
        } else {
            // The list goes in the third constructor slot with the single-user slot null;
            // handleLoginSelfUser fills the second slot instead.
            selfResult.postValue(Result.success(LoginSelfRspBean(0, null, list, null)))
        }
    }

    /**
     * 处理单用户数据
     */
    @Throws(ApiException::class)
    private fun handleLoginSelfUser(bean: BaseBean<JsonElement>) {
        // As in the list case, a null dataInfo posts nothing.
        val jsonElement = bean.dataInfo ?: return
        val user = GsonUtils.fromJsonElement(jsonElement, User::class.java)
        if (user == null) {
            throw ApiException(-5, jsonElement.toString())
        } else {
            selfResult.postValue(Result.success(LoginSelfRspBean(0, user, null, null)))
        }
    }

    /**
     * 更新 token 并保存
     */
    private fun updateToken(bean: TokenBean) {
        // The token is stored before posting, so an observer that reacts by calling fetchWxUser
        // finds it.
        token = bean
        tokenResult.postValue(Result.success(bean))
    }

    /**
     * 微信登录/绑定/注册 code=8
     */
    fun loginWithWx(wxToken: String) {
        requestLogin(LoginCredential.FACTORY.create(wxToken, 8))
    }

    /**
     * 短信登录
     */
    fun loginWithSms(phone: String, code: String) {
        requestLogin(LoginCredential.FACTORY.createSms(phone, code))
    }

    /**
     * 阿里登录/绑定/注册 code=11
     */
    fun loginWithAliToken(aliToken: String) {
        requestLogin(LoginCredential.FACTORY.create(aliToken, 11))
    }

    /**
     * QQ登录/绑定/注册
     */
    fun loginWithQq(qqOpenId: String, qqToken: String) {
        requestLogin(
            LoginCredential.FACTORY.createQq(qqOpenId, qqToken)
        )
    }

    /**
     * 重新请求登录
     */
    fun resumePendingLogin(): Boolean {
        // Returns true after sending the stored credential again; false means no login was
        // deferred.
        pendingLogin?.let {
            requestLogin(it)
            return true
        }
        return false
    }

    /**
     * 调用第三方登录 login/third 获取 token
     */
    private fun requestLogin(data: LoginCredential) {
        // Captured outside the coroutine so the catch block can report the same type.
        val type = data.type
        viewModelScope.launch(Dispatchers.IO) {
            // With no OAID, the credential is stored, YDDevice.onStart is called, and tokenResult
            // gets failure -15. Callers can then use resumePendingLogin.
            try {
                // 验证屏蔽成功回调
                if (TextUtils.isEmpty(OaidStore.getOaid())) {
                    // 云盾还未拿到屏蔽结果：重试
                    pendingLogin = data
                    // 获取屏蔽结果
                    YDDevice.onStart()
                    //【埋点】记录拦截状态
                    LoginEventReporter.INSTANCE.reportCloudShieldIntercept(type)
                    tokenResult.postValue(Result.failure(ApiException(-15, "ydt")))
                } else {
                    // loginType changes only when a request is actually sent; requestRegister and
                    // skipInit later report under this value, which is 0 if no login has been
                    // sent.
                    loginType = type
                    // The fourth argument is "ali_new" only for type 11 (the Ali token path) and
                    // empty for every other type.
                    val call = ApiClient.apiService.loginThird(
                        getHeader("login_third"),
                        data.data,
                        type,
                        if (type == 11) "ali_new" else ""
                    ).execute()
                    // If unwrapData returns something other than a JsonElement, the cast throws
                    // and is reported as -6.
                    val tokenBean = GsonUtils.fromJsonElement(
                        call.unwrapData() as JsonElement,
                        TokenBean::class.java
                    )
                    LoginEventReporter.INSTANCE.reportLoginRequest(type, 0, "")
                    // A null parse is turned into ApiException -4 so it reaches tokenResult as a
                    // failure.
                    if (tokenBean == null) {
                        throw ApiException(-4, "token bean is empty")
                    }
                    updateToken(tokenBean)
                }
            } catch (e: Exception) {
                // The message combines the credential's toString with the error text.
                val msg = "$data,${e.message}"
                if (e is ApiException) {
                    LoginEventReporter.INSTANCE.reportLoginRequest(type, e.code, msg)
                    // A 10026 ban fills banResult, and tokenResult gets nothing for this attempt.
                    if (e.code == 10026) {
                        // 封号直接拦截
                        parseBanInfo(e.dataInfo)
                        return@launch
                    }
                } else {
                    LoginEventReporter.INSTANCE.reportLoginRequest(type, -6, msg)
                }
                tokenResult.postValue(Result.failure(e))
            }
        }
    }

    /**
     * 登录后继续请求用户信息 login/self
     */
    fun requestLoginSelf() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val execute = ApiClient.apiService.loginSelf(getHeader("login_self")).execute()
                // A non-2xx reply becomes -2 with the status in its message, e.g. a 500 gives
                // "http state code = 500".
                if (!execute.isSuccessful) {
                    throw ApiException(-2, "http state code = " + execute.code())
                }
                // A null body becomes ApiException -3 before any code dispatch.
                val baseBean = execute.body() as BaseBean<JsonElement>? ?: throw ApiException(
                    -3,
                    "base bean is empty"
                )
                handleBaseResponse(baseBean)
            } catch (e: Throwable) {
                selfResult.postValue(Result.failure(e))
            }
        }
    }

    /**
     * 请求短信验证码
     */
    fun requestSmsCode(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = ApiClient.apiService.mobileBindCode(
                    getHeader("login_mobile_bind_code"),
                    phone
                ).execute()
                // Whatever unwrapData returns is passed on untyped as Any?.
                val any = call.unwrapData()
                smsCodeResult.postValue(Result.success(any))
            } catch (e: Exception) {
                if (e is ApiException) {
                    // Only 10026 is diverted to banResult; other ApiExceptions and all other
                    // exceptions go to smsCodeResult as failures.
                    if (e.code == 10026) {
                        // 封号
                        parseBanInfo(e.dataInfo)
                        return@launch
                    }
                }
                smsCodeResult.postValue(Result.failure(e))
            }
        }
    }

    /**
     * 用户初始化属性
     */
    private fun requestRegister(info: RegisterInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = ApiClient.apiService.userInitAttr(
                    getHeader("user_init_attr"),
                    info.json()
                ).execute()
                // A non-JsonElement payload fails the cast and is reported as -6.
                val user = GsonUtils.fromJsonElement(
                    call.unwrapData() as JsonElement,
                    User::class.java
                )
                if (user != null) {
                    userResult.postValue(Result.success(user))
                    // Success is reported under the current loginType, which a later requestLogin
                    // may have changed.
                    LoginEventReporter.INSTANCE.reportLoginSdk(loginType, "0", "")
                } else {
                    throw ApiException(-5, "user is empty")
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    LoginEventReporter.INSTANCE.reportLoginSdk(loginType, "${e.code}", e.message)
                    // A cancelled account (20086) fills authUser instead of userResult.
                    if (e.code == 20086) {
                        // 注销帐号
                        parseAuthUser(e.dataInfo)
                        return@launch
                    }
                } else {
                    LoginEventReporter.INSTANCE.reportLoginSdk(loginType, "-6", e.message)
                }
                userResult.postValue(Result.failure(e))
            }
        }
    }

    /**
     * 跳过用户属性初始化
     */
    fun skipInit() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = ApiClient.apiService.skipAttr(
                    getHeader("user_skip_attr")
                ).execute()
                // The cast to User makes a payload of another type throw ClassCastException, which
                // is reported as -6.
                val user = call.unwrapData() as User

                skipUserResult.postValue(Result.success(user))
            } catch (e: Exception) {
                if (e is ApiException) {
                    LoginEventReporter.INSTANCE.reportLoginSdk(loginType, "${e.code}", e.message)
                    // As in requestRegister, 20086 fills authUser, and skipUserResult gets no
                    // value.
                    if (e.code == 20086) {
                        // 注销帐号
                        parseAuthUser(e.dataInfo)
                        return@launch
                    }
                } else {
                    LoginEventReporter.INSTANCE.reportLoginSdk(loginType, "-6", e.message)
                }
                skipUserResult.postValue(Result.failure(e))
            }
        }
    }
}
