/*
 * Room entity rows for room decoration package items, each with goods and package ids, ordering
 * and state values, plus a list of kit attributes kept in one text column. DataConverter turns
 * that list into JSON text on write and back into a list on read. getApplyIcon then searches the
 * decoded list for the package icon entry. The entity's indexes speed lookups by package id, by
 * goods id, and by equity type alone or with package type, since a composite index also serves its
 * leading column.
 */
package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.common.bean.RoomDecorateKitBean;

import java.util.List;

import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * description 房间套装套餐配饰 表
 */
@Entity(indices = {@Index("roomStylePackageId"),@Index("goodsId"),@Index({"roomStyleEquityType","roomStylePackageType"})})
public class RoomDecorateTable {
    // Room assigns the id when a row is inserted with 0, so new rows are built without setting it.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @Nullable
    private String createTime;
    private int goodsId;
    private int goodsType;
    private int roomStyleEquityType;

    // Nullable because DataConverter returns null for an empty column, so readers must expect null
    // here.
    @Nullable
    @TypeConverters(RoomDecorateTable.DataConverter.class)
    private List<RoomDecorateKitBean> roomStyleKitBeanList;

    private int roomStylePackageId;
    private int roomStylePackageType;
    private int sort;
    private int state;

    // Scans the kit list in order and returns the resource URL of the first entry whose attribute
    // key is "room_style_package_icon". With no list, or no matching entry, it returns an empty
    // string.
    public String getApplyIcon() {
        if(roomStyleKitBeanList==null){
            return "";
        }
        for(RoomDecorateKitBean kitBean:roomStyleKitBeanList){
            if("room_style_package_icon".equals(kitBean.getRoomStyleAttrKey())){
                return kitBean.getResourceUrl();
            }
        }
        return "";
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getRoomStyleEquityType() {
        return roomStyleEquityType;
    }

    public List<RoomDecorateKitBean> getRoomStyleKitBeanList() {
        return roomStyleKitBeanList;
    }

    public int getRoomStylePackageId() {
        return roomStylePackageId;
    }

    public int getRoomStylePackageType() {
        return roomStylePackageType;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoomStyleEquityType(int roomStyleEquityType) {
        this.roomStyleEquityType = roomStyleEquityType;
    }

    public void setRoomStyleKitBeanList(List<RoomDecorateKitBean> roomStyleKitBeanList) {
        this.roomStyleKitBeanList = roomStyleKitBeanList;
    }

    public void setRoomStylePackageId(int roomStylePackageId) {
        this.roomStylePackageId = roomStylePackageId;
    }

    public void setRoomStylePackageType(int roomStylePackageType) {
        this.roomStylePackageType = roomStylePackageType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    // Room calls these two static methods for roomStyleKitBeanList: toDataString when a row is
    // written and toBean when it is read.
    public static class DataConverter {


        @TypeConverter
        public static List<RoomDecorateKitBean> toBean(String databaseValue) {
            // Null or empty column text yields null, not an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJsonArray(databaseValue, RoomDecorateKitBean.class);
        }

        @TypeConverter
        public static String toDataString(List<RoomDecorateKitBean> entityProperty) {
            // Null and empty lists both collapse to "", which toBean maps back to null; for
            // example [] is written as "" and read back as null.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return GsonUtils.toJsonText(entityProperty);
        }
    }
}
