package unnamed;

/**
 * Switches for userType 97 (AppConstants.ModeCodes); same answers as the default switches.
 */
public class FeatureSwitchesForType97 extends DefaultFeatureSwitches {
}
