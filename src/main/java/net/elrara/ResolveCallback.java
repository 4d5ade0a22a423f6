package net.elrara;

// handler de résolution
public interface ResolveCallback {
	// résolution terminée
	void onResolved(boolean success);
}
