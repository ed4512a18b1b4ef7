/*
 * Gates a request on a policy held in a static field shared process-wide. requestCpra returns
 * false when no policy is installed, when params is null, or when PermissionUtil reports the app
 * context lacks permission; otherwise it returns the policy's verdict. setListener only stores the
 * listener, which nothing here reads.
 */
package unnamed;

public class CpraManager {
    public static CpraPolicy policy;
    public static CpraListener listener;

    public interface CpraListener {

    }

    public interface CpraPolicy {
        boolean check(CpraParams params);
    }

    public static void setListener(CpraListener listener) {
        CpraManager.listener = listener;
    }

    public static boolean requestCpra(CpraParams params) {
        if (policy == null || params == null) {
            SdkLog.warn("rc params is null, not cpra");
            return false;
        }

        if (!PermissionUtil.isGranted(ContextProvider.getContext())) {
            SdkLog.warn("rc app not permission to cpra");
            return false;
        }
        return policy.check(params);
    }

}
