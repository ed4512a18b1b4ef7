// Stand-in for RongCloud's HistoryMessageOption: time, count and order of a local history query.
package io.rong.imlib.model;

public class HistoryMessageOption {
    public enum PullOrder { DESCEND, ASCEND }

    public long dataTime;
    public int count;
    public PullOrder order = PullOrder.DESCEND;

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }
}
