/*
 * Lists the failure and rejection reasons a billing operation can report.
 */
package billing;

public enum BillingError {
	SERVICE_NOT_AVAILABLE,
	SERVER_ERROR,
	API_ERROR,
	USER_CANCELLED,
	NOT_ALLOWED,
	TIMEOUT,
	PRODUCT_NOT_CONSUMABLE,
	
	TEST_PURCHASE,
	FRAUDULENT,
	REFUNDED;
}
