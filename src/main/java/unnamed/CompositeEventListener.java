/*
 * Fans out every OkHttp call lifecycle event it receives to a list of child listeners, which are
 * themselves composites, so listeners can be nested into a tree. Each override calls the base
 * EventListener method first and then forwards the same arguments to every child in list order.
 * addListener and setTag keep one tag value across the tree: a child takes the parent's tag when
 * it is added, and a later setTag is pushed down recursively. Both fields are public, so outside
 * code can also change them directly, and such changes do not propagate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class CompositeEventListener extends EventListener {

    /**
     * Children in the order they were added, which is the order each event reaches them. An
     * exception thrown by one child stops the event before later children see it. The list must
     * not change while an event is being forwarded, because the for-each loops use its fail-fast
     * iterator.
     */
    public List<CompositeEventListener> listeners = new ArrayList<>();
    /**
     * Label shared by this subtree. It stays null until setTag is called or a parent's addListener
     * passes its own tag down.
     */
    public String tag;

    /**
     * Ignores null and any listener already in the list by equals, so adding the same child twice
     * still forwards each event to it only once. The child takes this listener's current tag,
     * which may be null, and through its own setTag so do all its descendants.
     */
    public void addListener(CompositeEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            this.listeners.add(listener);
            listener.setTag(tag);
        }
    }

    /**
     * Recurses depth-first through every descendant, one call per node. The tree must have no
     * cycles, since each node calls setTag on each of its children.
     */
    public void setTag(String tag) {
        this.tag = tag;
        for (CompositeEventListener listener : listeners) {
            listener.setTag(tag);
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        for (EventListener listener : listeners) {
            listener.callEnd(call);
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        for (EventListener listener : listeners) {
            listener.callFailed(call, ioe);
        }
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        for (EventListener listener : listeners) {
            listener.callStart(call);
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        for (EventListener listener : listeners) {
            listener.connectEnd(call, inetSocketAddress, proxy, protocol);
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        for (EventListener listener : listeners) {
            listener.connectStart(call, inetSocketAddress, proxy);
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        for (EventListener listener : listeners) {
            listener.dnsEnd(call, domainName, inetAddressList);
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        for (EventListener listener : listeners) {
            listener.dnsStart(call, domainName);
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        for (EventListener listener : listeners) {
            listener.requestBodyEnd(call, byteCount);
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        for (EventListener listener : listeners) {
            listener.requestBodyStart(call);
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        for (EventListener listener : listeners) {
            listener.requestHeadersEnd(call, request);
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        for (EventListener listener : listeners) {
            listener.requestHeadersStart(call);
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        for (EventListener listener : listeners) {
            listener.responseBodyEnd(call, byteCount);
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        for (EventListener listener : listeners) {
            listener.responseBodyStart(call);
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        for (EventListener listener : listeners) {
            listener.responseHeadersEnd(call, response);
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        for (EventListener listener : listeners) {
            listener.responseHeadersStart(call);
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        for (EventListener listener : listeners) {
            listener.secureConnectEnd(call, handshake);
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        for (EventListener listener : listeners) {
            listener.secureConnectStart(call);
        }
    }
}
