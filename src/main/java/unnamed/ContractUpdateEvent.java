package unnamed;

/** Contracts between room users changed. */
public class ContractUpdateEvent {
}
