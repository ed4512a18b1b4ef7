package unnamed;

/** Posted when the contract requests waiting for this user change (ContractManager2). */
public class ContractChangedEvent {
}
