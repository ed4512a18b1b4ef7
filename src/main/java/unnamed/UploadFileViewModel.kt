/*
 * Uploads a background image off the main thread and posts the success or failure to uploadResult
 * for observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callerex.skwy.base.request.exception.ApiException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Result

class UploadFileViewModel : BaseViewModel() {
    /** 上传背景图结果
     */
    val uploadResult: MutableLiveData<Result<Any?>> = MutableLiveData()

    /**
     * 上传背景图，文件不存在时返回错误码 -9
     * @param imgFile 图片本地文件
     */
    fun userUpdateBackground(imgFile: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // Directories and missing paths both fail here without a network call.
            if (!imgFile.isFile) {
                uploadResult.postValue(Result.failure(ApiException(-9)))
                return@launch
            }
            val result = MeRequest.userUpdateBackground(imgFile)
            // postValue is used because this runs on the IO dispatcher.
            uploadResult.postValue(result)
        }
    }

}
