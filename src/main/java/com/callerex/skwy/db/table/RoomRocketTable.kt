/*
 * Room entity holding one rocket configuration: scalar settings, a list of levels stored as JSON
 * through DataConverter, and a resource JSON string. The table and each level keep the raw string
 * as the persisted field, plus a parsed RocketResource in an ignored, transient field that the
 * setter refreshes and the getter fills lazily. RocketResourceInfo entries point at files by src,
 * and getLocalPagPath maps each one to a copy in the rocket directory if that copy exists. equals
 * and hashCode compare stored values only, leaving out the row id and the parsed caches.
 */
package com.callerex.skwy.db.table

import java.io.File
import unnamed.AppDirs
import androidx.room.TypeConverters
import unnamed.GsonUtils
import androidx.room.PrimaryKey
import androidx.room.Ignore
import androidx.room.Entity
import unnamed.UriUtil
import androidx.room.TypeConverter

/**
 * 火箭配置表
 */
@Entity
class RoomRocketTable {
    /**
     * With autoGenerate, an _id of 0 counts as unset, so SQLite assigns the id on insert. With the
     * replace-on-conflict insert, an object read back with its id overwrites that row.
     */
    @field:PrimaryKey(autoGenerate = true)
    var _id: Int = 0

    /**破冒名额控制总开关*/
    var enable: Boolean = false
    /** 触发数值 */
    var triggerValue: Long = 0L

    /** 等级信息 */
    @field:TypeConverters(value = [DataConverter::class])
    var levels: MutableList<RocketLevel>? = null

    /**注意：为了保存性能，尽量不要对改字段频繁修改，而是使用resourceBean，因为该字段其实是对resourceBean的保存 */
    var resource: String? = null
        set(value) {
            field = value
            // The value is re-parsed at once, so resourceBean never keeps a parse of an older
            // string; null or "" clears it.
            resourceBean = if (!value.isNullOrEmpty()) RocketResource.fromJson(value) else null
        }
    /** 应用资源 */
    @Transient
    @field:Ignore
    var resourceBean: RocketResource? = null
        get() {
            // This covers values filled in without the setter. If parsing yields null, the field
            // stays null and the next read parses again.
            if (field == null && !resource.isNullOrEmpty()) {
                field = RocketResource.fromJson(resource)
            }
            return field
        }

    /**
     * _id is left out, so a loaded row equals an unsaved copy with the same settings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as RoomRocketTable

        if (enable != other.enable) return false
        if (triggerValue != other.triggerValue) return false
        if (resource != other.resource) return false
        // List equality compares the levels pairwise, in order, using RocketLevel.equals.
        if (levels != other.levels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enable.hashCode()
        result = 31 * result + triggerValue.hashCode()
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (levels?.hashCode() ?: 0)
        return result
    }

    /**
     * Parsed form of a resource JSON string; each slot may be null.
     */
    class RocketResource {
        /** 上层皮肤 */
        var main: RocketResourceInfo? = null
        /** 底部皮肤 */
        var bottom: RocketResourceInfo? = null
        /** 背景 */
        var bg: RocketResourceInfo? = null
        /** 破冒动画 */
        var pag: RocketResourceInfo? = null
        /** 发射动画 */
        var pag1: RocketResourceInfo? = null
        /** 悬停1 动画 */
        var pag2: RocketResourceInfo? = null
        /** 悬停2 动画 */
        var pag3: RocketResourceInfo? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as RocketResource

            if (main != other.main) return false
            if (bottom != other.bottom) return false
            if (bg != other.bg) return false
            if (pag != other.pag) return false
            if (pag1 != other.pag1) return false
            if (pag2 != other.pag2) return false
            if (pag3 != other.pag3) return false

            return true
        }

        override fun hashCode(): Int {
            var result = main?.hashCode() ?: 0
            result = 31 * result + (bottom?.hashCode() ?: 0)
            result = 31 * result + (bg?.hashCode() ?: 0)
            result = 31 * result + (pag?.hashCode() ?: 0)
            result = 31 * result + (pag1?.hashCode() ?: 0)
            result = 31 * result + (pag2?.hashCode() ?: 0)
            result = 31 * result + (pag3?.hashCode() ?: 0)
            return result
        }

        companion object {
            @JvmStatic
            fun fromJson(json: String?): RocketResource? {
                return GsonUtils.fromJson(json, RocketResource::class.java)
            }
        }
    }

    /**
     * Each level is stored as an element of the JSON in the table's levels column, not as a row of
     * its own.
     */
    class RocketLevel {
        /** 发射值 */
        var launchValue: Long = 0
        /** 倒计时（毫秒） */
        var countdownMs = 0L
        /** 等级 */
        var level = 0
        /** 携带名额 */
        var carryNum = 0
        /** 准备中的提示语 */
        var name: String? = null

        /**注意：为了保存性能，尽量不要对改字段频繁修改，而是使用resourceBean，因为该字段其实是对resourceBean的保存 */
        /** 应用资源 */
        var resource: String? = null
            set(value) {
                field = value
                resourceBean = if (!value.isNullOrEmpty()) RocketResource.fromJson(value) else null
            }
        @Transient
        @field:Ignore
        var resourceBean: RocketResource? = null
            get() {
                if (field == null && !resource.isNullOrEmpty()) {
                    field = RocketResource.fromJson(resource)
                }
                return field
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as RocketLevel

            if (level != other.level) return false
            if (launchValue != other.launchValue) return false
            if (countdownMs != other.countdownMs) return false
            if (carryNum != other.carryNum) return false
            if (name != other.name) return false
            // resource is compared as text, so the same JSON content with a different key order is
            // unequal.
            if (resource != other.resource) return false

            return true
        }

        override fun hashCode(): Int {
            var result = level
            result = 31 * result + launchValue.hashCode()
            result = 31 * result + countdownMs.hashCode()
            result = 31 * result + carryNum
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (resource?.hashCode() ?: 0)
            return result
        }
    }

    class RocketResourceInfo {
        var v: Long = 0
        var src: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as RocketResourceInfo

            if (v != other.v) return false
            if (src != other.src) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: v = 1 and src = null give 31 * 1 + 0 = 31.
            var result = v.hashCode()
            result = 31 * result + (src?.hashCode() ?: 0)
            return result
        }

        fun getLocalPagPath(): String? {
            // A null or empty src returns null without touching the disk.
            if (src != null && src.toString().isNotEmpty()) {
                // Only the file-name part of src is used, so two sources with the same file name
                // map to one local file.
                val file = File(AppDirs.getRocketDir(), UriUtil.getFileNameFromPath(src.toString()))
                // The path is returned only once the file exists; until then callers get null.
                if (file.exists()) {
                    return file.path
                }
            }
            return null
        }
    }

    class DataConverter {
        companion object {
            @JvmStatic
            @TypeConverter
            fun toBean(value: String?): List<RocketLevel>? {
                // null or "" gives null rather than an empty list.
                if (!value.isNullOrEmpty()) {
                    return GsonUtils.fromJsonArray(value, RocketLevel::class.java)
                }
                return null
            }

            @JvmStatic
            @TypeConverter
            fun toDataString(value: List<RocketLevel>?): String {
                // An empty list is written as "", which toBean reads back as null, so an empty
                // levels list becomes null after a round trip.
                if (!value.isNullOrEmpty()) {
                    return GsonUtils.toJsonText(value)
                }
                return ""
            }
        }
    }
}
