/*
 * Serializable, publicly mutable result of a payment request: service, command, handling status,
 * codes, message and extras. funcode and status default to unknown values rather than null.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public class PayResponse implements Serializable {
	private static final long serialVersionUID = -4467717037736910688L;

	public ServiceTarget serviceCode;
	public Command funcode = Command.UNKNOWN_FUNCODE;

	public HandleStatus status = HandleStatus.HANDLE_UNKNOWN;
	public String respCode = null;
	public String errorCode = null;
	public String respMsg = null;

	public HashMap extras = null;

	@Override
	public String toString() {
		// Labels one field per line; extras goes last, unlabelled, and prints as null when unset.
		return new StringBuffer().append("service_code= ").append(this.serviceCode).append("\n").append("funcode= ").append(this.funcode).append("\n").append("status= ").append(this.status).append("\n").append("respCode= ").append(this.respCode).append("\n").append("errorCode=").append(this.errorCode)
				.append("\n").append("respMsg= ").append(this.respMsg).append("\n").append(this.extras).toString();
	}
}
