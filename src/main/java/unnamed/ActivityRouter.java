/*
 * Wraps one Activity to start other activities, either directly or for a result, from that
 * activity or from a fragment, optionally passing a Bundle under ROUTE_DATA_KEY. The started
 * screen reads that Bundle back through getRouteData. Each start method shows a toast naming the
 * target class when no activity matches, and silently drops a NullPointerException. As a result,
 * calls after clearActivity, or with a detached fragment, do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import androidx.annotation.Nullable;

public class ActivityRouter {

    public Activity activity;
    /**
     * Extra key shared by the start methods that write the Bundle and by getRouteData, which reads
     * it; changing it on one side only loses the data.
     */
    public static final String ROUTE_DATA_KEY = "route_data";


    public ActivityRouter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the activity was cleared, has no intent, or was started without a Bundle
     * under ROUTE_DATA_KEY.
     */
    @Nullable
    public Bundle getRouteData() {
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        return intent.getBundleExtra(ROUTE_DATA_KEY);
    }

    /**
     * After this, every activity-based start method builds an Intent from a null context, lands in
     * the NullPointerException catch and returns without starting anything.
     */
    public void clearActivity() {
        activity = null;
    }

    /**
     * Starts through the fragment, so the result returns to the fragment rather than its activity;
     * a detached fragment gives a null context, and the call is dropped.
     */
    public void startFragmentForResult(Fragment fragment, Class<?> targetActivityClass, int requestCode) {
        try {
            Intent intent = new Intent(fragment.getContext(), targetActivityClass);
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + targetActivityClass.getName());
        } catch (NullPointerException ignored) {
        }
    }

    public void startFragmentWithDataForResult(Fragment fragment, Class<?> targetActivityClass, Bundle bundle, int requestCode) {
        try {
            Intent intent = new Intent(fragment.getContext(), targetActivityClass);
            intent.putExtra(ROUTE_DATA_KEY, bundle);
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + targetActivityClass.getName());
        } catch (NullPointerException ignored) {
        }
    }

    public void startActivityForResult(Class<?> targetActivityClass, int requestCode) {
        try {
            Intent intent = new Intent(activity, targetActivityClass);
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + targetActivityClass.getName());
        } catch (NullPointerException ignored) {
        }
    }

    public void startActivity(Class<?> targetActivityClass) {
        try {
            Intent intent = new Intent(activity, targetActivityClass);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + targetActivityClass.getName());
        } catch (NullPointerException ignored) {
        }
    }

    public void startActivityWithData(Class<?> targetActivityClass, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, targetActivityClass);
            intent.putExtra(ROUTE_DATA_KEY, bundle);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + targetActivityClass.getName());
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * The Bundle may be null, in which case getRouteData on the started screen also returns null.
     */
    public void startActivityWithDataForResult(Class<?> targetActivityClass, Bundle bundle, int requestCode) {
        try {
            Intent intent = new Intent(activity, targetActivityClass);
            intent.putExtra(ROUTE_DATA_KEY, bundle);
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + targetActivityClass.getName());
        } catch (NullPointerException ignored) {
        }
    }
}
