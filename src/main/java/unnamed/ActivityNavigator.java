package unnamed;

/** AppRouter under the name some callers use (its static routes are inherited). */
public class ActivityNavigator extends AppRouter {
}
