package unnamed;

/** A contract relation was made or ended; mic contract animations are redrawn. */
public class ContractRelationChangedEvent {
}
