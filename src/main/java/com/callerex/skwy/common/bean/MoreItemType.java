/*
 * Plain enum of eleven constants with no fields or methods, so only their names and ordinals carry
 * meaning.
 */
package com.callerex.skwy.common.bean;

public enum MoreItemType {

    MyRoom,

    MyPackage,

    MyRoll,

    MyVIP,

    MyNoble,

    MyFollowRoom,

    MyGlobalNotify,

    MyVisitor,

    MyIdeaBack,

    MySign,

    MySetting

}
