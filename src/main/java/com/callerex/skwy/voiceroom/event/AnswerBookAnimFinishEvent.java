/*
 * Immutable event describing a finished answer-book animation: who sent it, who received it, the
 * goods record involved, a count and the answer text. The constructor and copy both reject null
 * references before any field is set. Equality and hashing compare all five fields, and
 * copy$default fills omitted arguments from an existing event.
 */
package com.callerex.skwy.voiceroom.event;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * class of AnswerBookAnimFinishEvent
 */
public final class AnswerBookAnimFinishEvent {

    /**
     * sender
     */
    @NotNull
    private final UserInfo sender;

    /**
     * receiver
     */
    @NotNull
    private final UserInfo receiver;
    /**
     * Goods record for the item involved; it is non-null and takes part in equality and hashing.
     */
    @NotNull
    private final GoodsTable goodsInfo;

    /**
     * answer book num
     */
    private final int num;

    /**
     * content
     */
    @NotNull
    private final String answer;

    /**
     * The null checks run in parameter order, so the first null argument is the one reported, and
     * no field is assigned if any check fails.
     */
    public AnswerBookAnimFinishEvent(@NotNull UserInfo sender, @NotNull UserInfo receiver, @NotNull GoodsTable goodsInfo, int num, @NotNull String answer) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        Intrinsics.checkNotNullParameter(goodsInfo, "goodsInfo");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.sender = sender;
        this.receiver = receiver;
        this.goodsInfo = goodsInfo;
        this.num = num;
        this.answer = answer;
    }

    /**
     * Only num has a default: mask bit 8 replaces it with 0. The other arguments are always passed
     * through as given.
     */
    public AnswerBookAnimFinishEvent(UserInfo sender, UserInfo receiver, GoodsTable goodsInfo, int num, String answer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(sender, receiver, goodsInfo, (mask & 8) != 0 ? 0 : num, answer);
    }

    @NotNull
    public final UserInfo component1() {
        return sender;
    }

    @NotNull
    public final UserInfo component2() {
        return receiver;
    }

    @NotNull
    public final GoodsTable component3() {
        return goodsInfo;
    }

    public final int component4() {
        return num;
    }

    @NotNull
    public final String component5() {
        return answer;
    }

    @NotNull
    public final String getAnswer() {
        return answer;
    }

    @NotNull
    public final GoodsTable getGoodsInfo() {
        return goodsInfo;
    }

    public final int getNum() {
        return num;
    }

    @NotNull
    public final UserInfo getSender() {
        return sender;
    }

    @NotNull
    public final UserInfo getReceiver() {
        return receiver;
    }

    @NotNull
    public final AnswerBookAnimFinishEvent copy(@NotNull UserInfo sender, @NotNull UserInfo receiver, @NotNull GoodsTable goodsInfo, int num, @NotNull String answer) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        Intrinsics.checkNotNullParameter(goodsInfo, "goodsInfo");
        Intrinsics.checkNotNullParameter(answer, "answer");
        return new AnswerBookAnimFinishEvent(sender, receiver, goodsInfo, num, answer);
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 select sender, receiver, goodsInfo, num and answer, in that
     * order, to be taken from the source event; the copy still goes through copy's null checks.
     */
    public static AnswerBookAnimFinishEvent copy$default(AnswerBookAnimFinishEvent answerBookAnimFinishEvent, UserInfo sender, UserInfo receiver, GoodsTable goodsTable, int num, String answer, int mask, Object obj) {
        if ((mask & 1) != 0) {
            sender = answerBookAnimFinishEvent.sender;
        }
        if ((mask & 2) != 0) {
            receiver = answerBookAnimFinishEvent.receiver;
        }
        if ((mask & 4) != 0) {
            goodsTable = answerBookAnimFinishEvent.goodsInfo;
        }
        if ((mask & 8) != 0) {
            num = answerBookAnimFinishEvent.num;
        }
        if ((mask & 16) != 0) {
            answer = answerBookAnimFinishEvent.answer;
        }
        return answerBookAnimFinishEvent.copy(sender, receiver, goodsTable, num, answer);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerBookAnimFinishEvent)) {
            return false;
        }
        AnswerBookAnimFinishEvent answerBookAnimFinishEvent = (AnswerBookAnimFinishEvent) obj;
        if (!Intrinsics.areEqual(this.sender, answerBookAnimFinishEvent.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, answerBookAnimFinishEvent.receiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsInfo, answerBookAnimFinishEvent.goodsInfo)) {
            return false;
        }
        // The count is compared by value, while the reference fields are compared with
        // Intrinsics.areEqual.
        if (this.num != answerBookAnimFinishEvent.num) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, answerBookAnimFinishEvent.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field; for example, with
        // every field hash 1 and num 0, the result is ((((1*31+1)*31+1)*31+0)*31+1) = 954274, and
        // larger values wrap on int overflow.
        return (((((((this.sender.hashCode() * 31) + this.receiver.hashCode()) * 31) + this.goodsInfo.hashCode()) * 31) + this.num) * 31) + this.answer.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Includes the full answer text and the toString output of both users and the goods
        // record.
        return "AnswerBookAnimFinishEvent(sender=" + this.sender + ", receiver=" + this.receiver + ", goodsInfo=" + this.goodsInfo + ", num=" + this.num + ", answer=" + this.answer + ')';
    }
}
