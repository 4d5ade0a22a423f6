package endpoints;

/**
 * One end of a flow, as network.reassembly.FlowKey keys flows by their two ends.
 */
public interface Endpoint {
	/** @return true when hashCode alone tells two ends apart, so FlowKey need not call equals */
	boolean isSymmetric();
}
