package resolver;

/**
 * A resolver that asks DNS servers outside the phone.
 */
public interface UpstreamProvider extends Resolver {
}
