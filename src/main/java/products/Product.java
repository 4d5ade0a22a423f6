package products;

import billing.InAppPurchaseReceipt;
import callbacks.FlagSink;
import callbacks.ValuePairSink;
import purchase.PurchaseCallback;
import purchase.PurchaseDispatcher;
import purchase.PurchaseItem;
import purchase.PurchaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A store item the app offers, with its owned state. The ProductParser that made it binds it to
 * the store (a PurchaseDispatcher); purchase and consume go through that store, and every state
 * callback hears of each change of the owned flag.
 */
public class Product
{
	public final String id;

	private final List stateCallbacks = new ArrayList();

	private PurchaseDispatcher store;
	private boolean purchased;
	private InAppPurchaseReceipt receipt;

	public Product(String id)
	{
		this.id = id;
	}

	/**
	 * The callback gets (product, owned) on every change; with notifyNow it also gets the current
	 * state right away.
	 */
	public void addStateCallback(FlagSink callback, boolean notifyNow)
	{
		stateCallbacks.add(callback);

		if(notifyNow)
			callback.accept(this, purchased);
	}

	public boolean isPurchased()
	{
		return purchased;
	}

	/**
	 * Buys the product: the sink gets accept(product) when it was bought, or
	 * acceptPair(product, BillingError) when the store refused.
	 */
	public void purchase(final ValuePairSink result)
	{
		store.dispatchResult(new PurchaseItem(id, purchased, receipt), new PurchaseObserver()
		{
			@Override
			public void onResult(Object answer)
			{
				if(answer instanceof PurchaseItem)
				{
					PurchaseItem item = (PurchaseItem) answer;

					// The owned state changes before the sink hears of the purchase
					update(store, item.owned, (InAppPurchaseReceipt) item.receipt);
					result.accept(Product.this);
				}
				else
					result.acceptPair(Product.this, answer);
			}

			@Override
			public void onComplete()
			{
			}
		});
	}

	/**
	 * Uses up an owned product so that it can be bought again; a refusal leaves it owned.
	 */
	public void consume()
	{
		store.dispatchEvent(new PurchaseItem(id, purchased, receipt), new PurchaseCallback()
		{
			@Override
			public void onSuccess(Object answer)
			{
				update(store, false, null);
			}

			@Override
			public void onFailure(Object error)
			{
			}
		});
	}

	/**
	 * Binds the product to its store and sets its owned state; the callbacks hear of a change.
	 */
	void update(PurchaseDispatcher store, boolean owned, InAppPurchaseReceipt receipt)
	{
		this.store = store;
		this.receipt = receipt;

		if(purchased != owned)
		{
			purchased = owned;

			for(Object callback : new ArrayList(stateCallbacks))
				((FlagSink) callback).accept(this, owned);
		}
	}
}
