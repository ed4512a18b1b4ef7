package unnamed

/** The two rankings: 贡献 (gifts sent) and 心动 (gifts received). value is the server's rank_type. */
enum class RankType(val value: Int) {
    Contribution(1),
    Crush(2)
}

/** The period of a ranking. value is the server's rankTimeType. */
enum class DateType(val value: Int) {
    Day(1),
    Week(2),
    Month(3)
}

/** Server / intent ints to the rank enums; an unknown or missing value gives the first constant. */
object RankEnums {
    @JvmStatic
    fun parseRankType(value: Int?): RankType =
        RankType.values().firstOrNull { it.value == value } ?: RankType.Contribution

    @JvmStatic
    fun parseDateType(value: Int?): DateType =
        DateType.values().firstOrNull { it.value == value } ?: DateType.Day
}
