package com.callerex.skwy.db.table;

import android.text.TextUtils;

import androidx.room.PrimaryKey;
import unnamed.GsonUtils;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * These indexes speed up queries that filter on contractType or goodsId; they do not make either
 * column unique.
 */
@Entity(indices = {
        @Index({"contractType"}),
        @Index({"goodsId"})
})
public class ContractTable {
    public int contractGoodsId;
    public int contractType;
    public long createTime;
    public int goodsId;
    // Leaving id at 0 on insert lets SQLite assign the next key.
    @PrimaryKey(autoGenerate = true)
    public int id;
    @TypeConverters(RelationConvert.class)
    @Nullable
    public Relation relationship;
    public int worthNum;

    public static class Member {
        public long createTime;
        public int relationshipMemberId;
        public String relationshipMemberName;
    }

    // Holds the two sides of the contract: member, read by getName, and toMember, read by
    // getPeerName.
    public static class Relation {
        public Member member;
        public int relationshipId;
        public Member toMember;
    }

    // A null Relation is stored as "", and "" or null text reads back as null, so the round trip
    // keeps the absence of a relation.
    public static class RelationConvert {
        @TypeConverter
        public static Relation toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return GsonUtils.fromJson(databaseValue, Relation.class);
        }

        @TypeConverter
        public static String toDataString(Relation entityProperty) {
            if (entityProperty == null) {
                return "";
            }
            return GsonUtils.toJsonText(entityProperty);
        }
    }

    public int getContractGoodsId() {
        return this.contractGoodsId;
    }

    public int getContractType() {
        return this.contractType;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    // Gives "" when there is no relationship or no member. Otherwise it gives the stored name,
    // which can itself be null.
    public String getName() {
        if (this.relationship != null && this.relationship.member != null) {
            return this.relationship.member.relationshipMemberName;
        }
        return "";
    }

    public String getPeerName() {
        if (this.relationship != null && this.relationship.toMember != null) {
            return this.relationship.toMember.relationshipMemberName;
        }
        return "";
    }

    public Relation getRelationship() {
        return this.relationship;
    }

    public int getWorthNum() {
        return this.worthNum;
    }

    public void setContractGoodsId(int contractGoodsId) {
        this.contractGoodsId = contractGoodsId;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setRelationship(Relation relationship) {
        this.relationship = relationship;
    }

    public void setWorthNum(int worthNum) {
        this.worthNum = worthNum;
    }
}
