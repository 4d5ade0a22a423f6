package dnsproxy;

import net.jalrorex.StreamHandler;
import resolver.Resolver;
import tasks.TaskScheduler;

/**
 * Hands each DNS-over-TCP connection's queries to a resolver and writes back its answers.
 */
public class ForwardingDnsProxy implements DnsProxy {
	private final TaskScheduler scheduler;
	private final Resolver resolver;

	public ForwardingDnsProxy(TaskScheduler scheduler, Resolver resolver) {
		this.scheduler = scheduler;
		this.resolver = resolver;
	}

	@Override
	public StreamHandler open() {
		return new DnsStream(resolver);
	}
}
