/*
 * Groups war order task items into three separate lists, daily, weekly and battle, each exposed
 * read-only through its own getter.
 */
package com.callerex.skwy.warOrder.bean;

import java.util.List;

public class WarOrderTaskBean {
    private List<WarOrderTaskItemBean> dayTasks;
    private List<WarOrderTaskItemBean> weekTasks;
    private List<WarOrderTaskItemBean> battleTasks;

    public List<WarOrderTaskItemBean> getDayTasks() {
        return dayTasks;
    }

    public List<WarOrderTaskItemBean> getWeekTasks() {
        return weekTasks;
    }

    public List<WarOrderTaskItemBean> getBattleTasks() {
        return battleTasks;
    }
}
