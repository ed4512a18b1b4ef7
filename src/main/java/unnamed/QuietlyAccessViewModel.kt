/*
 * Wraps each QuietlyAccessRequest call in a cold flow that emits one BaseBean converted from the
 * response, running upstream on Dispatchers.IO. Nothing is requested until the flow is collected,
 * and each new collection repeats the request.
 */
package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.callerex.skwy.userCenter.quietlyAccess.QuietlyAccessList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuietlyAccessViewModel : BaseViewModel() {

    /**
     * pageNo and size are passed through unchanged. An exception thrown by the request reaches the
     * collector instead of being emitted.
     */
    fun getQuietlyAccessList(pageNo: Int,size :Int): Flow<BaseBean<QuietlyAccessList>> = flow {
        val response = QuietlyAccessRequest.getQuietlyAccessList(pageNo, size)
        emit(response.toBaseBean())
    }.flowOn(Dispatchers.IO)

    fun addQuietlyAccessUser(targetUserId: String?): Flow<BaseBean<Any?>> = flow {
        val response = QuietlyAccessRequest.addQuietlyAccessUser(targetUserId)
        emit(response.toBaseBean<Any?>())
    }.flowOn(Dispatchers.IO)

    fun getQuietlyAccessState(targetUserId: String?): Flow<BaseBean<Boolean?>> = flow {
        val response = QuietlyAccessRequest.getQuietlyAccessState(targetUserId)
        emit(response.toBaseBean<Boolean?>())
    }.flowOn(Dispatchers.IO)

    fun removeQuietlyAccessUser(targetUserId: String?): Flow<BaseBean<Any?>> = flow {
        val response = QuietlyAccessRequest.removeQuietlyAccessUser(targetUserId)
        emit(response.toBaseBean<Any?>())
    }.flowOn(Dispatchers.IO)
}
