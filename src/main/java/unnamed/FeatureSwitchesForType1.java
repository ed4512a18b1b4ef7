package unnamed;

/**
 * Switches for userType 1 (AppConstants.ModeCodes); same answers as the default switches.
 */
public class FeatureSwitchesForType1 extends DefaultFeatureSwitches {
}
