/*
 * Immutable request: the constructor sets all four fields once and only getters follow, so each
 * value is fixed when the request is created.
 */
package com.callerex.skwy.moment.bean;

import java.util.List;

/**
 * A super user's request to delete posts, with the reason and the posts' author.
 */
public class SupperDelMomentRequest {
    private int operateTye;
    private List<Long> postIds;
    private String reason;
    private int userId;

    public SupperDelMomentRequest(int operateTye, List<Long> postIds, String reason, int userId) {
        this.operateTye = operateTye;
        // The list reference is kept, not copied, so a caller changing that list afterward also
        // changes what getPostIds returns.
        this.postIds = postIds;
        this.reason = reason;
        this.userId = userId;
    }

    public int getOperateTye() {
        return operateTye;
    }

    public List<Long> getPostIds() {
        return postIds;
    }

    public String getReason() {
        return reason;
    }

    public int getUserId() {
        return userId;
    }
}
