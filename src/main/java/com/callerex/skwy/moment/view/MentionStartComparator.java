/*
 * Orders mention ranges by ascending start offset, so the text view can walk them left to right.
 */
package com.callerex.skwy.moment.view;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MentionStartComparator<T> implements Comparator<MomentMentionTextView.ValidMentionRange> {
    @Override
    public final int compare(MomentMentionTextView.ValidMentionRange first, MomentMentionTextView.ValidMentionRange second) {
        return ComparisonsKt.compareValues(first.getStart(), second.getStart());
    }
}
