/*
 * Singleton that queues stats events and, while a time-limited switch is on, packs them into
 * size-capped batches. init must run first, because it creates the statsStore that
 * createStatsPacket and buildBatch read, and it registers a listener that calls enableDot.
 * enableDot opens the window and resetExpiredDot closes it once it has elapsed. shouldUpload needs
 * an open window and dotQueue.OooO00o() above zero before buildBatch drains dotQueue from its
 * tail.
 */
package unnamed;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * 打点统计管理器，缓存打点数据并按大小上限打包。
 */
public class DotManager {

   public static class InstanceHolder {
      public static final DotManager INSTANCE = new DotManager();
   }

   public h2a statsStore;
   public int dotDuration;
   public long dotStartTime;
   public boolean dotEnabled;
   public String lastKey;
   public jj9 dotQueue;

   public static DotManager getInstance () {
      return InstanceHolder.INSTANCE;
   }

   public DotManager () {
      this.dotEnabled = false;
      this.dotQueue = jj9.OooO0O0();
   }

   public static h2a getStatsStore () {
      DotManager manager = InstanceHolder.INSTANCE;
      synchronized (manager) {
         return manager.statsStore;
      }
   }

   public synchronized void init (XMPushService context) {
      this.statsStore = new h2a(context);
      this.lastKey = "";
      hj9.OooO0OO().OooOO0(new hj9.OooO0O0() {
         @Override
         public void OooO0OO (lz9.OooO0O0 config) {
            if (config.OooOo0o()) {
               DotManager.getInstance().enableDot(config.OooOo0O());
            }
         }
      });
   }

   public synchronized m1a createStatsPacket () {
      m1a packet = new m1a();
      packet.OooO(ej9.OooOO0(this.statsStore.Oooo0));
      packet.Oooo0 = 0;
      packet.Oooo0OO = 1;
      // The timestamp is in whole seconds, truncated, so 5999 ms becomes 5.
      packet.OooOo((int) (System.currentTimeMillis() / 1000L));
      return packet;
   }

   public final m1a toPacket (jj9.OooO00o item) {
      m1a statsEvent;
      // When OooO00o is zero the item carries an m1a in OooO0OO, which is returned as is, or null
      // if the payload has another type. Any other value builds a counter packet from the item's
      // two fields.
      if (item.OooO00o == 0) {
         Object payload = item.OooO0OO;
         statsEvent = payload instanceof m1a ? (m1a) payload : null;
      } else {
         statsEvent = this.createStatsPacket();
         statsEvent.OooO0oo(l1a.CHANNEL_STATS_COUNTER.OooO0O0());
         statsEvent.OooOo00(item.OooO00o);
         statsEvent.OooOo0(item.OooO0O0);
      }
      return statsEvent;
   }

   public synchronized n1a buildBatch () {
      if (this.shouldUpload()) {
         // The same ej9.OooOo check decides whether buildBatchWithLimit adds the kba field, and
         // that case gets the smaller limit of 375 instead of 750.
         int maxCount = !ej9.OooOo(this.statsStore.Oooo0) ? 375 : 750;
         return this.buildBatchWithLimit(maxCount);
      }
      return null;
   }

   public final n1a buildBatchWithLimit (int maxCount) {
      List<m1a> list = new ArrayList<>();
      n1a statsEvents = new n1a(this.lastKey, list);
      if (!ej9.OooOo(this.statsStore.Oooo0)) {
         statsEvents.OooO0o0(kba.OooOo0O(this.statsStore.Oooo0));
      }

      gea buffer = new gea(maxCount);
      nba protocol = new eea.OooO00o().OooOOO0(buffer);

      try {
         // The header is written first, so its size counts toward maxCount. A write failure is
         // ignored and the batch is still returned.
         statsEvents.OoooOOo(protocol);
      } catch (com.xiaomi.push.hv e) {
      }

      LinkedList<jj9.OooO00o> pending = dotQueue.OooO0OO();

      try {
         // 从队尾取出打点写入，超出大小上限时停止
         while (pending.size() > 0) {
            m1a packet = toPacket(pending.getLast());
            if (packet != null) {
               packet.OoooOOo(protocol);
            }

            // The check runs after the packet is written, so the item that crosses maxCount is
            // neither listed nor removed from pending. Items whose toPacket result is null are
            // still removed.
            if (buffer.OooO0oo() > maxCount) {
               break;
            }

            if (packet != null) {
               list.add(packet);
            }

            pending.removeLast();
         }
      } catch (NoSuchElementException | com.xiaomi.push.hv e) {
      }

      return statsEvents;
   }

   public final void resetExpiredDot() {
      // With dotDuration 60000, the switch turns off on the first check made more than 60000 ms
      // after dotStartTime.
      if (this.dotEnabled && System.currentTimeMillis() - this.dotStartTime > (long) this.dotDuration) {
         this.dotEnabled = false;
         this.dotStartTime = 0L;
      }
   }

   public synchronized void enableDot (int duration) {
      if (duration > 0) {
         // Seconds become milliseconds in long arithmetic and are capped at 604800000: 3600 gives
         // 3600000, and 1000000 gives the cap.
         int durationMs = (int) Math.min(duration * 1000L, 604800000L);
         if (durationMs > 604800000) {
            durationMs = 604800000;
         }

         // A repeat call with the same duration while enabled keeps the original start time.
         if (this.dotDuration != durationMs || !this.dotEnabled) {
            this.dotEnabled = true;
            this.dotStartTime = System.currentTimeMillis();
            this.dotDuration = durationMs;
            km9.OooOoO("enable dot duration = " + durationMs + " start = " + this.dotStartTime);
         }
      }
   }

   public synchronized void addPacket(m1a event) {
      dotQueue.OooO0o0(event);
   }

   public boolean isDotEnabled() {
      return this.dotEnabled;
   }

   public boolean shouldUpload () {
      this.resetExpiredDot();
      return this.dotEnabled && dotQueue.OooO00o() > 0;
   }
}
