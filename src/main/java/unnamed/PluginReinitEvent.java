package unnamed;

/** Asks every RechargePresenter to install itself again as the shared pay plugin's receiver. */
public class PluginReinitEvent {
}
