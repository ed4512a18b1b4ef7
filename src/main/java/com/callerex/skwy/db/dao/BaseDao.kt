/*
 * Generic Room DAO base: subclasses inherit annotated insert, delete and raw-query entry points,
 * and the public wrappers call them inside try/catch so storage failures become sentinel values
 * instead of exceptions. deleteAll, queryAll and count build their SQL from tableName and pass it
 * to the @RawQuery methods. Only the SQLite exceptions named in each catch are handled; any other
 * exception reaches the caller.
 */
package com.callerex.skwy.db.dao

import android.database.CursorWindowAllocationException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteFullException
import java.lang.reflect.ParameterizedType
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.CursorErrors
import androidx.room.Delete
import androidx.room.Insert
import unnamed.AppLogger as Logger
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

abstract class BaseDao<T> {


    /**写入单条数据*/
    // onConflict = 1：冲突时替换
    @Insert(onConflict = 1)
    abstract fun doInsert(entity: T): Long

    /**批量写入数据*/
    @Insert(onConflict = 1)
    abstract fun doInsertAll(entities: List<T>): List<Long>

    /**删除单条数据*/
    @Delete
    abstract fun doDelete(entity: T): Int

    /**删除所有数据*/
    @RawQuery
    abstract fun doDeleteAll(bindableQuery: SupportSQLiteQuery): Int

    /**查询所有数据*/
    @RawQuery
    abstract fun doFindAll(bindableQuery: SupportSQLiteQuery): MutableList<T>

    /**查询所有数据总计*/
    @RawQuery
    abstract fun count(bindableQuery: SupportSQLiteQuery): Int

    /**写入单条数据*/
    fun insert(entity: T): Long {
        return try {
            doInsert(entity)
        } catch (e: SQLiteFullException) {
            // -1 marks the failure; on success Room returns the new row id.
            Logger.e("BaseDao", "insert SQLiteFullException: " + e.message)
            -1
        }
    }

    /**批量写入数据*/
    fun insertAll(dataList: List<T>): List<Long> {
        return try {
            doInsertAll(dataList)
        } catch (e: SQLiteFullException) {
            Logger.e("BaseDao", "insertAll SQLiteFullException: " + e.message)
            // An empty input list and a full disk both yield an empty list here.
            emptyList()
        }
    }

    /**删除单条数据*/
    fun delete(entity: T): Int {
        return try {
            doDelete(entity)
        } catch (e: SQLiteFullException) {
            Logger.e("BaseDao", "delete SQLiteFullException: " + e.message)
            0
        }
    }

    /**删除所有数据*/
    fun deleteAll(): Int {
        // The table name is concatenated rather than bound, because SQLite cannot bind
        // identifiers.
        val queryStr = "delete from $tableName"
        val bindableQuery = SimpleSQLiteQuery(queryStr)
        return try {
            doDeleteAll(bindableQuery)
        } catch (e: SQLiteFullException) {
            Logger.e("BaseDao", "deleteAll SQLiteFullException: " + e.message)
            0
        }
    }

    /**查询所有数据*/
    fun queryAll(): List<T>? {
        val queryStr = "select * from $tableName"
        val bindableQuery = SimpleSQLiteQuery(queryStr)
        var allList: MutableList<T>? = null
        try {
            allList = doFindAll(bindableQuery)
        } catch (e: SQLiteDiskIOException) {
            // 磁盘读写异常时直接返回 null
        } catch (e: SQLiteFullException) {
            Logger.e("BaseDao", "queryAll SQLiteFullException: " + e.message)
        } catch (e: android.database.CursorWindowAllocationException) {
            // The result stays null; releaseMemory asks SQLite to free cached memory so later
            // queries have room for their cursor windows.
            Logger.e("BaseDao", "queryAll CursorWindowAllocationException: " + CursorErrors.getErrorMessage(e))
            SQLiteDatabase.releaseMemory()
        }

        // null means a caught failure; a successful query over an empty table gives an empty list
        // instead.
        return allList
    }

    /**查询所有数据总计*/
    fun count(): Int {
        var count = 0
        val queryStr = " select COUNT(*) from $tableName "
        val bindableQuery = SimpleSQLiteQuery(queryStr)
        try {
            count = count(bindableQuery)
        } catch (e: SQLiteFullException) {
            Logger.e("BaseDao", "count SQLiteFullException: " + e.message)
        }

        // 0 is returned both for an empty table and for a full-disk failure.
        return count
    }

    // 表名取自泛型实体类的类名
    val tableName: String
        get() {
            // The type argument is read from the superclass of the runtime class, so exactly one
            // class must sit between them. For example, if the runtime class extends FooDao and
            // FooDao extends BaseDao<RoomRocketTable>, this yields "RoomRocketTable". Any other
            // layout makes the cast throw ClassCastException.
            val type = javaClass.superclass
                .genericSuperclass as ParameterizedType
            val tClass = type.actualTypeArguments[0] as Class<*>
            // simpleName matches Room's default table name for an @Entity that sets no tableName.
            val tableName = tClass.simpleName
            Logger.d("BaseDao_", "getTableName: -->$tableName")
            return tableName
        }

}
