/*
 * Fetches the country and region list on the IO dispatcher and emits it as a Result. Pinned
 * regions, matched by their cn name, come first with a star index. The rest follow, sorted by the
 * first letter of their pinyin, with "#" for anything outside A–Z. Any exception from the request
 * or the processing is caught and emitted as Result.failure instead of being thrown.
 */
package unnamed

import com.callerex.skwy.login.bean.SelectCountryRegionBean
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.Result

class SelectCountryViewModel : BaseViewModel() {

    /**
     * These pinned names appear at the top in this order, and each must exactly equal a bean's cn.
     */
    private val countries: List<String> = listOf("中国大陆", "中国香港", "中国台湾", "中国澳门")

    fun getCountryList(): Flow<Result<List<SelectCountryRegionBean>>> = flow {
        val header = HostUrlManager.getHeader("country_code")
        val countries = HttpManager.getInstance()
            .apiService
            .getCountries(header)
            .execute()
            .unwrapData()

        if (countries == null) {
            emit(Result.failure(Exception("countries is null")))
            return@flow
        }

        val headerList = ArrayList<SelectCountryRegionBean>()
        val tailList = ArrayList<SelectCountryRegionBean>()

        // The map is keyed by cn, so if two beans share a cn, only the last one can be pinned.
        val countriesMap: MutableMap<String?, SelectCountryRegionBean> = LinkedHashMap()
        countries.forEach {
            countriesMap[it.cn] = it
        }

        // Pinned regions come first, marked with a star index
        this@SelectCountryViewModel.countries.forEach { str ->
            countriesMap[str]?.apply {
                pinYinIndex = "☆"
                headerList.add(this)
            }
        }

        countries.forEach { country ->
            if (!this@SelectCountryViewModel.countries.contains(country.cn)) {
                country.updatePinYinIndex()
                tailList.add(country)
            }
        }

        val finalList = ArrayList<SelectCountryRegionBean>()
        finalList.addAll(headerList)
        // The sort is stable, so beans with the same letter keep the server's order, and "#" sorts
        // before "A".
        finalList.addAll(tailList.sortedWith { o1, o2 ->
            (o1.pinYinIndex ?: "#") compareTo (o2.pinYinIndex ?: "#")
        })

        emit(Result.success(finalList))
    }.catch {
        emit(Result.failure(it))
    }.flowOn(Dispatchers.IO)

    private fun SelectCountryRegionBean.updatePinYinIndex() {
        val name = cn
        if (name.isNullOrEmpty()) {
            pinYinIndex = "#"
            return
        }
        try {
            // The first "-" segment's initial is used, so a first segment of "bei" gives "B",
            // while an empty one gives "#".
            val index = PinyinUtils.formatPinyin(name, null, null, "-", null).split("-").firstOrNull()?.let {
                if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.getDefault()) else "#"
            } ?: "#"

            pinYinIndex = if (!"ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(index)) "#" else index
        } catch (e: Exception) {
            pinYinIndex = "#"
            e.printStackTrace()
        }
    }
}
