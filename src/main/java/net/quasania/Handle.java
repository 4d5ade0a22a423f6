package net.quasania;

/**
 * A data source's place in the FairScheduler, given back by open; release takes the source out.
 */
public interface Handle {
	void release();
}
