package net.jalrorex;

/**
 * Why a stream ended, passed to StreamHandler.onClose.
 */
public enum CloseReason {
	/**
	 * channel de lecture fermé.
	 **/
	CLOSE_READ,

	/**
	 * channel d'écriture fermé.
	 **/
	CLOSE_WRITE,

	/**
	 * channels de lecture et d'écriture fermés.
	 **/
	CLOSE_BOTH,

	/**
	 * transfert le channel à une autre entitée
	 **/
	MIGRATE,

	/**
	 * les deux channels sont fermés et ne doivent plus être utilisés
	 **/
	TERMINATE
}
