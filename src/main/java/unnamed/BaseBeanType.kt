/*
 * Captures BaseBean<Any> as a reflectable generic type for Gson deserialization.
 */
package unnamed

import com.callerex.skwy.base.bean.BaseBean
import com.google.gson.reflect.TypeToken

class BaseBeanType : TypeToken<BaseBean<Any>>()
