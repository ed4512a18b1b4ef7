/*
 * Data holder for a relationship group, made of a list of members, each of which can hold its own
 * nested list of target members.
 */
package com.callerex.skwy.common.bean;

import java.util.List;

/**
 * 契约
 */
public class ContractRelationship {
    int relationshipGroupId;
    int goodsId;
    int goodsType;
    public List<Item> memberList;

    /**
     * Returns true as soon as one top-level member has two or more entries in toMemberList. For
     * example, sizes [1, 3] give true and [1, 1] give false. A null or empty memberList gives
     * false, and only the first level of nesting is checked.
     */
    public boolean uiTwoLine() {
        if (memberList == null || memberList.isEmpty()) {
            return false;
        }
        for (Item item : memberList) {
            if (item.toMemberList != null && item.toMemberList.size() > 1) {
                return true;
            }
        }
        return false;
    }

    public static class Item {
        public int relationshipMemberId;
        public String relationshipMemberName;
        public int goodsId;
        public int goodsSendId;

        public List<Item> toMemberList;

        @Override public String toString() {
            return "Item{"
                    + "goodsId=" + goodsId
                    + ", goodsSendId=" + goodsSendId
                    + ", relationshipMemberId=" + relationshipMemberId
                    + ", relationshipMemberName=" + relationshipMemberName
                    + ", toMemberList=" + toMemberList
                    + "}";
        }
    }
}
