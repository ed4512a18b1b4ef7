/*
 * Builds one analytics event as a Gson JsonObject. The object holds an event id, up to three
 * optional custom values, and a fixed set of device and app fields. Those fields are read from the
 * PlaybackDelegate singleton and from the Android Build and Locale APIs. The sticky flag is only
 * stored and reported back through isSticky.
 */
package unnamed

import android.os.Build
import com.google.gson.JsonElement
import java.util.Locale
import com.google.gson.JsonObject

class AnalyticsEvent(
    val eventId: String,
    private val sticky: Boolean = false,
    val customVal1: Any? = null,
    val customVal2: Any? = null,
    val customVal3: Any? = null
) : AnalyticsEventBase {

    companion object {
        /**
         * The custom values are typed String? here, so events built through create always write
         * them as JSON strings, never as nested JsonElements.
         */
        fun create(
            event: String,
            sticky: Boolean = false,
            customVal1: String? = null,
            customVal2: String? = null,
            customVal3: String? = null
        ): AnalyticsEvent {
            return AnalyticsEvent(event, sticky, customVal1, customVal2, customVal3)
        }
    }

    override fun isSticky(): Boolean {
        return sticky
    }

    override fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("event_id", eventId)
        // A JsonElement is added as it is and keeps its nested structure. Any other non-null value
        // is stored as its toString() text. A null value leaves the key out entirely, and the same
        // rule applies to all three custom values.
        customVal1?.let {
            if (it is JsonElement) {
                jsonObject.add("customer_val_1", it)
            } else {
                jsonObject.addProperty("customer_val_1", it.toString())
            }
        }
        customVal2?.let {
            if (it is JsonElement) {
                jsonObject.add("customer_val_2", it)
            } else {
                jsonObject.addProperty("customer_val_2", it.toString())
            }
        }
        customVal3?.let {
            if (it is JsonElement) {
                jsonObject.add("customer_val_3", it)
            } else {
                jsonObject.addProperty("customer_val_3", it.toString())
            }
        }

        // Missing PlaybackDelegate fields become empty strings, so these keys appear in every
        // event.
        jsonObject.addProperty("user_id", PlaybackDelegate.INSTANCE.url2 ?: "")
        jsonObject.addProperty("app_time", PlaybackDelegate.INSTANCE.artist ?: "")
        jsonObject.addProperty("net", PlaybackDelegate.INSTANCE.album ?: "")
        jsonObject.addProperty("language", Locale.getDefault().language)
        jsonObject.addProperty("app_name", PlaybackDelegate.INSTANCE.title ?: "")
        jsonObject.addProperty("client", "Android")
        jsonObject.addProperty("phone_brand", Build.BRAND?:"")
        jsonObject.addProperty("system_name",  Build.MODEL?:"")
        jsonObject.addProperty("system_version", Build.VERSION.RELEASE)
        jsonObject.addProperty("app_version", PlaybackDelegate.INSTANCE.subtitle ?:"")
        return jsonObject
    }
}
