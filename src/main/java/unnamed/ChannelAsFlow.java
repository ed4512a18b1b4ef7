/*
 * Presents a ReceiveChannel as a flow. Elements are emitted either straight from the channel or
 * through the superclass's buffered path, chosen by capacity: the value -3 means read the channel
 * directly. When consume is true, a shared atomic flag lets only one collection or produce call
 * proceed, and markConsumed throws on any later one. Fused copies keep the same channel and
 * consume setting and change only context, capacity and overflow.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceDebugExtension("SMAP\nChannels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Channels.kt\nkotlinx/coroutines/flow/ChannelAsFlow\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,172:1\n1#2:173\n*E\n")
public final class ChannelAsFlow<T> extends ChannelFlow<T> {
   @NotNull
   public final ReceiveChannel<T> channel;
   public final boolean consume;
   private volatile int consumed$volatile;
   /**
    * Atomic updater over consumed$volatile; the field name string must match the declared field
    * exactly, or the static initializer fails.
    */
   public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");

   public ChannelAsFlow(@NotNull ReceiveChannel<? extends T> channel, boolean consume, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.channel = (ReceiveChannel<T>) channel;
      this.consume = consume;
      this.consumed$volatile = 0;
   }

   public static final AtomicIntegerFieldUpdater getCONSUMED_UPDATER$cp() {
      return CONSUMED_UPDATER;
   }

   @Override
   @NotNull
   public SuspendFlowSource<T> getChannelOrNull() {
      // Builds a copy with defaults mask 28, which is 4 | 8 | 16, so context, capacity and
      // overflow all take the defaults of the masked constructor: empty context, -3 and SUSPEND.
      ReceiveChannel<T> channel = this.channel;
      boolean consume = this.consume;
      return new ChannelAsFlow<>(channel, consume, null, 0, null, 28, null);
   }

   @Override
   @NotNull
   public String getDebugName() {
      return "channel=" + this.channel;
   }

   @Override
   @Nullable
   public Object collectTo(@NotNull SendableChannel<? super T> scope, @NotNull Continuation<? super UnitObject> $completion) {
      // Wraps the target channel in a SendingCollector and drains this.channel into it. The
      // suspend marker is passed back unchanged so the caller can resume, and otherwise Unit is
      // returned.
      Object result = ChannelFlowKt.emitAll(new SendingCollector<>(scope), this.channel, this.consume, $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitObject.instance;
   }

   @Override
   @NotNull
   public ChannelFlow<T> createFused(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
      return new ChannelAsFlow<>(this.channel, this.consume, context, capacity, onBufferOverflow);
   }

   @Override
   @NotNull
   public ReceiveChannel<T> produceImpl(@NotNull CoroutineScope scope) {
      // Marked before anything else, so a consuming flow that was already collected throws here
      // instead of handing out the channel twice.
      this.markConsumed();
      // At capacity -3 the original channel itself is returned with no extra producer. Any other
      // capacity goes through the superclass, which applies the buffering settings.
      return this.capacity == -3 ? this.channel : super.produceImpl(scope);
   }

   @Override
   @Nullable
   public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super UnitObject> $completion) {
      // The direct path marks consumption itself. The else branch delegates to super.collect and
      // relies on that path to reach produceImpl or collectTo, where the marking is repeated.
      if (this.capacity == -3) {
         this.markConsumed();
         Object result = ChannelFlowKt.emitAll(collector, this.channel, this.consume, $completion);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
         return UnitObject.instance;
      }

      Object result = super.collect(collector, $completion);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return UnitObject.instance;
   }

   public final int getConsumed() {
      return this.consumed$volatile;
   }

   public final void setConsumed(int value) {
      this.consumed$volatile = value;
   }

   // A consuming flow may only be collected once.
   public final void markConsumed() {
      if (this.consume) {
         // getAndSet makes the check and the set one atomic step, so two collectors racing on the
         // same flow cannot both see 0.
         if (getCONSUMED_UPDATER$cp().getAndSet(this, 1) != 0) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once");
         }
      }

   }

   /**
    * Masked-defaults constructor: bit 4 replaces context with the empty context, bit 8 replaces
    * capacity with -3, and bit 16 replaces overflow with SUSPEND. For example, mask 8 keeps the
    * given context and overflow but forces direct channel reading.
    */
   public ChannelAsFlow(ReceiveChannel channel, boolean consume, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int defaultsMask, DefaultConstructorMarker marker) {
      this(channel, consume,
              (defaultsMask & 4) != 0 ? EmptyCoroutineContext.DEFAULT_CONTEXT : context,
              (defaultsMask & 8) != 0 ? -3 : capacity,
              (defaultsMask & 16) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
   }
}
