/*
 * Describes one profile's service record and its default requested flag.
 */
package bluetooth.service;

import java.util.UUID;

public interface ProfileInfo {

	public String getName();

	public UUID getUuid();

	public String getDescription();

	public boolean isEnabledByDefault();
}
