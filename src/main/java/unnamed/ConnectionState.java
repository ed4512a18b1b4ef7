/*
 * Collects the outcome of a transfer against a DataSource: recordError sorts each exception into
 * one of several volatile failure flags and usually keeps it in error, and hasError reports
 * whether any flag, including closed, is set. IoErrorState builds an instance that already carries
 * an IOException as a general failure.
 */
package unnamed;

import com.liulishuo.okdownload.core.exception.ResumeFailedException;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.FileBusyAfterRunException;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.exception.PreAllocateException;

import java.io.IOException;
import java.net.SocketException;
import java.util.Objects;

public class ConnectionState {
    public String name;
    public final DataSource source;

    // Flags
    public volatile boolean otherFailed;
    public volatile boolean caseFailed;
    public volatile boolean closed;

    /**
     * Last recorded exception; FileBusyAfterRunException.INSTANCE and InterruptException.INSTANCE
     * leave it unchanged.
     */
    public volatile Exception error;
    public volatile boolean thisFailed;
    public volatile boolean ifFailed;
    public volatile boolean tryFailed;

    public ConnectionState(DataSource source) {
        this.source = source;
    }

    /**
     * 获取数据源，不可空
     */
    public DataSource getSource() {
        // Throws IllegalArgumentException for IoErrorState instances, which are built with a null
        // source.
        if (source == null) {
            throw new IllegalArgumentException();
        }
        return source;
    }

    /**
     * 核心方法：记录异常并分类状态
     */
    public void recordError(Exception e) {
        // Once closed is set, later exceptions change neither the flags nor error.
        if (closed) return; // 已经关闭则忽略

        if (e instanceof ResumeFailedException) {
            this.caseFailed = true;
            this.error = e;
        } else if (e instanceof ServerCanceledException) {
            this.thisFailed = true;
            this.error = e;
        } else if (e == FileBusyAfterRunException.INSTANCE) {
            this.ifFailed = true;
        } else if (e instanceof PreAllocateException) {
            this.tryFailed = true;
            this.error = e;
        } else if (e == InterruptException.INSTANCE) {
            // 静默
        } else {
            this.otherFailed = true;
            this.error = e;
            if (!(e instanceof SocketException)) {
                Objects.toString(e);
            }
        }
    }

    /**
     * Sets the general failure flag without the closed check that recordError applies.
     */
    public void recordFailure(Exception e) {
        this.otherFailed = true;
        this.error = e;
    }

    /**
     * 聚合失败状态
     */
    public boolean hasError() {
        return caseFailed || closed || thisFailed || otherFailed || ifFailed || tryFailed;
    }

    public static class IoErrorState extends ConnectionState {
        public IoErrorState(IOException io) {
            super(null);
            recordFailure(io);
        }
    }

}
