/*
 * Holds one row of the war order task list. A row is either a section header built from a title
 * alone, or a task with an id, description, cycle, reward count, state and detail ids, all exposed
 * through plain getters and setters.
 */
package com.callerex.skwy.warOrder.bean;

public final class WarOrderTaskItemBean {
    private String title = "";
    private String taskId = "";
    private String taskDesc = "";
    /**
     * Numeric fields start at -1 and strings start empty, so a header row created by the
     * constructor keeps these markers for every task field.
     */
    private int taskCycle = -1;
    private int rewardNum = -1;
    private int state = -1;
    private String taskDetailIds = "";

    public WarOrderTaskItemBean(String title) {
        this.title = title;
    }

    public final int getRewardNum() {
        return rewardNum;
    }
    public final int getState() {
        return state;
    }
    public final int getTaskCycle() {
        return taskCycle;
    }
    public final String getTaskDesc() {
        return taskDesc;
    }
    public final String getTaskDetailIds() {
        return taskDetailIds;
    }
    public final String getTaskId() {
        return taskId;
    }
    public final String getTitle() {
        return title;
    }
    public final void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }
    public final void setState(int state) {
        this.state = state;
    }
    public final void setTaskCycle(int taskCycle) {
        this.taskCycle = taskCycle;
    }
    public final void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }
    public final void setTaskDetailIds(String taskDetailIds) {
        this.taskDetailIds = taskDetailIds;
    }
    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public final void setTitle(String title) {
        this.title = title;
    }
}
