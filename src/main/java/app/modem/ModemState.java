package app.modem;

/**
 * States of the modem.
 */
enum ModemState {
	OFFLINE,
	HAD_A,
	IN_BODY,
	ONLINE
}
