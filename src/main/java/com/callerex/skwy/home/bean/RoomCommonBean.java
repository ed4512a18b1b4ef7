/*
 * Holds the data for one home-screen load: banner entries, random-door entries, a room list, an
 * optional list of rooms to append, and rank entries. The four non-null lists start as
 * CopyOnWriteArrayList, so they can be read while another thread adds to them. A setter replaces
 * the whole list with whatever the caller passes, which need not have that property. addRankInfo
 * is the only method here that changes a list's contents.
 */
package com.callerex.skwy.home.bean;

import com.callerex.skwy.db.table.HomeBannerTable;
import com.callerex.skwy.db.table.RandomDoorTable;
import com.callerex.skwy.main.bean.RankTargetsInfoBean;
import com.callerex.skwy.main.bean.RoomListRespBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class RoomCommonBean {
   @NotNull
   private List<HomeBannerTable> bannerList = new CopyOnWriteArrayList<>();
   @NotNull
   private List<RandomDoorTable> randomList = new CopyOnWriteArrayList<>();
   @NotNull
   private List<RoomListRespBean.AudioRoomInfo> roomList = new CopyOnWriteArrayList<>();
   /**
    * Unlike the other lists this one has no default and starts as null, so callers of
    * getRoomListAppend must check for null.
    */
   @Nullable
   private List<RoomListRespBean.AudioRoomInfo> roomListAppend;
   @NotNull
   private List<RankTargetsInfoBean.RankInfoBean> rankList = new CopyOnWriteArrayList<>();

   /**
    * Drops null entries without error. Otherwise it writes rankType onto the entry itself,
    * changing the caller's object, then appends it to whatever list rankList holds at that moment.
    */
   public final void addRankInfo(@Nullable RankTargetsInfoBean.RankInfoBean rankInfo, int rankType) {
      if (rankInfo == null) {
         return;
      }

      rankInfo.rankType = rankType;
      this.rankList.add(rankInfo);
   }

   @NotNull
   public final List<HomeBannerTable> getBannerList() {
      return this.bannerList;
   }

   @NotNull
   public final List<RandomDoorTable> getRandomList() {
      return this.randomList;
   }

   @NotNull
   public final List<RankTargetsInfoBean.RankInfoBean> getRankList() {
      return this.rankList;
   }

   @NotNull
   public final List<RoomListRespBean.AudioRoomInfo> getRoomList() {
      return this.roomList;
   }

   @Nullable
   public final List<RoomListRespBean.AudioRoomInfo> getRoomListAppend() {
      return this.roomListAppend;
   }

   public final void setBannerList(@NotNull List<HomeBannerTable> bannerList) {
      // Throws on null, so the getters can keep their @NotNull promise.
      Intrinsics.checkNotNullParameter(bannerList, "<set-?>");
      this.bannerList = bannerList;
   }

   public final void setRandomList(@NotNull List<RandomDoorTable> randomList) {
      Intrinsics.checkNotNullParameter(randomList, "<set-?>");
      this.randomList = randomList;
   }

   public final void setRankList(@NotNull List<RankTargetsInfoBean.RankInfoBean> rankList) {
      Intrinsics.checkNotNullParameter(rankList, "<set-?>");
      this.rankList = rankList;
   }

   public final void setRoomList(@NotNull List<RoomListRespBean.AudioRoomInfo> roomList) {
      Intrinsics.checkNotNullParameter(roomList, "<set-?>");
      this.roomList = roomList;
   }

   public final void setRoomListAppend(@Nullable List<RoomListRespBean.AudioRoomInfo> roomListAppend) {
      this.roomListAppend = roomListAppend;
   }
}
