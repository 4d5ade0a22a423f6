/*
 * Gives each storage key its own preference store, named 'usr_' plus the encoded key, so equal
 * keys always reach the same store.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import app.files.FileNames;
import app.storage.Storage;
import prefs.PreferenceStorage;
import store.StorageFactory;

class SessionFactory implements StorageFactory {
		SessionFactory(ModemService service) {
			this.service=service;
		}
		
		@Override
		public Storage create(String key) {
				return new PreferenceStorage(service, "usr_"+FileNames.encode(key));
		}
	
		final ModemService service;
	}
