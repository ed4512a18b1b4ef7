/*
 * Forwards each event-sink call to one of two channel objects, both built from the same context
 * and config, picked by an integer channel number. The number is passed on unchanged to the chosen
 * handler, and all four dispatch methods use the same rule for choosing it.
 */
package unnamed;

import android.content.Context;

// Routes calls for channel 1 and channel 5 to their own handler; other channels are ignored.
public class DualChannelDispatcher implements EventSink {

    public final LightChannel lightChannel;

    public final ProximityChannel proximityChannel;

    /**
     * Both channels are created eagerly here and held in final fields, so each dispatcher keeps
     * its own pair for its whole life.
     */
    public DualChannelDispatcher(final Context context, final EngineConfig engineConfig) {
        this.lightChannel = new LightChannel(context, engineConfig);
        this.proximityChannel = new ProximityChannel(context, engineConfig);
    }

    @Override
    public void dispatchTimestamp(final int i, final long j) {
        GamePackageManager gamePackageManager;
        // Example: i = 5 skips the first branch, fails the 5 != i test and so picks
        // proximityChannel; i = 3 returns without calling either channel.
        if (1 == i) {
            gamePackageManager = this.lightChannel;
        } else if (5 != i) {
            return;
        } else {
            gamePackageManager = this.proximityChannel;
        }
        gamePackageManager.dispatchTimestamp(i, j);
    }

    @Override
    public void dispatchText(final int i, final String s, final EventSink.TextCallback textCallback) {
        GamePackageManager gamePackageManager;
        if (1 == i) {
            gamePackageManager = this.lightChannel;
        } else if (5 != i) {
            return;
        } else {
            gamePackageManager = this.proximityChannel;
        }
        gamePackageManager.dispatchText(i, s, textCallback);
    }

    @Override
    public void dispatchEvent(final int i, final long j, final String s, final EventSink.EventCallback eventCallback) {
        GamePackageManager gamePackageManager;
        if (1 == i) {
            gamePackageManager = this.lightChannel;
        } else if (5 != i) {
            return;
        } else {
            gamePackageManager = this.proximityChannel;
        }
        gamePackageManager.dispatchEvent(i, j, s, eventCallback);
    }

    @Override
    public long dispatchRequest(final EventRequest eventRequest, final EventSink.RequestCallback requestCallback) {
        // Unlike the other methods, the channel number comes from the request itself, and a
        // channel with no handler gives 0 rather than a handler result.
        final int channelType = eventRequest.channelType;
        GamePackageManager gamePackageManager;
        if (1 == channelType) {
            gamePackageManager = this.lightChannel;
        } else if (5 != channelType) {
            return 0L;
        } else {
            gamePackageManager = this.proximityChannel;
        }
        return gamePackageManager.dispatchRequest(eventRequest, requestCallback);
    }
}
