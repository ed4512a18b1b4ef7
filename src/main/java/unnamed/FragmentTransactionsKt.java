package unnamed;
import androidx.annotation.MainThread;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FragmentTransactionsKt {
    /**
     * Builds one transaction, lets body fill it, then commits it. allowStateLoss alone picks
     * commitAllowingStateLoss over commit.
     */
    public static final void commitTransaction(@NotNull FragmentManager fragmentManager, boolean allowStateLoss, @NotNull Function1<? super FragmentTransaction, Unit> body) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        body.invoke(transaction);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    // Bit 0 of the mask selects the default value for allowStateLoss.
    public static void commitTransactionDefault(FragmentManager fragmentManager, boolean allowStateLoss, Function1 body, int defaultsMask, Object marker) {
        // A set bit 0 discards the passed flag, so mask 1 always takes the commit path. marker is
        // not read.
        if ((defaultsMask & 1) != 0) {
            allowStateLoss = false;
        }
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        body.invoke(transaction);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Same flow as commitTransaction, but the two outcomes are commitNowAllowingStateLoss and
     * commitNow.
     */
    @MainThread
    public static final void commitTransactionAllowingStateLoss(@NotNull FragmentManager fragmentManager, boolean allowStateLoss, @NotNull Function1<? super FragmentTransaction, Unit> body) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        body.invoke(transaction);
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }

    // Bit 0 of the mask selects the default value for allowStateLoss.
    public static void commitTransactionAllowingStateLossDefault(FragmentManager fragmentManager, boolean allowStateLoss, Function1 body, int defaultsMask, Object marker) {
        // Mask 1 forces the commitNow path whatever allowStateLoss was passed.
        if ((defaultsMask & 1) != 0) {
            allowStateLoss = false;
        }
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        body.invoke(transaction);
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitNow();
        }
    }

    /**
     * now picks the pair of calls and allowStateLoss the call within it. For example, true/true
     * gives commitNowAllowingStateLoss and false/false gives commit.
     */
    @Deprecated
    public static final void commitTransactionWithModesDeprecated(@NotNull FragmentManager fragmentManager, boolean now, boolean allowStateLoss, @NotNull Function1<? super FragmentTransaction, Unit> body) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        body.invoke(transaction);
        if (now) {
            if (allowStateLoss) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        } else if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    // Bits 0 and 1 of the mask select the default values for now and allowStateLoss.
    public static void commitTransactionWithModes$default(FragmentManager fragmentManager, boolean now, boolean allowStateLoss, Function1 body, int defaultsMask, Object marker) {
        // A set bit overrides the passed value. Mask 3 resets both flags, mask 2 only
        // allowStateLoss, so mask 2 with now true gives commitNow.
        if ((defaultsMask & 1) != 0) {
            now = false;
        }
        if ((defaultsMask & 2) != 0) {
            allowStateLoss = false;
        }
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(body, "body");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        body.invoke(transaction);
        if (now) {
            if (allowStateLoss) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        } else if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
